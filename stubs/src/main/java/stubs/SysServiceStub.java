// Stand-in for the hospital's system microservice (sys-service: drugs, doctors, departments, dictionaries), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import static stubs.Records.matches;
import static stubs.Records.row;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.StreamSupport;

import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

import java.io.IOException;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestPart;
import org.springframework.web.multipart.MultipartFile;

@RestController
@RequestMapping("/sys-service")
public class SysServiceStub {

    // ---- front desk (hisFront): doctors, departments, drug catalogue, dictionaries, pharmacies, insurance uploads ----

    /** Master data that the system service holds. */
    static {
        Records.add("doctor", row("id", 1, "userName", "张医生", "deptId", 10));
        Records.add("doctor", row("id", 2, "userName", "李医生", "deptId", 11));
        Records.add("department", row("id", 10, "departmentName", "内科", "departmentType", "0", "tenantId", 1));
        Records.add("department", row("id", 11, "departmentName", "儿科", "departmentType", "0", "tenantId", 1));
        // 药品字典：医院维护的药品主数据
        Records.load("drug", "/sys-drugs.json");
        Records.add("dict", row("type", "usage_unit", "value", "1", "label", "粒"));
        Records.add("dict", row("type", "usage_unit", "value", "2", "label", "片"));
        Records.add("dict", row("type", "usage_unit", "value", "3", "label", "袋"));
        Records.add("dict", row("type", "we_pack_units", "value", "1", "label", "盒"));
        Records.add("dict", row("type", "we_pack_units", "value", "2", "label", "瓶"));
        // 药房：租户 1 的门诊药房，及各租户的线上药房（按 省-市-区 标识所在区域）
        Records.add("storage", row("id", "1", "name", "西药房", "onLine", "1", "addrIdent", "湖北省-武汉市-洪山区", "tenantId", 1));
        Records.add("storage", row("id", "2", "name", "中药房", "onLine", "1", "addrIdent", "湖北省-武汉市-洪山区", "tenantId", 1));
        Records.add("storage", row("id", "3", "name", "虚拟药房", "onLine", "0", "addrIdent", "湖北省-武汉市-洪山区", "tenantId", 1));
        Records.add("storage", row("id", "2024042515142937970", "name", "中心药房", "onLine", "0", "addrIdent", "湖北省-武汉市-江汉区", "tenantId", 2));
        Records.add("storage", row("id", "202401290919222322", "name", "西区药房", "onLine", "0", "addrIdent", "湖北省-武汉市-洪山区", "tenantId", 2));
        Records.add("storage", row("id", "2024060100000000001", "name", "江汉线上药房", "onLine", "1", "addrIdent", "湖北省-武汉市-江汉区", "tenantId", 2));
        Records.add("storage", row("id", "2024060100000000002", "name", "宜昌线上药房", "onLine", "1", "addrIdent", "湖北省-宜昌市-西陵区", "tenantId", 2));
        Records.add("storage", row("id", "2024060100000000003", "name", "虚拟药房", "onLine", "0", "addrIdent", "湖北省-武汉市-江汉区", "tenantId", 2));
        // 药房药品库存（药房 -> 药品），启用的药品 drugStatus=1
        Records.add("inventory", row("drugsId", "D001", "warehouse", "1", "actualInventory", 120, "drugStatus", "1"));
        Records.add("inventory", row("drugsId", "D002", "warehouse", "1", "actualInventory", 0, "drugStatus", "1"));
        Records.add("inventory", row("drugsId", "D009", "warehouse", "1", "actualInventory", 5, "drugStatus", "0"));
        Records.add("inventory", row("drugsId", "D003", "warehouse", "2", "actualInventory", 40, "drugStatus", "1"));
    }

    @PostMapping("/doctor/doctorById")
    public Map<String, Object> doctorById(@RequestBody Map<String, Object> body) {
        return Records.ok(Records.first("doctor", "id", body.get("id")));
    }

