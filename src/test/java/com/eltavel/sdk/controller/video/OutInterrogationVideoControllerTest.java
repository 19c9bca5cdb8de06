/*
 * Integration tests for the recording callback. Each test links a room to a fresh outpatient
 * number through redisVideo, posts recording events to notify and reads back the stored rows with
 * queryVideoList. A row should appear only when the event is correctly signed and its RoomId was
 * linked first. The tests poll or wait before reading, so the store may trail the notify reply.
 */
package com.eltavel.sdk.controller.video;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.eltavel.sdk.controller.hisFront.FrontApi;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class OutInterrogationVideoControllerTest {

    @Autowired
    private MockMvc mvc;

    private JsonNode call(String path, String body) throws Exception {
        return FrontApi.json(mvc, FrontApi.request(path, body));
    }

    /** 视频平台回调：不带 secret_key，签名为 Base64(HmacSHA256(回调密钥, body)) */
    private ResultActions notify(String body, String key) throws Exception {
        // The servlet path is set by hand so the mock request maps to the controller. The
        // signature comes from the controller's own getResultSign, so only the key decides whether
        // it matches.
        return mvc.perform(post("/outInterrogationVideo/notify").servletPath("/outInterrogationVideo/notify")
                .contentType(MediaType.APPLICATION_JSON).header("SdkAppId", "1400000001")
                .header("Sign", OutInterrogationVideoController.getResultSign(key, body)).content(body));
    }

    private static String event(String room, String task) {
        return "{\"EventType\":311,\"EventInfo\":{\"RoomId\":\"" + room + "\",\"TaskId\":\"" + task
                + "\",\"Payload\":{\"Status\":0,\"TencentVod\":{\"FileId\":\"F-" + task + "\",\"VideoUrl\":\"http://v/" + task + ".mp4\"}}}}";
    }

    private JsonNode videos(String no) throws Exception {
        // Returns the data array, which is empty when nothing was stored for that outpatient
        // number.
        return call("/outInterrogationVideo/queryVideoList", "{\"outpatientNo\":\"" + no + "\"}").get("data");
    }

    @Test
    void aSignedRecordingCallbackIsStoredForTheRoomsVisit() throws Exception {
        // nanoTime makes the outpatient number unique, so rows from other runs or the other test
        // cannot be counted.
        String no = "MZ" + System.nanoTime();
        call("/outInterrogationVideo/redisVideo", "{\"roomId\":\"R" + no + "\",\"outpatientNo\":\"" + no + "\"}");
        notify(event("R" + no, "T1"), "123456").andExpect(jsonPath("$.data.code").value("0"));
        notify(event("R" + no, "T2"), "123456");
        // Polls at most 50 times at 100 ms each, about 5 seconds, until both rows are listed.
        for (int i = 0; i < 50 && videos(no).size() < 2; i++) {
            Thread.sleep(100);
        }
        JsonNode list = videos(no);
        assertThat(list.findValuesAsText("taskId")).containsExactlyInAnyOrder("T1", "T2");
        // Row order is not fixed, but both rows share videoType and the "F-T" prefix, so checking
        // row 0 holds either way.
        assertThat(list.at("/0/videoType").asText()).isEqualTo("0");
        assertThat(list.at("/0/fileId").asText()).startsWith("F-T");
    }

    @Test
    void badlySignedOrUnknownRoomCallbacksRecordNothing() throws Exception {
        String no = "MZ" + System.nanoTime();
        call("/outInterrogationVideo/redisVideo", "{\"roomId\":\"R" + no + "\",\"outpatientNo\":\"" + no + "\"}");
        // A wrong key is still answered with data.code "0", so only the empty list at the end
        // shows the event was refused.
        notify(event("R" + no, "T1"), "wrong-key").andExpect(jsonPath("$.data.code").value("0"));
        // This event is correctly signed, but its room was never linked to a visit.
        notify(event("other" + no, "T2"), "123456");
        // With no headers and an empty object, the error comes back as a top-level code "500"
        // rather than under data.
        mvc.perform(post("/outInterrogationVideo/notify").servletPath("/outInterrogationVideo/notify").content("{}"))
                .andExpect(jsonPath("$.code").value("500"));
        // There is nothing to poll for when expecting no rows, so a fixed wait gives any store
        // time to happen before checking.
        Thread.sleep(500);
        assertThat(videos(no).size()).isZero();
        assertThat(call("/outInterrogationVideo/queryVideoList", "{}").get("msg").asText()).isEqualTo("门诊号不可为空");
    }
}
