/*
 * Signs each request with an HMAC-SHA256 over the app id and a seconds timestamp, sends it with
 * HttpURLConnection and maps the JSON answer onto the requested model class with Gson. The sign
 * and its inputs go into the query string first, and the caller's extra query text is appended
 * unchanged, so that text must be empty or start with "&".
 */
package com.tencent;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Scanner;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/** Signs and sends the calls of the API classes to the data API. */
public class ApiClient {

    /**
     * Reads and writes share the snake_case policy, so refDate is sent and read as ref_date; Gson
     * leaves null fields out by default.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

    private final String appId;
    private final String appSecret;
    private final String baseUrl;

    public ApiClient(String appId, String appSecret, String baseUrl) {
        this.appId = appId;
        this.appSecret = appSecret;
        this.baseUrl = baseUrl;
    }

    /** Hex HMAC-SHA256 of the app id and timestamp, keyed with the app secret. */
    public static String sign(String appId, String appSecret, String timestamp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            // The 1 makes the digest a positive number, and %064x pads it to 64 hex digits so
            // leading zero bytes are kept.
            return String.format("%064x", new BigInteger(1, mac.doFinal((appId + timestamp).getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POSTs the body as JSON, or GETs when it is null. */
    public <T> T call(String path, String query, Object body, Class<T> type) throws ApiException {
        // Seconds since the epoch; the same string is both sent and signed.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path + "?app_id=" + appId + "&timestamp=" + timestamp
                    + "&sign=" + sign(appId, appSecret, timestamp) + query).openConnection();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            // getInputStream throws on error statuses, so answers of 300 and up are read from the
            // error stream instead.
            try (Scanner scanner = new Scanner(status < 300 ? connection.getInputStream() : connection.getErrorStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole stream as one token; an empty
                // body gives "" instead of an exception.
                String answer = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
                if (status >= 300) {
                    throw new ApiException(status, answer);
                }
                return GSON.fromJson(answer, type);
            }
        } catch (IOException e) {
            // Connection failures have no HTTP status, so getCode() stays 0 for them.
            throw new ApiException(e);
        }
    }
}
