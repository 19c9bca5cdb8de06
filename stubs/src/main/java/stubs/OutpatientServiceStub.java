// Stand-in for the hospital's outpatient microservice (outpatient-service), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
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

    // 门诊记录与医保移动支付：预支付单、购药记录、问卷记录、问诊视频，按所收内容保存并据此应答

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

    /** 条件中非空的字段都相等 */
    static boolean matches(Map<String, Object> row, Map<String, Object> cond, String... fields) {
        for (String f : fields) {
            Object v = cond.get(f);
            if (v != null && !String.valueOf(v).isEmpty() && !Objects.equals(String.valueOf(v), String.valueOf(row.get(f)))) {
                return false;
            }
        }
        return true;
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

    @PostMapping("/hs/payNotify")
    public Map<String, Object> payNotify(@RequestBody Map<String, Object> req, @RequestHeader("tenantId") Integer tenantId) {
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
            if ("1".equals(p.get("ordStas"))) {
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
    static synchronized List<Map<String, Object>> visits() {
        List<Map<String, Object>> visits = Records.of("visit");
        if (visits.isEmpty()) {
            try (InputStream in = OutpatientServiceStub.class.getResourceAsStream("/outpatient-visits.json")) {
                new ObjectMapper().readValue(in, new TypeReference<List<Map<String, Object>>>() { })
                        .forEach(v -> Records.add("visit", v));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return visits;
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

    @GetMapping("/admission/queryByOutpatientNo")
    public Map<String, Object> queryByOutpatientNo(@RequestParam("outpatientNo") String outpatientNo, @RequestHeader("tenantId") Integer tenantId) {
        return visits().stream().filter(v -> outpatientNo.equals(v.get("outpatientNo"))).findFirst()
                .map(v -> Records.ok(v.get("admission"))).orElse(Records.fail("挂号信息不存在"));
    }

    @PostMapping("/medicalRecord/queryOutpatientMedicalRecords")
    public Map<String, Object> queryOutpatientMedicalRecords(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId) {
        Map<String, Object> visit = dto.get("outpatientNo") != null
                ? visits().stream().filter(v -> dto.get("outpatientNo").equals(v.get("outpatientNo"))).findFirst().orElse(null)
                : visitOfPrescription(dto.get("prescriptionNo"));
        return visit == null ? Records.fail("病历不存在") : Records.ok(visit.get("medicalRecord"));
    }

    /** 发药：处方对应订单改为已发药（20） */
    @PostMapping("/prescription/dispenseMedicine")
    public Map<String, Object> dispenseMedicine(@RequestBody Map<String, Object> dto, @RequestHeader("tenantId") Integer tenantId,
                                                @RequestHeader("userId") Integer userId) {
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
}
