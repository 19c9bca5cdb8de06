/*
 * Checks changeApproval on out_patient_record_temp through MockMvc and JDBC, together with the
 * request guard that needs the secret_key header. OutputCaptureExtension gives one test the
 * console output so it can check the logged SQL text. Row 9001 is reset before use so the update
 * has a known starting value.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class OutPatientRecordTempControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * With withKey false the same value is sent under a header named other, so the guard sees no
     * secret_key at all.
     */
    private org.springframework.test.web.servlet.ResultActions change(String body, boolean withKey) throws Exception {
        return mvc.perform(post("/outPatientRecordTemp/changeApproval").contentType(MediaType.APPLICATION_JSON)
                .content(body).header(withKey ? "secret_key" : "other", "YOUR_SECRET_KEY"));
    }

    @Test
    void changeApprovalSetsTheReviewerAndLogsTheSql(CapturedOutput output) throws Exception {
        // REPLACE INTO resets row 9001 to user 3 on every run, so the change to 7 can be seen.
        jdbc.update("REPLACE INTO out_patient_record_temp (id, user_id) VALUES (9001, '3')");
        change("{\"id\":9001,\"userId\":\"7\"}", true).andExpect(jsonPath("$.code").value("200"));
        assertThat(jdbc.queryForObject("SELECT user_id FROM out_patient_record_temp WHERE id = 9001", String.class))
                .isEqualTo("7");
        // The log line is expected to show the full SQL with its values written in.
        assertThat(output.getOut()).contains("完整sql： UPDATE out_patient_record_temp SET user_id = '7' WHERE id = 9001");
    }

    @Test
    void changeApprovalRefusesABlankUserOrAnUnknownDraft() throws Exception {
        // A userId of a single space counts as missing.
        change("{\"id\":9001,\"userId\":\" \"}", true).andExpect(jsonPath("$.msg").value("必要参数缺失"));
        // No draft has id -1, so the update changes nothing and the failure message is returned.
        change("{\"id\":-1,\"userId\":\"7\"}", true).andExpect(jsonPath("$.msg").value("更改审核人失败"));
    }

    @Test
    void requestsWithoutTheKeyAreRefusedUnlessListed() throws Exception {
        // The refusal is code 500 with data false, and the message ends with dashes and null.
        change("{\"id\":9001,\"userId\":\"7\"}", false)
                .andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.data").value(false))
                .andExpect(jsonPath("$.msg").value("未授权请求，请先向管理员申请secretKey密钥------null"));
        // a listed callback path passes the guard without the header (no handler behind it: 404)
        mvc.perform(post("/callBack/unknown").servletPath("/callBack/unknown")).andExpect(status().isNotFound());
    }
}
