/*
 * Checks the portal dashboard endpoints against a live database through MockMvc. Before each test,
 * rows() deletes and then reinserts a fixed set of rows marked by the TP prefix, so reruns start
 * from the same state. portalFigures and internetHospitals find those rows inside the full
 * responses with JsonPath name filters. treatmentDataBySlice takes each screen slice once with the
 * rows present and once after clear(), so any other data in the database cancels out of the
 * difference.
 */
package com.eltavel.sdk.controller.portals;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class PortalsControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /** 本年：某患者两次就诊（初诊线下 + 复诊线上），两条同名诊断，一条医保结算 */
    @BeforeEach
    void rows() {
        clear();
        // portalFigures groups on the household_region value '测试市' as addressName, so the
        // patient's two visits and their payments all land under that one name.
        jdbc.update("INSERT INTO patient (name, card_no, age, source, household_region, residence_county) VALUES ('门户甲','TPC1',50,'1','测试市','测试区')");
        // The first visit is one hour into January 1 of the current year and the second is now, so
        // both fall in this year's monthly counts. The test's own note treats source '1' as the
        // offline first visit and '4' as the online follow-up.
        jdbc.update("INSERT INTO out_admission (outpatient_no, patient_card_no, source, status, visit_time) VALUES "
                + "('TP1','TPC1','1','1', MAKEDATE(YEAR(CURDATE()),1) + INTERVAL 1 HOUR),('TP2','TPC1','4','1', NOW())");
        // Both orders are paid (payment_status 20), with 11 + 22 = 33, the amount portalFigures
        // expects. Only the type-'20' order of 22 shows up as drugTotalActual.
        jdbc.update("INSERT INTO out_order (order_no, outpatient_no, order_type, `status`, payment_status, actual_payment, create_time) VALUES "
                + "('TP-O1','TP1','10',1,20,11,NOW()),('TP-O2','TP2','20',1,20,22,NOW())");
        // Both visits carry the same diagnosis text, which gives that name a count of 2 in
        // diagnosisProportionVos.
        jdbc.update("INSERT INTO out_medical_record_diagnosis (outpatient_no, diagnosis) VALUES ('TP1','门户测试病'),('TP2','门户测试病')");
        // setldetail lists the same fund pay type twice, 1.5 + 2, and the portal is expected to
        // sum it to the two-decimal string "3.50".
        jdbc.update("INSERT INTO out_ve_hs_settlement_info (setl_id, settlment_status, setldetail) VALUES "
                + "('TP1','1','[{\"fund_pay_type\":\"TP9\",\"fund_pay_type_name\":\"门户测试基金\",\"fund_payamt\":1.5},{\"fund_pay_type\":\"TP9\",\"fund_pay_type_name\":\"门户测试基金\",\"fund_payamt\":2}]')");
        jdbc.update("INSERT INTO hlyy_hospital (hospital_code, hospital_name) VALUES ('TPH','门户测试医院')");
    }

    /**
     * Deletes only rows with the TP prefix, the fixed card number and the fixed hospital code. It
     * runs before each insert and again in the middle of treatmentDataBySlice to produce the
     * baseline.
     */
    private void clear() {
        jdbc.update("DELETE FROM out_admission WHERE outpatient_no LIKE 'TP%'");
        jdbc.update("DELETE FROM out_order WHERE order_no LIKE 'TP%'");
        jdbc.update("DELETE FROM out_medical_record_diagnosis WHERE outpatient_no LIKE 'TP%'");
        jdbc.update("DELETE FROM patient WHERE card_no = 'TPC1'");
        jdbc.update("DELETE FROM out_ve_hs_settlement_info WHERE setl_id LIKE 'TP%'");
        jdbc.update("DELETE FROM hlyy_hospital WHERE hospital_code = 'TPH'");
    }

    private ResultActions get(String path) throws Exception {
        // The request builder is fully qualified because the name get is taken by this helper.
        // Every request carries the secret_key header the endpoints read.
        return mvc.perform(org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get(path).header("secret_key", "YOUR_SECRET_KEY"));
    }

    @Test
    void portalFigures() throws Exception {
        get("/portals/querrPortals")
                .andExpect(jsonPath("$.paymentForAddressVos[?(@.addressName=='测试市')].count").value(2))
                .andExpect(jsonPath("$.paymentForAddressVos[?(@.addressName=='测试市')].amount").value(33.0))
                .andExpect(jsonPath("$.diagnosisProportionVos[?(@.name=='门户测试病')].count").value(2))
                .andExpect(jsonPath("$.fundPayTypes[?(@.fundPayTypeName=='门户测试基金')].fundPayamt").value("3.50"))
                .andExpect(jsonPath("$.visitCountMap.firstList.length()").value(12));
    }

    private JsonNode slice(String code) throws Exception {
        // The body is decoded as UTF-8 so the Chinese text parses correctly, then read into a tree
        // so fields can be taken by JSON Pointer.
        return new ObjectMapper().readTree(get("/portals/queryTreatmentData?ScreenTypeCode=" + code).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    /** 有本测试的行时与没有时之差 */
    private static long gain(JsonNode with, JsonNode without, String path) {
        // Jackson's at() returns a missing node for an absent path, and asLong() on it gives 0, so
        // a field absent on one side counts as zero. For example, 5 with the rows and 4 without
        // gives 1.
        return with.at(path).asLong() - without.at(path).asLong();
    }

    private static long months(JsonNode slice) {
        long count = 0;
        // Both inserted visits fall in the current year, so this sum rises by exactly 2 when the
        // rows are present.
        for (JsonNode month : slice.get("visitCountOnYear")) {
            count += month.get("count").asLong();
        }
        return count;
    }

    /** 各片的数与删去本测试的行后的数之差，即本测试的行所占的数 */
    @Test
    void treatmentDataBySlice() throws Exception {
        get("/portals/queryTreatmentData?ScreenTypeCode=treatmentData2")
                .andExpect(jsonPath("$.diagnosisCount.diagnosisNameList").isArray());
        // All four slices are taken while the TP rows exist. The treatmentData2 call above only
        // checks the shape of the diagnosis list.
        JsonNode one = slice("treatmentData1"), three = slice("treatmentData3"), four = slice("treatmentData4"), all = slice("treatmentData");
        clear();
        // These baselines have to be taken after clear(); taking them before would make every gain
        // zero.
        JsonNode one0 = slice("treatmentData1"), three0 = slice("treatmentData3"), four0 = slice("treatmentData4");
        // 患者 1 人（线下）；就诊 2 次：年初线下初诊，今天线上复诊；今天线上已缴费的挂号单与药品单（22 元）
        assertThat(gain(one, one0, "/patientTotalCount")).isEqualTo(1);
        assertThat(gain(one, one0, "/visitCount")).isEqualTo(2);
        assertThat(gain(one, one0, "/prescriptionCount")).isZero();
        assertThat(gain(one, one0, "/drugTotalActual")).isEqualTo(22);
        assertThat(months(one) - months(one0)).isEqualTo(2);
        LocalDate today = LocalDate.now();
        // The January 1 visit counts this week only if this week's Monday is not after January 1.
        // For example, if today is Wednesday January 3 and Monday is January 1, the condition is
        // false and both visits count, giving 2; otherwise only today's visit counts, giving 1.
        assertThat(gain(one, one0, "/outpatientCount/thisWeekCount")).isEqualTo(today.withDayOfYear(1).isBefore(today.with(DayOfWeek.MONDAY)) ? 1 : 2);
        // Entry 6 of the per-day arrays is expected to gain exactly one registration and one
        // charge, from today's paid online orders.
        assertThat(gain(three, three0, "/outpatientRecordByOnline/6/regCount")).isEqualTo(1);
        assertThat(gain(three, three0, "/outpatientRecordByOnline/6/chargeCount")).isEqualTo(1);
        assertThat(gain(three, three0, "/newOfflinePatientCountByWeek/6")).isEqualTo(1);
        assertThat(gain(four, four0, "/firstVisitCount")).isEqualTo(1);
        assertThat(gain(four, four0, "/manyVisitCount")).isEqualTo(1);
        // 整屏与各片同数
        assertThat(all.get("patientTotalCount")).isEqualTo(one.get("patientTotalCount"));
        assertThat(all.get("firstVisitCount")).isEqualTo(four.get("firstVisitCount"));
    }

    @Test
    void anUnknownOrMissingScreenCode() throws Exception {
        get("/portals/queryTreatmentData?ScreenTypeCode=nothing").andExpect(jsonPath("$").isEmpty());
        get("/portals/queryTreatmentData").andExpect(jsonPath("$.code").value("501"));
    }

    @Test
    void internetHospitals() throws Exception {
        get("/portals/hlyy").andExpect(jsonPath("$.data[?(@.hospitalCode=='TPH')].hospitalName").value("门户测试医院"));
    }
}
