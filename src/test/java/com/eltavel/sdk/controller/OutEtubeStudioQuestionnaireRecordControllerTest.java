/*
 * Runs the questionnaire-record save, edit, soft-delete and page steps in one sequence through
 * FrontApi, with every request sent as user 7. The expected timestamps and updater ids are checked
 * after each step, and a separate test checks that editing an unknown id fails.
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
class OutEtubeStudioQuestionnaireRecordControllerTest {

    @Autowired
    private MockMvc mvc;

    private JsonNode call(String path, String body) throws Exception {
        // The userId header is 7 on every call; updateId is expected to be 7 after the delete but
        // empty after a plain edit.
        return FrontApi.json(mvc, FrontApi.request(path, body).header("userId", "7"));
    }

    @Test
    void saveEditDeleteAndPage() throws Exception {
        // A nanoTime-based studio id keeps the page count limited to the records made here.
        int studio = (int) (System.nanoTime() % 1000000);
        JsonNode first = call("/studioQuestionnaireRecord/saveOrEdit", "{\"studioId\":" + studio + ",\"patientId\":1,\"content\":\"A\"}").get("data");
        JsonNode second = call("/studioQuestionnaireRecord/saveOrEdit", "{\"studioId\":" + studio + ",\"patientId\":2,\"content\":\"B\"}").get("data");
        // createTime must come back in yyyy-MM-dd HH:mm:ss form.
        assertThat(first.get("createTime").asText()).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d");
        // An edit sends only the id and the new content.
        JsonNode edited = call("/studioQuestionnaireRecord/saveOrEdit", "{\"id\":" + second.get("id") + ",\"content\":\"C\"}").get("data");
        assertThat(edited.get("updateTime").isNull()).isFalse();
        assertThat(edited.get("updateId").isNull()).isTrue();
        // Deleting goes through the same saveOrEdit endpoint, with delFlag 1.
        JsonNode deleted = call("/studioQuestionnaireRecord/saveOrEdit", "{\"id\":" + first.get("id") + ",\"delFlag\":1}").get("data");
        assertThat(deleted.get("updateId").asInt()).isEqualTo(7);
        // Only the edited second record is left, so the page has total 1 and content C.
        JsonNode page = call("/studioQuestionnaireRecord/pageList", "{\"studioId\":" + studio + ",\"pageNum\":1,\"pageSize\":10}").get("data");
        assertThat(page.get("total").asInt()).isEqualTo(1);
        assertThat(page.at("/list/0/content").asText()).isEqualTo("C");
    }

    @Test
    void editingAnUnknownRecordFails() throws Exception {
        // An id that matches no record is answered with the message that the questionnaire record
        // does not exist.
        assertThat(call("/studioQuestionnaireRecord/saveOrEdit", "{\"id\":-5,\"content\":\"X\"}").get("msg").asText()).isEqualTo("问卷记录不存在");
    }
}
