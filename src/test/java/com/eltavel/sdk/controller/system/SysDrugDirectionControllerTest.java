/*
 * Tests the /drugDirection POST endpoints against fixed rows dated May 2019. Each run first
 * deletes rows with the TS prefix and then inserts two drugs, three direction rows and three
 * pharmacy flow rows. The tests check filtering by time, method and drug; the split of drugs into
 * video-consultation catalog lists; and how an empty third code on a flow row is filled from the
 * drug table.
 */
package com.eltavel.sdk.controller.system;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class SysDrugDirectionControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // Deleting first lets reruns insert the same fixed ids without key clashes.
        jdbc.update("DELETE FROM sys_drug WHERE id LIKE 'TS%'");
        jdbc.update("DELETE FROM sys_drug_direction WHERE id LIKE 'TS%'");
        jdbc.update("DELETE FROM sys_drug_pharmacy_flow WHERE drugs_id LIKE 'TS%'");
        // TS1 is centralized type '1' with video flag '1' and third code TS-X1. TS2 is type '2'
        // with flag '0' and no third code. The catalog and third-code tests rely on exactly these
        // contrasts.
        jdbc.update("INSERT INTO sys_drug (id, drugs_name, centralized_type, video_flag, third_code, status) VALUES "
                + "('TS1','集采测试药','1','1','TS-X1','1'),('TS2','自拟测试药','2','0',NULL,'1')");
        // Two rows have in_out_type '2' and one has '1'. The outbound query in the range is
        // expected to return only the two type-'2' rows, leaving out TS-3.
        jdbc.update("INSERT INTO sys_drug_direction (id, drug_id, in_out_type, in_out_method_code, in_out_time, order_no) VALUES "
                + "('TS-1','TS1','2','21','2019-05-01 10:00:00','TS-R1'),('TS-2','TS2','2','22','2019-05-02 10:00:00','TS-R2'),"
                + "('TS-3','TS1','1','11','2019-05-01 11:00:00','TS-R0')");
        // The third row has del_flag '1' and is expected to be left out, so the May range returns
        // two rows. The first row's third_code is empty and the second row's is NULL.
        jdbc.update("INSERT INTO sys_drug_pharmacy_flow (drugs_id, in_out_type, in_out_time, third_code, del_flag) VALUES "
                + "('TS1','1','2019-05-01 09:00:00','','0'),('TS2','3','2019-05-02 09:00:00',NULL,'0'),('TS1','2','2019-05-02 12:00:00','','1')");
    }

    private ResultActions call(String job, String body) throws Exception {
        return mvc.perform(post("/drugDirection/" + job).header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void outboundFlowFiltered() throws Exception {
        // This range covers all three direction rows, so a length of 2 shows that the type filter
        // applies.
        call("selectDrugStoreList", "{\"startTime\":\"2019-05-01 00:00:00\",\"endTime\":\"2019-05-02 23:59:59\"}")
                .andExpect(jsonPath("$.data.length()").value(2)).andExpect(jsonPath("$.data[0].recordNo").value("TS-R1"));
        // With no time range, method code 22 together with drug TS2 narrows the result to the
        // single row TS-2.
        call("selectDrugStoreList", "{\"inOutMethodCode\":\"22\",\"drugId\":\"TS2\"}")
                .andExpect(jsonPath("$.data.length()").value(1)).andExpect(jsonPath("$.data[0].outMethodCode").value("22"));
    }

    @Test
    void videoConsultationCatalogs() throws Exception {
        // The body is empty, yet both test drugs are expected to appear, each in a different list,
        // and TS2 must not appear in drugInfoVoList.
        call("selectVideoItemList", "")
                .andExpect(jsonPath("$.data.centralizedMiningDrugVoList[?(@.drugName=='集采测试药')]").isNotEmpty())
                .andExpect(jsonPath("$.data.centralizedMiningThreeInDrugVoList[?(@.drugName=='自拟测试药')]").isNotEmpty())
                .andExpect(jsonPath("$.data.drugInfoVoList[?(@.drugName=='自拟测试药')]").isEmpty());
    }

    @Test
    void pharmacyFlowFillsAMissingThirdCode() throws Exception {
        call("getDrugPharmacyList", "{\"startTime\":\"2019-05-01 00:00:00\",\"endTime\":\"2019-05-02 23:59:59\"}")
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].thirdCode").value("TS-X1"))
                .andExpect(jsonPath("$.data[1].thirdCode").isEmpty());
        // 每条都有编码时不再查本地药品（空 IN 列表）
        call("getDrugPharmacyList", "{\"startTime\":\"2019-04-01 00:00:00\",\"endTime\":\"2019-04-02 00:00:00\"}")
                .andExpect(jsonPath("$.data").isEmpty());
    }
}
