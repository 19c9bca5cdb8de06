/*
 * Drives the admission statistics endpoints through MockMvc against a real database and checks the
 * sums, counts and trends each one returns under data. Before each test, a small fixed set of
 * admissions, orders and order items is seeded. Every request goes through call, which posts a
 * JSON body to /admission/<job> with the secret_key header. All seeded rows carry the TA prefix,
 * so setup can remove and reinsert just them and leave other rows in place. Most tests use the
 * RANGE window. The clock test instead reads each figure before and after moving rows to today and
 * compares the difference.
 */
package com.eltavel.sdk.controller.admission;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSON;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.hamcrest.Matchers;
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
class AdmissionControllerTest {

    /**
     * The window holds both seeded visit days and one empty day, 2020-02-03, which the trend test
     * expects to find in the map with 0. The 2019 row TA0 falls outside it.
     */
    private static final String RANGE = "{\"startDate\":\"2020-02-01\",\"endDate\":\"2020-02-03\"}";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /** 2020-02-01 线下内科 + 2020-02-02 线上外科(复诊) 各一次就诊，订单：挂号 10/20，药品 30(线上)，诊疗 40(线下)，未缴费 99 */
    @BeforeEach
    void rows() {
        // Clears items, orders and admissions with the TA prefix so every test starts from the
        // same rows. Deleting by prefix leaves any other data in these tables as it was.
        jdbc.update("DELETE FROM out_order_item WHERE order_no LIKE 'TA%'");
        jdbc.update("DELETE FROM out_order WHERE order_no LIKE 'TA%'");
        jdbc.update("DELETE FROM out_admission WHERE outpatient_no LIKE 'TA%'");
        // TA0 lies before the window and gives patient TC2 an earlier visit, which makes TA2 a
        // return visit. TA3 has status '0' and is the row the visit counts leave out, so counts in
        // range come to 2 (TA1 and TA2). Source '1' is the offline channel and '2' the online one.
        jdbc.update("INSERT INTO out_admission (outpatient_no, patient_card_no, patient_name, dept_id, dept_name, doctor_id, doctor_name, source, status, visit_time) VALUES "
                + "('TA0','TC2','乙',902,'外科',912,'王医生','1','1','2019-12-01 08:00:00'),"
                + "('TA1','TC1','甲',901,'内科',911,'李医生','1','1','2020-02-01 09:00:00'),"
                + "('TA2','TC2','乙',902,'外科',912,'王医生','2','1','2020-02-02 10:00:00'),"
                + "('TA3','TC3','丙',902,'外科',912,'王医生','1','0','2020-02-02 10:00:00')");
        // Types '10', '20' and '50' are the registration, drug and treatment kinds that revenue is
        // split by. Payment status 20 counts as paid, so paid revenue in the window is 10+20+30+40
        // = 100, which is 50 on each day. TA-O5, with status 10, is left out.
        jdbc.update("INSERT INTO out_order (order_no, outpatient_no, order_type, `status`, payment_status, actual_payment, create_time) VALUES "
                + "('TA-O1','TA1','10',1,20,10,'2020-02-01 09:05:00'),('TA-O2','TA2','10',1,20,20,'2020-02-02 10:05:00'),"
                + "('TA-O3','TA2','20',1,20,30,'2020-02-02 10:10:00'),('TA-O4','TA1','50',1,20,40,'2020-02-01 09:30:00'),"
                + "('TA-O5','TA1','20',1,10,99,'2020-02-01 09:40:00')");
        // TA-O3's 3 boxes make up the only paid drug line, so drug counts expect 3 and TA-O5's 9
        // boxes never show. TA-O4's line is the single treatment item TT1.
        jdbc.update("INSERT INTO out_order_item (order_no, item_code, item_name, unit, quantity, amount) VALUES "
                + "('TA-O3','TD1','阿莫西林','盒',3,30),('TA-O4','TT1','血常规','次',1,40),('TA-O5','TD1','阿莫西林','盒',9,99)");
    }

