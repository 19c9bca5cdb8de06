// Stand-in for the hospital's outpatient microservice (outpatient-service), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import static stubs.Records.matches;
import static stubs.Records.str;

import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/outpatient-service")
public class OutpatientServiceStub {

    // ---- front desk (hisFront): visits, patients, diagnoses, prescriptions, orders and payments ----

    /** ICD catalogue of the outpatient service. */
    static {
        // Only these three ICD codes exist in this stub, so queryIcdByCode returns nothing for any
        // other code, whereas a real outpatient service's diagnosis catalogue holds the full ICD
        // list.
        icd("J06.900", "急性上呼吸道感染");
        icd("I10.X00", "原发性高血压");
        icd("E11.900", "2型糖尿病");
        Map<String, Object> type = new LinkedHashMap<>();
        type.put("outpatientType", "1");
        type.put("outpatientTypeName", "普通门诊");
        type.put("regFee", new BigDecimal("10.00"));
        type.put("diagFee", new BigDecimal("0.00"));
        type.put("status", "1");
        type.put("deptIds", "10,11"); // 开设的科室：sys-service 的内科、儿科
        Records.add("outpatientType", type);
    }

    private static void icd(String code, String name) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("icdCode", code);
        item.put("icdName", name);
        Records.add("icd", item);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private static boolean blank(Object o) {
        return o == null || String.valueOf(o).trim().isEmpty();
    }

    static BigDecimal dec(Object o) {
        return blank(o) ? BigDecimal.ZERO : new BigDecimal(String.valueOf(o));
    }

    /** The record of a kind whose field matches, within the tenant. */
    private static Map<String, Object> one(String kind, String field, Object value, Integer tenantId) {
        return Records.find(kind, field, value).stream()
                .filter(r -> tenantId == null || Objects.equals(str(r.get("tenantId")), str(tenantId)))
                .reduce((a, b) -> b).orElse(null);
    }

    @PostMapping("/patient/insert")
    public Map<String, Object> patientInsert(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (blank(body.get("name")) || blank(body.get("cardNo"))) {
            return Records.fail("姓名和证件号不能为空");
        }
        if (one("patient", "cardNo", body.get("cardNo"), tenantId) != null) {
            return Records.fail("该证件号已建档");
        }
        Map<String, Object> patient = new LinkedHashMap<>(body);
        patient.put("id", Records.next());
        patient.put("tenantId", tenantId);
        Records.add("patient", patient);
        return Records.ok(patient.get("id"));
    }

    @PostMapping("/patient/queryPatientByCardNo")
    public Map<String, Object> queryPatientByCardNo(@RequestParam("cardNo") String cardNo, @RequestHeader("tenantId") Integer tenantId) {
        return Records.ok(Records.find("patient", "cardNo", cardNo).stream()
                .filter(r -> Objects.equals(str(r.get("tenantId")), str(tenantId))).collect(Collectors.toList()));
    }

    @PostMapping("/admission/registration")
    public Map<String, Object> registration(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId,
                                            @RequestHeader("userId") Integer userId) {
        if (blank(body.get("cardNo")) || Records.first("outpatientType", "outpatientType", body.get("outpatientType")) == null) {
            return Records.fail("证件号或问诊类型有误");
        }
        Map<String, Object> patient = one("patient", "cardNo", body.get("cardNo"), tenantId);
        if (patient == null) {
            return Records.fail("证件号" + body.get("cardNo") + "未建档");
        }
        Map<String, Object> admission = new LinkedHashMap<>();
        admission.put("id", Records.next());
        admission.put("outpatientNo", "MZ" + admission.get("id"));
        admission.put("tenantId", tenantId);
        admission.put("patientId", patient.get("id"));
        admission.put("patientName", patient.get("name"));
        admission.put("patientCardNo", body.get("cardNo"));
        admission.put("age", body.get("age"));
        admission.put("birthday", body.get("birthday"));
        admission.put("outpatientType", body.get("outpatientType"));
        admission.put("outpatientTypeName", body.get("outpatientTypeName"));
        admission.put("status", 1);
        admission.put("source", body.get("source"));
        admission.put("createId", userId);
        admission.put("regTime", now());
        Records.add("admission", admission);
        return Records.ok(admission);
    }

    @PostMapping("/admission/queryByOutpatientNo")
    public Map<String, Object> queryByOutpatientNo(@RequestParam("outpatientNo") String outpatientNo, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> admission = one("admission", "outpatientNo", outpatientNo, tenantId);
        if (admission != null) {
            return Records.ok(admission);
        }
        // 前台没有的门诊号：取自助机的就诊记录
        return visits().stream().filter(v -> outpatientNo.equals(v.get("outpatientNo"))).findFirst()
                .map(v -> Records.ok(v.get("admission"))).orElse(Records.ok(null));
    }

    @PostMapping("/admission/updateById")
    public synchronized Map<String, Object> updateById(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> admission = one("admission", "outpatientNo", body.get("outpatientNo"), tenantId);
        if (admission == null) {
            return Records.fail("挂号信息不存在");
        }
        body.forEach((k, v) -> {
            if (v != null) {
                admission.put(k, v);
            }
        });
        return Records.ok(null);
    }

