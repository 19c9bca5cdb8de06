/*
 * Checks the statistics endpoint, where the body field type picks the report: registrations per
 * department, income against last year and the previous period, and patient counts by disease and
 * by area. Before each test, tenant 96's rows are deleted from the three stat tables and seeded
 * again. Every request sends tenantId 96 as a header, so the figures depend only on the seeded
 * rows.
 */
package com.eltavel.sdk.controller;

import static org.hamcrest.Matchers.hasSize;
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
class WeChatStatControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        // The table names come from this fixed array; deleting first keeps reruns from doubling
        // the counts.
        for (String table : new String[]{"stat_register", "stat_income", "stat_patient"}) {
            jdbc.update("DELETE FROM " + table + " WHERE tenant_id = 96");
        }
        // Two D01 registrations fall in the tested month, only one with visit_flag 1; the D02 row
        // is a year earlier and falls outside the range.
        jdbc.update("INSERT INTO stat_register (tenant_id, dept_code, dept_name, doctor_name, register_date, emergency_flag, visit_flag) VALUES "
                + "(96,'D01','内科','王','2026-03-02','0','1'), (96,'D01','内科','李','2026-03-05','1','0'), (96,'D02','外科','赵','2025-03-02','0','1')");
        // In range are drugs 60 and services 40; one services row lies a year earlier (50) and one
        // just before the range (80).
        jdbc.update("INSERT INTO stat_income (tenant_id, dept_code, dept_name, charge_date, srlb, fee_type, amount) VALUES "
                + "(96,'D01','内科','2026-03-02','门诊','药品',60), (96,'D01','内科','2026-03-20','门诊','医疗服务',40),"
                + "(96,'D01','内科','2025-03-02','门诊','医疗服务',50), (96,'D01','内科','2026-02-20','门诊','医疗服务',80)");
        // Two patients share one disease, and two share one area code.
        jdbc.update("INSERT INTO stat_patient (tenant_id, name, age, disease_name, area_code, area_name) VALUES "
                + "(96,'张三',35,'高血压','330102','上城区'), (96,'李四',60,'高血压','330105','拱墅区'), (96,'王五',45,'糖尿病','330102','上城区')");
    }

    private ResultActions stat(String body) throws Exception {
        return mvc.perform(post("/wechat/stat/select").header("secret_key", "YOUR_SECRET_KEY").header("tenantId", "96")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void registrationsAreCountedPerDepartmentWithinTheRange() throws Exception {
        // Only one department has registrations in range. jrghrs counts both of its rows and
        // jrjzrs only the row with visit_flag 1, and the counts come back as strings.
        stat("{\"type\":2,\"beginDate\":\"2026-03-01\",\"endDate\":\"2026-03-31\"}")
                .andExpect(jsonPath("$.data", hasSize(1)))
                .andExpect(jsonPath("$.data[0].ksmc").value("内科"))
                .andExpect(jsonPath("$.data[0].jrghrs").value("2"))
                .andExpect(jsonPath("$.data[0].jrjzrs").value("1"));
    }

    @Test
    void incomeIsComparedWithLastYearAndThePreviousPeriod() throws Exception {
        // kszsr is 60+40, qntqkszsr is the year-earlier 50, and ksyzb is the drug share, 60 of 100
        // as a percentage, each with two decimals.
        stat("{\"type\":3,\"beginDate\":\"2026-03-01\",\"endDate\":\"2026-03-31\"}")
                .andExpect(jsonPath("$.data[0].kszsr").value("100.00"))
                .andExpect(jsonPath("$.data[0].qntqkszsr").value("50.00"))
                .andExpect(jsonPath("$.data[0].ksyzb").value("60.00"));
        // 服务收入 40：去年同期 50 -> -20%，上期（前移30天）80 -> -50%
        stat("{\"type\":6,\"beginDate\":\"2026-03-01\",\"endDate\":\"2026-03-31\"}")
                .andExpect(jsonPath("$.data[0].ylfwxsr").value(40.0))
                .andExpect(jsonPath("$.data[0].ylfwxsrtb").value(-20.0))
                .andExpect(jsonPath("$.data[0].ylfwxsrhb").value(-50.0));
    }

    @Test
    void patientsAreGroupedByDiseaseAndArea() throws Exception {
        // The disease shared by two patients comes first with hzsl 2; type 10 does the same by
        // area.
        stat("{\"type\":9}").andExpect(jsonPath("$.data[0].bzmc").value("高血压")).andExpect(jsonPath("$.data[0].hzsl").value("2"));
        stat("{\"type\":10}").andExpect(jsonPath("$.data[0].areamc").value("上城区")).andExpect(jsonPath("$.data[0].hzsl").value("2"));
    }

    @Test
    void anUnknownTypeGivesNothingAndAMissingTypeFails() throws Exception {
        // A type with no report gives 200 and an empty list, while a body without type gives 501.
        stat("{\"type\":11}").andExpect(jsonPath("$.code").value("200")).andExpect(jsonPath("$.data", hasSize(0)));
        stat("{}").andExpect(jsonPath("$.code").value("501"));
    }
}
