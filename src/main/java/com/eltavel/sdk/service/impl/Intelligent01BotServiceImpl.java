/*
 * Sends a list of content entries to the chat service at bot.url and returns the reply body as one
 * string. chat first builds a single user message with streaming on and serialises it to JSON. It
 * then escapes every non-ASCII character so the body is plain ASCII. It derives a signing key by
 * HMAC-SHA256 of the secret over an auth prefix (access key plus GMT time), then signs the method,
 * URL path and body MD5 with that key. The prefix and signature go in a header, and the response
 * lines are joined with no separator.
 */
package com.eltavel.sdk.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.entity.bot.ContentEntity;
import com.eltavel.sdk.entity.bot.MessageBeanEntity;
import com.eltavel.sdk.entity.bot.MessageEntity;
import com.eltavel.sdk.service.Intelligent01BotService;
import com.eltavel.sdk.util.bot.MedicalRecordBotUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 01机器人对话：签名后流式请求，返回各行拼接（无分隔符）的结果，由 get01Response 解析
 */
@Service
public class Intelligent01BotServiceImpl implements Intelligent01BotService {

    private static final Logger log = LoggerFactory.getLogger(Intelligent01BotServiceImpl.class);

    // 问答模型
    private static final String MODEL = "third-common-v1";

    /**
     * Endpoint of the chat service; its path, without host or query, is part of the signed
     * canonical request, so changing the path changes every signature.
     */
    @Value("${bot.url}")
    private String botUrl;

    @Value("${bot.ak}")
    private String botAk;

    /**
     * Secret key used only as the HMAC key that produces the signing key; it is never written to
     * the request.
     */
    @Value("${bot.sk}")
    private String botSk;

    @Override
    public String chat(List<ContentEntity> contentEntity) throws IOException {
        MessageBeanEntity messageBean = new MessageBeanEntity();
        messageBean.setModel(MODEL);
        // Streaming is requested, and the reply is read line by line until the server closes the
        // stream, so chat blocks until the whole answer arrives.
        messageBean.setStream(true);
        MessageEntity message = new MessageEntity();
        message.setRole("user");
        // Creation time in whole seconds since the epoch, not milliseconds.
        message.setCreated(System.currentTimeMillis() / 1000);
        message.setVersion("api-v2");
        message.setContent(contentEntity);
        messageBean.setMessages(Collections.singletonList(message));
        // Escaping must happen before both the MD5 and writeBytes: writeBytes keeps only the low
        // byte of each char, so a raw Chinese character would be sent corrupted and no longer
        // match the hashed body, while after escaping every char is at most 127.
        String messageJson = MedicalRecordBotUtils.string2Unicode(JSONObject.toJSONString(messageBean));
        log.info("01机器人请求参数:{}", messageJson);

        // Locale.US and the GMT zone keep the month abbreviation and hour independent of the
        // server's default locale and time zone.
        DateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        // The same prefix string is both the HMAC input for the signing key and the start of the
        // authorization header, so the two uses must stay identical.
        String authStringPrefix = "ihcloud/" + botAk + "/" + sdf.format(new Date()) + "/300";
        URL url = new URL(botUrl);
        String signingKey = MedicalRecordBotUtils.hmacSha256(botSk, authStringPrefix);
        // Three lines joined by newline: method, URL path and "content-md5:" followed by the
        // lowercase hex MD5 of the exact body that is sent.
        String canonicalRequest = String.join("\n", "POST", url.getPath(), "content-md5:" + MedicalRecordBotUtils.getMd5(messageJson));
        String signature = MedicalRecordBotUtils.hmacSha256(signingKey, canonicalRequest);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setRequestMethod("POST");
        con.setDoOutput(true);
        con.setDoInput(true);
        con.setUseCaches(false);
        con.setRequestProperty("Content-Type", "application/json");
        con.setRequestProperty("X-IHU-Authorization-V2", authStringPrefix + "/" + signature);
        try (DataOutputStream wr = new DataOutputStream(con.getOutputStream())) {
            wr.writeBytes(messageJson);
        }
        // getResponseCode sends the request and reads the status; the status is only logged, and
        // for a status of 400 or more getInputStream below throws an IOException that reaches the
        // caller.
        log.info("01机器人返回状态码: {}", con.getResponseCode());
        StringBuilder response = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8))) {
            String inputLine;
            // readLine strips line terminators, so the streamed lines are concatenated directly,
            // for example "ab" and "cd" become "abcd".
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
        }
        return response.toString();
    }
}
