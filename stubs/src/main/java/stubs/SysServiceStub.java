// Stand-in for the hospital's system microservice (sys-service: drugs, doctors, departments, dictionaries), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys-service")
public class SysServiceStub {

    /** 医保上报日志：kind "hsUploadLog" 中与查询字段相同的记录，按 current/size 分页 */
    @PostMapping("/hsUploadLog/select")
    public Map<String, Object> hsUploadLogSelect(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> rows = matching("hsUploadLog", dto, "pageNum", "pageSize", "current", "size");
        int current = dto.get("current") == null ? 1 : ((Number) dto.get("current")).intValue();
        int size = dto.get("size") == null ? 10 : ((Number) dto.get("size")).intValue();
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", rows.stream().skip((long) (current - 1) * size).limit(size).collect(Collectors.toList()));
        page.put("total", rows.size());
        page.put("size", size);
        page.put("current", current);
        page.put("pages", (rows.size() + size - 1) / size);
        return Records.ok(page);
    }

    /** 追溯码上报记录：kind "hsUploadBak" 中与查询字段相同的记录 */
    @PostMapping("/hsUploadBak/select")
    public Map<String, Object> hsUploadBakSelect(@RequestBody Map<String, Object> dto) {
        return Records.ok(matching("hsUploadBak", dto));
    }

    private static List<Map<String, Object>> matching(String kind, Map<String, Object> dto, String... skip) {
        Map<String, Object> filter = new LinkedHashMap<>(dto);
        filter.values().removeIf(v -> v == null || "".equals(v));
        for (String s : skip) {
            filter.remove(s);
        }
        synchronized (Records.class) {
            return Records.of(kind).stream().filter(r -> filter.entrySet().stream()
                    .allMatch(e -> String.valueOf(e.getValue()).equals(String.valueOf(r.get(e.getKey())))))
                    .collect(Collectors.toList());
        }
    }
}
