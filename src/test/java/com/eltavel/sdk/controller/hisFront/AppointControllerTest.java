/*
 * Checks the appointment endpoints of the front interface: registering a visit, updating and
 * archiving it, checking a doctor and department against their codes, and finding a doctor. Each
 * test gets a fresh FrontApi over the injected MockMvc, and newVisit supplies a registered
 * patient's visit where one is needed. Raw requests built with FrontApi.request leave out headers
 * to test the tenant and operator checks. Replies carry code "1" on success and "0" with a msg on
 * failure, except the missing-userId case, which is expected to answer "500".
 */
package com.eltavel.sdk.controller.hisFront;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class AppointControllerTest {

    @Autowired
    private MockMvc mvc;

    private FrontApi api;

    @BeforeEach
    void setUp() {
        api = new FrontApi(mvc);
    }

    /**
     * Builds the body for the doctor and department check. Both codes and names are sent, since a
     * code paired with the wrong name is refused.
     */
    private static JSONObject doc(String doctorCode, String doctorName, String deptCode, String deptName) {
        return new JSONObject().fluentPut("doctorCode", doctorCode).fluentPut("doctorName", doctorName)
                .fluentPut("deptCode", deptCode).fluentPut("deptName", deptName);
    }

    @Test
    void registrationGivesAVisitOfTheConfiguredType() throws Exception {
        JSONObject visit = api.newVisit();
        assertThat(visit.getString("outpatientNo")).startsWith("MZ");
        assertThat(visit.getString("patientName")).isEqualTo("测试患者");
        assertThat(visit.getString("outpatientTypeName")).isEqualTo("普通门诊");
        assertThat(visit.getInteger("patientId")).isNotNull();
    }

    @Test
    void registrationRefusesAPersonWithoutACardAShortCardNumberAndAMissingTenantOrOperator() throws Exception {
        // A fresh ID number has no card yet, so HIS fails the registration; a three-digit number
        // gets a different message.
        api.send("/appoint/admission/registration", new JSONObject().fluentPut("cardNo", FrontApi.idNo()))
                .andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.msg").value("his挂号登记响应结果失败"));
        api.send("/appoint/admission/registration", new JSONObject().fluentPut("cardNo", "123"))
                .andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.msg").value("门诊挂号登记异常"));
        // Built without FrontApi.send so that single headers can be left out. Without tenantId the
        // tenant message is reported, and with only tenantId the missing userId is reported.
        mvc.perform(FrontApi.request("/appoint/admission/registration", "{\"body\":{}}").header("userId", "7").header("userName", "a"))
                .andExpect(jsonPath("$.msg").value("租户id不能为空"));
        mvc.perform(FrontApi.request("/appoint/admission/registration", "{\"body\":{}}").header("tenantId", "1"))
                .andExpect(jsonPath("$.code").value("500")).andExpect(jsonPath("$.msg").value("userId不能为空"));
    }

    @Test
    void updateByIdSendsTheStoredVisitBack() throws Exception {
        String no = api.newVisit().getString("outpatientNo");
        // On success the reply body is the outpatient number itself; an unknown number is refused.
        api.send("/appoint/admission/updateById", new JSONObject().fluentPut("outpatientNo", no).fluentPut("status", 2))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body").value(no));
        api.send("/appoint/admission/updateById", new JSONObject().fluentPut("outpatientNo", "MZ-none").fluentPut("status", 2))
                .andExpect(jsonPath("$.msg").value("未获取到挂号信息"));
    }

    @Test
    void aVisitIsArchivedOnce() throws Exception {
        JSONObject body = new JSONObject().fluentPut("outpatientNo", api.newVisit().getString("outpatientNo"));
        // The same visit is archived twice, and the second attempt is refused by HIS.
        api.send("/appoint/register/archiving", body).andExpect(jsonPath("$.code").value("1"));
        api.send("/appoint/register/archiving", body).andExpect(jsonPath("$.msg").value("his门诊归档响应结果失败"));
    }

    @Test
    void checkDocAndDeptGivesTheFeeOnlyWhenBothNamesMatch() throws Exception {
        // Doctor code 1 with 张医生 and department code 10 with 内科 is the only pair that gives the
        // fee 10.0 and outpatient type "1". A wrong doctor name, a wrong department code and the
        // doctor code x each get their own message.
        api.send("/appoint/checkDocAndDeptAndRegFeeInfo", doc("1", "张医生", "10", "内科"))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body.regFee").value(10.0))
                .andExpect(jsonPath("$.body.outpatientType").value("1"));
        api.send("/appoint/checkDocAndDeptAndRegFeeInfo", doc("1", "李医生", "10", "内科")).andExpect(jsonPath("$.msg").value("医生信息对照有误"));
        api.send("/appoint/checkDocAndDeptAndRegFeeInfo", doc("1", "张医生", "11", "内科")).andExpect(jsonPath("$.msg").value("科室信息对照有误"));
        api.send("/appoint/checkDocAndDeptAndRegFeeInfo", doc("x", "张医生", "10", "内科")).andExpect(jsonPath("$.msg").value("门诊挂号类型查询异常"));
    }

    @Test
    void queryDoctorMatchesIdAndName() throws Exception {
        // The doctor is found only when id 2 and the name both match.
        api.send("/appoint/queryDoctor", new JSONObject().fluentPut("id", 2).fluentPut("name", "李医生"))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body.userName").value("李医生"));
        api.send("/appoint/queryDoctor", new JSONObject().fluentPut("id", 2).fluentPut("name", "张医生"))
                .andExpect(jsonPath("$.msg").value("未查询到医生登记信息"));
        // 没有 userName 请求头时操作员姓名为空，查询照常
        mvc.perform(FrontApi.request("/appoint/queryDoctor", "{\"body\":{\"id\":2,\"name\":\"李医生\"}}").header("tenantId", "1").header("userId", "7"))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body.userName").value("李医生"));
    }
}
