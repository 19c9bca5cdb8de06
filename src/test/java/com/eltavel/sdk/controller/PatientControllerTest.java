/*
 * Drives the patient endpoints through MockMvc against the application's database. The tests cover
 * saving by tenant and card number, listing, the messages for missing fields, and the
 * chronic-disease lookup that follows a registration. Bodies are built by string concatenation,
 * and replies are read as JsonNode through call, so assertions use field names and JSON Pointer
 * paths.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;

import com.eltavel.sdk.controller.hisFront.FrontApi;
import com.fasterxml.jackson.databind.JsonNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class PatientControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds the request with FrontApi.request and returns the reply as the JsonNode that
     * FrontApi.json gives back from MockMvc; every test here goes through it.
     */
    private JsonNode call(String path, String body) throws Exception {
        return FrontApi.json(mvc, FrontApi.request(path, body));
    }

    @Test
    void insertCreatesThenUpdatesByTenantAndCard() throws Exception {
        // a tenant above every one the table holds (and above the seeded ones), so no earlier run's rows are in it
        int tenant = jdbc.queryForObject("SELECT GREATEST(COALESCE(MAX(tenant_id), 0), 90000) + 1 FROM patient", Integer.class);
        call("/patient/insert", "{\"tenantId\":" + tenant + ",\"cardNo\":\"C1\",\"name\":\"张三\",\"phone\":\"1\"}");
        call("/patient/insert", "{\"tenantId\":" + tenant + ",\"cardNo\":\"C2\",\"name\":\"李四\"}");
        // The third insert reuses card C1 in the same tenant, so it updates the first patient
        // instead of adding a row, and the list below holds two entries.
        assertThat(call("/patient/insert", "{\"tenantId\":" + tenant + ",\"cardNo\":\"C1\",\"name\":\"张三丰\"}").get("msg").asText())
                .isEqualTo("保存成功");
        JsonNode list = call("/patient/queryPatientDetail", "{\"tenantId\":" + tenant + "}").get("data");
        assertThat(list.size()).isEqualTo(2);
        String day = new SimpleDateFormat("yyMMdd").format(new Date());
        assertThat(list.at("/0/name").asText()).isEqualTo("张三丰");
        // The update body had no phone, yet the stored phone is still 1, so fields left out of an
        // update keep their values.
        assertThat(list.at("/0/phone").asText()).isEqualTo("1");
        // ZS is the initials of the first-saved name, so the pinyin is expected to stay as first
        // stored when the name changes.
        assertThat(list.at("/0/namePinyin").asText()).isEqualTo("ZS");
        // The number is the yyMMdd day followed by tenant plus 1000000, rising by one per new
        // patient: for tenant 90001 the two are day+1090001 and day+1090002.
        assertThat(list.at("/0/medicalRecordNo").asText()).isEqualTo(day + (tenant + 1000000));
        assertThat(list.at("/1/medicalRecordNo").asText()).isEqualTo(day + (tenant + 1000001));
        // Adding cardNo to the filter narrows the list to the second patient.
        assertThat(call("/patient/queryPatientDetail", "{\"tenantId\":" + tenant + ",\"cardNo\":\"C2\"}").at("/data/0/name").asText())
                .isEqualTo("李四");
    }

    @Test
    void insertNeedsCardAndTenant() throws Exception {
        // Each body leaves out one required field, and the reply's msg names that field.
        assertThat(call("/patient/insert", "{\"tenantId\":1,\"name\":\"王五\"}").get("msg").asText()).isEqualTo("证件号码不可为空");
        assertThat(call("/patient/insert", "{\"cardNo\":\"C9\"}").get("msg").asText()).isEqualTo("租户ID不可为空");
    }

    @Test
    void checkDiseaseListsTheChronicRegistrations() throws Exception {
        // A random suffix from 1000 to 9999 gives an 18-character certificate number, so earlier
        // runs' registrations are unlikely to match.
        String certno = "11010119800101" + (1000 + new Random().nextInt(9000));
        // The psnNo returned for this certificate links the registration below to the same person.
        String psnNo = call("/hs/patientInfo", "{\"certno\":\"" + certno + "\"}").at("/data/output/psnNo").asText();
        // Before any registration the reply is an empty top-level array, not an object with a data
        // field.
        assertThat(call("/patient/checkDisease", "{\"certno\":\"" + certno + "\"}").size()).isZero();
        // Registering with medType 14 and a disease code is what makes the person appear in
        // checkDisease.
        call("/hs/hsRegistration", "{\"psnNo\":\"" + psnNo + "\",\"medType\":\"14\",\"diseCodg\":\"M03900\",\"diseName\":\"高血压\"}");
        JsonNode list = call("/patient/checkDisease", "{\"certno\":\"" + certno + "\"}");
        assertThat(list.at("/0/opspDiseCode").asText()).isEqualTo("M03900");
    }
}
