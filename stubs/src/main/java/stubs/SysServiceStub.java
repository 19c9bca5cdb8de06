// Stand-in for the hospital's system microservice (sys-service: drugs, doctors, departments, dictionaries), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys-service")
public class SysServiceStub {

    /** 医生列表：挂号记录里出现过的医生，按科室/姓名过滤，分页（size=-1 不分页） */
    @PostMapping("/doctor/withoutSelectPageList")
    public Map<String, Object> withoutSelectPageList(@RequestBody Map<String, Object> dto) {
        Map<Object, Map<String, Object>> doctors = new LinkedHashMap<>();
        for (Map<String, Object> r : Records.of("registration")) {
            if (r.get("doctorId") == null
                    || dto.get("deptId") != null && !Objects.equals(String.valueOf(dto.get("deptId")), String.valueOf(r.get("deptId")))
                    || dto.get("name") != null && !String.valueOf(r.get("doctorName")).contains(String.valueOf(dto.get("name")))) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", r.get("doctorId"));
            d.put("name", r.get("doctorName"));
            d.put("deptId", r.get("deptId"));
            d.put("deptName", r.get("deptName"));
            doctors.putIfAbsent(r.get("doctorId"), d);
        }
        return Records.ok(page(new ArrayList<>(doctors.values()), dto));
    }

    /** 科室列表：挂号记录里出现过的科室 */
    @PostMapping("/department/select")
    public Map<String, Object> departmentSelect(@RequestBody Map<String, Object> dto) {
        Map<Object, Map<String, Object>> depts = new LinkedHashMap<>();
        for (Map<String, Object> r : Records.of("registration")) {
            if (r.get("deptId") == null) {
                continue;
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("id", r.get("deptId"));
            d.put("departmentName", r.get("deptName"));
            d.put("departmentType", dto.get("departmentType"));
            d.put("tenantId", dto.get("tenantId"));
            depts.putIfAbsent(r.get("deptId"), d);
        }
        return Records.ok(page(new ArrayList<>(depts.values()), dto));
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> dto) {
        int size = dto.get("size") == null ? 10 : Integer.parseInt(String.valueOf(dto.get("size")));
        int current = dto.get("current") == null ? 1 : Integer.parseInt(String.valueOf(dto.get("current")));
        List<Map<String, Object>> records = rows;
        if (size > 0) {
            int from = Math.min(rows.size(), (current - 1) * size);
            records = rows.subList(from, Math.min(rows.size(), from + size));
        }
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("records", records);
        page.put("total", rows.size());
        page.put("size", size);
        page.put("current", current);
        return page;
    }
}
