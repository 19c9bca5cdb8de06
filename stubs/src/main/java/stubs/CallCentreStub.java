// Stand-in for the call-centre vendor's API (calls, ECP numbers, SMS, token): it checks X-YX-AppKey and X-YX-CheckSum, keeps calls and numbers, pushes a call's status and record to the URLs given with it, and serves the record's recording.
package stubs;

import static stubs.Records.hex;
import static stubs.Records.row;
import static stubs.Records.str;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.servlet.support.ServletUriComponentsBuilder;

@RestController
@RequestMapping("/call")
public class CallCentreStub {

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final ObjectMapper json = new ObjectMapper();

    private final RestTemplate rest = new RestTemplate();

    @Value("${call.appId}")
    private String appId;

    @Value("${call.appSecret}")
    private String appSecret;

    @PostMapping("/api/**")
    public synchronized ResponseEntity<Map<String, Object>> api(@RequestHeader(value = "X-YX-AppKey", required = false) String appKey,
            @RequestHeader(value = "X-YX-TimeStamp", required = false) String timeStamp,
            @RequestHeader(value = "X-YX-APIVersion", required = false) String version,
            @RequestHeader(value = "X-YX-CheckSum", required = false) String checkSum,
            @RequestBody String body, javax.servlet.http.HttpServletRequest request) throws Exception {
        String expected = sha256(trim(appSecret) + trim(timeStamp) + trim(version) + trim(body));
        if (!appId.equals(appKey) || !expected.equals(checkSum)) {
            return ResponseEntity.status(HttpStatus.UNAUTHORIZED).body(reply("401", "checksum error", null));
        }
        String path = request.getRequestURI().substring(request.getRequestURI().indexOf("/api/"));
        Object in = json.readValue(body, Object.class);
        switch (path) {
            case "/api/call/makeCall": return ResponseEntity.ok(makeCall(map(in)));
            case "/api/call/endCall": return ResponseEntity.ok(endCall(map(in)));
            case "/api/ecpnumber/queryEcpNumberStatus": return ResponseEntity.ok(reply("0", "success", number(str(map(in).get("ecpNumber")))));
            case "/api/ecpnumber/batchQueryEcpNumberStatus": {
                List<Object> list = new ArrayList<>();
                for (Object n : (List<?>) in) {
                    list.add(number(str(n)));
                }
                return ResponseEntity.ok(reply("0", "success", list));
            }
            case "/api/ecpnumber/activateEcpNumber": return ResponseEntity.ok(activate(map(in)));
            case "/api/ecpnumber/autoRecycle": return ResponseEntity.ok(autoRecycle(map(in)));
            case "/api/sms/sendSms": return ResponseEntity.ok(sendSms(map(in)));
            case "/api/oauth/getToken": return ResponseEntity.ok(getToken(map(in)));
            default: return ResponseEntity.status(HttpStatus.NOT_FOUND).body(reply("404", "no such api " + path, null));
        }
    }

    private Map<String, Object> makeCall(Map<String, Object> in) {
        if (in.get("from") == null || in.get("to") == null) {
            return reply("1001", "from and to are required", null);
        }
        Map<String, Object> call = new LinkedHashMap<>(in);
        call.put("callSid", UUID.randomUUID().toString().replace("-", ""));
        call.put("status", "calling");
        call.put("startTime", LocalDateTime.now().format(TIME));
        Records.add("call", call);
        pushStatus(Records.first("call", "callSid", call.get("callSid")));
        return reply("0", "success", row("callSid", call.get("callSid")));
    }

    private Map<String, Object> endCall(Map<String, Object> in) {
        Map<String, Object> call = Records.first("call", "callSid", in.get("callSid"));
        if (call == null || !"calling".equals(call.get("status"))) {
            return reply("1002", "call not found or already ended", null);
        }
        call.put("status", "hangup");
        call.put("endTime", LocalDateTime.now().format(TIME));
        call.put("duration", (int) java.time.Duration.between(LocalDateTime.parse(str(call.get("startTime")), TIME), LocalDateTime.now()).getSeconds());
        pushStatus(call);
        if (call.get("csdrUrl") != null) {
            Map<String, Object> entry = new LinkedHashMap<>();
            for (String k : new String[]{"from", "to", "ecpNumber", "startTime", "endTime", "duration"}) {
                entry.put(k, call.get(k));
            }
            if (Integer.valueOf(1).equals(call.get("recorded"))) {
                entry.put("recordUrl", ServletUriComponentsBuilder.fromCurrentContextPath().path("/call/record/" + call.get("callSid") + ".wav").toUriString());
            }
            Map<String, Object> ticket = row("callSid", call.get("callSid"));
            ticket.put("entry", entry);
            push(str(call.get("csdrUrl")), ticket);
        }
        return reply("0", "success", row("callSid", call.get("callSid")));
    }

