/*
 * Checks the pharmacy storage endpoints through MockMvc in the full Spring context. One test lists
 * all pharmacies, and the others ask for the pharmacies that serve a longitude and latitude,
 * checking how many come back and in what order. Every request goes through call, which posts JSON
 * under /drug/pharmacy/storage with the secret_key header.
 */
package com.eltavel.sdk.controller.drug;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class DrugPharmacyStorageControllerTest {

    @Autowired
    private MockMvc mvc;

    private ResultActions call(String path, String body) throws Exception {
        return mvc.perform(post("/drug/pharmacy/storage" + path).header("secret_key", "YOUR_SECRET_KEY")
                .contentType(MediaType.APPLICATION_JSON).content(body));
    }

    @Test
    void allPharmacies() throws Exception {
        // A page size of 2 is asked for, yet the reply must report size -1, so the listing is
        // expected to come back unpaged.
        call("/select", "{\"size\":2}").andExpect(jsonPath("$.data.size").value(-1))
                .andExpect(jsonPath("$.data.records[?(@.name=='宜昌线上药房')]").isNotEmpty());
    }

    @Test
    void pharmaciesInTheCallersDistrictComeFirst() throws Exception {
        call("/select/byAddr", "{\"longitude\":\"114.25\",\"latitude\":\"30.6\"}")
                .andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].name").value("江汉线上药房")).andExpect(jsonPath("$.data[1].name").value("中心药房"));
    }

    @Test
    void withoutAPointOrAPharmacyNearbyTheTwoDefaultsAnswer() throws Exception {
        // Blank coordinates are checked only by their second entry, and the point 0,0 by a count
        // of two and its first entry.
        call("/select/byAddr", "{\"longitude\":\"\",\"latitude\":\"\"}").andExpect(jsonPath("$.data[1].name").value("西区药房"));
        call("/select/byAddr", "{\"longitude\":\"0\",\"latitude\":\"0\"}").andExpect(jsonPath("$.data.length()").value(2))
                .andExpect(jsonPath("$.data[0].name").value("中心药房"));
    }
}
