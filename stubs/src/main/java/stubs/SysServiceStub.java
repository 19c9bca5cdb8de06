// Stand-in for the hospital's system microservice (sys-service: drugs, doctors, departments, dictionaries), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/sys-service")
public class SysServiceStub {

    // 药品字典：以 sys-drugs.json（医院维护的药品主数据）起步，存于 Records 的 "sys-drug"
    static synchronized List<Map<String, Object>> drugs() {
        List<Map<String, Object>> drugs = Records.of("sys-drug");
        if (drugs.isEmpty()) {
            try (InputStream in = SysServiceStub.class.getResourceAsStream("/sys-drugs.json")) {
                new ObjectMapper().readValue(in, new TypeReference<List<Map<String, Object>>>() { })
                        .forEach(d -> Records.add("sys-drug", d));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return drugs;
    }

    /** 纳入统计的药品 */
    @GetMapping("/drugStatistics/queryDrugInfo")
    public Map<String, Object> queryDrugInfo() {
        return Records.ok(drugs().stream().filter(d -> Boolean.TRUE.equals(d.get("statistics"))).collect(Collectors.toList()));
    }

    /** 药房药品（自助机药品字典）：按药房、名称检索 */
    @PostMapping("/sysDrug/pharmacyOut/sdkSearch")
    public Map<String, Object> sdkSearch(@RequestBody Map<String, Object> dto) {
        if (dto.get("warehouse") == null) {
            return Records.fail("药房不可为空");
        }
        Object search = dto.get("search");
        return Records.ok(drugs().stream().filter(d -> String.valueOf(dto.get("warehouse")).equals(String.valueOf(d.get("warehouse"))))
                .filter(d -> search == null || String.valueOf(d.get("drugsName")).contains(String.valueOf(search)))
                .collect(Collectors.toList()));
    }
}
