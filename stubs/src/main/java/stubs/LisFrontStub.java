// Stand-in for the LIS front machine (laboratory information system): answers the lab lines of the HIS application numbers (hisIds) it is asked for, a blood-routine panel per application, results worked out from the hisId, in the {code:"1", body:[...]} shape.
package stubs;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/lis-front")
public class LisFrontStub {

    /** 项目：英文名、中文名、单位、下限、上限 */
    private static final Object[][] PANEL = {
            {"WBC", "白细胞计数", "10^9/L", 3.5, 9.5},
            {"HGB", "血红蛋白", "g/L", 115.0, 150.0},
            {"GLU", "葡萄糖", "mmol/L", 3.9, 6.1}};

    @PostMapping("/lisResultByHisIds")
    @SuppressWarnings("unchecked")
    public Map<String, Object> lisResult(@RequestBody Map<String, Object> request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, Object> dto = (Map<String, Object>) request.get("body");
        List<String> hisIds = dto == null ? null : (List<String>) dto.get("hisIds");
        if (hisIds == null || hisIds.isEmpty()) {
            reply.put("code", "0");
            reply.put("msg", "hisIds不能为空");
            return reply;
        }
        String now = OffsetDateTime.now(ZoneOffset.ofHours(8)).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ"));
        List<Map<String, Object>> body = new ArrayList<>();
        for (String hisId : hisIds) {
            int seed = Math.abs(hisId.hashCode());
            for (Object[] item : PANEL) {
                double low = (Double) item[3], high = (Double) item[4];
                // 结果落在参考范围的 0.5 到 1.5 倍区间，由 hisId 决定
                double value = Math.round((low + (high - low) * ((seed % 21) / 10.0 - 0.5)) * 10) / 10.0;
                seed /= 3;
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("hisid", hisId);
                // Each line gets the same fixed department, doctor, fee name, sample, operators
                // and patient type, unlike a real LIS, which reports what was recorded for that
                // application.
                line.put("department", "检验科");
                line.put("doctor", "检验医生");
                line.put("feename", "血常规+血糖");
                line.put("samplename", "全血");
                line.put("opter", "检验员");
                line.put("auditopter", "审核员");
                line.put("printopter", "自助打印");
                line.put("pattype", "OPD");
                line.put("barcode", "LIS" + hisId);
                line.put("itemename", item[0]);
                line.put("itemcname", item[1]);
                line.put("result", String.valueOf(value));
                line.put("unit", item[2]);
                line.put("state", value < low ? "L" : value > high ? "H" : "N");
                line.put("limit", low + "-" + high);
                // All five times are the moment of the request, so sampling, testing, audit, print
                // and barcode times never differ here.
                for (String d : new String[]{"sampledate", "testtime", "audittime", "printtime", "barcodetime"}) {
                    line.put(d, now);
                }
                body.add(line);
            }
        }
        reply.put("code", "1");
        reply.put("body", body);
        return reply;
    }
}