    @PostMapping("/department/deptInfoById")
    public Map<String, Object> deptInfoById(@RequestBody Map<String, Object> body) {
        return Records.ok(Records.first("department", "id", body.get("id")));
    }

    @PostMapping("/drug/sysDrugInternalCodes")
    public Map<String, Object> sysDrugInternalCodes(@RequestBody List<String> codes, @RequestHeader("tenantId") Integer tenantId) {
        return Records.ok(Records.of("drug").stream().filter(d -> codes.contains(String.valueOf(d.get("id"))) && matches(d, row("tenantId", tenantId), "tenantId"))
                .collect(Collectors.toList()));
    }

    @PostMapping("/sysDict/value/select")
    public Map<String, Object> sysDictValueById(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        int current = body.get("current") == null ? 1 : ((Number) body.get("current")).intValue();
        int size = body.get("size") == null ? -1 : ((Number) body.get("size")).intValue();
        return Records.ok(page(Records.find("dict", "type", body.get("type")), current, size));
    }

    /** A drug with its stock in one pharmacy, of the pharmacy's tenant. */
    private static Map<String, Object> stock(Map<String, Object> inventory) {
        Map<String, Object> row = new LinkedHashMap<>(Records.first("drug", "id", inventory.get("drugsId")));
        row.putAll(inventory);
        Map<String, Object> storage = Records.first("storage", "id", inventory.get("warehouse"));
        row.put("warehouseName", storage == null ? null : storage.get("name"));
        row.put("tenantId", storage == null ? null : storage.get("tenantId"));
        return row;
    }

    @PostMapping("/drugPharmacyOut/searchByIds")
    public Map<String, Object> searchByIds(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        List<?> ids = body.get("ids") instanceof List ? (List<?>) body.get("ids") : new ArrayList<>();
        return Records.ok(Records.of("inventory").stream()
                .filter(i -> ids.contains(i.get("drugsId")))
                .filter(i -> body.get("warehouse") == null || Objects.equals(String.valueOf(i.get("warehouse")), String.valueOf(body.get("warehouse"))))
                .map(SysServiceStub::stock).filter(d -> matches(d, row("tenantId", tenantId), "tenantId")).collect(Collectors.toList()));
    }

    @PostMapping("/drugPharmacyOut/search")
    public Map<String, Object> pharmacyOutSearch(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        String search = body.get("search") == null ? "" : String.valueOf(body.get("search"));
        List<?> types = body.get("drugsTypeList") instanceof List ? (List<?>) body.get("drugsTypeList") : Arrays.asList("1", "2");
        return Records.ok(Records.of("inventory").stream().map(SysServiceStub::stock)
                .filter(d -> types.contains(d.get("drugsType")) && String.valueOf(d.get("drugsName")).contains(search) && matches(d, row("tenantId", tenantId), "tenantId"))
                .filter(d -> body.get("warehouse") == null || Objects.equals(String.valueOf(d.get("warehouse")), String.valueOf(body.get("warehouse"))))
                .collect(Collectors.toList()));
    }

    @PostMapping("/drugPharmacyStorage/list")
    public Map<String, Object> storageList(@RequestHeader("tenantId") Integer tenantId) {
        return Records.ok(Records.find("storage", "tenantId", tenantId));
    }

