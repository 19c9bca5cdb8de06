// Stand-in for the decoction centre (form POST push with jsondhy=<prescription JSON>, GET select?phone=): it keeps the pushed prescriptions and answers each phone's decoction and delivery status from them.
package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dh")
public class TisaneCentreStub {

    private final ObjectMapper json = new ObjectMapper();

    @PostMapping("/push")
    public Map<String, Object> push(@RequestParam String jsondhy) throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<?, ?> body = json.readValue(jsondhy, Map.class);
        List<?> prescriptions = (List<?>) body.get("prescription");
        if (prescriptions == null || prescriptions.isEmpty()) {
            reply.put("code", 1);
            reply.put("msg", "处方为空");
            return reply;
        }
        for (Object p : prescriptions) {
            Map<String, Object> row = new LinkedHashMap<>((Map<String, Object>) p);
            row.put("status", "已接收");
            Records.add("tisane", row);
        }
        reply.put("code", 0);
        reply.put("msg", "推送成功");
        return reply;
    }

    @GetMapping("/select")
    public Map<String, Object> select(@RequestParam(required = false) String phone) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (phone == null || phone.isEmpty()) {
            reply.put("code", 1);
            reply.put("msg", "手机号不能为空");
            return reply;
        }
        List<Map<String, Object>> rows = new ArrayList<>(Records.find("tisane", "phone", phone));
        reply.put("code", 0);
        reply.put("msg", rows.isEmpty() ? "无数据" : "查询成功");
        reply.put("data", rows);
        return reply;
    }
}
