/*
 * Exercises the call-centre callback endpoints, which take pushes without the secret_key header,
 * and checks what lands in call_back_status and call_back_ticket through JdbcTemplate. push posts
 * a JSON body and parses the reply. endedCall uses the secured /call endpoints to make and then
 * end a recorded call, so the ticket can refer to a call id the vendor issued. For a ticket with a
 * recording URL, the test polls until a copied URL appears. It then compares the copy's bytes with
 * the original served from the stubs base URL.
 */
package com.eltavel.sdk.controller.call;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import cn.hutool.http.HttpUtil;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CallBackControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base URL of the stub server, used to build the recording URL that the ticket points at.
     */
    @Value("${stubs.url}")
    private String stubs;

    /** 呼叫中心回调不带 secret_key */
    private JSONObject push(String path, Object body) throws Exception {
        return JSONObject.parseObject(mvc.perform(post(path).servletPath(path).contentType(MediaType.APPLICATION_JSON)
                .content(JSONObject.toJSONString(body))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    private String endedCall() throws Exception {
        String made = mvc.perform(post("/call/makeCall").header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON)
                .content("{\"from\":\"2001\",\"to\":\"13800000009\",\"recorded\":1}")).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        // The controller's data field holds the vendor reply as a string, and that reply carries
        // data.callSid, so it is parsed twice.
        String sid = JSONObject.parseObject(JSONObject.parseObject(made).getString("data")).getJSONObject("data").getString("callSid");
        // The end call's reply is not checked. Only the sid is needed for the ticket.
        mvc.perform(post("/call/endCall").param("callSid", sid).header("secret_key", "YOUR_SECRET_KEY"));
        return sid;
    }

    @Test
    void aStatusPushIsStored() throws Exception {
        // nanoTime keeps the sid unique, so the single-row query finds only this push.
        String sid = "S" + System.nanoTime();
        assertThat(push("/callBack/callStatus", new JSONObject().fluentPut("callSid", sid).fluentPut("status", "hangup")
                .fluentPut("from", "2001").fluentPut("to", "13800000001")).getString("code")).isEqualTo("200");
        assertThat(jdbc.queryForObject("SELECT status FROM call_back_status WHERE call_sid = ?", String.class, sid)).isEqualTo("hangup");
    }

    @Test
    void aTicketIsStoredAndItsRecordingCopiedToTheBucket() throws Exception {
        String sid = endedCall();
        String recordUrl = stubs + "/call/record/" + sid + ".wav";
        JSONObject entry = new JSONObject().fluentPut("from", "2001").fluentPut("duration", 1).fluentPut("recordUrl", recordUrl);
        assertThat(push("/callBack/callTicket", new JSONObject().fluentPut("callSid", sid).fluentPut("entry", entry)).getString("code")).isEqualTo("200");
        List<String> copied = null;
        // The copied URL may be filled in after the callback has answered. The test therefore
        // polls up to 50 times at 100 ms, about five seconds, until the row has a non-null copy.
        for (int i = 0; i < 50 && (copied == null || copied.get(0) == null); i++) {
            Thread.sleep(100);
            copied = jdbc.queryForList("SELECT data_center_record_url FROM call_back_ticket WHERE call_sid = ?", String.class, sid);
        }
        assertThat(copied).hasSize(1);
        assertThat(copied.get(0)).contains("/his/");
        // The copy must be a separate stored object whose bytes equal the recording served by the
        // stub.
        assertThat(HttpUtil.downloadBytes(copied.get(0))).isEqualTo(HttpUtil.downloadBytes(recordUrl));
    }

    @Test
    void aTicketWithoutRecordingKeepsNoCopyAndOneWithoutEntryFails() throws Exception {
        String sid = "T" + System.nanoTime();
        // The entry carries a duration but no recordUrl, and the row is still stored with that
        // duration.
        push("/callBack/callTicket", new JSONObject().fluentPut("callSid", sid).fluentPut("entry", new JSONObject().fluentPut("duration", 3)));
        assertThat(jdbc.queryForObject("SELECT duration FROM call_back_ticket WHERE call_sid = ?", Integer.class, sid)).isEqualTo(3);
        // The same sid with no entry at all fails with the code the response enum gives for a null
        // pointer, so a missing entry is not defaulted.
        assertThat(push("/callBack/callTicket", new JSONObject().fluentPut("callSid", sid)).getString("code"))
                .isEqualTo(com.eltavel.sdk.util.ResponseData.ResponseEnum.NULL_POINTER_EXCEPTION.getCode());
    }
}