    /**
     * Takes the endpoint's method name as the last path segment and posts the body as JSON with
     * the secret_key header.
     */
    private ResultActions call(String job, String body) throws Exception {
        return mvc.perform(post("/admission/" + job).header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void visitRevenuePerDept() throws Exception {
        // Two departments have paid registration orders in range. The indexes rely on the offline
        // 10 coming first and the online 20 second.
        call("selectOutpatientVisitRevenueDetail", RANGE).andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].offlineVisitAmount").value(10.0))
                .andExpect(jsonPath("$.data[1].onlineVisitAmount").value(20.0));
    }

    @Test
    void treatmentRevenuePerItem() throws Exception {
        call("selectTreatmentRevenueDetail", RANGE).andExpect(jsonPath("$.data[0].itemCode").value("TT1"))
                .andExpect(jsonPath("$.data[0].offlineTreatmentAmount").value(40.0));
    }

    @Test
    void drugRevenueCountsPaidLinesOnly() throws Exception {
        // Only TA-O3 counts. TA-O5 is a drug line too but is unpaid, so its 99 must not appear in
        // the total.
        call("selectDrugRevenueDetail", RANGE).andExpect(jsonPath("$.data[0].totalDrugAmount").value(30.0))
                .andExpect(jsonPath("$.data[0].onlineDrugAmount").value(30.0));
    }

    @Test
    void doctorVisitsSkipCancelledOnes() throws Exception {
        // Index 1 is the surgery doctor, who has TA2 and the status-0 TA3 in range. Only TA2
        // counts, and the entry must carry no visitCount key at all.
        call("selectDoctorVisitDetail", RANGE).andExpect(jsonPath("$.data[1].doctorName").value("王医生"))
                .andExpect(jsonPath("$.data[1].totalVisitCount").value(1)).andExpect(jsonPath("$.data[1]").value(Matchers.not(Matchers.hasKey("visitCount"))));
    }

    @Test
    void totalVisitTellsFirstFromReturnVisits() throws Exception {
        // TC2 already visited in TA0, on 2019-12-01, so TA2 counts as the return visit (oldCount
        // 1) and TA1 as the first (firstCount 1), even though TA0 lies outside the window.
        call("selectOutpatientTotalVisit", RANGE).andExpect(jsonPath("$.data.totalVisitCount").value(2))
                .andExpect(jsonPath("$.data.onlineVisitCount").value(1))
                .andExpect(jsonPath("$.data.firstCount").value(1)).andExpect(jsonPath("$.data.oldCount").value(1));
    }

    @Test
    void drugSales() throws Exception {
        // Both drug sale queries see only the 3 paid online boxes of TA-O3, so the offline count
        // is 0.
        call("selectDrugSaleDetail", RANGE).andExpect(jsonPath("$.data[0].outNum").value(3));
        call("selectDrugTotalSaleNum", RANGE).andExpect(jsonPath("$.data.inOutNum").value(3))
                .andExpect(jsonPath("$.data.offlineInOutNum").value(0));
    }

    @Test
    void revenueSplitsByKindAndChannel() throws Exception {
        // 100 is 10+20+30+40 from the paid orders, and the unpaid 99 stays out.
        call("selectOutpatientRevenueByDate", RANGE).andExpect(jsonPath("$.data.totalAmount").value(100.0))
                .andExpect(jsonPath("$.data.onlineDrugAmount").value(30.0))
                .andExpect(jsonPath("$.data.offlineTreatmentAmount").value(40.0));
    }

    @Test
    void trendsFillEveryDay() throws Exception {
        call("selectVisitCountTrendByDate", RANGE).andExpect(jsonPath("$.data.totalVisitCount").value(2))
                .andExpect(jsonPath("$.data.visitCountTrendMap['2020-02-03']").value(0));
        // Each day's paid revenue is 10+40 on the first day and 20+30 on the second.
        call("selectRevenueTrendByDate", RANGE).andExpect(jsonPath("$.data.revenueTrendMap['2020-02-01']").value(50.0))
                .andExpect(jsonPath("$.data.revenueTrendMap['2020-02-02']").value(50.0));
    }

    @Test
    void deptShareOfRevenue() throws Exception {
        // Each department holds 50 of the 100, returned as a percentage string.
        call("selectDeptRevenueProportionByDate", RANGE).andExpect(jsonPath("$.data[0].proportion").value("50%"));
    }

    @Test
    void todayAndYearFiguresFollowTheClock() throws Exception {
        // Today at 08:00 in the JVM's default zone, written into the rows so the today and year
        // queries include them.
        String now = LocalDate.now() + " 08:00:00";
        // 各数先由本接口读出，再把本测试的行移到今天
        double revenue = figure("selectTodayRevenue"), visits = figure("selectVisitCount"), drugs = figure("selectTodayDrugSaleNum"), year = figure("selectYearTotalRevenue");
        // Moving TA2 to today adds exactly one visit.
        jdbc.update("UPDATE out_admission SET visit_time = ? WHERE outpatient_no = 'TA2'", now);
        // 今天：已缴费的药品订单 TA-O3（3 盒，30 元）和未缴费的 TA-O5（不计）
        jdbc.update("UPDATE out_order SET create_time = ? WHERE order_no IN ('TA-O3','TA-O5')", now);
        // Only TA-O3's 30 is added, because TA-O5's 99 is unpaid. The year total gains the same
        // 30, since today lies in the current year.
        assertThat(figure("selectTodayRevenue")).isEqualTo(revenue + 30);
        assertThat(figure("selectVisitCount")).isEqualTo(visits + 1);
        assertThat(figure("selectTodayDrugSaleNum")).isEqualTo(drugs + 3);
        assertThat(figure("selectYearTotalRevenue")).isEqualTo(year + 30);
    }

    /**
     * Posts an empty body and reads data as a number. fastjson's getDoubleValue yields 0 when data
     * is absent.
     */
    private double figure(String job) throws Exception {
        return JSON.parseObject(call(job, "").andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8)).getDoubleValue("data");
    }

