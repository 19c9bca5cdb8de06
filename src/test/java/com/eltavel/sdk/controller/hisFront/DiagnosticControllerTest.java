/*
 * Checks that diagnoses sent to the front interface by ICD code are stored for a registered visit,
 * and that unknown codes or visits are refused. The stored diagnoses are read back straight from
 * the outpatient stub service. diagnoses builds the request body, and FrontApi supplies the visit
 * and the headers.
 */
package com.eltavel.sdk.controller.hisFront;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class DiagnosticControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Base URL of the stub services, which the test reads directly with RestTemplate to see what
     * the front interface stored.
     */
    @Value("${stubs.url}")
    private String stubs;

    private static Object diagnoses(String outpatientNo, String... codes) {
        StringBuilder list = new StringBuilder();
        for (String code : codes) {
            // A comma goes before every entry but the first, so codes A and B give
            // {"icdCode":"A"},{"icdCode":"B"}.
            list.append(list.length() == 0 ? "" : ",").append("{\"icdCode\":\"").append(code).append("\"}");
        }
        // The number and codes are pasted into the JSON unescaped, so they must not contain
        // quotes.
        return JSON.parseObject("{\"outpatientNo\":\"" + outpatientNo + "\",\"diagnosis\":[" + list + "]}");
    }

    @Test
    void diagnosesAreSavedForAKnownVisit() throws Exception {
        FrontApi api = new FrontApi(mvc);
        String no = api.newVisit().getString("outpatientNo");
        api.send("/diagnostic/updateOutpatientMedicalRecords", diagnoses(no, "J06.900", "I10.X00")).andExpect(jsonPath("$.code").value("1"));
        // outpatient-service now holds the two diagnoses for the visit, named from its ICD catalogue
        HttpHeaders tenant = new HttpHeaders();
        // Tenant 1 is the tenant that FrontApi.send registers the visit under, so the stored
        // record is visible to this query.
        tenant.set("tenantId", "1");
        JSONObject held = JSON.parseObject(new RestTemplate().postForObject(stubs + "/outpatient-service/medicalRecord/queryOutpatientInformation",
                new HttpEntity<>(Collections.singletonMap("outpatientNo", no), tenant), String.class));
        // containsExactly also fixes the order, so the diagnoses must come back in the order they
        // were sent, each named from its code.
        assertThat(held.getJSONObject("data").getJSONArray("diagnosis").toJavaList(JSONObject.class))
                .extracting(d -> d.getString("icdCode") + " " + d.getString("diagnosis")).containsExactly("J06.900 急性上呼吸道感染", "I10.X00 原发性高血压");
    }

    @Test
    void unknownCodesOrAnUnknownVisitAreRefused() throws Exception {
        FrontApi api = new FrontApi(mvc);
        String no = api.newVisit().getString("outpatientNo");
        // Unknown codes alone give the bare message, while a mix of known and unknown codes names
        // the unknown one after a colon. An unknown visit fails at the HIS lookup.
        api.send("/diagnostic/updateOutpatientMedicalRecords", diagnoses(no, "X00")).andExpect(jsonPath("$.msg").value("his未查询到诊断信息"));
        api.send("/diagnostic/updateOutpatientMedicalRecords", diagnoses(no, "J06.900", "X00")).andExpect(jsonPath("$.msg").value("his未查询到诊断信息:X00"));
        api.send("/diagnostic/updateOutpatientMedicalRecords", diagnoses("MZ-none", "J06.900"))
                .andExpect(jsonPath("$.msg").value("his诊断查询信息响应结果失败"));
    }
}