    /** Sale upload to the insurance platform: each prescription is uploaded once, then only again; each upload is a log row and keeps its backup. */
    private static synchronized Map<String, Object> upload(Map<String, Object> body, boolean again) {
        List<Object> ids = new ArrayList<>();
        if (body.get("ids") instanceof List) {
            ids.addAll((List<?>) body.get("ids"));
        }
        if (body.get("id") != null) {
            ids.add(body.get("id"));
        }
        if (ids.isEmpty()) {
            return Records.fail("上传处方不能为空");
        }
        for (Object id : ids) {
            if ((Records.first("hsUploadLog", "prescriptionNo", id) != null) != again) {
                return Records.fail(again ? "处方" + id + "未上传过" : "处方" + id + "已上传");
            }
        }
        List<Map<String, Object>> done = new ArrayList<>();
        for (Object id : ids) {
            done.add(Records.add("hsUploadLog", row("prescriptionNo", id, "again", again, "warehouse", body.get("warehouse"))));
            Records.add("hsUploadBak", row("prescriptionNo", id, "bakJsonStr", body.get("bakJsonStr")));
        }
        return Records.ok(done);
    }

    @PostMapping("/hsUpload/goodSale")
    public Map<String, Object> goodSale(@RequestBody Map<String, Object> body) {
        return upload(body, false);
    }

    @PostMapping("/hsUpload/goodSaleAgain")
    public Map<String, Object> goodSaleAgain(@RequestBody Map<String, Object> body) {
        return upload(body, true);
    }

    /** 纳入统计的药品 */
    @GetMapping("/drugStatistics/queryDrugInfo")
    public Map<String, Object> queryDrugInfo() {
        return Records.ok(Records.of("drug").stream().filter(d -> Boolean.TRUE.equals(d.get("statistics"))).collect(Collectors.toList()));
    }

    /** 药房药品（自助机药品字典）：按药房、名称检索 */
    @PostMapping("/sysDrug/pharmacyOut/sdkSearch")
    public Map<String, Object> sdkSearch(@RequestBody Map<String, Object> dto) {
        if (dto.get("warehouse") == null) {
            return Records.fail("药房不可为空");
        }
        Object search = dto.get("search");
        return Records.ok(Records.of("drug").stream().filter(d -> String.valueOf(dto.get("warehouse")).equals(String.valueOf(d.get("warehouse"))))
                .filter(d -> search == null || String.valueOf(d.get("drugsName")).contains(String.valueOf(search)))
                .collect(Collectors.toList()));
    }

    /** 医生列表：所持医生（导入的极速开方医生只有 name），按科室/姓名过滤，分页（size=-1 不分页） */
    @PostMapping("/doctor/withoutSelectPageList")
    public Map<String, Object> withoutSelectPageList(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> doctors = new ArrayList<>();
        for (Map<String, Object> d : matching("doctor", dto, "name", "tenantId", "current", "size")) {
            Object name = d.getOrDefault("userName", d.get("name"));
            Map<String, Object> dept = Records.first("department", "id", d.get("deptId"));
            if (dto.get("name") == null || String.valueOf(name).contains(String.valueOf(dto.get("name")))) {
                doctors.add(row("id", d.get("id"), "name", name, "deptId", d.get("deptId"), "deptName", dept == null ? d.get("deptName") : dept.get("departmentName")));
            }
        }
        return Records.ok(page(doctors, dto));
    }

    /** 科室列表：所持科室，按科室类型、租户过滤 */
    @PostMapping("/department/select")
    public Map<String, Object> departmentSelect(@RequestBody Map<String, Object> dto) {
        return Records.ok(page(matching("department", dto, "current", "size"), dto));
    }

    static Map<String, Object> page(List<Map<String, Object>> rows, Map<String, Object> dto) {
        int size = dto.get("size") == null ? 10 : Integer.parseInt(String.valueOf(dto.get("size")));
        int current = dto.get("current") == null ? 1 : Integer.parseInt(String.valueOf(dto.get("current")));
        return page(rows, current, size);
    }

