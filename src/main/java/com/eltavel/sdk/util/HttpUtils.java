/*
 * Wraps one shared java.net.http client so callers get response bodies as strings. The GET
 * variants build a URI, optionally appending encoded query parameters. The POST variants send a
 * string body with an explicit charset in Content-Type. Every request goes through send, which
 * turns interruption into an IOException. Status codes are not inspected, so an error page is
 * returned like any other body.
 */
package com.eltavel.sdk.util;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ExecutionException;

/**
 * HTTP 请求工具，返回响应体
 */
public class HttpUtils {

    /**
     * One client for all calls; only the connect phase has a 10-second limit, and no per-request
     * timeout is set.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    public static String get(String url) throws IOException {
        return send(HttpRequest.newBuilder(URI.create(url)).GET().build(), StandardCharsets.UTF_8);
    }

    /**
     * params 作为查询参数拼到 url 后；值为 null 的参数不带
     */
    public static String get(String url, Map<String, String> params) {
        StringBuilder query = new StringBuilder(url);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() == null) {
                    continue;
                }
                // The first parameter gets '?' unless the URL already has one; for example, url
                // "a?x=1" with y = "2 3" becomes "a?x=1&y=2+3", since URLEncoder encodes a space
                // as '+'.
                query.append(query.indexOf("?") < 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8))
                        .append('=').append(URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8));
            }
        }
        try {
            return send(HttpRequest.newBuilder(URI.create(query.toString())).GET().build(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Unlike the one-argument get, this variant rethrows the IOException unchecked, so
            // callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    public static String post(String url, String json) throws IOException, ExecutionException, InterruptedException {
        return doPost(url, json, "UTF-8", "application/json");
    }

    public static String post(String url, Map<String, ?> params) throws IOException {
        return doPost(url, JSON.toJSONString(params), "UTF-8", "application/json");
    }

    public static String doPost(String url, String body, String charset, String mimeType) throws IOException {
        // Charset.forName throws for an unknown charset name before any request is built.
        Charset cs = Charset.forName(charset);
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", mimeType + ";charset=" + charset)
                .POST(HttpRequest.BodyPublishers.ofString(body == null ? "" : body, cs)).build();
        return send(request, cs);
    }

    private static String send(HttpRequest request, Charset charset) throws IOException {
        try {
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString(charset)).body();
        } catch (InterruptedException e) {
            // The interrupt flag is restored so code further up the stack can still see that the
            // thread was interrupted.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
