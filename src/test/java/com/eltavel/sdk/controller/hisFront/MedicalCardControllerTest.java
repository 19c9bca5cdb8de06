/*
 * Checks medical card registration and lookup by ID number. A registered card is found again with
 * the same patient id, which also serves as its card number, and the birth date is read from the
 * ID. Registering the same ID twice, a malformed ID, or a request without the tenant header fails,
 * while a lookup of an unknown ID succeeds with no body. FrontApi supplies fresh ID numbers and
 * the headers.
 */
package com.eltavel.sdk.controller.hisFront;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class MedicalCardControllerTest {

    @Autowired
    private MockMvc mvc;

    private FrontApi api;

    @BeforeEach
    void setUp() {
        api = new FrontApi(mvc);
    }

    private static JSONObject card(String idNo) {
        return new JSONObject().fluentPut("name", "王五").fluentPut("telephone", "13800000000").fluentPut("credNo", idNo);
    }

    @Test
    void aRegisteredCardIsFoundByItsIdNumber() throws Exception {
        String idNo = FrontApi.idNo();
        JSONObject registered = api.reply("/card/register", card(idNo));
        assertThat(registered.getString("code")).isEqualTo("1");
        JSONObject body = registered.getJSONObject("body");
        // The birth date is digits 7 to 14 of the ID, so for 110101198705120231 it is 1987-05-12.
        assertThat(body.getString("dob")).isEqualTo(idNo.substring(6, 10) + "-" + idNo.substring(10, 12) + "-" + idNo.substring(12, 14));
        assertThat(body.getString("address")).isEqualTo("北京");

        JSONObject found = api.reply("/card/query", Collections.singletonMap("credNo", idNo)).getJSONObject("body");
        // The patient id from the registration must equal both the patient id and the card number
        // found by the query.
        assertThat(found.getString("patientId")).isEqualTo(body.getString("patientId")).isEqualTo(found.getString("cardNo"));
        assertThat(found.getString("name")).isEqualTo("王五");
        assertThat(found.getString("sex")).isEqualTo(body.getString("sex"));
    }

    @Test
    void registeringTwiceOrABadIdNumberFailsAndAnUnknownCardIsEmpty() throws Exception {
        String idNo = FrontApi.idNo();
        api.reply("/card/register", card(idNo));
        // A second registration of the same ID is refused by HIS, and "123" gets its own message.
        api.send("/card/register", card(idNo)).andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.msg").value("his响应结果失败"));
        api.send("/card/register", card("123")).andExpect(jsonPath("$.msg").value("注册就诊卡异常"));
        api.send("/card/query", Collections.singletonMap("credNo", FrontApi.idNo()))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body").doesNotExist());
    }

    @Test
    void withoutTheTenantHeaderNothingIsSent() throws Exception {
        String idNo = FrontApi.idNo();
        // Sent without FrontApi.send, so no tenant or user headers are present; the reply still
        // echoes transactionId.
        mvc.perform(FrontApi.request("/card/register", "{\"transactionId\":\"tx\",\"body\":" + card(idNo) + "}"))
                .andExpect(jsonPath("$.transactionId").value("tx"))
                .andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.msg").value("租户id不能为空"));
        // no card was made for the ID number
        api.send("/card/query", Collections.singletonMap("credNo", idNo)).andExpect(jsonPath("$.code").value("1"))
                .andExpect(jsonPath("$.body").doesNotExist());
    }
}