    @PostMapping("/admission/archiving")
    public synchronized Map<String, Object> archiving(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> admission = one("admission", "outpatientNo", body.get("outpatientNo"), tenantId);
        if (admission == null) {
            return Records.fail("挂号信息不存在");
        }
        if (Boolean.TRUE.equals(admission.get("archived"))) {
            return Records.fail("该门诊已归档");
        }
        admission.put("archived", true);
        admission.put("archiveSource", body.get("operatorSource"));
        return Records.ok(null);
    }

    @PostMapping("/outpatientType/queryRegFee")
    public Map<String, Object> queryRegFee(@RequestParam("outpatientType") String outpatientType, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> type = Records.first("outpatientType", "outpatientType", outpatientType);
        if (type == null) {
            return Records.ok(null);
        }
        Map<String, Object> reply = new LinkedHashMap<>(type);
        reply.put("tenantId", tenantId);
        return Records.ok(reply);
    }

    @PostMapping("/icd/queryIcdByCode")
    public Map<String, Object> queryIcdByCode(@RequestBody List<String> codes) {
        return Records.ok(Records.of("icd").stream().filter(r -> codes.contains(str(r.get("icdCode")))).collect(Collectors.toList()));
    }

    @PostMapping("/medicalRecord/queryOutpatientInformation")
    public Map<String, Object> queryOutpatientInformation(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> admission = one("admission", "outpatientNo", body.get("outpatientNo"), tenantId);
        if (admission == null) {
            return Records.ok(null);
        }
        Map<String, Object> info = new LinkedHashMap<>(admission);
        Map<String, Object> record = Records.first("medicalRecord", "outpatientNo", body.get("outpatientNo"));
        info.put("diagnosis", record == null ? new ArrayList<>() : record.get("diagnosis"));
        return Records.ok(info);
    }

    @PostMapping("/medicalRecord/updateOutpatientMedicalRecords")
    public synchronized Map<String, Object> updateOutpatientMedicalRecords(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (one("admission", "outpatientNo", body.get("outpatientNo"), tenantId) == null) {
            return Records.fail("挂号信息不存在");
        }
        Records.of("medicalRecord").removeIf(r -> Objects.equals(r.get("outpatientNo"), body.get("outpatientNo")));
        Records.add("medicalRecord", body);
        return Records.ok(null);
    }

    @PostMapping("/prescription/checkPrescription")
    public Map<String, Object> checkPrescription(@RequestBody Map<String, Object> body) {
        List<String> warnings = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Map<String, Object> drug : drugs(body)) {
            // 门诊处方一般不超过7日用量；同一药品不得重复开具
            if (!blank(drug.get("medicationDays")) && dec(drug.get("medicationDays")).intValue() > 7) {
                warnings.add(drug.get("drugName") + "用药天数超过7天");
            }
            if (seen.contains(str(drug.get("drugNo")))) {
                warnings.add(drug.get("drugName") + "重复用药");
            }
            seen.add(str(drug.get("drugNo")));
        }
        if (warnings.isEmpty()) {
            return Records.ok(null);
        }
        Map<String, Object> reply = Records.fail("合理用药提示");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("level", "warning");
        data.put("warnings", warnings);
        reply.put("data", data);
        return reply;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> drugs(Map<String, Object> body) {
        Object drugs = body.get("drugs");
        return drugs instanceof List ? (List<Map<String, Object>>) drugs : new ArrayList<>();
    }

