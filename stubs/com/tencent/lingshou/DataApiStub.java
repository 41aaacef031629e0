// Stands in for the data API server, which can't be had here, as ../shared/PROTOCOL.md says.
package com.tencent.lingshou;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.tencent.ApiClient;
import com.tencent.ApiException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class DataApiStub {

    private static final String[] KINDS = {"wx_article_summary", "wx_article_total", "wxapp_visit_distribution", "wxapp_visit_page"};

    private final HttpServer server;
    private final String appId;
    private final String appSecret;
    private final Map<String, String> types = new HashMap<>();
    private final Map<String, JsonArray> rows = new HashMap<>();

    public DataApiStub(int port, String appId, String appSecret) throws IOException {
        this.appId = appId;
        this.appSecret = appSecret;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "ok");
        int status = 200;
        try {
            serve(exchange, answer);
        } catch (ApiException | RuntimeException refusal) {
            status = refusal instanceof ApiException ? ((ApiException) refusal).getCode() : 400;
            answer.addProperty("code", status);
            answer.addProperty("msg", refusal.getMessage());
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }

    private void serve(HttpExchange exchange, JsonObject answer) throws ApiException {
        Map<String, String> query = new HashMap<>();
        for (String parameter : String.valueOf(exchange.getRequestURI().getRawQuery()).split("&")) {
            query.put(parameter.replaceAll("=.*", ""), parameter.replaceAll("^[^=]*=?", ""));
        }
        if (!appId.equals(query.get("app_id")) || !ApiClient.sign(appId, appSecret, query.get("timestamp")).equals(query.get("sign"))) {
            throw new ApiException(401, "wrong app id or sign");
        }
        String path = exchange.getRequestURI().getPath();
        if (path.equals("/data/get")) {
            answer.add("data", rows.getOrDefault(query.get("data_source_type"), new JsonArray()));
            return;
        }
        for (int i = 0; i < KINDS.length; i++) {
            String type = String.valueOf(i + 1);
            if (path.equals("/analysis/create_" + KINDS[i] + "_data_source")) {
                if (body(exchange).get("merchant_id").getAsString().isEmpty()) {
                    throw new ApiException(400, "empty merchant_id");
                }
                String id = String.valueOf(types.size() + 1);
                types.put(id, type);
                answer.addProperty("data_source_id", id);
                return;
            }
            if (path.equals("/analysis/add_" + KINDS[i])) {
                JsonObject body = body(exchange);
                String id = body.get("data_source_id").getAsString();
                if (!type.equals(types.get(id))) {
                    throw new ApiException(404, "no such data source");
                }
                rows.computeIfAbsent(type, absent -> new JsonArray()).addAll(body.getAsJsonArray("raw_msg"));
                return;
            }
        }
        throw new ApiException(404, "unknown path");
    }

    private static JsonObject body(HttpExchange exchange) {
        return JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    public static void main(String[] args) throws IOException {
        DataApiStub stub = new DataApiStub(Integer.parseInt(args[0]), args[1], args[2]);
        System.out.println("Serving http://127.0.0.1:" + stub.getPort());
    }
}
