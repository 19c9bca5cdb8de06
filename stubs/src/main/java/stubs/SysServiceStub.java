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

    /** 药房药品库存（药房 -> 药品），启用的药品 drugStatus=1 */
    private static final List<Map<String, Object>> PHARMACY_DRUGS = new ArrayList<>();

    /** 药房：线上药房按 省-市-区 标识所在区域 */
    private static final List<Map<String, Object>> PHARMACIES = new ArrayList<>();

    static {
        Object[][] drugs = {{"1", "D1", "阿莫西林胶囊", 120, "1"}, {"1", "D2", "布洛芬缓释胶囊", 40, "1"},
                {"1", "D9", "停用药", 5, "0"}, {"2", "D1", "阿莫西林胶囊", 15, "1"}};
        for (Object[] d : drugs) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("warehouse", d[0]);
            row.put("drugsId", d[1]);
            row.put("drugsName", d[2]);
            row.put("actualInventory", d[3]);
            row.put("drugStatus", d[4]);
            PHARMACY_DRUGS.add(row);
        }
        Object[][] stores = {{"2024042515142937970", "中心药房", "0", "湖北省-武汉市-江汉区"},
                {"202401290919222322", "西区药房", "0", "湖北省-武汉市-洪山区"},
                {"2024060100000000001", "江汉线上药房", "1", "湖北省-武汉市-江汉区"},
                {"2024060100000000002", "宜昌线上药房", "1", "湖北省-宜昌市-西陵区"},
                {"2024060100000000003", "虚拟药房", "0", "湖北省-武汉市-江汉区"}};
        for (Object[] st : stores) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("id", st[0]);
            row.put("name", st[1]);
            row.put("onLine", st[2]);
            row.put("addrIdent", st[3]);
            PHARMACIES.add(row);
        }
    }

    @PostMapping("/sysDrug/pharmacyOut/withoutSearch")
    public Map<String, Object> withoutSearch(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : PHARMACY_DRUGS) {
            if (Objects.equals(d.get("warehouse"), dto.get("warehouse"))
                    && (dto.get("drugStatus") == null || Objects.equals(d.get("drugStatus"), dto.get("drugStatus")))
                    && (dto.get("search") == null || String.valueOf(d.get("drugsName")).contains(String.valueOf(dto.get("search"))))) {
                rows.add(d);
            }
        }
        return Records.ok(page(rows, dto));
    }

    @PostMapping("/sysDrugStorage/withoutSelectPage")
    public Map<String, Object> withoutSelectPage(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> st : PHARMACIES) {
            if ((dto.get("name") == null || String.valueOf(st.get("name")).contains(String.valueOf(dto.get("name"))))
                    && (dto.get("onLine") == null || Objects.equals(st.get("onLine"), dto.get("onLine")))) {
                rows.add(st);
            }
        }
        return Records.ok(page(rows, dto));
    }
}
