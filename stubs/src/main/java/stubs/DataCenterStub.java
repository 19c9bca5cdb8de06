// Stand-in for the hospital's data centre (IM consultation sessions): it keeps the sessions it is given and answers a patient's sessions by card number and one session's history by id.
package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/data-center/api/im")
public class DataCenterStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /**
     * 保存一次对话（含 messages），返回其 id
     */
    @PostMapping("/session")
    public Map<String, Object> addSession(@RequestBody Map<String, Object> session) {
        Map<String, Object> copy = new LinkedHashMap<>(session);
        copy.put("id", Records.next());
        Records.add("data-center-session", copy);
        return reply(200, copy.get("id"));
    }

    @GetMapping("/getSessionList")
    public Map<String, Object> getSessionList(@RequestParam String cardNo) {
        List<Map<String, Object>> sessions = Records.find("data-center-session", "cardNo", cardNo).stream().map(s -> {
            Map<String, Object> item = new LinkedHashMap<>(s);
            item.remove("messages");
            return item;
        }).collect(Collectors.toList());
        return reply(200, sessions);
    }

    /**
     * 对话详情放在 msg 里（json 文本）
     */
    @GetMapping("/getMsgHistory")
    public Map<String, Object> getMsgHistory(@RequestParam String id) throws Exception {
        Map<String, Object> session = Records.first("data-center-session", "id", id);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", session == null ? 404 : 200);
        reply.put("msg", session == null ? "对话不存在" : MAPPER.writeValueAsString(session));
        return reply;
    }

    private static Map<String, Object> reply(int code, Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("msg", "success");
        reply.put("data", data);
        return reply;
    }
}
