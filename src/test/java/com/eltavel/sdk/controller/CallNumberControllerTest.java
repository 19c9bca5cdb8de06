/*
 * Exercises POST /get/number against the real database. It seeds queue rows whose ksdm starts with
 * T, then filters by different field combinations. It checks which rows come back and their order.
 */
package com.eltavel.sdk.controller;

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
class CallNumberControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    private ResultActions list(String body) throws Exception {
        // Every request carries the secret_key header; the body is the JSON filter.
        return mvc.perform(post("/get/number").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void theQueueIsFilteredByItsFieldsInNumberOrder() throws Exception {
        // Removes only the T-prefixed rows so reruns start clean without touching other data.
        jdbc.update("DELETE FROM line_up_call_number WHERE ksdm LIKE 'T%'");
        jdbc.update("INSERT INTO line_up_call_number (ksdm, brxm, ghrq, ysgh, sxwbz, ghxh, jzzt, tenant_id) VALUES "
                + "('T1','甲','2026-01-02','D1','1','10','0',1), ('T1','乙','2026-01-02','D1','1','9','0',1), "
                + "('T1','丙','2026-01-02','D2','2','1','1',1), ('T2','丁','2026-01-02','D1','1','1','0',2)");
        // ksdm T1, ysgh D1 and tenant 1 match 甲 (ghxh '10') and 乙 ('9'); 乙 first means numeric
        // order, since a string comparison would put '10' first.
        list("{\"ksdm\":\"T1\",\"ysgh\":\"D1\",\"tenantId\":1}").andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].brxm").value("乙")).andExpect(jsonPath("$.data[1].ghxh").value("10"));
        // Without tenantId, sxwbz 2 still narrows T1 to the single row 丙.
        list("{\"ksdm\":\"T1\",\"sxwbz\":\"2\"}").andExpect(jsonPath("$.data[0].brxm").value("丙"));
        // The only T2 row belongs to tenant 2, so filtering by tenant 1 returns an empty list.
        list("{\"ksdm\":\"T2\",\"tenantId\":1}").andExpect(jsonPath("$.data.length()").value(0));
    }
}
