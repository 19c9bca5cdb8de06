/*
 * Tests the slip-printing endpoints end to end against a stub server. The stub records every slip
 * sent to a printer, which lastSlip reads back by printer serial. The seed data has registration
 * TFO with a phone number, TF1 and TF2 paid in warehouse 1, and TF3 unpaid in warehouse 9. Each
 * test checks print_record rows, print_count and slip text. These show which printer each endpoint
 * and tenant chooses, and which prescriptions are skipped.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.web.client.RestTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class FPrinterControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base URL of the stub server, which both receives printed slips and holds internet hospital
     * delivery data.
     */
    @Value("${stubs.url}")
    private String stubs;

    /** 门诊 TFO：两张已缴费院内自取处方(药房 1)，一张未配置打印机的药房 9 处方 */
    @BeforeEach
    void rows() {
        jdbc.update("DELETE FROM out_prescription WHERE prescription_no LIKE 'TF%'");
        jdbc.update("DELETE FROM out_prescription_drug WHERE prescription_no LIKE 'TF%'");
        jdbc.update("DELETE FROM print_record WHERE prescription_no LIKE 'TF%'");
        jdbc.update("DELETE FROM out_admission WHERE outpatient_no = 'TFO'");
        jdbc.update("INSERT INTO out_admission (outpatient_no, phone, status) VALUES ('TFO','13700000000','1')");
        jdbc.update("INSERT INTO out_prescription (prescription_no, outpatient_no, outbound_warehouse, patient_source, patient_name, sex, age, payment_status, take_drug_type, print_count) VALUES "
                + "('TF1','TFO','1','线下','打印甲','女','33',20,'1',0),('TF2','TFO','1','线下','打印甲','女','33',20,'1',0),('TF3','TFO','9','线下','打印甲','女','33',10,'1',0)");
        jdbc.update("INSERT INTO out_prescription_drug (prescription_no, drug_name, quantity, drug_price_amount, total_drug_amount) VALUES "
                + "('TF1','阿莫西林胶囊',2,10,20),('TF2','板蓝根颗粒',1,15,15),('TF3','当归',1,5,5)");
    }

    private ResultActions call(String path, String body) throws Exception {
        // The tenantId header selects the tenant whose printer configuration applies.
        return mvc.perform(post(path).header("secret_key", "YOUR_SECRET_KEY").header("tenantId", "1")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private int count(String sql) {
        return jdbc.queryForObject(sql, Integer.class);
    }

    private String lastSlip(String sn) {
        // The stub lists the slips sent to that serial in order, so the last entry is the newest;
        // an empty list would make get throw.
        List<Map<String, Object>> sent = new RestTemplate().getForObject(stubs + "/feie/sent?sn=" + sn, List.class);
        return String.valueOf(sent.get(sent.size() - 1).get("content"));
    }

    @Test
    void pickupSlipsReachThePrinterAndCountUp() throws Exception {
        // The first print answers 签到成功; a second print of the same outpatient still succeeds.
        call("/fe/print", "{\"id\":\"TFO\",\"bakValue\":\"A01\"}").andExpect(jsonPath("$.msg").value("签到成功"));
        call("/fe/print", "{\"id\":\"TFO\",\"bakValue\":\"A01\"}").andExpect(jsonPath("$.code").value("200"));
        // Each /fe/print call adds one to print_count, so two calls give 2.
        assertThat(count("SELECT print_count FROM out_prescription WHERE prescription_no = 'TF1'")).isEqualTo(2);
        // TF2 gets one type 1 record per call on printer 918510001.
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no = 'TF2' AND type = '1' AND print_sn = '918510001'")).isEqualTo(2);
        // TF3 is unpaid and in warehouse 9, so it is never printed.
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no = 'TF3'")).isZero();
        // The newest slip is TF2's, marked as the first repeat, with name, sex and age.
        assertThat(lastSlip("918510001")).contains("处方号:TF2").contains("过号：（复1）").contains("打印甲(女)(33岁)");
    }

    @Test
    void eachSlipGoesToItsOwnWarehousesPrinter() throws Exception {
        // 药房 2 关闭了打印：TF1(药房 1) 之后的 TF2 不打印，也不落到药房 1 的打印机
        jdbc.update("UPDATE out_prescription SET outbound_warehouse = '2' WHERE prescription_no = 'TF2'");
        // Only TF1 remains in warehouse 1.
        call("/fe/print", "{\"id\":\"TFO\"}").andExpect(jsonPath("$.code").value("200"));
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no = 'TF1' AND print_sn = '918510001'")).isEqualTo(1);
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no = 'TF2'")).isZero();
        assertThat(count("SELECT print_count FROM out_prescription WHERE prescription_no = 'TF2'")).isZero();
        // 打印机编号配成字符串时原样发出
        jdbc.update("INSERT INTO sys_param (name, value, tenant_id) VALUES ('pharmacy_print_relation', '{\"1\":{\"2\":\"918512602\"}}', 826)"
                + " ON DUPLICATE KEY UPDATE value = VALUES(value)");
        // With tenant 826, printing TF1 through /fe/print/by/hy uses serial 918512602 exactly as
        // configured.
        mvc.perform(post("/fe/print/by/hy").header("secret_key", "YOUR_SECRET_KEY").header("tenantId", "826")
                .contentType(MediaType.APPLICATION_JSON).content("{\"id\":\"TFO\",\"ids\":[\"TF1\"]}")).andExpect(jsonPath("$.code").value("200"));
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no = 'TF1' AND print_sn = '918512602'")).isEqualTo(1);
    }

    @Test
    void pharmacyPickupSlipShowsPhoneAndPrices() throws Exception {
        // The pharmacy slip goes to 918510002 and shows the registration phone and the drug total
        // 20 (2 × 10).
        call("/fe/print/by/hy", "{\"id\":\"TFO\",\"ids\":[\"TF1\"],\"sourceName\":\"江汉药店\",\"bakValue\":\"某路1号\"}")
                .andExpect(jsonPath("$.code").value("200"));
        assertThat(lastSlip("918510002")).contains("电话:13700000000").contains("药品总价：20");
        // This endpoint also adds one to print_count.
        assertThat(count("SELECT print_count FROM out_prescription WHERE prescription_no = 'TF1'")).isEqualTo(1);
    }

    @Test
    void deliverySlipLeavesThePrintCount() throws Exception {
        // bakJsonStr is itself escaped JSON holding the recipient and city.
        call("/fe/print/delivery", "{\"id\":\"TFO\",\"ids\":[\"TF2\"],\"bakJsonStr\":\"{\\\"name\\\":\\\"收件乙\\\",\\\"city\\\":\\\"武汉市\\\"}\"}")
                .andExpect(jsonPath("$.code").value("200"));
        // The delivery slip goes to 918510003 and names the recipient from bakJsonStr.
        assertThat(lastSlip("918510003")).contains("收件人:收件乙");
        // Delivery slips leave print_count unchanged but still write a type 3 record.
        assertThat(count("SELECT print_count FROM out_prescription WHERE prescription_no = 'TF2'")).isZero();
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no = 'TF2' AND type = '3'")).isEqualTo(1);
    }

    @Test
    void repairReprintsOnTheRepairPrinter() throws Exception {
        // Type 1 repair reprints both paid prescriptions on 918510004 as type 4 records.
        call("/fe/print/repair", "{\"id\":\"TFO\",\"type\":\"1\"}").andExpect(jsonPath("$.code").value("200"));
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no LIKE 'TF%' AND type = '4' AND print_sn = '918510004'")).isEqualTo(2);
        // 线上订单：取药方式由互联网医院中心给出
        new RestTemplate().postForObject(stubs + "/center/internetHospital/saveDeliveryInfo",
                Map.of("payOrderNo", "TF-PAY", "outpatientNo", "TFO", "type", "2", "sourceName", "江汉药店", "bakValue", "某路2号"), Map.class);
        // Type 2 repair with order code TF-PAY prints the pharmacy name and address fetched from
        // the center.
        call("/fe/print/repair", "{\"id\":\"TFO\",\"code\":\"TF-PAY\",\"type\":\"2\",\"ids\":[\"TF2\"]}").andExpect(jsonPath("$.code").value("200"));
        assertThat(lastSlip("918510004")).contains("江汉药店").contains("某路2号");
        // An order code the center does not know is refused.
        call("/fe/print/repair", "{\"id\":\"TFO\",\"code\":\"TF-NONE\",\"type\":\"2\",\"ids\":[\"TF2\"]}")
                .andExpect(jsonPath("$.msg").value("未查询到订单配送信息"));
    }

    @Test
    void reprintCandidatesAreThePrintedOnes() throws Exception {
        // After one print, the detail list holds the two printed prescriptions, TF1 first.
        call("/fe/print", "{\"id\":\"TFO\"}");
        call("/fe/get/detail", "{\"id\":\"TFO\"}").andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].prescriptionNo").value("TF1"));
    }

    @Test
    void printingNeedsARegistrationAPrinterAndATenant() throws Exception {
        // An unknown outpatient number is refused before any printing.
        call("/fe/print/by/hy", "{\"id\":\"TF-NONE\",\"ids\":[\"TF1\"]}").andExpect(jsonPath("$.msg").value("未查询到门诊号：TF-NONE的挂号信息"));
        // Warehouse 9 has no printer configuration, so TF3 is refused.
        call("/fe/print/by/hy", "{\"id\":\"TFO\",\"ids\":[\"TF3\"]}").andExpect(jsonPath("$.msg").value("9药房没有设置打印方式"));
        // Without the tenantId header the answer is code 501, the code ResponseData.ResponseEnum
        // pairs with a null pointer.
        mvc.perform(post("/fe/print").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"TFO\"}")).andExpect(jsonPath("$.code").value("501"));
        // None of the refused calls wrote a print record.
        assertThat(count("SELECT COUNT(*) FROM print_record WHERE prescription_no LIKE 'TF%'")).isZero();
    }
}
