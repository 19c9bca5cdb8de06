/*
 * Sends one signed JSON POST and returns the response body as text. The prefix holds the access
 * key, the current UTC time and 300. The secret key is HMAC-ed with that prefix to form a signing
 * key, which then signs the method, the path and the MD5 of the body. The header carries the
 * prefix and that signature.
 */
package com.eltavel.sdk.controller.bot;

import com.eltavel.sdk.util.bot.MedicalRecordBotUtils;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * CDSS 接口签名：Authorization = cdss-auth-v1/{ak}/{UTC时间}/300/{签名}，
 * 签名 = hmacSha256(hmacSha256(sk, 前缀), "POST\n" + path + "\ncontent-md5:" + md5(body))
 */
public class BotApiAuthorization {

    public static String sendPost(String url, String ak, String sk, String urlPath, String body) throws IOException {
        // A new formatter is created for each call, because SimpleDateFormat holds mutable state.
        // UTC is set so that the literal 'Z' suffix is accurate.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String authStringPrefix = "cdss-auth-v1/" + ak + "/" + sdf.format(new Date()) + "/300";
        // urlPath must be the path the receiver will sign. The MD5 covers the exact body string
        // sent below, so the body must not change after this line.
        String canonicalRequest = String.join("\n", "POST", urlPath, "content-md5:" + MedicalRecordBotUtils.getMd5(body));
        // The signing key depends on the timestamp, so each signature is only valid together with
        // the prefix it was built from.
        String signature = MedicalRecordBotUtils.hmacSha256(MedicalRecordBotUtils.hmacSha256(sk, authStringPrefix), canonicalRequest);
        HttpRequest request = HttpRequest.newBuilder(URI.create(url))
                .header("Content-Type", "application/json;charset=UTF-8")
                .header("Authorization", authStringPrefix + "/" + signature)
                .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8)).build();
        try {
            // A new HttpClient is created for each call. The body is returned whatever the HTTP
            // status is, because no status check is made.
            return HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        } catch (InterruptedException e) {
            // The interrupt flag is restored before wrapping the exception, so callers higher up
            // can still see the interruption.
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }
}
