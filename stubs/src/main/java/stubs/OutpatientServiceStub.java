// Stand-in for the hospital's outpatient microservice (outpatient-service), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

    // 建档: 同租户同证件号只建一次
    @PostMapping("/patient/insert")
    public synchronized Map<String, Object> patientInsert(@RequestBody Map<String, Object> body, @RequestHeader("tenantId") Integer tenantId) {
        if (body.get("cardNo") == null || body.get("name") == null) {
            return Records.fail("姓名和证件号不能为空");
        }
        for (Map<String, Object> p : Records.find("patient", "cardNo", body.get("cardNo"))) {
            if (tenantId.equals(p.get("tenantId"))) {
                return Records.fail("该证件号已建档");
            }
        }
        body.put("id", Records.next());
        body.put("tenantId", tenantId);
        return Records.ok(Records.add("patient", body).get("id"));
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
        body.put("operator", userId + "/" + userName);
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
