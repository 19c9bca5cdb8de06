/*
 * Posts notices to receiveNotice through MockMvc and reads out_anasugar_notice to see what was
 * stored. One test checks a stored row, and the other checks that the first blank field is named
 * and nothing is saved.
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
class OutAnasugarNoticeControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit makes a new instance for each test method, so each test gets its own nanoTime-based
     * suffix for the open ids it writes and then queries.
     */
    private final String run = String.valueOf(System.nanoTime() % 1_000_000_000L);

    ResultActions notice(String body) throws Exception {
        return mvc.perform(post("/anasugarNotice/receiveNotice").contentType(MediaType.APPLICATION_JSON)
                .header("secret_key", "YOUR_SECRET_KEY").content(body));
    }

    @Test
    void aNoticeIsStoredForTenantOne() throws Exception {
        // The request asks for tenant 5, but the stored row is expected to carry tenant_id 1.
        notice("{\"type\":\"1\",\"tel\":\"138\",\"openId\":\"o" + run + "\",\"tenantId\":5}").andExpect(jsonPath("$.msg").value("保存成功"));
        // A 19-character create_time matches the yyyy-MM-dd HH:mm:ss layout.
        assertThat(jdbc.queryForMap("SELECT type, tenant_id, create_time FROM out_anasugar_notice WHERE open_id = ?", "o" + run))
                .containsEntry("type", "1").containsEntry("tenant_id", 1).extractingByKey("create_time").asString().hasSize(19);
    }

    @Test
    void theFirstBlankFieldIsReported() throws Exception {
        // The fields are checked in the order type, tel, openId, and each request leaves out or
        // blanks only the next one in that order; a tel of a single space counts as blank.
        notice("{\"tel\":\"138\",\"openId\":\"p" + run + "\"}").andExpect(jsonPath("$.msg").value("推送类型为空！"));
        notice("{\"type\":\"1\",\"tel\":\" \",\"openId\":\"p" + run + "\"}").andExpect(jsonPath("$.msg").value("用户号码为空！"));
        notice("{\"type\":\"1\",\"tel\":\"138\"}").andExpect(jsonPath("$.msg").value("openId为空！"));
        // None of the refused notices may leave a row behind for this run's open id.
        assertThat(jdbc.queryForObject("SELECT count(*) FROM out_anasugar_notice WHERE open_id = ?", Integer.class, "p" + run)).isZero();
    }
}
