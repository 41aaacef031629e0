package com.tencent;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Scanner;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Signs the calls of the API classes, sends them to the data API and reads the answers.
 */
public class ApiClient {

    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final String appId;
    private final String appSecret;
    private final String baseUrl;

    public ApiClient(String appId, String appSecret, String baseUrl) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.baseUrl = baseUrl;
    }

    /**
     * The sign of a call: lowercase hex of HMAC-SHA256, keyed with the app secret, over the app id
     * followed by the timestamp.
     */
    public static String sign(String appId, String appSecret, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return String.format("%064x", new BigInteger(1, mac.doFinal((appId + timestamp).getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Sends a signed call to the path, with the further query parameters (each starting with &amp;)
     * and the body as JSON, or as a GET when the body is null, and reads the answer as the type.
     */
    public <T> T call(String path, String query, Object body, Class<T> type) throws ApiException {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        String url = baseUrl + path + "?app_id=" + appId + "&timestamp=" + timestamp + "&sign=" + sign(appId, appSecret, timestamp) + query;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            try (InputStream in = status < 300 ? connection.getInputStream() : connection.getErrorStream()) {
                Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
                String answer = scanner.hasNext() ? scanner.next() : "";
                if (status >= 300) {
                    throw new ApiException(status, answer);
                }
                return GSON.fromJson(answer, type);
            }
        } catch (IOException e) {
            throw new ApiException(e);
        }
    }
}
