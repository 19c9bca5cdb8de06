/*
 * Checks the reverse-geocoding endpoint through MockMvc with the secret_key header, expecting a
 * fixed coordinate to resolve to a known city and district.
 */
package com.eltavel.sdk.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class GeoControllerTest {

    @Autowired
    private MockMvc mvc;

    @Test
    void addressOfAPoint() throws Exception {
        // Longitude goes before latitude in the query string, and the answer is read from
        // data.result.addressComponent, so a different nesting or a swapped coordinate order fails
        // both matchers.
        mvc.perform(get("/geo/geocode?longitude=114.25&latitude=30.6").header("secret_key", "YOUR_SECRET_KEY"))
                .andExpect(jsonPath("$.data.result.addressComponent.city").value("武汉市"))
                .andExpect(jsonPath("$.data.result.addressComponent.district").value("江汉区"));
    }
}
