// Stand-in for the clinical decision support (CDSS) standard API: one signed POST whose method field selects the work; it checks the cdss-auth-v1 signature and answers from the record it is sent, using a small built-in disease table.
package stubs;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class CdssStub {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    /** 疾病 -> 症状关键词、鉴别诊断、西医治疗、中医治疗 */
    private static final Map<String, String[][]> DISEASES = new LinkedHashMap<>();

    static {
        DISEASES.put("急性支气管炎", new String[][]{{"咳嗽", "咳痰"}, {"肺炎", "支气管哮喘"}, {"止咳化痰", "必要时抗感染"}, {"风热犯肺证：桑菊饮加减"}});
        DISEASES.put("上呼吸道感染", new String[][]{{"发热", "咽痛", "鼻塞"}, {"流行性感冒", "急性扁桃体炎"}, {"对症退热", "多饮水休息"}, {"风寒束表证：荆防败毒散加减"}});
        DISEASES.put("急性胃肠炎", new String[][]{{"腹痛", "腹泻", "呕吐"}, {"急性阑尾炎", "细菌性痢疾"}, {"补液", "止泻"}, {"湿热蕴结证：葛根芩连汤加减"}});
        DISEASES.put("偏头痛", new String[][]{{"头痛", "畏光"}, {"紧张型头痛", "蛛网膜下腔出血"}, {"急性期止痛", "规律作息"}, {"肝阳上亢证：天麻钩藤饮加减"}});
    }

    @Value("${cdss.ak}")
    private String ak;

    @Value("${cdss.sk}")
    private String sk;

    @PostMapping("/cdss/cdss/standard/api/v2")
    public Map<String, Object> api(@RequestBody String body, @RequestHeader(value = "Authorization", required = false) String auth) throws Exception {
        if (!BotStub.signedBy(auth, "cdss-auth-v1/" + ak + "/", sk, "/cdss/standard/api/v2", body)) {
            return reply(401, "signature mismatch", null);
        }
        JsonNode req = MAPPER.readTree(body);
        String method = req.path("method").asText();
        JsonNode record = req.path("emr").path("门诊记录").isMissingNode() ? req.path("emr").path("入院记录") : req.path("emr").path("门诊记录");
        String text = record.path("主诉").asText("") + record.path("现病史").asText("");
        List<String> diagnoses = new ArrayList<>();
        for (JsonNode d : record.has("诊断") ? record.path("诊断") : record.path("入院诊断")) {
            diagnoses.add(d.path("诊断项").asText());
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("患者", req.path("emr").path("患者信息").path("姓名").asText(null));
        switch (method) {
            case "cdss-diagnose-portrait":
                List<Map<String, Object>> suspected = new ArrayList<>();
                DISEASES.forEach((name, d) -> {
                    List<String> hits = hits(d, text);
                    if (!hits.isEmpty()) {
                        Map<String, Object> item = new LinkedHashMap<>();
                        item.put("name", name);
                        item.put("evidence", hits);
                        suspected.add(item);
                    }
                });
                result.put("diagnoses", suspected);
                break;
            case "cdss-detail-diagnose":
                result.put("details", perDiagnosis(diagnoses, d -> hits(d, text)));
                break;
            case "cdss-ddx":
                result.put("ddx", perDiagnosis(diagnoses, d -> Arrays.asList(d[1])));
                break;
            case "cdss-treat-platform":
                result.put("plans", perDiagnosis(diagnoses, d -> Arrays.asList(d[2])));
                break;
            case "cdss-tcm":
                result.put("tcm", perDiagnosis(diagnoses, d -> Arrays.asList(d[3])));
                List<String> syndromes = new ArrayList<>();
                record.path("中医证候").forEach(s -> syndromes.add(s.path("名称").asText()));
                result.put("syndromes", syndromes);
                break;
            case "cdss-kb-search":
                List<String> found = new ArrayList<>();
                String query = req.path("query").asText();
                DISEASES.forEach((name, d) -> {
                    if (name.contains(query) || Arrays.asList(d[0]).contains(query)) {
                        found.add(name);
                    }
                });
                result.put("list", found);
                break;
            case "cdss-kb-detail-new":
                String[][] d = DISEASES.get(req.path("id").asText());
                if (d == null) {
                    return reply(404, "knowledge not found: " + req.path("id").asText(), null);
                }
                result.put("name", req.path("id").asText());
                result.put("symptoms", d[0]);
                result.put("ddx", d[1]);
                result.put("treatment", d[2]);
                break;
            default:
                return reply(400, "unknown method: " + method, null);
        }
        return reply(0, "success", result);
    }

    /** 病历文本里出现的该病症状 */
    private static List<String> hits(String[][] disease, String text) {
        List<String> hits = new ArrayList<>();
        for (String k : disease[0]) {
            if (text.contains(k)) {
                hits.add(k);
            }
        }
        return hits;
    }

    private static Map<String, Object> perDiagnosis(List<String> diagnoses, java.util.function.Function<String[][], List<String>> pick) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String name : diagnoses) {
            String[][] d = DISEASES.get(name);
            out.put(name, d == null ? new ArrayList<>() : pick.apply(d));
        }
        return out;
    }

    private static Map<String, Object> reply(int code, String message, Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", code);
        reply.put("message", message);
        reply.put("result", result);
        return reply;
    }
}
