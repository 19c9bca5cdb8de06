/*
 * Checks the pharmacy stock search and the decoction slip print detail. The search needs a
 * warehouse and returns an unpaged page of records. The print detail looks up an outpatient number
 * made by a real registration, needs tenantId and userId headers, and echoes the patient name and
 * tenant.
 */
package com.eltavel.sdk.controller.drug;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.jayway.jsonpath.JsonPath;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class DrugPharmacyOutControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void stockOfAPharmacyListsActiveDrugs() throws Exception {
        // Warehouse 1 holds two active drugs. The requested size of 1 is not applied, and -1 marks
        // the unpaged reply.
        mvc.perform(post("/drugPharmacyOut/search").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                        .content("{\"warehouse\":\"1\",\"size\":1}"))
                .andExpect(jsonPath("$.data.records.length()").value(2)).andExpect(jsonPath("$.data.size").value(-1));
        // An empty body has no warehouse, so it is refused with this message.
        mvc.perform(post("/drugPharmacyOut/search").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                .content("{}")).andExpect(jsonPath("$.msg").value("药房id不能为空"));
    }

    @Test
    void decoctionSlipDetailNeedsTheOperator() throws Exception {
        // Registers a patient first, so the slip lookup has an outpatientNo that exists.
        String registered = mvc.perform(post("/admission/registration").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                .content("{\"patientName\":\"面单丁\",\"deptId\":951}")).andReturn().getResponse().getContentAsString();
        String outpatientNo = JsonPath.read(registered, "$.data.outpatientNo");
        String path = "/drugPharmacyOut/v1/tisane/select/printDetail?prescriptionNo=TT-1&outpatientNo=" + outpatientNo;
        mvc.perform(get(path).header("secret_key", "YOUR_SECRET_KEY").header("tenantId", "1").header("userId", "7"))
                .andExpect(jsonPath("$.data.patientName").value("面单丁")).andExpect(jsonPath("$.data.tenantId").value(1));
        // The same request without the userId header is refused with this message.
        mvc.perform(get(path).header("secret_key", "YOUR_SECRET_KEY").header("tenantId", "1"))
                .andExpect(jsonPath("$.msg").value("userId不能为空"));
    }
}