    @PostMapping("/sysDrug/pharmacyOut/withoutSearch")
    public Map<String, Object> withoutSearch(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> d : Records.of("inventory").stream().map(SysServiceStub::stock).collect(Collectors.toList())) {
            if (Objects.equals(String.valueOf(d.get("warehouse")), String.valueOf(dto.get("warehouse")))
                    && (dto.get("drugStatus") == null || Objects.equals(String.valueOf(d.get("drugStatus")), String.valueOf(dto.get("drugStatus"))))
                    && (dto.get("search") == null || String.valueOf(d.get("drugsName")).contains(String.valueOf(dto.get("search"))))) {
                rows.add(d);
            }
        }
        return Records.ok(page(rows, dto));
    }

    @PostMapping("/sysDrugStorage/withoutSelectPage")
    public Map<String, Object> withoutSelectPage(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> rows = new ArrayList<>();
        // 不分租户：所有租户的药房
        for (Map<String, Object> st : Records.of("storage")) {
            if ((dto.get("name") == null || String.valueOf(st.get("name")).contains(String.valueOf(dto.get("name"))))
                    && (dto.get("onLine") == null || Objects.equals(String.valueOf(st.get("onLine")), String.valueOf(dto.get("onLine"))))) {
                rows.add(st);
            }
        }
        return Records.ok(page(rows, dto));
    }

    // 极速开方医生: 按手机号保存；导入的 Excel 每行 姓名、手机号、科室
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
            doctor.forEach((k, v) -> { if (v != null) old.put(k, v); });
            return old;
        }
        doctor.put("id", Records.next());
        return Records.add("doctor", doctor);
    }

    // 极速开方药品: 导入的 Excel 每行首格为药品名称；新增/修改/删除/分页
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
            body.forEach((k, v) -> { if (v != null) old.put(k, v); });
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

    /** records、total、size、current；size 不大于 0 时不分页 */
    private static Map<String, Object> page(List<Map<String, Object>> all, int current, int size) {
        Map<String, Object> page = new LinkedHashMap<>();
        int from = size <= 0 ? 0 : Math.min(all.size(), (current - 1) * size);
        page.put("records", size <= 0 ? all : all.subList(from, Math.min(all.size(), from + size)));
        page.put("total", all.size());
        page.put("size", size);
        page.put("current", current);
        return page;
    }

    /** 工作簿第一张表的各行（单元格按显示文本），跳过首格为空的行 */
    private static List<String[]> rows(MultipartFile file) throws IOException {
        DataFormatter text = new DataFormatter();
        try (Workbook book = WorkbookFactory.create(file.getInputStream())) {
            return StreamSupport.stream(book.getSheetAt(0).spliterator(), false)
                    .map(r -> IntStream.range(0, Math.max(r.getLastCellNum(), 0)).mapToObj(i -> text.formatCellValue(r.getCell(i)).trim()).toArray(String[]::new))
                    .filter(r -> r.length > 0 && !r[0].isEmpty()).collect(Collectors.toList());
        }
    }

    /** 医保上报日志：kind "hsUploadLog" 中与查询字段相同的记录，按 current/size 分页 */
    @PostMapping("/hsUploadLog/select")
    public Map<String, Object> hsUploadLogSelect(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> rows = matching("hsUploadLog", dto, "pageNum", "pageSize", "current", "size");
        Map<String, Object> page = page(rows, dto);
        int size = (Integer) page.get("size");
        page.put("pages", (rows.size() + size - 1) / size);
        return Records.ok(page);
    }

    /** 追溯码上报记录：上报时留下的处方备份（kind "hsUploadBak"）中与查询字段相同的记录 */
    @PostMapping("/hsUploadBak/select")
    public Map<String, Object> hsUploadBakSelect(@RequestBody Map<String, Object> dto) {
        return Records.ok(matching("hsUploadBak", dto));
    }

    private static List<Map<String, Object>> matching(String kind, Map<String, Object> dto, String... skip) {
        List<String> fields = new ArrayList<>(dto.keySet());
        fields.removeAll(Arrays.asList(skip));
        String[] keys = fields.toArray(new String[0]);
        synchronized (Records.class) {
            return Records.of(kind).stream().filter(r -> Records.matches(r, dto, keys)).collect(Collectors.toList());
        }
    }
}
