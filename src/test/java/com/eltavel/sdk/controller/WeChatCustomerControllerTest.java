/*
 * Tests the WeChat customer-service callbacks and token handling against the application and a
 * stub server. The URL check returns the decrypted echostr only when msg_signature matches.
 * forceFresh stores a new access token in Redis that the stub accepts. A signed, encrypted
 * kf_msg_or_event makes the application answer each customer's pending messages with one bot reply
 * per customer. encrypt and hex build the ciphertext and SHA-1 signature the callback checks, and
 * answerTo polls the stub until a reply shows up.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class WeChatCustomerControllerTest {

    private static final String PATH = "/weChatCustomer/handleWxCheckSignature";

    // 企业微信文档中的示例（Token、EncodingAESKey、corpid 与设置一致）
    private static final String ECHO = "P9nAzCzyDtyTWESHep1vC5X9xho/qYX3Zpb4yKa9SKld1DsH3Iyt3tP3zNdtp+4RPcs8TgAE7OaBO+FZXvnaqQ==";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private StringRedisTemplate redis;

    @Value("${stubs.url}")
    private String stubs;

    @Test
    void theUrlCheckAnswersTheDecryptedEchoAndRefusesABadSignature() throws Exception {
        // servletPath is set to the whole path so getServletPath on the request returns the
        // endpoint; the reply body is the decrypted echo as plain text.
        mvc.perform(get(PATH).servletPath(PATH).param("msg_signature", "5c45ff5e21c57e6ad56bac8758b79b1d9ac89fd3")
                .param("timestamp", "1409659589").param("nonce", "263014780").param("echostr", ECHO))
                .andExpect(content().string("1616140317555161061"));
        // Only the last hex digit of the signature differs, and the reply becomes a JSON failure
        // instead of the echo.
        mvc.perform(get(PATH).servletPath(PATH).param("msg_signature", "5c45ff5e21c57e6ad56bac8758b79b1d9ac89fd4")
                .param("timestamp", "1409659589").param("nonce", "263014780").param("echostr", ECHO))
                .andExpect(jsonPath("$.msg").value("签名校验失败"));
    }

    @Test
    void forceFreshStoresANewTokenThatTheWeChatServerAccepts() throws Exception {
        // Read before the refresh so the test can show the stored token was replaced.
        String before = redis.opsForValue().get("WE_CHAT_ACCESS_TOKEN");
        mvc.perform(get("/weChatCustomer/forceFresh").header("secret_key", "YOUR_SECRET_KEY")).andExpect(content().string("success"));
        String token = redis.opsForValue().get("WE_CHAT_ACCESS_TOKEN");
        assertThat(token).isNotEqualTo(before);
        // getExpire returns seconds, so the token's lifetime is expected between 6400 and 6500
        // seconds.
        assertThat(redis.getExpire("WE_CHAT_ACCESS_TOKEN")).isBetween(6400L, 6500L);
        // The stub's account-list call answering errcode 0 with the new token shows the stored
        // token is one the stub accepts.
        String reply = HttpUtil.post(stubs + "/wechat/cgi-bin/kf/account/list?access_token=" + token, "{}");
        assertThat(JSON.parseObject(reply).getIntValue("errcode")).isZero();
    }

    @Test
    void aSignedEventGetsTheBotsAnswerToEachCustomer() throws Exception {
        // Refreshes the token first so the addKf call and the event handling can reach the stub.
        mvc.perform(get("/weChatCustomer/forceFresh").header("secret_key", "YOUR_SECRET_KEY"));
        String added = mvc.perform(post("/weChatkf/addKf").header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content("{\"name\":\"导诊\"}")).andReturn().getResponse().getContentAsString();
        // The open_kfid of the new account is where the customers' messages are sent.
        String kf = JSON.parseObject(added).getJSONObject("data").getString("open_kfid");
        // nanoTime ids keep each run's customers apart in the stub.
        String alice = "wmA" + System.nanoTime();
        String bob = "wmB" + System.nanoTime();
        // The stub answers a send with a token; the first one goes into the event's Token element.
        String token = customerSends(kf, alice, "我咳嗽三天了");
        customerSends(kf, bob, "发热怎么办");
        // The first customer's two messages are sent separately, yet the expected answer quotes
        // both joined, so one reply covers all of a customer's pending messages.
        customerSends(kf, alice, "还有点咳痰");

        String event = "<xml><ToUserName><![CDATA[wx5823bf96d3bd56c7]]></ToUserName><CreateTime>1348831860</CreateTime>"
                + "<MsgType><![CDATA[event]]></MsgType><Event><![CDATA[kf_msg_or_event]]></Event><Token><![CDATA[" + token
                + "]]></Token><OpenKfId><![CDATA[" + kf + "]]></OpenKfId></xml>";
        String encrypt = encrypt(event);
        // The signature is the SHA-1 of these four values, the fixed string, timestamp, nonce and
        // ciphertext, sorted as strings and joined. The timestamp and nonce must match the query
        // parameters below.
        String[] parts = {"QDG6eK", "1700000000", "42", encrypt};
        Arrays.sort(parts);
        String signature = hex(MessageDigest.getInstance("SHA-1").digest(String.join("", parts).getBytes(StandardCharsets.UTF_8)));
        mvc.perform(post(PATH).servletPath(PATH).param("msg_signature", signature).param("timestamp", "1700000000").param("nonce", "42")
                .contentType(MediaType.TEXT_XML).content("<xml><ToUserName><![CDATA[wx5823bf96d3bd56c7]]></ToUserName><Encrypt><![CDATA["
                        + encrypt + "]]></Encrypt><AgentID><![CDATA[1]]></AgentID></xml>"))
                .andExpect(content().string("success"));

        // Each customer gets exactly one bot reply; answerTo joins several with |, which would
        // fail these equality checks.
        assertThat(answerTo(alice)).isEqualTo("您好，您咨询的是“我咳嗽三天了还有点咳痰”。建议您结合症状到相应科室就诊。");
        assertThat(answerTo(bob)).isEqualTo("您好，您咨询的是“发热怎么办”。建议您结合症状到相应科室就诊。");
    }

    /**
     * Posts a text message to the stub as if it came from a customer, and returns the token field
     * of the stub's JSON reply.
     */
    private String customerSends(String kf, String customer, String text) {
        JSONObject message = new JSONObject();
        message.put("open_kfid", kf);
        message.put("external_userid", customer);
        message.put("msgtype", "text");
        message.put("text", new JSONObject().fluentPut("content", text));
        return JSON.parseObject(HttpRequest.post(stubs + "/wechat/customer/send").body(message.toJSONString()).execute().body()).getString("token");
    }

    /**
     * Polls the stub's message list up to 50 times, 200 ms apart (about 10 seconds). It keeps only
     * messages with origin 5, joins their texts with |, and returns null if none arrive.
     */
    private String answerTo(String customer) throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            JSONArray messages = JSON.parseArray(HttpUtil.get(stubs + "/wechat/customer/messages?external_userid=" + customer));
            String answers = messages.stream().map(m -> (JSONObject) m).filter(m -> m.getIntValue("origin") == 5)
                    .map(m -> m.getJSONObject("text").getString("content")).collect(Collectors.joining("|"));
            if (!answers.isEmpty()) {
                return answers;
            }
            Thread.sleep(200);
        }
        return null;
    }

    // 随机16字节 + 4字节长度 + 消息 + corpid，按32字节补位后 AES-256-CBC
    private static String encrypt(String msg) throws Exception {
        // The decoded key serves as the AES key, and its first 16 bytes also serve as the IV.
        byte[] key = Base64.getDecoder().decode("jWmYm7qr5nMoAUwZRjGtBxmz3KA1tkAj3ykkR6q2B2C=");
        byte[] body = msg.getBytes(StandardCharsets.UTF_8);
        byte[] corp = "wx5823bf96d3bd56c7".getBytes(StandardCharsets.UTF_8);
        int length = 20 + body.length + corp.length;
        // pad runs from 1 to 32: a length of 100 gives 28, and an exact multiple of 32 gives a
        // whole 32-byte block, so padding is always present.
        int pad = 32 - length % 32;
        // putInt writes the body length big-endian, the ByteBuffer default, into a buffer sized to
        // the padded total.
        ByteBuffer plain = ByteBuffer.allocate(length + pad).put(new byte[16]).putInt(body.length).put(body).put(corp);
        // Each padding byte holds the pad count, e.g. 28 bytes of value 28.
        while (plain.hasRemaining()) {
            plain.put((byte) pad);
        }
        // NoPadding is used because padding is added by hand and the total is a multiple of 32,
        // and so of the 16-byte AES block.
        Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(key, 0, 16));
        return Base64.getEncoder().encodeToString(cipher.doFinal(plain.array()));
    }

    /**
     * Lower-case hex, two digits per byte. Formatter treats a negative byte as unsigned, so -1
     * gives ff and a 20-byte SHA-1 gives 40 characters.
     */
    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