    @PostMapping("/prescription/savePrescription")
    public synchronized Map<String, Object> savePrescription(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (blank(body.get("mainId")) || blank(body.get("outpatientNo")) || drugs(body).isEmpty()) {
            return Records.fail("处方信息不完整");
        }
        Map<String, Object> prescription = new LinkedHashMap<>(body);
        prescription.put("prescriptionNo", "CF" + Records.next());
        prescription.put("tenantId", tenantId);
        prescription.put("status", "saved");
        Records.add("prescription", prescription);
        // 每张处方生成一笔待缴费订单
        BigDecimal amount = BigDecimal.ZERO;
        for (Map<String, Object> drug : drugs(body)) {
            amount = amount.add(blank(drug.get("totalDrugAmount"))
                    ? dec(drug.get("drugPriceAmount")).multiply(dec(drug.get("quantity"))) : dec(drug.get("totalDrugAmount")));
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", "DD" + Records.next());
        order.put("tenantId", tenantId);
        order.put("mainId", body.get("mainId"));
        order.put("outpatientNo", body.get("outpatientNo"));
        order.put("prescriptionNo", prescription.get("prescriptionNo"));
        order.put("orderType", 1);
        order.put("amount", amount);
        order.put("paymentStatus", 0);
        Records.add("order", order);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("prescriptionNo", prescription.get("prescriptionNo"));
        data.put("mainId", body.get("mainId"));
        data.put("orderNo", order.get("orderNo"));
        return Records.ok(data);
    }

    private static Map<String, Object> prescriptionOf(Map<String, Object> body, Integer tenantId) {
        return one("prescription", "prescriptionNo", body.get("prescriptionNo"), tenantId);
    }

    /** Voids the prescriptions given, unless one is already dispensed or paid. */
    private static Map<String, Object> voidPrescriptions(List<Map<String, Object>> list) {
        if (list.isEmpty()) {
            return Records.fail("处方不存在");
        }
        for (Map<String, Object> p : list) {
            Map<String, Object> order = Records.first("order", "prescriptionNo", p.get("prescriptionNo"));
            if ("dispensed".equals(p.get("status")) || (order != null && Objects.equals(str(order.get("paymentStatus")), "1"))) {
                return Records.fail("处方" + p.get("prescriptionNo") + "已缴费或已发药，不能删除");
            }
        }
        list.forEach(p -> {
            p.put("status", "deleted");
            Records.find("order", "prescriptionNo", p.get("prescriptionNo")).forEach(o -> o.put("paymentStatus", -1));
        });
        return Records.ok(list.stream().map(p -> p.get("prescriptionNo")).collect(Collectors.toList()));
    }

    @PostMapping("/prescription/deletePrescriptionsByNo")
    public synchronized Map<String, Object> deletePrescriptionsByNo(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> p = prescriptionOf(body, tenantId);
        return voidPrescriptions(p == null || "deleted".equals(p.get("status")) ? new ArrayList<>() : Arrays.asList(p));
    }

    @PostMapping("/prescription/deletePrescriptionsByMainId")
    public synchronized Map<String, Object> deletePrescriptionsByMainId(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        return voidPrescriptions(Records.find("prescription", "mainId", body.get("mainId")).stream()
                .filter(p -> Objects.equals(str(p.get("tenantId")), str(tenantId)) && !"deleted".equals(p.get("status")))
                .collect(Collectors.toList()));
    }

    @PostMapping("/prescription/dispenseMedicine")
    public synchronized Map<String, Object> dispenseMedicine(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId,
                                                             @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName) {
        Map<String, Object> p = prescriptionOf(body, tenantId);
        if (p == null && visitOfPrescription(body.get("prescriptionNo")) != null) {
            return dispenseVisitPrescription(body, userId);
        }
        Map<String, Object> order = p == null ? null : Records.first("order", "prescriptionNo", p.get("prescriptionNo"));
        if (p == null || !"saved".equals(p.get("status")) || order != null && "2".equals(str(order.get("paymentStatus")))) {
            return Records.fail("处方不存在、已退费或不可发药");
        }
        p.put("status", "dispensed");
        p.put("dispenser", URLDecoder.decode(userName, StandardCharsets.UTF_8));
        return Records.ok(p.get("prescriptionNo"));
    }

    @PostMapping("/prescription/withdrawalOfMedication")
    public synchronized Map<String, Object> withdrawalOfMedication(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> p = prescriptionOf(body, tenantId);
        if (p == null || !"dispensed".equals(p.get("status"))) {
            return Records.fail("处方未发药，不能退药");
        }
        p.put("status", "saved");
        return Records.ok(p.get("prescriptionNo"));
    }

    @PostMapping("/prescription/checkObtainDrug")
    public Map<String, Object> checkObtainDrug(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (blank(body.get("patientId"))) {
            return Records.fail("患者id不能为空");
        }
        List<Object> visits = Records.find("admission", "patientId", body.get("patientId")).stream()
                .map(a -> a.get("outpatientNo")).collect(Collectors.toList());
        Object codes = body.get("drugCodes");
        List<Map<String, Object>> obtained = new ArrayList<>();
        for (Map<String, Object> p : Records.of("prescription")) {
            if (!visits.contains(p.get("outpatientNo")) || "deleted".equals(p.get("status"))) {
                continue;
            }
            for (Map<String, Object> drug : drugs(p)) {
                if (!(codes instanceof List) || ((List<?>) codes).contains(drug.get("drugNo"))) {
                    Map<String, Object> row = new LinkedHashMap<>(drug);
                    row.put("prescriptionNo", p.get("prescriptionNo"));
                    row.put("outpatientNo", p.get("outpatientNo"));
                    obtained.add(row);
                }
            }
        }
        return Records.ok(obtained);
    }

    @PostMapping("/prescription/updateExamineStatus")
    public synchronized Map<String, Object> updateExamineStatus(@RequestBody Map<String, Object> body) {
        Map<String, Object> p = Records.first("prescription", "prescriptionNo", body.get("prescriptionNo"));
        if (p == null || blank(body.get("examineStatus"))) {
            return Records.fail("处方不存在或审核状态为空");
        }
        p.put("examineStatus", body.get("examineStatus"));
        return Records.ok(p.get("prescriptionNo"));
    }

    @PostMapping("/order/queryOrderByMainIdAndOutNo")
    public Map<String, Object> queryOrderByMainIdAndOutNo(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        return Records.ok(Records.find("order", "outpatientNo", body.get("outpatientNo")).stream()
                .filter(o -> Objects.equals(str(o.get("tenantId")), str(tenantId)) && Objects.equals(str(o.get("paymentStatus")), "0"))
                .filter(o -> blank(body.get("mainId")) || Objects.equals(str(o.get("mainId")), str(body.get("mainId"))))
                .filter(o -> blank(body.get("orderType")) || Objects.equals(str(o.get("orderType")), str(body.get("orderType"))))
                .collect(Collectors.toList()));
    }

    /** A charge (pay order) over the orders in orderNoList. */
    private static Map<String, Object> charge(Map<String, Object> body, Integer tenantId) {
        Object list = body.get("orderNoList");
        if (!(list instanceof List) || ((List<?>) list).isEmpty()) {
            return null;
        }
        BigDecimal amount = BigDecimal.ZERO;
        for (Object no : (List<?>) list) {
            Map<String, Object> order = one("order", "orderNo", no, tenantId);
            if (order == null || !Objects.equals(str(order.get("paymentStatus")), "0")) {
                return null;
            }
            amount = amount.add(dec(order.get("amount")));
        }
        Map<String, Object> charge = new LinkedHashMap<>();
        charge.put("payOrderNo", "PO" + Records.next());
        charge.put("transactionNumber", "TN" + Records.next());
        charge.put("tenantId", tenantId);
        charge.put("orderNoList", list);
        charge.put("amount", amount);
        charge.put("payOrderName", body.get("payOrderName"));
        charge.put("status", "unpaid");
        return Records.add("charge", charge);
    }

    @PostMapping("/order/orderCharge")
    public synchronized Map<String, Object> orderCharge(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> charge = charge(body, tenantId);
        if (charge == null) {
            return Records.fail("订单不存在或已缴费");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("transactionNumber", charge.get("transactionNumber"));
        data.put("payOrderNo", charge.get("payOrderNo"));
        return Records.ok(data);
    }

    /** Marks a charge and its orders paid. */
    private static Map<String, Object> pay(Object payOrderNo, Integer tenantId, Object paymentMethod, BigDecimal amount) {
        Map<String, Object> charge = one("charge", "payOrderNo", payOrderNo, tenantId);
        if (charge == null || !"unpaid".equals(charge.get("status"))) {
            return Records.fail("支付订单不存在或已支付");
        }
        if (amount != null && dec(charge.get("amount")).compareTo(amount) != 0) {
            return Records.fail("支付金额与订单金额不符");
        }
        for (Object no : (List<?>) charge.get("orderNoList")) {
            if (!Objects.equals(str(one("order", "orderNo", no, tenantId).get("paymentStatus")), "0")) {
                return Records.fail("订单" + no + "已缴费或已作废");
            }
        }
        charge.put("status", "paid");
        charge.put("paymentMethod", paymentMethod);
        for (Object no : (List<?>) charge.get("orderNoList")) {
            Map<String, Object> order = one("order", "orderNo", no, tenantId);
            order.put("paymentStatus", 1);
        }
        return null;
    }

    @PostMapping("/order/payment")
    public synchronized Map<String, Object> payment(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> refused = pay(body.get("payOrderNo"), tenantId, body.get("paymentMethod"),
                blank(body.get("amount")) ? null : dec(body.get("amount")));
        if (refused != null) {
            return refused;
        }
        Map<String, Object> charge = one("charge", "payOrderNo", body.get("payOrderNo"), tenantId);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payOrderNo", charge.get("payOrderNo"));
        data.put("amount", charge.get("amount"));
        return Records.ok(data);
    }

    @PostMapping("/order/hsPayment")
    public synchronized Map<String, Object> hsPayment(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> refused = pay(body.get("payOrderNo"), tenantId, body.get("paymentMethod"), null);
        if (refused != null) {
            return refused;
        }
        Map<String, Object> charge = one("charge", "payOrderNo", body.get("payOrderNo"), tenantId);
        charge.put("setlId", "SETL" + Records.next());
        charge.put("hs", true);
        return Records.ok(charge.get("setlId"));
    }

    @PostMapping("/order/ihosHsPreparePayment")
    public synchronized Map<String, Object> ihosHsPreparePayment(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (blank(body.get("mdtrtCertNo"))) {
            return Records.fail("就诊凭证编号不能为空");
        }
        Map<String, Object> charge = charge(body, tenantId);
        if (charge == null) {
            return Records.fail("订单不存在或已缴费");
        }
        charge.put("settlementMethod", body.get("settlementMethod"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payOrderNo", charge.get("payOrderNo"));
        data.put("transactionNumber", charge.get("transactionNumber"));
        data.put("settlementMethod", body.get("settlementMethod"));
        data.put("amount", charge.get("amount"));
        return Records.ok(data);
    }

    @PostMapping("/order/queryOrderByNumber")
    public Map<String, Object> queryOrderByNumber(@RequestParam("transactionNumber") String transactionNumber, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> charge = one("charge", "transactionNumber", transactionNumber, tenantId);
        List<Map<String, Object>> records = new ArrayList<>();
        if (charge != null && "paid".equals(charge.get("status"))) {
            for (Object no : (List<?>) charge.get("orderNoList")) {
                Map<String, Object> record = new LinkedHashMap<>();
                record.put("orderNo", no);
                record.put("payOrderNo", charge.get("payOrderNo"));
                record.put("transactionNumber", transactionNumber);
                record.put("amount", one("order", "orderNo", no, tenantId).get("amount"));
                records.add(record);
            }
        }
        return Records.ok(records);
    }

    /** Refunds a paid charge; hs tells an insurance settlement from a self-paid one. */
    private static Map<String, Object> refund(Object payOrderNo, Integer tenantId, boolean hs) {
        Map<String, Object> charge = one("charge", "payOrderNo", payOrderNo, tenantId);
        if (charge == null || !"paid".equals(charge.get("status")) || hs != Boolean.TRUE.equals(charge.get("hs"))) {
            return Records.fail("支付订单不存在或不可退款");
        }
        charge.put("status", "refunded");
        for (Object no : (List<?>) charge.get("orderNoList")) {
            one("order", "orderNo", no, tenantId).put("paymentStatus", 2);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payOrderNo", charge.get("payOrderNo"));
        data.put("orderNoList", charge.get("orderNoList"));
        data.put("refundAmount", charge.get("amount"));
        return Records.ok(data);
    }

    @PostMapping("/order/refund")
    public synchronized Map<String, Object> refund(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        return refund(body.get("payOrderNo"), tenantId, false);
    }

    @PostMapping("/order/hsRefund")
    public synchronized Map<String, Object> hsRefund(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        return refund(body.get("payOrderNo"), tenantId, true);
    }

    @PostMapping("/order/ihosHsRefund")
    public synchronized Map<String, Object> ihosHsRefund(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        return refund(body.get("payOrderNo"), tenantId, true);
    }

    // 门诊记录与医保移动支付：预支付单（与 hs-service 的 6201 订单同为医保平台的订单）、购药记录、问卷记录、问诊视频，按所收内容保存并据此应答

    /** PageInfo 形状：list、total、pageNum、pageSize */
    static Map<String, Object> page(List<Map<String, Object>> all, Object pageNum, Object pageSize) {
        int num = pageNum == null ? 1 : Integer.parseInt(String.valueOf(pageNum));
        int size = pageSize == null ? 10 : Integer.parseInt(String.valueOf(pageSize));
        Map<String, Object> page = new LinkedHashMap<>();
        page.put("total", all.size());
        page.put("pageNum", num);
        page.put("pageSize", size);
        page.put("list", all.stream().skip((long) (num - 1) * size).limit(size).collect(Collectors.toList()));
        return page;
    }

    @PostMapping("/hs/moveHsPreparePayment")
    public Map<String, Object> moveHsPreparePayment(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        if (dto.get("outpatientNo") == null || dto.get("orderNoList") == null) {
            return Records.fail("门诊号和订单号不可为空");
        }
        Map<String, Object> pay = new LinkedHashMap<>(dto);
        pay.put("tenantId", tenantId);
        pay.put("payOrdId", "ORD" + Records.next());
        pay.put("ordStas", "1");
        Records.add("prepay", pay);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("payOrdId", pay.get("payOrdId"));
        data.put("outpatientNo", dto.get("outpatientNo"));
        data.put("totalAmount", dto.get("totalAmount"));
        return Records.ok(data);
    }

    private static Map<String, Object> orderInfo(Map<String, Object> pay) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("ordStas", pay.get("ordStas"));
        data.put("payOrdId", pay.get("payOrdId"));
        data.put("medOrgOrd", pay.get("outpatientNo"));
        data.put("feeSumamt", String.valueOf(pay.get("totalAmount")));
        data.put("ownPayAmt", str(pay.get("ownPayAmt")));
        data.put("psnAcctPay", str(pay.get("psnAcctPay")));
        data.put("fundPay", str(pay.get("fundPay")));
        data.put("extData", pay.get("extData"));
        return data;
    }

    @PostMapping("/hs/moveOrderInfo")
    public Map<String, Object> moveOrderInfo(@RequestBody Map<String, Object> req, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> pay = Records.first("prepay", "payOrdId", req.get("payOrdId"));
        return pay == null ? Records.fail("支付订单不存在") : Records.ok(orderInfo(pay));
    }

    /** 回调改订单状态：支付 6、退款 7 */
    private static Map<String, Object> notifyStatus(Map<String, Object> req, String status) {
        Map<String, Object> pay = Records.first("prepay", "payOrdId", req.get("payOrdId"));
        if (pay == null) {
            return Records.fail("支付订单不存在");
        }
        synchronized (Records.class) {
            pay.put("ordStas", status);
            if (req.get("extData") != null) {
                pay.put("extData", req.get("extData"));
            }
        }
        return Records.ok(orderInfo(pay));
    }

    /** 支付即结算：平台不持有报销目录，基金不支付；用个人账户（acctUsedFlag 1）时由账户支付，否则付现金 */
    @PostMapping("/hs/payNotify")
    public Map<String, Object> payNotify(@RequestBody Map<String, Object> req, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> pay = Records.first("prepay", "payOrdId", req.get("payOrdId"));
        if (pay != null) {
            boolean acct = "1".equals(pay.get("acctUsedFlag"));
            pay.put("fundPay", BigDecimal.ZERO);
            pay.put("psnAcctPay", acct ? dec(pay.get("totalAmount")) : BigDecimal.ZERO);
            pay.put("ownPayAmt", acct ? BigDecimal.ZERO : dec(pay.get("totalAmount")));
        }
        return notifyStatus(req, "6");
    }

    @PostMapping("/hs/refundNotify")
    public Map<String, Object> refundNotify(@RequestBody Map<String, Object> req, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> pay = Records.first("prepay", "payOrdId", req.get("payOrdId"));
        if (pay != null && !"6".equals(pay.get("ordStas"))) {
            return Records.fail("订单未支付，不能退款");
        }
        return notifyStatus(req, "7");
    }

    private static List<Map<String, Object>> purchasesOf(String drugsId) {
        List<String> ids = Arrays.asList(String.valueOf(drugsId).split(","));
        return Records.of("purchase").stream().filter(p -> ids.contains(String.valueOf(p.get("drugsId"))))
                .collect(Collectors.toList());
    }

    @GetMapping("/drugStatistics/drugSell")
    public Map<String, Object> drugSell(@RequestParam("drugsId") String drugsId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String id : drugsId.split(",")) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("drugsId", id);
            row.put("sellNum", purchasesOf(id).size());
            list.add(row);
        }
        return Records.ok(list);
    }

    @PostMapping("/drugStatistics/purchaseMedicine")
    public Map<String, Object> purchaseMedicine(@RequestBody Map<String, Object> dto) {
        if (dto.get("drugsId") == null || dto.get("patientName") == null) {
            return Records.fail("药品和患者不可为空");
        }
        Map<String, Object> p = new LinkedHashMap<>(dto);
        p.put("id", Records.next());
        return Records.ok(Records.add("purchase", p));
    }

    @PostMapping("/drugStatistics/list")
    public Map<String, Object> list(@RequestBody Map<String, Object> dto) {
        List<Map<String, Object>> all = Records.of("purchase").stream()
                .filter(p -> dto.get("drugsId") == null || purchasesOf(String.valueOf(dto.get("drugsId"))).contains(p))
                .filter(p -> matches(p, dto, "patientName")).collect(Collectors.toList());
        return Records.ok(page(all, dto.get("pageNum"), dto.get("pageSize")));
    }

    @GetMapping("/drugStatistics/selectPatientList")
    public Map<String, Object> selectPatientList(@RequestParam("drugsId") String drugsId) {
        return Records.ok(purchasesOf(drugsId).stream().map(p -> p.get("patientName")).distinct().collect(Collectors.toList()));
    }

    /** 未缴费的预支付单即待执行项目 */
    @PostMapping("/treatmentItems/queryTreatmentItemByOutpatientNo")
    public Map<String, Object> queryTreatmentItemByOutpatientNo(@RequestBody Map<String, Object> param) {
        if (param.get("outpatientNo") == null) {
            return Records.fail("门诊号不可为空");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> p : Records.find("prepay", "outpatientNo", param.get("outpatientNo"))) {
            // 6201 费用上传的订单不带 orderNoList
            if ("1".equals(p.get("ordStas")) && p.get("orderNoList") instanceof List) {
                for (Object orderNo : (List<?>) p.get("orderNoList")) {
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("outpatientNo", p.get("outpatientNo"));
                    item.put("orderNo", orderNo);
                    item.put("payOrdId", p.get("payOrdId"));
                    items.add(item);
                }
            }
        }
        return Records.ok(items);
    }

    @PostMapping("/treatmentItems/queryOutpatientDetail")
    public Map<String, Object> queryOutpatientDetail(@RequestBody Map<String, Object> param) {
        if (param.get("outpatientNo") == null) {
            return Records.fail("门诊号不可为空");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("outpatientNo", param.get("outpatientNo"));
        detail.put("orders", Records.find("prepay", "outpatientNo", param.get("outpatientNo")));
        detail.put("videos", Records.find("video", "outpatientNo", param.get("outpatientNo")));
        return Records.ok(detail);
    }

    /** 代办事项：租户下未缴费的预支付单 */
    @PostMapping("/commissionRecord/queryRecord")
    public Map<String, Object> queryRecord(@RequestBody Map<String, Object> param) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> p : Records.of("prepay")) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("tenantId", p.get("tenantId"));
            r.put("outpatientNo", p.get("outpatientNo"));
            r.put("patientName", p.get("patientName"));
            r.put("type", "待缴费");
            r.put("content", p.get("payOrderName"));
            r.put("status", "1".equals(p.get("ordStas")) ? 0 : 1);
            if (matches(r, param, "tenantId", "outpatientNo", "status")) {
                all.add(r);
            }
        }
        return Records.ok(page(all, param.get("pageNum"), param.get("pageSize")));
    }

