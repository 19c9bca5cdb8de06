/*
 * Creates a payment to-do through the prepare-payment endpoint, then pages it through queryRecord
 * and checks total, content and status, with the shared FrontApi helpers building each request and
 * parsing the reply.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.eltavel.sdk.controller.hisFront.FrontApi;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class OutCommissionRecordControllerTest {

    @Autowired
    private MockMvc mvc;

    private JsonNode call(String path, String body) throws Exception {
        return FrontApi.json(mvc, FrontApi.request(path, body));
    }

    @Test
    void queryRecordPagesTheTenantOnesToDo() throws Exception {
        String no = "MZ" + System.nanoTime();
        // The nanoTime outpatient number leaves exactly one record for this run, and payOrderName
        // is what shows up as the record's content.
        call("/hs/moveHsPreparePayment", "{\"outpatientNo\":\"" + no + "\",\"orderNoList\":[\"O1\"],\"payOrderName\":\"缴费\"}");
        // 租户固定为 1，请求中的租户不起作用
        JsonNode page = call("/commissionRecord/queryRecord", "{\"tenantId\":2,\"outpatientNo\":\"" + no + "\",\"pageNum\":1,\"pageSize\":5}").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(1);
        assertThat(page.at("/list/0/content").asText()).isEqualTo("缴费");
        assertThat(page.at("/list/0/status").asInt()).isZero();
        // A new record has status 0, so filtering on status 1 must give a total of zero.
        assertThat(call("/commissionRecord/queryRecord", "{\"outpatientNo\":\"" + no + "\",\"status\":1}").at("/data/total").asInt()).isZero();
    }
}