    @Test
    void passThroughCallsReachTheServices() throws Exception {
        // A full registration must come back with a generated outpatientNo.
        call("registration", "{\"patientName\":\"甲\",\"deptId\":931,\"deptName\":\"儿科\",\"doctorId\":9311,\"doctorName\":\"赵医生\",\"outpatientType\":\"1\",\"outpatientTypeName\":\"普通门诊\"}")
                .andExpect(jsonPath("$.data.outpatientNo").isNotEmpty());
        // 门诊类型、医生取自两服务所持的（科室 11 儿科），按所问科室过滤
        call("selectOupatientTypeByName", "{\"deptIds\":[11]}").andExpect(jsonPath("$.data[0].outpatientTypeName").value("普通门诊"));
        // A department the services do not hold yields an empty list, not an error.
        call("selectOupatientTypeByName", "{\"deptIds\":[931]}").andExpect(jsonPath("$.data").isEmpty());
        call("selectDoctorPageList", "{\"deptId\":11}").andExpect(jsonPath("$.data.records[*].name").value(Matchers.contains("李医生")));
        // A body with only a patient name is refused with code 500 rather than registered.
        call("registration", "{\"patientName\":\"甲\"}").andExpect(jsonPath("$.code").value("500"));
    }

    @Test
    void datesAreCheckedBeforeAnyQuery() throws Exception {
        // Slash-separated dates fail the format check with code 400 and a message naming the start
        // date. A missing end date gets its own message.
        call("selectDrugRevenueDetail", "{\"startDate\":\"2020/02/01\",\"endDate\":\"2020-02-03\"}")
                .andExpect(jsonPath("$.code").value("400")).andExpect(jsonPath("$.msg").value("开始日期格式应为yyyy-MM-dd"));
        call("selectDrugRevenueDetail", "{\"startDate\":\"2020-02-01\"}").andExpect(jsonPath("$.msg").value("结束日期不能为空"));
        // An impossible month of 13 ends in 500, not the 400 that a badly shaped date gets.
        call("selectVisitCountTrendByDate", "{\"startDate\":\"2020-13-01\",\"endDate\":\"2020-02-03\"}").andExpect(jsonPath("$.code").value("500"));
        // 开始晚于结束：无数据，趋势为空
        call("selectRevenueTrendByDate", "{\"startDate\":\"2020-02-03\",\"endDate\":\"2020-02-01\"}")
                .andExpect(jsonPath("$.data.totalAmount").value(0)).andExpect(jsonPath("$.data.revenueTrendMap").isEmpty());
    }
}
