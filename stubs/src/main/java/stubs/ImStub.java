// Stand-in for the Tencent Cloud IM REST API (v4: account_import, send_group_msg, group_msg_get_simple): it checks the administrator's UserSig against the app's secret key, keeps accounts and each group's messages by sequence number, and pages them newest first as the real service does.
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.Inflater;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/im/v4")
public class ImStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Value("${im.sdkappid}")
    private long sdkAppId;

    @Value("${im.secretKey}")
    private String secretKey;

    private final Map<String, Map<String, Object>> accounts = new ConcurrentHashMap<>();

    private final Map<String, List<Map<String, Object>>> groups = new ConcurrentHashMap<>();

    @PostMapping("/im_open_login_svc/account_import")
    public Map<String, Object> accountImport(@RequestParam long sdkappid, @RequestParam String identifier, @RequestParam String usersig,
                                             @RequestBody Map<String, Object> body) {
        String refused = refuse(sdkappid, identifier, usersig);
        if (refused != null) {
            return reply(70001, refused);
        }
        Object userId = body.get("UserID");
        if (userId == null || userId.toString().isEmpty()) {
            return reply(70402, "UserID is required");
        }
        accounts.put(userId.toString(), body);
        return reply(0, "");
    }

    /**
     * 群成员发消息，序列号从1递增
     */
    @PostMapping("/group_open_http_svc/send_group_msg")
    public Map<String, Object> sendGroupMsg(@RequestParam long sdkappid, @RequestParam String identifier, @RequestParam String usersig,
                                            @RequestBody Map<String, Object> body) {
        String refused = refuse(sdkappid, identifier, usersig);
        if (refused != null) {
            return reply(70001, refused);
        }
        // A group is created here on its first message. The real service answers error 10010 for a
        // group that was never created.
        List<Map<String, Object>> messages = groups.computeIfAbsent(String.valueOf(body.get("GroupId")), g -> new ArrayList<>());
        synchronized (messages) {
            Map<String, Object> message = new LinkedHashMap<>();
            message.put("MsgSeq", messages.size() + 1);
            message.put("From_Account", body.get("From_Account"));
            message.put("MsgTimeStamp", System.currentTimeMillis() / 1000);
            message.put("MsgRandom", body.get("Random"));
            message.put("MsgBody", body.get("MsgBody"));
            messages.add(message);
            Map<String, Object> reply = reply(0, "");
            reply.put("MsgSeq", message.get("MsgSeq"));
            return reply;
        }
    }

    /**
     * 从 ReqMsgSeq（缺省为最新）往前取 ReqMsgNumber 条，新的在前
     */
    @PostMapping("/group_open_http_svc/group_msg_get_simple")
    public Map<String, Object> groupMsgGetSimple(@RequestParam long sdkappid, @RequestParam String identifier, @RequestParam String usersig,
                                                 @RequestBody Map<String, Object> body) {
        String refused = refuse(sdkappid, identifier, usersig);
        if (refused != null) {
            return reply(70001, refused);
        }
        List<Map<String, Object>> messages = groups.get(String.valueOf(body.get("GroupId")));
        if (messages == null) {
            return reply(10010, "group not found");
        }
        int number = body.get("ReqMsgNumber") == null ? 20 : Math.min(20, ((Number) body.get("ReqMsgNumber")).intValue());
        List<Map<String, Object>> page = new ArrayList<>();
        synchronized (messages) {
            int from = body.get("ReqMsgSeq") == null ? messages.size() : Math.min(messages.size(), ((Number) body.get("ReqMsgSeq")).intValue());
            for (int seq = from; seq >= 1 && page.size() < number; seq--) {
                page.add(messages.get(seq - 1));
            }
        }
        Map<String, Object> reply = reply(0, "");
        reply.put("GroupId", body.get("GroupId"));
        reply.put("IsFinished", page.isEmpty() || page.get(page.size() - 1).get("MsgSeq").equals(1) ? 1 : 0);
        reply.put("RspMsgList", page);
        return reply;
    }

    /**
     * UserSig = base64url(zlib(json))，json 中 TLS.sig = base64(HmacSHA256(密钥, 各字段))；只接受管理员
     */
    private String refuse(long sdkappid, String identifier, String usersig) {
        try {
            byte[] packed = Base64.getDecoder().decode(usersig.replace('*', '+').replace('-', '/').replace('_', '='));
            Inflater inflater = new Inflater();
            inflater.setInput(packed);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && inflater.needsInput()) {
                    break;
                }
                out.write(buffer, 0, n);
            }
            JsonNode sig = MAPPER.readTree(out.toByteArray());
            String content = "TLS.identifier:" + sig.path("TLS.identifier").asText() + "\nTLS.sdkappid:" + sig.path("TLS.sdkappid").asLong()
                    + "\nTLS.time:" + sig.path("TLS.time").asLong() + "\nTLS.expire:" + sig.path("TLS.expire").asLong() + "\n";
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            if (sdkappid != sdkAppId || sig.path("TLS.sdkappid").asLong() != sdkAppId
                    || !Base64.getEncoder().encodeToString(mac.doFinal(content.getBytes(StandardCharsets.UTF_8))).equals(sig.path("TLS.sig").asText())) {
                return "usersig invalid";
            }
            // Only the identifier "administrator" is accepted here. The real service accepts
            // whichever account the app has set as its administrator.
            if (!"administrator".equals(identifier) || !identifier.equals(sig.path("TLS.identifier").asText())) {
                return "identifier is not the administrator";
            }
            if (sig.path("TLS.time").asLong() + sig.path("TLS.expire").asLong() < System.currentTimeMillis() / 1000) {
                return "usersig expired";
            }
            return null;
        } catch (Exception e) {
            return "usersig invalid";
        }
    }

    private static Map<String, Object> reply(int errorCode, String errorInfo) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("ActionStatus", errorCode == 0 ? "OK" : "FAIL");
        reply.put("ErrorCode", errorCode);
        reply.put("ErrorInfo", errorInfo);
        return reply;
    }
}
