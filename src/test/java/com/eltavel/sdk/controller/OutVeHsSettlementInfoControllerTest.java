/*
 * Posts one full visit to insertHsInfo and counts the rows it leaves in each table. visit
 * assembles the admission, medical record with two diagnoses, settlement info and two
 * prescriptions, with the second prescription's drug list supplied by the caller. The second test
 * checks the messages for a missing admission or drug name, and that a failing visit stores
 * nothing for its outpatient number.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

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
class OutVeHsSettlementInfoControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * %s takes the drug name; each drug costs 2 for a quantity of 1.
     */
    private static final String DRUG = "{\"prescriptionNo\":\"x\",\"status\":1,\"drugName\":\"%s\",\"quantity\":1,\"drugPriceAmount\":2,\"totalDrugAmount\":2}";

    /**
     * The second argument is pasted raw after prescription B's number, so an empty string leaves B
     * without any drug list.
     */
    private String visit(String no, String secondPrescriptionDrugs) {
        return "{\"admission\":{\"patientName\":\"张三\",\"patientSex\":\"1\",\"patientAge\":30,\"medicalRecordNo\":\"MR" + no
                + "\",\"visitTime\":\"2026-01-01\",\"outpatientNo\":\"" + no + "\",\"medicalType\":\"11\",\"medicalOutpatientType\":\"1\","
                + "\"regTime\":\"2026-01-01\",\"hospitalName\":\"H\"},"
                + "\"outMedicalRecord\":{\"patientName\":\"张三\",\"medicalRecordNo\":\"MR" + no + "\",\"outpatientNo\":\"" + no + "\",\"status\":\"1\","
                + "\"diagList\":[{\"outpatientNo\":\"" + no + "\",\"icdCode\":\"J06\",\"diagnosis\":\"感冒\",\"isSusiected\":0},"
                + "{\"outpatientNo\":\"" + no + "\",\"icdCode\":\"R05\",\"diagnosis\":\"咳嗽\",\"isSusiected\":1}]},"
                + "\"outVeHsSettlementInfo\":{\"acctMulaidPay\":0,\"acctPay\":1,\"fundPaySumamt\":2,\"mdtrtId\":\"MD\",\"psnNo\":\"P\",\"setlId\":\"S" + no
                + "\",\"settlmentStatus\":\"1\"},"
                + "\"prescList\":[{\"prescriptionNo\":\"A" + no + "\",\"outPrescriptionDrugList\":[" + String.format(DRUG, "甲") + "," + String.format(DRUG, "乙") + "]},"
                + "{\"prescriptionNo\":\"B" + no + "\"" + secondPrescriptionDrugs + "}]}";
    }

    /**
     * Every visit is posted as JSON with the secret_key header.
     */
    private ResultActions insert(String body) throws Exception {
        return mvc.perform(post("/outVeHsSettlementInfo/insertHsInfo").header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    /**
     * The table and column are joined into the SQL text, so column can also carry leading
     * conditions, as the current-year check below does.
     */
    private int rows(String table, String column, String value) {
        return jdbc.queryForObject("SELECT COUNT(*) FROM " + table + " WHERE " + column + " = ?", Integer.class, value);
    }

    @Test
    void insertHsInfoStoresTheVisitInSixTables() throws Exception {
        String no = "WY" + System.nanoTime();
        // Expected rows: 1 admission, 1 medical record, 2 diagnoses, 2 prescriptions, 2 drugs on
        // A, 1 on B and 1 settlement.
        insert(visit(no, ",\"outPrescriptionDrugList\":[" + String.format(DRUG, "丙") + "]")).andExpect(jsonPath("$.data").value("医保结算信息接收成功！"));
        assertThat(rows("out_admission", "outpatient_no", no)).isEqualTo(1);
        assertThat(rows("out_medical_record", "outpatient_no", no)).isEqualTo(1);
        assertThat(rows("out_medical_record_diagnosis", "outpatient_no", no)).isEqualTo(2);
        assertThat(rows("out_prescription", "outpatient_no", no)).isEqualTo(2);
        assertThat(rows("out_prescription_drug", "prescription_no", "A" + no)).isEqualTo(2);
        assertThat(rows("out_prescription_drug", "prescription_no", "B" + no)).isEqualTo(1);
        assertThat(rows("out_ve_hs_settlement_info", "setl_id", "S" + no)).isEqualTo(1);
        // The stored prescription is expected to carry tenant 999, the visit's record number and a
        // fixed note.
        assertThat(jdbc.queryForObject("SELECT CONCAT(tenant_id, medical_record_no, additional_notes) FROM out_prescription WHERE prescription_no = ?",
                String.class, "A" + no)).isEqualTo("999MR" + no + "微医数据");
        // 门户按 YEAR(create_time) 统计
        String thisYear = "YEAR(create_time) = YEAR(CURDATE()) AND ";
        // With the prefix, column becomes "YEAR(create_time) = YEAR(CURDATE()) AND outpatient_no";
        // the rows expected are 1 + 1 + 2 + 1 = 5, so every one must have been created this year.
        assertThat(rows("out_admission", thisYear + "outpatient_no", no) + rows("out_medical_record", thisYear + "outpatient_no", no)
                + rows("out_prescription", thisYear + "outpatient_no", no) + rows("out_ve_hs_settlement_info", thisYear + "setl_id", "S" + no)).isEqualTo(5);
    }

    @Test
    void aMissingPartOrDrugNameIsRefusedAndAFailureStoresNothing() throws Exception {
        String no = "WY" + System.nanoTime();
        // Renaming the admission key makes the admission absent, which is refused with the message
        // that it must not be empty.
        insert(visit(no, "").replace("\"admission\"", "\"other\"")).andExpect(jsonPath("$.msg").value("挂号信息不可为空"));
        // The drug's name field is cut out, which is refused with the message that the drug name
        // must not be empty.
        insert(visit(no, ",\"outPrescriptionDrugList\":[" + String.format(DRUG, "丙").replace("\"drugName\":\"丙\",", "") + "]"))
                .andExpect(jsonPath("$.msg").value("药品名称不可为空"));
        // 第二张处方没有药品：空指针，前面写入的挂号、病历一并回滚
        insert(visit(no, "")).andExpect(jsonPath("$.code").value("501"));
        // All three requests use the same outpatient number, so zero rows also shows that the two
        // refused requests stored nothing.
        assertThat(rows("out_admission", "outpatient_no", no)).isZero();
        assertThat(rows("out_medical_record", "outpatient_no", no)).isZero();
    }
}
