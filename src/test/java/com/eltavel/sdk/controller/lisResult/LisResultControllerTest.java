/*
 * Checks the lab-result list for one patient. The endpoint takes the patient's paid treatment
 * items, fetches missing results from the lab front service configured for method 5, stores them
 * with their details, and answers from the stored rows once all exist. item seeds treatment items,
 * list posts the request, and stored counts what was saved for this test's patient.
 */
package com.eltavel.sdk.controller.lisResult;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class LisResultControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${stubs.url}")
    private String stubs;

    /**
     * A patient id between 100000 and 100099999, taken from nanoTime, so rows from other runs
     * rarely share it.
     */
    private final int patient = (int) (System.nanoTime() % 100_000_000L) + 100_000;

    JSONObject list(String body) throws Exception {
        return JSONObject.parseObject(mvc.perform(post("/lis/getLisResultList").contentType(MediaType.APPLICATION_JSON)
                .header("secret_key", "YOUR_SECRET_KEY").content(body)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    /**
     * Every item is for the same outpatient, department, doctor and treatment item. Only the his
     * id and the pay status vary.
     */
    void item(String hisId, String payStatus) {
        jdbc.update("INSERT INTO out_treatment_item (tenant_id, outpatient_no, patient_id, dept_id, dept_name, doctor_id, doctor_name, "
                + "treatment_item_id, treatment_item_name, payment_time, pay_status, his_id) VALUES (1, 'MZ', ?, 3, '内科', 8, '王医生', 41, "
                + "'血常规', '2026-12-17 09:00:00', ?, ?)", patient, payStatus, hisId);
    }

    /**
     * Results are counted by patient. Details are counted through the ids of that patient's
     * results.
     */
    int stored(String table) {
        String where = table.equals("out_lis_result") ? "patient_id = ?"
                : "lis_result_id IN (SELECT id FROM out_lis_result WHERE patient_id = ?)";
        return jdbc.queryForObject("SELECT count(*) FROM " + table + " WHERE " + where, Integer.class, patient);
    }

    @Test
    void resultsMissingLocallyAreFetchedFromTheLisFrontOnceAndStored() throws Exception {
        // Points the method-5 interface of tenant 1 at the stub that answers by his ids.
        jdbc.update("UPDATE out_front_config SET interface_url = ? WHERE tenant_id = 1 AND method = '5'", stubs + "/lis-front/lisResultByHisIds");
        item("A" + patient, "1");
        item("B" + patient, "1");
        // The unpaid item C must be skipped, so only A and B produce results.
        item("C" + patient, "0");
        JSONArray results = list("{\"patientId\":" + patient + "}").getJSONArray("data");
        assertThat(results).hasSize(2);
        JSONObject first = results.getJSONObject(0);
        assertThat(first.getString("hisId")).isIn("A" + patient, "B" + patient);
        assertThat(first).containsEntry("outpatientNo", "MZ").containsEntry("doctorId", 8).containsEntry("itemId", 41);
        // The stub returns three details per result, so two results store six detail rows.
        assertThat(first.getJSONArray("detailList")).hasSize(3);
        assertThat(first.getJSONArray("detailList").getJSONObject(0)).containsEntry("itemCode", "WBC").containsEntry("referrenceRange", "3.5-9.5");
        assertThat(stored("out_lis_result")).isEqualTo(2);
        assertThat(stored("out_lis_result_detail")).isEqualTo(6);
        // 已全部存在时直接取库里的结果，不再新增
        assertThat(list("{\"patientId\":" + patient + "}").getJSONArray("data").getJSONObject(1).getJSONArray("detailList")).hasSize(3);
        assertThat(stored("out_lis_result")).isEqualTo(2);
        assertThat(stored("out_lis_result_detail")).isEqualTo(6);
    }

    @Test
    void aPatientIsRequiredAndOneWithoutPaidItemsHasNoResults() throws Exception {
        assertThat(list("{}").getString("msg")).isEqualTo("患者ID不能为空");
        // A patient with no paid items gets an empty list, not an error.
        assertThat(list("{\"patientId\":" + patient + "}").getJSONArray("data")).isEmpty();
    }
}
