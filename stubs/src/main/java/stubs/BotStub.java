// Stand-in for the 01 medical chat bot (stream API): it checks the X-IHU-Authorization-V2 signature and streams an answer built from the question it is sent, as event:message/data: blocks, the later sentence first.
package stubs;

import static stubs.Records.hex;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class BotStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Value("${bot.ak}")
    private String ak;

    @Value("${bot.sk}")
    private String sk;

    @PostMapping(value = "/bot/chat", produces = "text/event-stream;charset=UTF-8")
    public ResponseEntity<String> chat(HttpServletRequest request, @RequestBody String body,
                                       @RequestHeader(value = "X-IHU-Authorization-V2", required = false) String auth) throws Exception {
        if (!signedBy(auth, "ihcloud/" + ak + "/", sk, request.getRequestURI(), body)) {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body("{\"error_code\":401,\"error_msg\":\"signature mismatch\"}");
        }
        StringBuilder question = new StringBuilder();
        for (JsonNode message : MAPPER.readTree(body).path("messages")) {
            for (JsonNode content : message.path("content")) {
                question.append(content.hasNonNull("body") ? content.get("body").asText() : "[图片 " + content.path("url").asText() + "]");
            }
        }
        if (question.length() == 0) {
            return ResponseEntity.ok(event(400, "empty question", new ArrayList<>()));
        }
        // 后一句先到，调用方按 sentence_id 排序
        String[] sentences = {"您好，您咨询的是“" + question + "”。", "建议您结合症状到相应科室就诊。"};
        StringBuilder stream = new StringBuilder();
        for (int i = sentences.length - 1; i >= 0; i--) {
            Map<String, Object> content = new LinkedHashMap<>();
            content.put("type", "text");
            content.put("body", sentences[i]);
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("role", "assistant");
            message.put("sentence_id", i);
            message.put("content", java.util.Collections.singletonList(content));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("session_id", "s" + Records.next());
            result.put("stream", true);
            result.put("messages", java.util.Collections.singletonList(message));
            stream.append(event(0, "", java.util.Collections.singletonList(result)));
        }
        return ResponseEntity.ok(stream.toString());
    }

    private static String event(int errorCode, String errorMsg, List<?> result) throws Exception {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("logid", "l" + Records.next());
        data.put("error_code", errorCode);
        data.put("error_msg", errorMsg);
        data.put("result", result);
        return "event:message\ndata:" + MAPPER.writeValueAsString(data) + "\n\n";
    }

    /**
     * 签名 = hmacSha256(hmacSha256(sk, 前缀), "POST\n" + path + "\ncontent-md5:" + md5(body))，前缀 = prefix + 时间 + "/300"
     */
    static boolean signedBy(String auth, String prefix, String sk, String path, String body) throws Exception {
        if (auth == null || !auth.startsWith(prefix)) {
            return false;
        }
        int cut = auth.lastIndexOf('/');
        String authStringPrefix = auth.substring(0, cut);
        String canonical = "POST\n" + path + "\ncontent-md5:" + hex(MessageDigest.getInstance("MD5").digest(body.getBytes(StandardCharsets.UTF_8)));
        return authStringPrefix.endsWith("/300") && hmac(hmac(sk, authStringPrefix), canonical).equals(auth.substring(cut + 1));
    }

    private static String hmac(String key, String data) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
