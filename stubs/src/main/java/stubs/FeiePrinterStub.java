// Stand-in for the cloud receipt printer's open API (form POST Open_printMsg: user, stime, sig=sha1(user+ukey+stime), sn, content): it checks the signature and keeps what each printer was sent.
package stubs;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/feie")
public class FeiePrinterStub {

    @Value("${feie.user}")
    private String user;

    @Value("${feie.ukey}")
    private String ukey;

    @PostMapping("/Api/Open/")
    public Map<String, Object> open(@RequestParam Map<String, String> form) throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("serverExecutedTime", 1);
        String stime = form.get("stime");
        if (!user.equals(form.get("user")) || stime == null || !sha1(user + ukey + stime).equals(form.get("sig"))) {
            reply.put("msg", "参数错误 : 签名错误");
            reply.put("ret", -2);
            reply.put("data", null);
            return reply;
        }
        // Only the Open_printMsg apiname is served here, and the content is stored rather than
        // printed. The real open API also has other apinames, which get ret 1001 in this stub.
        if (!"Open_printMsg".equals(form.get("apiname")) || form.get("sn") == null || form.get("content") == null) {
            reply.put("msg", "参数错误 : 缺少打印机编号或内容");
            reply.put("ret", 1001);
            reply.put("data", null);
            return reply;
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("sn", form.get("sn"));
        order.put("content", form.get("content"));
        order.put("orderId", form.get("sn") + "_" + Records.next());
        Records.add("feie", order);
        reply.put("msg", "ok");
        reply.put("ret", 0);
        reply.put("data", order.get("orderId"));
        return reply;
    }

    /** 某台打印机收到的打印内容 */
    @GetMapping("/sent")
    public List<Map<String, Object>> sent(@RequestParam String sn) {
        return Records.find("feie", "sn", sn);
    }

    private static String sha1(String s) throws Exception {
        return Records.hex(MessageDigest.getInstance("SHA-1").digest(s.getBytes(StandardCharsets.UTF_8)));
    }
}