    private void pushStatus(Map<String, Object> call) {
        if (call.get("statusUrl") != null) {
            Map<String, Object> status = row("callSid", call.get("callSid"));
            for (String k : new String[]{"from", "to", "ecpNumber", "status"}) {
                status.put(k, call.get(k));
            }
            status.put("statusTime", LocalDateTime.now().format(TIME));
            push(str(call.get("statusUrl")), status);
        }
    }

    private void push(String url, Object body) {
        try {
            rest.postForObject(url, body, String.class);
        } catch (Exception e) {
            Records.add("pushFailed", row("url", url));
        }
    }

    /** 录音：8kHz 8位单声道 WAV，时长随通话（至少1秒，至多3秒），音高取自流水号 */
    @GetMapping("/record/{callSid}.wav")
    public ResponseEntity<byte[]> record(@PathVariable String callSid) {
        Map<String, Object> call = Records.first("call", "callSid", callSid);
        if (call == null || !"hangup".equals(call.get("status"))) {
            return ResponseEntity.notFound().build();
        }
        int samples = 8000 * Math.max(1, Math.min(3, (Integer) call.get("duration")));
        double tone = 300 + Math.abs(callSid.hashCode() % 500);
        java.nio.ByteBuffer wav = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1)
                .putInt(8000).putInt(8000).putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
        for (int i = 0; i < samples; i++) {
            wav.put((byte) (128 + 100 * Math.sin(2 * Math.PI * tone * i / 8000)));
        }
        return ResponseEntity.ok().contentType(MediaType.parseMediaType("audio/wav")).body(wav.array());
    }

    private Map<String, Object> number(String ecpNumber) {
        Map<String, Object> n = Records.first("ecpNumber", "ecpNumber", ecpNumber);
        Map<String, Object> status = row("ecpNumber", ecpNumber);
        status.put("status", n == null ? "inactive" : n.get("status"));
        return status;
    }

    private Map<String, Object> activate(Map<String, Object> in) {
        if (in.get("ecpNumber") == null || in.get("phone") == null) {
            return reply("1003", "ecpNumber and phone are required", null);
        }
        Map<String, Object> n = Records.first("ecpNumber", "ecpNumber", in.get("ecpNumber"));
        if (n == null) {
            n = Records.add("ecpNumber", row("ecpNumber", in.get("ecpNumber")));
            n.put("status", "inactive");
        }
        if (in.get("verifyCode") == null) {
            String code = String.valueOf(ThreadLocalRandom.current().nextInt(100000, 1000000));
            n.put("verifyCode", code);
            n.put("phone", in.get("phone"));
            Records.add("sms", row("destinationPhone", in.get("phone"))).put("message", "激活验证码 " + code);
            return reply("0", "verify code sent", row("verifyCode", code));
        }
        if (!in.get("verifyCode").equals(n.get("verifyCode")) || !in.get("phone").equals(n.get("phone"))) {
            return reply("1004", "wrong verify code", null);
        }
        n.put("status", "active");
        n.remove("verifyCode");
        return reply("0", "success", number(str(in.get("ecpNumber"))));
    }

    private Map<String, Object> autoRecycle(Map<String, Object> in) {
        Map<String, Object> n = Records.first("ecpNumber", "ecpNumber", in.get("ecpNumber"));
        if (n == null || "inactive".equals(n.get("status"))) {
            return reply("1005", "number not activated", null);
        }
        n.put("status", "active");
        n.put("recycleTime", LocalDateTime.now().format(TIME));
        return reply("0", "success", number(str(in.get("ecpNumber"))));
    }

    private Map<String, Object> sendSms(Map<String, Object> in) {
        if (in.get("message") == null || in.get("destinationPhone") == null) {
            return reply("1006", "message and destinationPhone are required", null);
        }
        Map<String, Object> sms = Records.add("sms", in);
        sms.put("smsId", String.valueOf(Records.next()));
        return reply("0", "success", row("smsId", sms.get("smsId")));
    }

    private Map<String, Object> getToken(Map<String, Object> in) {
        if (!"client_credentials".equals(in.get("grantType"))) {
            return reply("1007", "unsupported grantType", null);
        }
        Map<String, Object> token = Records.add("token", row("accessToken", UUID.randomUUID().toString().replace("-", "")));
        token.put("expiresIn", 7200);
        return reply("0", "success", token);
    }

    private static Map<String, Object> reply(String code, String msg, Object data) {
        Map<String, Object> reply = row("code", code);
        reply.put("msg", msg);
        reply.put("data", data);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object in) {
        return in instanceof Map ? (Map<String, Object>) in : new LinkedHashMap<>();
    }

    private static String trim(String s) {
        return s == null ? "" : s.trim();
    }

    private static String sha256(String s) throws Exception {
        return hex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
    }
}
