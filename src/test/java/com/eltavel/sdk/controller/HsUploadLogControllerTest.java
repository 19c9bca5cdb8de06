/*
 * Posts JSON through MockMvc to the prescription upload and upload-log endpoints. The tests check
 * two things: how the paging fields in a request map onto the page that comes back, and that a
 * backup string sent with an uploaded prescription is returned in that prescription's upload
 * record. Every request goes through call, which adds the JSON content type and the secret_key
 * header.
 */
package com.eltavel.sdk.controller;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import java.util.UUID;

import org.hamcrest.Matchers;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class HsUploadLogControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Shared by both tests, so a change to the required header or content type is made here once.
     */
    ResultActions call(String path, String body) throws Exception {
        return mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).header("secret_key", "YOUR_SECRET_KEY").content(body));
    }

    @Test
    void selectPassesTheFrontEndsPageAsCurrentAndSize() throws Exception {
        // A request with pageNum 2 and pageSize 5 must come back as a page whose current is 2 and
        // size is 5.
        call("/hs/upload/log/select", "{\"pageNum\":2,\"pageSize\":5}")
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data.current").value(2))
                .andExpect(jsonPath("$.data.size").value(5));
        // 没有 pageNum/pageSize 时保留 current/size
        call("/hs/upload/log/select", "{\"current\":3,\"size\":4}").andExpect(jsonPath("$.data.current").value(3))
                .andExpect(jsonPath("$.data.size").value(4));
    }

    @Test
    void uploadRecordAnswersTheBackupSentWithTheUploadedPrescription() throws Exception {
        // The random UUID makes the prescription number unique to this run, so its upload record
        // can only hold the backup sent here.
        String id = "CF-" + UUID.randomUUID();
        call("/prescription/upload/hs", "{\"ids\":[\"" + id + "\"],\"bakJsonStr\":\"bak-" + id + "\"}").andExpect(jsonPath("$.code").value("200"));
        // Matchers.contains passes only when the list holds exactly this one value, so a second or
        // duplicated record for the prescription fails the test.
        call("/hs/upload/log/traceCode/uploadRecord", "{\"prescriptionNo\":\"" + id + "\"}")
                .andExpect(jsonPath("$.code").value("200"))
                .andExpect(jsonPath("$.data[*].bakJsonStr").value(Matchers.contains("bak-" + id)));
    }
}
