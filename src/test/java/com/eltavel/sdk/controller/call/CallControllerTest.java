/*
 * Drives the /call endpoints that forward to a call-centre vendor and checks the vendor's own
 * result codes. call adds the secret_key header and parses the reply. vendor also requires the
 * controller's code 200 and parses the vendor reply, which the controller places as a string in
 * data, so vendor codes such as 0, 1001 or 1002 are checked apart from the controller's. json
 * builds a JSON POST. Numbers and call ids come from nanoTime or from the vendor, so repeated runs
 * do not collide.
 */
package com.eltavel.sdk.controller.call;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class CallControllerTest {

    @Autowired
    private MockMvc mvc;

    private JSONObject call(MockHttpServletRequestBuilder req) throws Exception {
        return JSONObject.parseObject(mvc.perform(req.header("secret_key", "YOUR_SECRET_KEY")).andReturn().getResponse()
                .getContentAsString(StandardCharsets.UTF_8));
    }

    /** 呼叫中心的原始应答放在 data 里 */
    private JSONObject vendor(MockHttpServletRequestBuilder req) throws Exception {
        JSONObject reply = call(req);
        assertThat(reply.getString("code")).isEqualTo("200");
        // data holds the vendor's reply as a JSON string, so it is parsed a second time.
        return JSONObject.parseObject(reply.getString("data"));
    }

    private MockHttpServletRequestBuilder json(String path, Object body) {
        return post(path).contentType(MediaType.APPLICATION_JSON).content(JSONObject.toJSONString(body));
    }

    @Test
    void aCallIsMadeAndEndedOnce() throws Exception {
        String sid = vendor(json("/call/makeCall", new JSONObject().fluentPut("from", "2001").fluentPut("to", "13800000001")))
                .getJSONObject("data").getString("callSid");
        // The first end answers 0. A second end of the same call gets 1002, and a call with no to
        // number gets 1001.
        assertThat(vendor(post("/call/endCall").param("callSid", sid)).getString("code")).isEqualTo("0");
        assertThat(vendor(post("/call/endCall").param("callSid", sid)).getString("code")).isEqualTo("1002");
        assertThat(vendor(json("/call/makeCall", new JSONObject().fluentPut("from", "2001"))).getString("code")).isEqualTo("1001");
    }

    @Test
    void aNumberIsActivatedWithItsCodeThenShowsActiveAndRecycles() throws Exception {
        // number is 20 followed by up to eight digits of nanoTime, so each run uses a fresh
        // number. other is never activated and must report inactive.
        String number = "20" + System.nanoTime() % 100000000, other = number + "9";
        JSONObject activate = new JSONObject().fluentPut("ecpNumber", number).fluentPut("phone", "13811112222");
        // Recycling a number that was never activated is refused with 1005.
        assertThat(vendor(post("/call/autoRecycle").param("ecpNumber", number)).getString("code")).isEqualTo("1005");
        String code = vendor(json("/call/activateEcpNumber", activate)).getJSONObject("data").getString("verifyCode");
        // A wrong code x is refused with 1004. The next call then puts the issued code under
        // verifyCode, which activates the number.
        assertThat(vendor(json("/call/activateEcpNumber", new JSONObject(activate).fluentPut("verifyCode", "x"))).getString("code")).isEqualTo("1004");
        vendor(json("/call/activateEcpNumber", activate.fluentPut("verifyCode", code)));
        assertThat(vendor(post("/call/queryEcpNumberStatus").param("ecpNumber", number)).getJSONObject("data").getString("status")).isEqualTo("active");
        // ecpNumbers is sent as a repeated parameter, and the reply lists a status for each number
        // asked about.
        assertThat(vendor(post("/call/batchQueryEcpNumberStatus").param("ecpNumbers", number, other)).getJSONArray("data").toString())
                .contains("\"status\":\"active\"", "\"ecpNumber\":\"" + other + "\",\"status\":\"inactive\"");
        // Once the number is active, recycling succeeds with 0.
        assertThat(vendor(post("/call/autoRecycle").param("ecpNumber", number)).getString("code")).isEqualTo("0");
    }

    @Test
    void smsAndTokenAreSignedAndChecked() throws Exception {
        assertThat(vendor(json("/call/sendSms", new JSONObject().fluentPut("message", "取药号12").fluentPut("destinationPhone", "13800000001")))
                .getJSONObject("data").getString("smsId")).isNotBlank();
        // An SMS with no destination phone gets 1006. A token request with the password grant type
        // gets 1007, while client_credentials yields an access token.
        assertThat(vendor(json("/call/sendSms", new JSONObject().fluentPut("message", "x"))).getString("code")).isEqualTo("1006");
        assertThat(vendor(post("/call/getToken").param("grantType", "client_credentials")).getJSONObject("data").getString("accessToken")).isNotBlank();
        assertThat(vendor(post("/call/getToken").param("grantType", "password")).getString("code")).isEqualTo("1007");
    }

    @Test
    void aMissingParameterIsRefused() throws Exception {
        // Without callSid the controller itself answers 500, with a message naming the missing
        // parameter.
        JSONObject reply = call(post("/call/endCall"));
        assertThat(reply.getString("code")).isEqualTo("500");
        assertThat(reply.getString("msg")).contains("callSid");
    }
}