    @PostMapping("/studioQuestionnaireRecord/pageList")
    public Map<String, Object> pageList(@RequestBody Map<String, Object> param) {
        List<Map<String, Object>> all = Records.of("questionnaire").stream()
                .filter(r -> !"1".equals(String.valueOf(r.get("delFlag"))))
                .filter(r -> matches(r, param, "tenantId", "studioId", "patientId", "questionnaireId"))
                .collect(Collectors.toList());
        return Records.ok(page(all, param.get("pageNum"), param.get("pageSize")));
    }

    @PostMapping("/studioQuestionnaireRecord/saveOrEdit")
    public Map<String, Object> saveOrEdit(@RequestBody Map<String, Object> param) {
        if (param.get("id") == null) {
            Map<String, Object> r = new LinkedHashMap<>(param);
            r.put("id", Records.next());
            return Records.ok(Records.add("questionnaire", r));
        }
        Map<String, Object> r = Records.first("questionnaire", "id", param.get("id"));
        if (r == null) {
            return Records.fail("问卷记录不存在");
        }
        synchronized (Records.class) {
            param.forEach((k, v) -> {
                if (v != null) {
                    r.put(k, v);
                }
            });
        }
        return Records.ok(r);
    }

    @PostMapping("/outInterrogationVideo/add")
    public Map<String, Object> addVideo(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> v = new LinkedHashMap<>(dto);
        v.put("id", Records.next());
        v.put("tenantId", tenantId);
        return Records.ok(Records.add("video", v));
    }

