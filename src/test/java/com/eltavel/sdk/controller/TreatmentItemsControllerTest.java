/*
 * Checks the treatment-item queries for an outpatient number. Orders moved into pending payment
 * are listed as items and appear in the outpatient detail, and both queries refuse a body without
 * the number. Requests go through call, which returns the reply as a JsonNode.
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
class TreatmentItemsControllerTest {

    @Autowired
    private MockMvc mvc;

    private JsonNode call(String path, String body) throws Exception {
        return FrontApi.json(mvc, FrontApi.request(path, body));
    }

    @Test
    void unpaidOrdersAreThePendingItemsAndShowInTheDetail() throws Exception {
        // nanoTime makes the outpatient number unique per run, so only this test's orders are
        // found.
        String no = "MZ" + System.nanoTime();
        // Moving the two orders into pending payment is what makes them show up as treatment
        // items.
        call("/hs/moveHsPreparePayment", "{\"outpatientNo\":\"" + no + "\",\"orderNoList\":[\"O1\",\"O2\"],\"totalAmount\":5}");
        JsonNode items = call("/treatmentItems/queryTreatmentItemByOutpatientNo", "{\"outpatientNo\":\"" + no + "\"}").get("data");
        // findValuesAsText collects every orderNo in document order, so each order appears once
        // and in the order sent.
        assertThat(items.findValuesAsText("orderNo")).containsExactly("O1", "O2");
        JsonNode detail = call("/treatmentItems/queryOutpatientDetail", "{\"outpatientNo\":\"" + no + "\"}").get("data");
        // The detail groups the orders, so the first entry's orderNoList holds both.
        assertThat(detail.at("/orders/0/orderNoList").size()).isEqualTo(2);
    }

    @Test
    void anOutpatientNumberIsNeeded() throws Exception {
        assertThat(call("/treatmentItems/queryTreatmentItemByOutpatientNo", "{}").get("msg").asText()).isEqualTo("门诊号不可为空");
        assertThat(call("/treatmentItems/queryOutpatientDetail", "{}").get("msg").asText()).isEqualTo("门诊号不可为空");
    }
}
