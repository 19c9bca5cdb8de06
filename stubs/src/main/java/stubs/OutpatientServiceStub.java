// Stand-in for the hospital's outpatient microservice (outpatient-service), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/outpatient-service")
public class OutpatientServiceStub {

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

    /** 科室的门诊类型：取自挂到这些科室的记录 */
    @PostMapping("/outpatientType/queryOutpatientTypeByName")
    public Map<String, Object> queryOutpatientTypeByName(@RequestBody Map<String, Object> dto) {
        List<?> deptIds = (List<?>) dto.get("deptIds");
        Map<String, Map<String, Object>> types = new LinkedHashMap<>();
        for (Object deptId : deptIds == null ? new ArrayList<>() : deptIds) {
            for (Map<String, Object> r : Records.find("registration", "deptId", deptId)) {
                Map<String, Object> type = new LinkedHashMap<>();
                type.put("outpatientType", r.get("outpatientType"));
                type.put("outpatientTypeName", r.get("outpatientTypeName"));
                type.put("regFee", r.get("regFee"));
                type.put("deptIds", String.valueOf(deptId));
                type.put("deptNames", r.get("deptName"));
                types.putIfAbsent(deptId + "/" + r.get("outpatientType"), type);
            }
        }
        return Records.ok(new ArrayList<>(types.values()));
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
}
