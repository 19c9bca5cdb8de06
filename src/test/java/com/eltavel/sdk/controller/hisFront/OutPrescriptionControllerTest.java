/*
 * Runs the prescription endpoints end to end through MockMvc against the full Spring context and
 * its database. Most steps go through the FrontApi helper. Within a test, its calls chain in
 * order: newVisit gives an outpatient number, savePrescription gives a prescription number, and
 * later charge, payment, delete and review calls reuse those values. The other tests seed rows
 * with JdbcTemplate or call MockMvc directly. Those endpoints answer with code and data fields
 * rather than code and body. Fresh mainIds, UUID-based outpatient numbers and test-prefixed ids
 * keep each run's rows apart from earlier ones.
 */
package com.eltavel.sdk.controller.hisFront;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Collections;
import java.util.UUID;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class OutPrescriptionControllerTest {

    /**
     * One drug entry with 3 medication days, which raises no warning on its own.
     */
    private static final String D1 = "{\"drugNo\":\"D001\",\"drugName\":\"阿莫西林胶囊\",\"medicationDays\":3}";

    /**
     * A second drug with 10 medication days, long enough to trigger the over-seven-days warning.
     */
    private static final String D2 = "{\"drugNo\":\"D002\",\"drugName\":\"布洛芬缓释胶囊\",\"medicationDays\":10}";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${stubs.url}")
    private String stubs;

    /**
     * Built anew before every test over the injected MockMvc, so no helper state carries from one
     * test to the next.
     */
    private FrontApi api;

    @BeforeEach
    void setUp() {
        api = new FrontApi(mvc);
    }

    @Test
    void checkPrescriptionPassesOrWarnsWithTheReasons() throws Exception {
        // A single D1 entry passes the check with code 1.
        api.send("/prescription/checkPrescription", JSON.parseObject("{\"drugs\":[" + D1 + "]}")).andExpect(jsonPath("$.code").value("1"));
        // D1, D2, D1 yields code -1 and exactly two warnings. Matchers.contains checks count and
        // order, so the duration warning for D2 must come before the duplicate warning for D1, and
        // the repeated D1 must produce one warning rather than two.
        api.send("/prescription/checkPrescription", JSON.parseObject("{\"drugs\":[" + D1 + "," + D2 + "," + D1 + "]}"))
                .andExpect(jsonPath("$.code").value("-1")).andExpect(jsonPath("$.msg").value("合理用药提示"))
                .andExpect(jsonPath("$.body.warnings").value(Matchers.contains("布洛芬缓释胶囊用药天数超过7天", "阿莫西林胶囊重复用药")));
    }

    @Test
    void aPrescriptionIsSavedOncePerMainId() throws Exception {
        String no = api.newVisit().getString("outpatientNo");
        String mainId = FrontApi.mainId();
        // Saved prescription numbers are expected to carry the CF prefix.
        assertThat(api.savePrescription(no, mainId).getString("prescriptionNo")).startsWith("CF");
        // Reusing the same mainId is refused even with a valid drug list, so the duplicate check
        // is keyed on mainId.
        api.send("/prescription/savePrescription", JSON.parseObject("{\"mainId\":\"" + mainId + "\",\"outpatientNo\":\"" + no + "\",\"drugs\":[" + D1 + "]}"))
                .andExpect(jsonPath("$.msg").value("请勿重复保存"));
        String failed = FrontApi.mainId();
        // A body with no drugs makes the save fail. This also records a mainId whose save did not
        // succeed.
        api.send("/prescription/savePrescription", JSON.parseObject("{\"mainId\":\"" + failed + "\",\"outpatientNo\":\"" + no + "\"}"))
                .andExpect(jsonPath("$.msg").value("his处方保存响应结果失败"));
        // a save that failed can be sent again
        assertThat(api.savePrescription(no, failed).getString("prescriptionNo")).startsWith("CF");
    }

    @Test
    void anUnpaidPrescriptionIsDeletedByNumberAPaidOneIsNot() throws Exception {
        String no = api.newVisit().getString("outpatientNo");
        String unpaid = api.savePrescription(no, FrontApi.mainId()).getString("prescriptionNo");
        // Deleting an unpaid prescription succeeds, and the body lists the deleted numbers, here
        // just this one.
        api.send("/prescription/deletePrescriptionsByNo", Collections.singletonMap("prescriptionNo", unpaid))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body[0]").value(unpaid));
        String mainId = FrontApi.mainId();
        String paid = api.savePrescription(no, mainId).getString("prescriptionNo");
        // A second prescription under its own mainId is charged. The payOrderNo from createCharge
        // is then paid, so this prescription counts as paid.
        JSONObject charge = api.reply("/order/createCharge", new JSONObject().fluentPut("outpatientNo", no).fluentPut("mainId", mainId)).getJSONObject("body");
        api.reply("/order/payment", new JSONObject().fluentPut("payOrderNo", charge.getString("payOrderNo")).fluentPut("amount", 25));
        // The refusal message embeds the prescription number, so it reads back which prescription
        // blocked the delete.
        api.send("/prescription/deletePrescriptionsByNo", Collections.singletonMap("prescriptionNo", paid))
                .andExpect(jsonPath("$.code").value("-1")).andExpect(jsonPath("$.msg").value("处方" + paid + "已缴费或已发药，不能删除"));
    }

    @Test
    void prescriptionsAreDeletedByMainIdOnce() throws Exception {
        String mainId = FrontApi.mainId();
        api.savePrescription(api.newVisit().getString("outpatientNo"), mainId);
        // The first delete by mainId succeeds.
        api.send("/prescription/deletePrescriptionsByMainId", Collections.singletonMap("mainId", mainId)).andExpect(jsonPath("$.code").value("1"));
        // A second delete by the same mainId finds nothing and reports that the prescription does
        // not exist.
        api.send("/prescription/deletePrescriptionsByMainId", Collections.singletonMap("mainId", mainId))
                .andExpect(jsonPath("$.code").value("-1")).andExpect(jsonPath("$.msg").value("处方不存在"));
    }

    @Test
    void checkObtainDrugListsThePatientsEarlierDrugs() throws Exception {
        JSONObject visit = api.newVisit();
        String prescriptionNo = api.savePrescription(visit.getString("outpatientNo"), FrontApi.mainId()).getString("prescriptionNo");
        // Asks which earlier prescriptions of this patient contain drug D001. contains with one
        // element means exactly one match, so the patient from newVisit must hold no other D001
        // prescription.
        api.send("/prescription/checkObtainDrug", new JSONObject().fluentPut("patientId", visit.getInteger("patientId"))
                .fluentPut("drugCodes", Collections.singletonList("D001")))
                .andExpect(jsonPath("$.body[*].prescriptionNo").value(Matchers.contains(prescriptionNo)));
        // An empty body is rejected with code 0, not -1, because the patient id is required.
        api.send("/prescription/checkObtainDrug", new JSONObject()).andExpect(jsonPath("$.code").value("0"))
                .andExpect(jsonPath("$.msg").value("患者id不能为空"));
    }

    @Test
    void selectByNoGivesQuantitiesInPieces() throws Exception {
        // A UUID-based outpatient number keeps each run's prescription apart from earlier runs.
        String no = "MZ-" + UUID.randomUUID();
        // REPLACE INTO makes the fixed-id drug rows rerunnable. TST-D3 deliberately gets no
        // pieces-per-pack row.
        jdbc.update("REPLACE INTO sys_drug (id, tenant_id, drugs_name, third_code) VALUES ('TST-D1', 1, '测试药一', 'TST-T1'), ('TST-D2', 1, '测试药二', 'TST-T2'), ('TST-D3', 1, '测试药三', 'TST-T3')");
        // Pieces-per-pack: 10 for TST-T1 and 4 for TST-T2.
        jdbc.update("REPLACE INTO sys_drug_number_relation (third_code, tenant_id, number) VALUES ('TST-T1', 1, 10), ('TST-T2', 1, 4)");
        jdbc.update("INSERT INTO out_prescription (tenant_id, prescription_no, outpatient_no) VALUES (1, ?, ?)", no + "-1", no);
        // Quantities are stored in single pieces: 20 of TST-D1 and 6 of TST-D2.
        jdbc.update("INSERT INTO out_prescription_drug (tenant_id, prescription_no, drug_no, quantity, medication_days, single_dose, dose_unit, drug_usage, frequency)"
                + " VALUES (1, ?, 'TST-D1', 20, 3, 2, '粒', '口服', '每日三次'), (1, ?, 'TST-D2', 6, 2, 1, '粒', '口服', '每日两次')", no + "-1", no + "-1");
        // Quantities come back divided by the pieces-per-pack value: 20/10 gives 2.0 and 6/4 gives
        // 1.5, with the unit switched. useText joins the days, the single dose with four decimals
        // plus its unit, the usage and the frequency.
        mvc.perform(get("/prescription/select/by/no").param("outpatientNo", no).header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data[0].outPrescriptionDrugList[*].quantity").value(Matchers.contains(2.0, 1.5)))
                .andExpect(jsonPath("$.data[0].outPrescriptionDrugList[0].quantityUnit").value("件"))
                .andExpect(jsonPath("$.data[0].outPrescriptionDrugList[0].useText").value("共3天；每次2.0000粒；口服；每日三次"));
        // a drug without a pieces-per-pack row keeps its quantity and unit; 10 in packs of 3 is rounded
        jdbc.update("REPLACE INTO sys_drug (id, tenant_id, drugs_name, third_code) VALUES ('TST-D4', 1, '测试药四', 'TST-T4')");
        // Pack size 3 for TST-D4, so its quantity of 10 cannot divide evenly.
        jdbc.update("REPLACE INTO sys_drug_number_relation (third_code, tenant_id, number) VALUES ('TST-T4', 1, 3)");
        jdbc.update("INSERT INTO out_prescription_drug (tenant_id, prescription_no, drug_no, quantity, quantity_unit) VALUES (1, ?, 'TST-D3', 1, '盒'), (1, ?, 'TST-D4', 10, '粒')",
                no + "-1", no + "-1");
        // The list keeps insertion order. TST-D3 has no relation row and keeps 1.0, while TST-D4
        // gives 10/3 rounded to 3.3333.
        mvc.perform(get("/prescription/select/by/no").param("outpatientNo", no).header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.data[0].outPrescriptionDrugList[*].quantity").value(Matchers.contains(2.0, 1.5, 1.0, 3.3333)))
                .andExpect(jsonPath("$.data[0].outPrescriptionDrugList[2].quantityUnit").value("盒"));
    }

    @Test
    void aSaleIsUploadedOnceAndLoggedThenOnlyUploadedAgain() throws Exception {
        // A random id means nothing was uploaded under it before this test.
        String id = "CF-" + UUID.randomUUID();
        String body = "{\"ids\":[\"" + id + "\"]}";
        // Re-uploading an id that was never uploaded is refused.
        mvc.perform(FrontApi.request("/prescription/upload/hs/again", body)).andExpect(jsonPath("$.msg").value("处方" + id + "未上传过"));
        mvc.perform(FrontApi.request("/prescription/upload/hs", body)).andExpect(jsonPath("$.code").value("200"));
        // The first upload writes exactly one http_log row whose param contains the id.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM http_log WHERE param LIKE ?", Integer.class, "%" + id + "%")).isEqualTo(1);
        // A second plain upload of the same id is refused with code 500.
        mvc.perform(FrontApi.request("/prescription/upload/hs", body)).andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value("处方" + id + "已上传"));
        mvc.perform(FrontApi.request("/prescription/upload/hs/again", body)).andExpect(jsonPath("$.code").value("200"));
        // The re-upload succeeded but the log count stays at 1, so the again path does not write
        // http_log.
        assertThat(jdbc.queryForObject("SELECT COUNT(*) FROM http_log WHERE param LIKE ?", Integer.class, "%" + id + "%")).isEqualTo(1);
    }

    @Test
    void uploadRecordsComeNewestFirstAPageAtATime() throws Exception {
        // Clears rows from earlier runs so that exactly three TST-BAK rows exist.
        jdbc.update("DELETE FROM hs_upload_bak WHERE prescription_no LIKE 'TST-BAK%'");
        // Far-future create times place these rows ahead of any real data in newest-first order.
        jdbc.update("INSERT INTO hs_upload_bak (tenant_id, prescription_no, create_time) VALUES (1, 'TST-BAK1', '2099-01-01'), (1, 'TST-BAK2', '2099-01-02'), (1, 'TST-BAK3', '2099-01-03')");
        mvc.perform(FrontApi.request("/prescription/select/upload/bak", "{\"pageNum\":1,\"pageSize\":2}"))
                .andExpect(jsonPath("$.data.records[*].prescriptionNo").value(Matchers.contains("TST-BAK3", "TST-BAK2")))
                .andExpect(jsonPath("$.data.total").value(Matchers.greaterThanOrEqualTo(3)));
    }

    @Test
    void theReviewStatusIsSetOnAKnownPrescription() throws Exception {
        String prescriptionNo = api.savePrescription(api.newVisit().getString("outpatientNo"), FrontApi.mainId()).getString("prescriptionNo");
        // The endpoint echoes the prescription number as data on success.
        mvc.perform(FrontApi.request("/prescription/updateExamineStatus", "{\"prescriptionNo\":\"" + prescriptionNo + "\",\"examineStatus\":2}"))
                .andExpect(jsonPath("$.code").value("200")).andExpect(jsonPath("$.data").value(prescriptionNo));
        // the prescription outpatient-service holds now has that status
        JSONObject held = JSON.parseObject(new RestTemplate().getForObject(stubs + "/outpatient-service/prescription/queryPrescriptionsByJSKFNo?prescriptionNo="
                + prescriptionNo, String.class));
        // The stubbed outpatient service now reports the status that was just sent.
        assertThat(held.getJSONObject("data").getInteger("examineStatus")).isEqualTo(2);
        // An unknown prescription number fails with code 500.
        mvc.perform(FrontApi.request("/prescription/updateExamineStatus", "{\"prescriptionNo\":\"CF-none\",\"examineStatus\":1}"))
                .andExpect(jsonPath("$.code").value("500"));
    }
}
