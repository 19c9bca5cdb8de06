/*
 * Tests the dispensing endpoints against the dispenser reached through
 * DispensingServiceImpl.baseUrl. Each test instance gets its own device number, which per the
 * field's comment starts with 10 amoxicillin capsules. TD1 asks for 4 of them, and TD2 asks for a
 * drug that device does not stock. The tests cover success, refusals and an unreachable dispenser.
 */
package com.eltavel.sdk.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.eltavel.sdk.service.impl.DispensingServiceImpl;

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
class DispensingControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The service bean is injected so one test can point its baseUrl elsewhere.
     */
    @Autowired
    private DispensingServiceImpl dispensing;

    /** 每次用新设备：上架库存 阿莫西林胶囊 10 */
    private final String device = "T-" + System.nanoTime();

    @BeforeEach
    void rows() {
        // Old TD rows are deleted before inserting so the fixed prescription numbers never
        // collide.
        jdbc.update("DELETE FROM out_prescription WHERE prescription_no LIKE 'TD%'");
        jdbc.update("DELETE FROM out_prescription_drug WHERE prescription_no LIKE 'TD%'");
        jdbc.update("INSERT INTO out_prescription (prescription_no, outpatient_no) VALUES ('TD1','TDO'),('TD2','TDO')");
        jdbc.update("INSERT INTO out_prescription_drug (prescription_no, drug_name, quantity) VALUES ('TD1','阿莫西林胶囊',4),('TD2','人参',1)");
    }

    private ResultActions presc(String body) throws Exception {
        return mvc.perform(post("/dispensing/presc").header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void dispensingLowersTheStockUntilItRunsShort() throws Exception {
        // Stock goes 10, then 6, then 2; the third request needs 4 but only 2 remain, so it is
        // refused with both numbers in the message.
        String body = "{\"prescriptionNo\":\"TD1\",\"deviceNo\":\"" + device + "\"}";
        presc(body).andExpect(jsonPath("$.data").value("发药成功"));
        presc(body).andExpect(jsonPath("$.code").value("200"));
        presc(body).andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value(Matchers.containsString("阿莫西林胶囊数量为：4，大于发药机库存数量：2")));
    }

    @Test
    void getFormTakesTheSameQuery() throws Exception {
        // The GET variant takes the same fields as query parameters; a fresh device makes stock 10
        // here too.
        mvc.perform(get("/dispensing/presc2?prescriptionNo=TD1&deviceNo=" + device).header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.data").value("发药成功"));
    }

    @Test
    void aMissingNumberOrDrugIsRefused() throws Exception {
        // The three refusals are a missing prescription number, an unknown prescription, and a
        // drug absent from the device.
        presc("{\"deviceNo\":\"" + device + "\"}").andExpect(jsonPath("$.msg").value("处方号不能为空！"));
        presc("{\"prescriptionNo\":\"TD-NONE\",\"deviceNo\":\"" + device + "\"}").andExpect(jsonPath("$.msg").value("处方TD-NONE不存在！"));
        presc("{\"prescriptionNo\":\"TD2\",\"deviceNo\":\"" + device + "\"}")
                .andExpect(jsonPath("$.msg").value(Matchers.containsString("药品 人参 该发药机中不存在")));
    }

    @Test
    void anUnreachableDispenserIsReportedAsSuch() throws Exception {
        String baseUrl = dispensing.baseUrl;
        // Port 1 on loopback refuses connections; the original URL is restored in finally because
        // the service bean is shared by the whole Spring context.
        dispensing.baseUrl = "http://127.0.0.1:1";
        try {
            presc("{\"prescriptionNo\":\"TD1\",\"deviceNo\":\"" + device + "\"}")
                    .andExpect(jsonPath("$.msg").value("请求发药机库存失败"));
        } finally {
            dispensing.baseUrl = baseUrl;
        }
    }
}