    @PostMapping("/outInterrogationVideo/queryVideoList")
    public Map<String, Object> queryVideoList(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        if (dto.get("outpatientNo") == null) {
            return Records.fail("门诊号不可为空");
        }
        return Records.ok(Records.find("video", "outpatientNo", dto.get("outpatientNo")).stream()
                .filter(v -> matches(v, dto, "videoType", "taskId")).collect(Collectors.toList()));
    }

    // 自助机：门诊业务数据以 outpatient-visits.json（门诊系统已有的就诊）起步，存于 Records 的 "visit"
    static List<Map<String, Object>> visits() {
        return Records.load("visit", "/outpatient-visits.json");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> partsOf(Map<String, Object> visit, String part) {
        return (List<Map<String, Object>>) visit.get(part);
    }

    /** 处方号所在的就诊 */
    static Map<String, Object> visitOfPrescription(Object prescriptionNo) {
        return visits().stream().filter(v -> partsOf(v, "prescriptions").stream()
                .anyMatch(p -> String.valueOf(prescriptionNo).equals(p.get("prescriptionNo")))).findFirst().orElse(null);
    }

    @PostMapping("/prescription/queryPrescriptionsByNo")
    public Map<String, Object> queryPrescriptionsByNo(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> visit = visitOfPrescription(dto.get("prescriptionNo"));
        if (visit == null) {
            return Records.fail("处方不存在");
        }
        return Records.ok(partsOf(visit, "prescriptions").stream().filter(p -> dto.get("prescriptionNo").equals(p.get("prescriptionNo")))
                .findFirst().orElse(null));
    }

    @PostMapping("/order/queryOrderByPresNoAndOutNo")
    public Map<String, Object> queryOrderByPresNoAndOutNo(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        List<Map<String, Object>> orders = new ArrayList<>();
        visits().forEach(v -> partsOf(v, "orders").stream().filter(o -> matches(o, dto, "outpatientNo", "prescriptionNo")).forEach(orders::add));
        return Records.ok(orders);
    }

    @PostMapping("/medicalRecord/queryOutpatientMedicalRecords")
    public Map<String, Object> queryOutpatientMedicalRecords(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> visit = dto.get("outpatientNo") != null
                ? visits().stream().filter(v -> dto.get("outpatientNo").equals(v.get("outpatientNo"))).findFirst().orElse(null)
                : visitOfPrescription(dto.get("prescriptionNo"));
        return visit == null ? Records.fail("病历不存在") : Records.ok(visit.get("medicalRecord"));
    }

    /** 自助机发药：门诊记录里的处方，其订单改为已发药（20） */
    Map<String, Object> dispenseVisitPrescription(Map<String, Object> dto, Integer userId) {
        Map<String, Object> visit = visitOfPrescription(dto.get("prescriptionNo"));
        if (visit == null) {
            return Records.fail("处方不存在");
        }
        synchronized (Records.class) {
            for (Map<String, Object> o : partsOf(visit, "orders")) {
                if (dto.get("prescriptionNo").equals(o.get("prescriptionNo"))) {
                    if (Integer.valueOf(20).equals(o.get("deliveryStatus"))) {
                        return Records.fail("处方已发药");
                    }
                    o.put("deliveryStatus", 20);
                }
            }
            partsOf(visit, "prescriptions").stream().filter(p -> dto.get("prescriptionNo").equals(p.get("prescriptionNo")))
                    .forEach(p -> p.put("deliveryStatus", 20));
        }
        Map<String, Object> record = new LinkedHashMap<>(dto);
        record.put("userId", userId);
        return Records.ok(Records.add("dispense", record));
    }

    /** 外部挂号：记下挂号并给出门诊号 */
    @PostMapping("/admission/externalRegistration")
    public Map<String, Object> externalRegistration(@RequestBody Map<String, Object> dto) {
        if (dto.get("patientName") == null || dto.get("deptId") == null) {
            return Records.fail("患者姓名和科室不能为空");
        }
        Map<String, Object> row = new LinkedHashMap<>(dto);
        row.put("outpatientNo", "MZ" + Records.next());
        return Records.ok(Records.add("registration", row));
    }

    /** 科室的门诊类型：所持门诊类型中开在所问科室（deptIds）的 */
    @PostMapping("/outpatientType/queryOutpatientTypeByName")
    public Map<String, Object> queryOutpatientTypeByName(@RequestBody Map<String, Object> dto) {
        List<String> deptIds = dto.get("deptIds") instanceof List ? ((List<?>) dto.get("deptIds")).stream().map(String::valueOf).collect(Collectors.toList()) : new ArrayList<>();
        return Records.ok(Records.of("outpatientType").stream()
                .filter(t -> Arrays.stream(str(t.get("deptIds")).split(",")).anyMatch(deptIds::contains)).collect(Collectors.toList()));
    }

    /** 处方所属的挂号：取自带处方号的挂号记录 */
    @GetMapping("/admission/queryAdmissionByPrescriptionNo")
    public Map<String, Object> queryAdmissionByPrescriptionNo(@RequestParam String prescriptionNo) {
        Map<String, Object> registration = Records.first("registration", "prescriptionNo", prescriptionNo);
        return registration == null ? Records.fail("未查询到处方" + prescriptionNo + "的挂号信息") : Records.ok(registration);
    }

    /** 代煎处方面单：由该门诊号的挂号记录组成 */
    @GetMapping("/v1/tisane/select/printDetail")
    public Map<String, Object> tisanePrintDetail(@RequestHeader(value = "tenantId", required = false) Integer tenantId,
                                                 @RequestParam(required = false) String prescriptionNo,
                                                 @RequestParam(required = false) String outpatientNo) {
        Map<String, Object> registration = Records.first("registration", "outpatientNo", outpatientNo);
        if (registration == null || prescriptionNo == null) {
            return Records.fail("未查询到代煎处方");
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("prescriptionNo", prescriptionNo);
        detail.put("outpatientNo", outpatientNo);
        detail.put("tenantId", tenantId);
        detail.put("patientName", registration.get("patientName"));
        detail.put("sex", registration.get("sex"));
        detail.put("phone", registration.get("phone"));
        return Records.ok(detail);
    }

    // 体检: 测量数据按 id 保存，身份证号取自 sfz.idnumber
    @PostMapping("/checkup/saveAllMeasurementData")
    public Map<String, Object> saveAllMeasurementData(@RequestBody Map<String, Object> body) {
        Object sfz = body.get("sfz");
        Object idCard = sfz instanceof Map ? ((Map<?, ?>) sfz).get("idnumber") : null;
        if (idCard == null) {
            return Records.fail("身份证号不能为空");
        }
        body.put("id", Records.next());
        body.put("idCard", idCard);
        return Records.ok(Records.add("checkup", body));
    }

    @GetMapping("/checkup/queryCheckupAllInfo")
    public Map<String, Object> queryCheckupAllInfo(@RequestParam(value = "id", required = false) Long id) {
        Map<String, Object> found = Records.first("checkup", "id", id);
        return found == null ? Records.fail("体检记录不存在") : Records.ok(found);
    }

    @GetMapping("/checkup/CheckupMainRecord")
    public Map<String, Object> checkupMainRecord(@RequestParam(value = "idCard", required = false) String idCard) {
        return Records.ok(Records.find("checkup", "idCard", idCard));
    }

    // 体检登记表: 有 id 则修改，否则新增
    @PostMapping("/checkup/insertCheckupRegForm")
    public synchronized Map<String, Object> insertCheckupRegForm(@RequestBody Map<String, Object> body) {
        if (body.get("idCardNumber") == null) {
            return Records.fail("证件号不能为空");
        }
        Map<String, Object> old = body.get("id") == null ? null : Records.first("checkupRegForm", "id", body.get("id"));
        if (old != null) {
            body.forEach((k, v) -> { if (v != null) old.put(k, v); });
            return Records.ok(old);
        }
        body.put("id", Records.next());
        return Records.ok(Records.add("checkupRegForm", body));
    }

    @GetMapping("/checkup/findOneByIdCardNumber")
    public Map<String, Object> findOneByIdCardNumber(@RequestParam(value = "idCardNumber", required = false) String idCardNumber) {
        return Records.ok(Records.first("checkupRegForm", "idCardNumber", idCardNumber));
    }

    // 极速开方: 挂号 -> 病历 -> 诊断 -> 推送
    @PostMapping("/admission/quickTreatement")
    public Map<String, Object> quickTreatement(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId,
                                               @RequestHeader("userId") Integer userId, @RequestHeader("userName") String userName) {
        if (body.get("patientName") == null) {
            return Records.fail("患者姓名不能为空");
        }
        body.put("outpatientNo", "MZ" + Records.next());
        body.put("tenantId", tenantId);
        body.put("operator", userId + "/" + URLDecoder.decode(userName, StandardCharsets.UTF_8));
        return Records.ok(Records.add("admission", body));
    }

    @PostMapping("/medicalRecord/addOutMedicalRecord")
    public Map<String, Object> addOutMedicalRecord(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (Records.first("admission", "outpatientNo", body.get("outpatientNo")) == null) {
            return Records.fail("挂号记录不存在");
        }
        body.put("tenantId", tenantId);
        return Records.ok(Records.add("medicalRecord", body));
    }

    @PostMapping("/medicalRecord/addDiags")
    public synchronized Map<String, Object> addDiags(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> record = Records.first("medicalRecord", "outpatientNo", body.get("outpatientNo"));
        if (record == null) {
            return Records.fail("病历不存在");
        }
        record.put("diagnosis", body.get("diagnosis"));
        return Records.ok(record);
    }

    @PostMapping("/prescription/uploadChk")
    public Map<String, Object> uploadChk(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId,
                                         @RequestHeader("signNo") String signNo) {
        Map<String, Object> record = Records.first("medicalRecord", "outpatientNo", body.get("outpatientNo"));
        if (record == null || !(record.get("diagnosis") instanceof List) || ((List<?>) record.get("diagnosis")).isEmpty()) {
            return Records.fail("门诊未诊断，不能推送");
        }
        Map<String, Object> prescription = new LinkedHashMap<>(body);
        prescription.putIfAbsent("prescriptionNo", "CF" + Records.next());
        prescription.put("diagnosis", record.get("diagnosis"));
        prescription.put("signNo", signNo);
        prescription.put("status", "pushed");
        return Records.ok(Records.add("prescription", prescription));
    }

    @GetMapping("/prescription/queryPrescriptionsByJSKFNo")
    public Map<String, Object> queryPrescriptionsByJSKFNo(@RequestParam(value = "prescriptionNo", required = false) String prescriptionNo) {
        Map<String, Object> found = Records.first("prescription", "prescriptionNo", prescriptionNo);
        return found == null ? Records.fail("处方不存在") : Records.ok(found);
    }
}
