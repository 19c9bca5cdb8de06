// Stand-in for the hospital's system microservice (sys-service: drugs, doctors, departments, dictionaries), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/sys-service")
public class SysServiceStub {

    // 极速开方医生: 按手机号保存；导入文件每行 "姓名,手机号,科室"
    @GetMapping("/doctor/querySysDoctorInfo")
    public Map<String, Object> querySysDoctorInfo(@RequestParam("phone") String phone) {
        Map<String, Object> doctor = Records.first("doctor", "phone", phone);
        return doctor == null ? Records.fail("医生不存在") : Records.ok(doctor);
    }

    @PostMapping("/doctor/importByJSFKDoctorByOne")
    public Map<String, Object> importByJSFKDoctorByOne(@RequestBody Map<String, Object> body) {
        if (body.get("name") == null || body.get("phone") == null) {
            return Records.fail("姓名和手机号不能为空");
        }
        return Records.ok(saveDoctor(body));
    }

    @PostMapping("/doctor/importByJSFKDoctorExcel")
    public Map<String, Object> importByJSFKDoctorExcel(@RequestPart("file") MultipartFile file) throws IOException {
        List<String[]> rows = rows(file);
        if (rows.isEmpty()) {
            return Records.fail("文件内容为空");
        }
        for (String[] row : rows) {
            Map<String, Object> doctor = new LinkedHashMap<>();
            doctor.put("name", row[0]);
            doctor.put("phone", row.length > 1 ? row[1] : null);
            doctor.put("deptName", row.length > 2 ? row[2] : null);
            saveDoctor(doctor);
        }
        return Records.ok(rows.size());
    }

    private synchronized Map<String, Object> saveDoctor(Map<String, Object> doctor) {
        Map<String, Object> old = Records.first("doctor", "phone", doctor.get("phone"));
        if (old != null) {
            old.putAll(doctor);
            return old;
        }
        doctor.put("id", Records.next());
        return Records.add("doctor", doctor);
    }

    // 极速开方药品: 导入文件每行 "药品名称"；新增/修改/删除/分页
    @PostMapping("/drug/importRapidDrug2")
    public Map<String, Object> importRapidDrug2(@RequestPart("file") MultipartFile file, @RequestHeader("tenantId") Integer tenantId) throws IOException {
        List<String[]> rows = rows(file);
        if (rows.isEmpty()) {
            return Records.fail("文件内容为空");
        }
        for (String[] row : rows) {
            Map<String, Object> drug = new LinkedHashMap<>();
            drug.put("id", String.valueOf(Records.next()));
            drug.put("drugsName", row[0]);
            drug.put("tenantId", tenantId);
            Records.add("customDrug", drug);
        }
        return Records.ok(rows.size());
    }

    @PostMapping("/drug/saveUpdateByCustom")
    public synchronized Map<String, Object> saveUpdateByCustom(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId,
                                                               @RequestHeader("signNo") String signNo) {
        if (body.get("drugsName") == null) {
            return Records.fail("药品名称不能为空");
        }
        Map<String, Object> old = body.get("id") == null ? null : Records.first("customDrug", "id", body.get("id"));
        if (old != null) {
            old.putAll(body);
            return Records.ok(old);
        }
        body.put("id", String.valueOf(Records.next()));
        body.put("tenantId", tenantId);
        return Records.ok(Records.add("customDrug", body));
    }

    @PostMapping("/drug/delDrugCustom")
    public synchronized Map<String, Object> delDrugCustom(@RequestBody Map<String, Object> body) {
        Map<String, Object> old = Records.first("customDrug", "id", body.get("id"));
        if (old == null) {
            return Records.fail("药品不存在");
        }
        Records.of("customDrug").remove(old);
        return Records.ok(old.get("id"));
    }

    @GetMapping("/drug/pageListByCustom")
    public Map<String, Object> pageListByCustom(@RequestParam(value = "drugsName", required = false) String drugsName,
                                                @RequestParam(value = "current", defaultValue = "1") int current,
                                                @RequestParam(value = "size", defaultValue = "10") int size,
                                                @RequestHeader("tenantId") Integer tenantId) {
        List<Map<String, Object>> all = Records.find("customDrug", "tenantId", tenantId).stream()
                .filter(d -> drugsName == null || String.valueOf(d.get("drugsName")).contains(drugsName)).collect(Collectors.toList());
        return Records.ok(page(all, current, size));
    }

    // 字典项: 按类型分页，size -1 不分页
    private static final String[][] DICT = {{"usage_unit", "1", "片"}, {"usage_unit", "2", "粒"}, {"usage_unit", "3", "ml"},
            {"we_pack_units", "1", "盒"}, {"we_pack_units", "2", "瓶"}};

    @PostMapping("/sysDict/value/select")
    public Map<String, Object> sysDictValueById(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        List<Map<String, Object>> values = Arrays.stream(DICT).filter(d -> d[0].equals(body.get("type"))).map(d -> {
            Map<String, Object> v = new LinkedHashMap<>();
            v.put("type", d[0]);
            v.put("value", d[1]);
            v.put("label", d[2]);
            return v;
        }).collect(Collectors.toList());
        int current = body.get("current") == null ? 1 : ((Number) body.get("current")).intValue();
        int size = body.get("size") == null ? 10 : ((Number) body.get("size")).intValue();
        return Records.ok(page(values, current, size));
    }

    private static Map<String, Object> page(List<Map<String, Object>> all, int current, int size) {
        Map<String, Object> page = new LinkedHashMap<>();
        int from = size < 0 ? 0 : Math.min(all.size(), (current - 1) * size);
        page.put("records", size < 0 ? all : all.subList(from, Math.min(all.size(), from + size)));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        return page;
    }

    private static List<String[]> rows(MultipartFile file) throws IOException {
        return Arrays.stream(new String(file.getBytes(), StandardCharsets.UTF_8).split("\\r?\\n"))
                .map(String::trim).filter(l -> !l.isEmpty()).map(l -> l.split("\\s*,\\s*")).collect(Collectors.toList());
    }
}
