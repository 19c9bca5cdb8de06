// Stand-in for the hospital's outpatient microservice (outpatient-service), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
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
}
