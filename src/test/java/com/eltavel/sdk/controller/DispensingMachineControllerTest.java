/*
 * Tests the endpoints a dispensing machine calls without a secret_key: fetching prescriptions by
 * outpatient number and confirming what was dispensed. The seed data has TM1 paid (status 20) and
 * active, TM2 unpaid (10), and TM3 paid but with del_flag '1'. The tests check that only TM1 is
 * offered and that confirming it writes the dispensing status.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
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
class DispensingMachineControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @BeforeEach
    void rows() {
        jdbc.update("DELETE FROM out_prescription WHERE prescription_no LIKE 'TM%'");
        jdbc.update("DELETE FROM out_prescription_drug WHERE prescription_no LIKE 'TM%'");
        jdbc.update("INSERT INTO out_prescription (prescription_no, outpatient_no, payment_status, del_flag) VALUES "
                + "('TM1','TMO',20,'0'),('TM2','TMO',10,'0'),('TM3','TMO',20,'1')");
        jdbc.update("INSERT INTO out_prescription_drug (prescription_no, drug_name, quantity, total_drug_amount) VALUES "
                + "('TM1','阿莫西林胶囊',2,20),('TM1','布洛芬缓释胶囊',1,12.5),('TM2','板蓝根颗粒',1,15)");
    }

    /** 发药机不带 secret_key */
    private ResultActions machine(String path, String body) throws Exception {
        // servletPath is set explicitly because MockMvc otherwise leaves it empty, and anything
        // that checks the servlet path would not see this prefix.
        return mvc.perform(post("/DdispensingMachine" + path).servletPath("/DdispensingMachine" + path)
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void theMachineFetchesPaidPrescriptions() throws Exception {
        // Only TM1 qualifies; PAYMENTS 32.5 is the sum 20 + 12.5 of its two drug rows, which also
        // form its two detail entries.
        machine("/getPrescription/byOutpatientNo", "{\"outpatientNo\":\"TMO\"}")
                .andExpect(jsonPath("$.data.CONSIS_PRESC_MSTVM.length()").value(1))
                .andExpect(jsonPath("$.data.CONSIS_PRESC_MSTVM[0].PRESC_NO").value("TM1"))
                .andExpect(jsonPath("$.data.CONSIS_PRESC_MSTVM[0].PAYMENTS").value(32.5))
                .andExpect(jsonPath("$.data.CONSIS_PRESC_MSTVM[0].CONSIS_PRESC_DTLVW.length()").value(2));
    }

    @Test
    void theMachineConfirmsWhatItDispensed() throws Exception {
        // Confirming TM1 returns RETCODE 1 and sets its dispensing_status to '1'.
        machine("/getDrugInventory", "{\"CONSIS_PRESC_MSTVW\":[{\"PRESC_NO\":\"TM1\"}]}")
                .andExpect(jsonPath("$.data.RETCODE").value(1));
        assertThat(jdbc.queryForObject("SELECT dispensing_status FROM out_prescription WHERE prescription_no = 'TM1'", String.class)).isEqualTo("1");
        // An unknown prescription number gives the failure message instead.
        machine("/getDrugInventory", "{\"CONSIS_PRESC_MSTVW\":[{\"PRESC_NO\":\"TM-NONE\"}]}")
                .andExpect(jsonPath("$.data.RETMSG").value("发药确认失败"));
    }

    @Test
    void nothingPaidGivesTheCodesError() throws Exception {
        // No paid, active prescription for the outpatient gives this message.
        machine("/getPrescription/byOutpatientNo", "{\"outpatientNo\":\"TM-NONE\"}")
                .andExpect(jsonPath("$.msg").value("当前处方可能未缴费、被删除或者已归档"));
    }
}
