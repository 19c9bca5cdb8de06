/*
 * Checks /syt/check, which compares the trace codes sent with a prescription against the
 * registered drug data and also stores dispensing warnings. No rows are deleted; instead every id,
 * name and code carries the run suffix, so repeated runs do not collide. receive() registers codes
 * by running an inbound bill through SYTSystemControllerTest, and drug() inserts matching sys_drug
 * rows. send() posts drugList, which maps drug ids to comma-separated codes, and quantityList,
 * which maps ids to counts.
 */
package com.eltavel.sdk.controller.syt;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class SYTCheckControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Holds the last nine digits of nanoTime. JUnit builds a new instance for each test, so each
     * test gets its own suffix.
     */
    private final String run = String.valueOf(System.nanoTime() % 1_000_000_000L);

    JSONObject call(MockHttpServletRequestBuilder req, String body) throws Exception {
        // The tenantId header value 1 matches the tenant_id used in drug() and in the sys_param
        // updates.
        return JSONObject.parseObject(mvc.perform(req.contentType(MediaType.APPLICATION_JSON).header("secret_key", "YOUR_SECRET_KEY")
                .header("tenantId", "1").content(body)).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    JSONObject send(String room, String drugList, String quantityList) throws Exception {
        // The drugRoomId header selects the dispensing room. Room "1" is checked and room "9" is
        // expected to be skipped.
        return call(post("/syt/check/send").header("drugRoomId", room),
                "{\"prescriptionNo\":\"RX" + run + "\",\"drugList\":" + drugList + ",\"quantityList\":" + quantityList + "}");
    }

    String drug(String name, String importType, String sytName) {
        // The id is the name's hash remainder by 1000 followed by run, so the same drug name used
        // in two tests still gets distinct ids.
        String id = name.hashCode() % 1000 + run;
        jdbc.update("INSERT INTO sys_drug (id, drugs_name, import_type, syt_drug_name, tenant_id) VALUES (?, ?, ?, ?, 1)",
                id, name + run, importType, sytName);
        return id;
    }

    /** 入库一张单据：A 两个码、B 一个码，让 SYT 认得这些码 */
    void receive(String a1, String a2, String b1) throws Exception {
        // Built by hand rather than injected. This test's mvc and run are copied in through its
        // package-private fields, so the received codes and goods codes share this test's suffix.
        SYTSystemControllerTest t = new SYTSystemControllerTest();
        t.mvc = mvc;
        t.run = run;
        t.receive("PC" + run, a1 + "," + a2, b1, true);
    }

    @Test
    void sendReportsOnlyTheDrugsWhoseSytNameDiffersWithTheirCodes() throws Exception {
        String a1 = "9100" + run + "01", a2 = "9100" + run + "02", b1 = "9200" + run + "01";
        receive(a1, a2, b1);
        // good's syt_drug_name repeats the received drug A's goodscode, name and specs exactly.
        // bad's says 布洛芬 where the bill said 布洛芬片, so only bad should be reported.
        String good = drug("阿莫西林胶囊", "0", "A" + run + "-阿莫西林胶囊-0.25g*24粒");
        String bad = drug("布洛芬片", "0", "B" + run + "-布洛芬-0.2g*20片");
        String imported = drug("进口药", "1", null);
        // drugList also holds an imported drug with the unknown code "x" and a "0":false entry;
        // neither may produce an error or an entry in data.
        JSONObject reply = send("1", "{\"" + good + "\":\"" + a1 + "," + a2 + "\",\"" + bad + "\":\"" + b1 + "\",\""
                + imported + "\":\"x\",\"0\":false}", "{\"" + good + "\":2,\"" + bad + "\":1,\"" + imported + "\":1}");
        assertThat(reply.getString("code")).isEqualTo("200");
        JSONObject data = reply.getJSONObject("data");
        assertThat(data.keySet()).containsExactly(bad);
        JSONObject mismatch = data.getJSONArray(bad).getJSONObject(0);
        assertThat(mismatch.getString("drugsName")).isEqualTo("布洛芬片" + run);
        assertThat(mismatch.getJSONArray("codeList")).containsExactly(b1);
    }

    @Test
    void sendRefusesACountThatDiffersAnUnknownOrDisabledDrugAndACodeSytDoesNotKnow() throws Exception {
        String id = drug("头孢", "0", null);
        // Three units are sent against two codes, so the count check fails before any code is
        // looked up.
        assertThat(send("1", "{\"" + id + "\":\"c1,c2\"}", "{\"" + id + "\":3}").getString("msg"))
                .isEqualTo("药品：头孢" + run + "追溯码数量异常；发药数量：3；追溯码数量：2");
        assertThat(send("1", "{\"-5\":\"c1\"}", "{\"-5\":1}").getString("msg")).isEqualTo("药品ID：-5药品未找到或被停用");
        String disabled = drug("停用药", "0", null);
        jdbc.update("UPDATE sys_drug SET status = '0' WHERE id = ?", disabled);
        assertThat(send("1", "{\"" + disabled + "\":\"c1\"}", "{\"" + disabled + "\":1}").getString("msg")).isEqualTo("药品ID：" + disabled + "药品未找到或被停用");
        // The count matches here, so the failure comes from the unregistered code instead.
        assertThat(send("1", "{\"" + id + "\":\"u" + run + "\"}", "{\"" + id + "\":1}").getString("msg"))
                .isEqualTo("头孢" + run + "；追溯码u" + run + "未查询到追溯信息");
    }

    @Test
    void sendSkipsRoomsNotConfiguredAndTenantsThatTurnedCheckingOff() throws Exception {
        String id = drug("头孢", "0", null);
        // Room "9" returns 200 with empty data even though 3 units are sent against one code.
        JSONObject reply = send("9", "{\"" + id + "\":\"c1\"}", "{\"" + id + "\":3}");
        assertThat(reply.getString("code")).isEqualTo("200");
        assertThat(reply.getJSONObject("data")).isEmpty();
        // Without a drugRoomId header the check is skipped the same way.
        JSONObject noRoom = call(post("/syt/check/send"), "{\"drugList\":{\"" + id + "\":\"c1\"},\"quantityList\":{\"" + id + "\":3}}");
        assertThat(noRoom.getString("code")).isEqualTo("200");
        assertThat(noRoom.getJSONObject("data")).isEmpty();
        jdbc.update("UPDATE sys_param SET value = '0' WHERE name = 'drug_code_check' AND tenant_id = 1");
        try {
            assertThat(send("1", "{\"" + id + "\":\"c1\"}", "{\"" + id + "\":3}").getJSONObject("data")).isEmpty();
        } finally {
            // The param is restored in finally so that later tests run with checking on, even when
            // the assertion fails.
            jdbc.update("UPDATE sys_param SET value = '1' WHERE name = 'drug_code_check' AND tenant_id = 1");
        }
    }

    @Test
    void warningLogIsStoredUnderTheRequestUser() throws Exception {
        // The body's createId 99 is expected to be replaced by the userId header value 7 in the
        // stored row.
        JSONObject reply = call(post("/syt/check/give/warning/log").header("userId", "7"),
                "{\"prescriptionNo\":\"W" + run + "\",\"drugsName\":\"布洛芬片\",\"warningMsg\":\"名称不一致\",\"createId\":99}");
        assertThat(reply.getJSONArray("data")).isEqualTo(new JSONArray());
        assertThat(jdbc.queryForObject("SELECT create_id FROM sys_drug_give_warning_log WHERE prescription_no = ?", Integer.class, "W" + run))
                .isEqualTo(7);
        // Without a userId header the call fails with a message, and no row is written for that
        // prescription number.
        JSONObject noUser = call(post("/syt/check/give/warning/log"), "{\"prescriptionNo\":\"N" + run + "\"}");
        assertThat(noUser.getString("msg")).isEqualTo("userId不能为空");
        assertThat(jdbc.queryForObject("SELECT count(*) FROM sys_drug_give_warning_log WHERE prescription_no = ?", Integer.class, "N" + run))
                .isZero();
    }
}
