/*
 * Checks the drug statistics endpoints. drugInfo gives the fixed drug list, purchaseMedicine
 * records a purchase for a patient, and drugSell, selectPatientList and list show those purchases.
 * call adds the secret header and JSON content type, and FrontApi.json parses the reply into a
 * JsonNode. Sales counts are compared with the count read before buying, because earlier runs
 * leave purchases behind.
 */
package com.eltavel.sdk.controller.netHospital;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.eltavel.sdk.controller.hisFront.FrontApi;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class DrugStatisticsControllerTest {

    @Autowired
    private MockMvc mvc;

    private JsonNode call(MockHttpServletRequestBuilder req) throws Exception {
        return FrontApi.json(mvc, req.header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON));
    }

    private JsonNode buy(String drugsId, String patient) throws Exception {
        return call(post("/drugStatistics/purchaseMedicine").content("{\"drugsId\":\"" + drugsId + "\",\"patientName\":\"" + patient + "\"}"));
    }

    @Test
    void drugInfoListsTheDrugsUnderStatistics() throws Exception {
        JsonNode data = call(get("/drugStatistics/drugInfo")).get("data");
        // containsExactly also fixes the order: D1001 first, then D1002.
        assertThat(data.findValuesAsText("drugsId")).containsExactly("D1001", "D1002");
    }

    @Test
    void purchasesShowInSalesPatientsAndList() throws Exception {
        // Reads the current count of the first sales entry so that the later check only needs the
        // increase.
        int before = call(get("/drugStatistics/drugSell")).at("/data/0/sellNum").asInt();
        // nanoTime makes the patient name unique to this run.
        String patient = "患者" + System.nanoTime();
        buy("D1001", patient);
        buy("D1001", patient + "B");
        JsonNode sell = call(get("/drugStatistics/drugSell")).get("data");
        assertThat(sell.at("/0/drugsId").asText()).isEqualTo("D1001");
        // Two purchases of D1001 raise its count by two.
        assertThat(sell.at("/0/sellNum").asInt()).isEqualTo(before + 2);
        assertThat(call(get("/drugStatistics/selectPatientList")).get("data").toString()).contains(patient, patient + "B");
        JsonNode page = call(post("/drugStatistics/list").content("{\"patientName\":\"" + patient + "\",\"pageNum\":1,\"pageSize\":5}")).get("data");
        // Two purchases were made, but only one matches, so patientName is matched exactly and not
        // as a prefix of the second name.
        assertThat(page.get("total").asInt()).isEqualTo(1);
        assertThat(page.at("/list/0/drugsId").asText()).isEqualTo("D1001");
    }

    @Test
    void purchaseWithoutPatientIsRefused() throws Exception {
        // A purchase without a patient name is refused.
        assertThat(call(post("/drugStatistics/purchaseMedicine").content("{\"drugsId\":\"D1001\"}")).get("msg").asText())
                .isEqualTo("药品和患者不可为空");
    }
}
