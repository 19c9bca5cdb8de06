/*
 * Tests the decoction endpoints: receiving a prescription with its patient and drug list,
 * numbering new patients per tenant, refusing an empty drug list, and looking up decoction status
 * by phone. Receipts go through receive; the patient, out_prescription and out_prescription_drug
 * tables are then read with JdbcTemplate to check what was stored and how the rows link.
 * Prescription and card numbers are fixed, so tests clear their own rows before sending.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.Map;
import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class TisaneControllerTest {

    /**
     * Template body shared by two tests. The second rewrites tenantId, prescription number and
     * card number with String.replace, which changes every occurrence, including each drug's
     * tenantId.
     */
    private static final String BODY = "{\"receivePrescription\":{\"tenantId\":9,\"prescriptionNo\":\"TT-001\",\"prescriptionStatus\":\"1\"},"
            + "\"receivePatient\":{\"tenantId\":9,\"name\":\"煎药丙\",\"cardNo\":\"TTC1\"},"
            + "\"receiveDrugList\":[{\"drugName\":\"黄芪\",\"specification\":\"10g\",\"singleDose\":\"10\",\"tenantId\":9,\"drugNo\":\"H1\"},"
            + "{\"drugName\":\"当归\",\"specification\":\"6g\",\"singleDose\":\"6\",\"tenantId\":9,\"drugNo\":\"H2\"}]}";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base address of the stub server that the status test pushes data into.
     */
    @Value("${stubs.url}")
    private String stubs;

    private ResultActions receive(String body) throws Exception {
        return mvc.perform(post("/tisane/receive").header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void aDecoctionPrescriptionIsStoredOnce() throws Exception {
        // Removing the prescription, its drugs and the patient first lets the test run again with
        // the same fixed numbers.
        jdbc.update("DELETE FROM out_prescription WHERE prescription_no = 'TT-001'");
        jdbc.update("DELETE FROM out_prescription_drug WHERE prescription_no = 'TT-001'");
        jdbc.update("DELETE FROM patient WHERE card_no = 'TTC1'");
        receive(BODY).andExpect(jsonPath("$.code").value("200"));
        // The receipt created the patient, and name_pinyin holds the initials of the name, JYB.
        Map<String, Object> patient = jdbc.queryForMap("SELECT id, name_pinyin, medical_record_no FROM patient WHERE card_no = 'TTC1'");
        assertThat(patient.get("name_pinyin")).isEqualTo("JYB");
        Map<String, Object> prescription = jdbc.queryForMap("SELECT patient_id, medical_record_no, total_drug_quantity, source FROM out_prescription WHERE prescription_no = 'TT-001'");
        // The prescription links to the new patient by id and copies its medical record number.
        assertThat(prescription.get("patient_id")).isEqualTo(patient.get("id"));
        assertThat(prescription.get("medical_record_no")).isEqualTo(patient.get("medical_record_no"));
        // total_drug_quantity is the number of drug entries, 2, stored as a string.
        assertThat(prescription.get("total_drug_quantity")).isEqualTo("2");
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM out_prescription_drug WHERE prescription_no = 'TT-001'", Integer.class)).isEqualTo(2);
        // The same body again is refused as a duplicate, and no second patient is created.
        receive(BODY).andExpect(jsonPath("$.msg").value("处方重复上传"));
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM patient WHERE card_no = 'TTC1'", Integer.class)).isEqualTo(1);
    }

    @Test
    void aNewPatientTakesTheNumberAfterTheTenantsHighestEvenAfterADeletion() throws Exception {
        // Tenant 19 is cleared so its numbering starts from no rows.
        jdbc.update("DELETE FROM patient WHERE tenant_id = 19");
        for (String who : new String[]{"A", "B", "C"}) {
            // A is deleted before C is received, so C must take the number after the tenant's
            // highest rather than one based on the row count.
            if (who.equals("C")) {
                jdbc.update("DELETE FROM patient WHERE tenant_id = 19 AND card_no = 'TTN-A'");
            }
            jdbc.update("DELETE FROM out_prescription WHERE prescription_no = ?", "TTN-" + who);
            // Each pass rewrites the template into tenant 19 with its own prescription and card,
            // e.g. TTN-B for B.
            receive(BODY.replace("\"tenantId\":9", "\"tenantId\":19").replace("TT-001", "TTN-" + who).replace("TTC1", "TTN-" + who))
                    .andExpect(jsonPath("$.code").value("200"));
        }
        // substring(6) drops the yyMMdd prefix. A got 1000019 (19 plus 1000000) and B got 1000020;
        // with A gone, a count-based number would repeat 1000020, but C gets 1000021.
        assertThat(jdbc.queryForList("SELECT medical_record_no FROM patient WHERE tenant_id = 19 ORDER BY card_no", String.class))
                .extracting(no -> no.substring(6)).containsExactly("1000020", "1000021");
    }

    @Test
    void aPrescriptionWithoutDrugsIsRefused() throws Exception {
        // An empty receiveDrugList is refused with code 400 and this message.
        receive("{\"receivePrescription\":{\"tenantId\":9,\"prescriptionNo\":\"TT-002\"},\"receivePatient\":{\"name\":\"x\"},\"receiveDrugList\":[]}")
                .andExpect(jsonPath("$.code").value("400")).andExpect(jsonPath("$.msg").value("药品数据不能为空"));
    }

    @Test
    void decoctionStatusByPhone() throws Exception {
        LinkedMultiValueMap<String, String> form = new LinkedMultiValueMap<>();
        // The jsondhy form field carries one decoction record for a phone; pushing it to the stub
        // makes it available to the select below.
        form.add("jsondhy", "{\"prescription\":[{\"pspnum\":\"TT-9\",\"phone\":\"13600000009\",\"dose\":\"7\"}],\"drug\":[]}");
        new RestTemplate().postForObject(stubs + "/dh/push", form, String.class);
        // data is checked as text containing the prescription number, not as structured JSON.
        mvc.perform(get("/tisane/select?phone=13600000009").header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.data").value(Matchers.containsString("TT-9")));
        // Without a phone, the refusal text comes back inside data.
        mvc.perform(get("/tisane/select").header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.data").value(Matchers.containsString("手机号不能为空")));
    }
}
