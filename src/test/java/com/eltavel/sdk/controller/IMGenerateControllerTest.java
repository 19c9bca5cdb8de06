/*
 * Drives the IM endpoints through MockMvc and checks their results against stub services reached
 * at stubs.url and against the out_group_history_msg table. groupSends writes group messages
 * straight into the IM stub, and addOrUpdateHistory is then expected to pull them into the stored
 * history. Each test builds its group id or card number from System.nanoTime, so rows left by
 * earlier runs do not change its counts. The order of calls inside a test matters: messages sent
 * between two saves are the new messages that the second save must append, once each and in
 * sequence order.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.util.ZipUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencentyun.TLSSigAPIv2;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
public class IMGenerateControllerTest {

    /**
     * The quotes are backslash-escaped because this JSON is placed as a string value of
     * groupMember inside another JSON body. It holds one user, doc01, and one patient whose card
     * number is later used to find the group through queryByGroupId.
     */
    private static final String MEMBERS = "{\\\"user\\\":[{\\\"userId\\\":\\\"doc01\\\",\\\"userName\\\":\\\"王医生\\\"}],"
            + "\\\"patient\\\":[{\\\"patientId\\\":\\\"p1\\\",\\\"patientName\\\":\\\"张三\\\",\\\"cardNo\\\":\\\"330102199001011234\\\"}]}";

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Base URL of the stub services; the tests post to it directly to set up IM messages and
     * data-centre sessions.
     */
    @Value("${stubs.url}")
    private String stubs;

    /**
     * Every IM job is a JSON POST under /imGenerate/ carrying the secret_key header.
     */
    private ResultActions call(String job, String body) throws Exception {
        return mvc.perform(post("/imGenerate/" + job).header("secret_key", "YOUR_SECRET_KEY").contentType(MediaType.APPLICATION_JSON).content(body));
    }

    private ResultActions read(String url) throws Exception {
        return mvc.perform(get(url).header("secret_key", "YOUR_SECRET_KEY"));
    }

    /**
     * 群成员在 IM 里发消息（管理员签名）
     */
    public static void groupSends(String stubs, String groupId, int from, int to) {
        // The signature is made once, as administrator, valid for 3600 seconds, and reused for
        // every message in the range; the app id in the URL matches the one it is signed with.
        String sig = new TLSSigAPIv2(1400000001L, "im-secret-key").genUserSig("administrator", 3600);
        for (int i = from; i <= to; i++) {
            // Each message comes from doc01 with the text 消息 followed by its number, so from 1 to
            // 5 sends five messages; the tests expect a fresh group to number them with MsgSeq 1
            // to 5.
            HttpUtil.post(stubs + "/im/v4/group_open_http_svc/send_group_msg?sdkappid=1400000001&identifier=administrator&usersig=" + sig,
                    "{\"GroupId\":\"" + groupId + "\",\"From_Account\":\"doc01\",\"MsgBody\":[{\"MsgType\":\"TIMTextElem\",\"MsgContent\":{\"Text\":\"消息" + i + "\"}}]}");
        }
    }

    @Test
    void importedUsersGetTheirOwnSignatureAndAMissingIdIsRefused() throws Exception {
        // A doctor id and a patient id are both imported, and each must get a signature naming
        // that same id.
        for (String user : new String[]{"doc01", "pat01"}) {
            String reply = call("generateUserId", "{\"userId\":\"" + user + "\",\"userName\":\"n\"}")
                    .andExpect(jsonPath("$.code").value("200")).andReturn().getResponse().getContentAsString();
            // The returned signature uses a URL-safe alphabet, with '*', '-' and '_' in place of
            // '+', '/' and '='; mapping them back lets the standard Base64 decoder read it.
            String sig = JSON.parseObject(reply).getString("data").replace('*', '+').replace('-', '/').replace('_', '=');
            // The decoded bytes are zlib-compressed JSON, and TLS.identifier in that JSON must
            // equal the user id the signature was requested for.
            assertThat(JSON.parseObject(ZipUtil.unZlib(Base64.decode(sig), "UTF-8")).getString("TLS.identifier")).isEqualTo(user);
        }
        // Without userId the reply has code 400 and the message that the user id must not be
        // empty.
        call("generateUserId", "{\"userName\":\"n\"}").andExpect(jsonPath("$.code").value("400")).andExpect(jsonPath("$.msg").value("用户id不能为空"));
    }

    @Test
    void thePatientsSessionsAndOneSessionsHistoryComeFromTheDataCentre() throws Exception {
        // The nanoTime suffix gives each run its own card number, so the session list holds only
        // the session made here, which is why index 0 is checked.
        String card = "3301" + System.nanoTime();
        // The session is made in the data-centre stub, and the id it returns in data is then
        // looked up through the controller.
        String id = JSON.parseObject(HttpUtil.post(stubs + "/data-center/api/im/session", "{\"cardNo\":\"" + card
                + "\",\"doctorName\":\"王医生\",\"messages\":[{\"text\":\"医生您好\"}]}")).getString("data");
        read("/imGenerate/getSessionList?cardNo=" + card)
                .andExpect(jsonPath("$.data[0].id").value(Integer.parseInt(id)))
                .andExpect(jsonPath("$.data[0].doctorName").value("王医生"));
        read("/imGenerate/getMsgHistory?id=" + id).andExpect(jsonPath("$.data.messages[0].text").value("医生您好"));
        // An empty cardNo is refused with the message that the ID card number must not be empty.
        read("/imGenerate/getSessionList?cardNo=").andExpect(jsonPath("$.msg").value("身份证号不能为空"));
        // The stub holds no session with id 1, and the controller is expected to answer code 500
        // with msg "404".
        read("/imGenerate/getMsgHistory?id=1").andExpect(jsonPath("$.code").value("500")).andExpect(jsonPath("$.msg").value("404"));
    }

    @Test
    void aPageOfTheGroupEndsAtTheRequestedSequenceNewestFirst() throws Exception {
        String group = "g" + System.nanoTime();
        groupSends(stubs, group, 1, 5);
        // Of five messages, a request ending at ReqMsgSeq 3 must return sequences 3, 2 and 1,
        // newest first.
        call("getGroupMsgHistory", "{\"groupId\":\"" + group + "\",\"ReqMsgSeq\":3}")
                .andExpect(jsonPath("$.data.RspMsgList[*].MsgSeq").value(org.hamcrest.Matchers.contains(3, 2, 1)));
    }

    @Test
    void theStoredHistoryTakesInMoreThanAPageOfNewMessagesOnceAndInOrder() throws Exception {
        String group = "g" + System.nanoTime();
        // The first save stores messages 1 to 5; sending 6 to 30 afterwards gives the second save
        // 25 new messages, more than one page, to take in.
        groupSends(stubs, group, 1, 5);
        String body = "{\"groupId\":\"" + group + "\",\"groupMember\":\"" + MEMBERS + "\"}";
        call("addOrUpdateHistory", body).andExpect(jsonPath("$.data.code").value("200"));
        groupSends(stubs, group, 6, 30);
        call("addOrUpdateHistory", body).andExpect(jsonPath("$.data.code").value("200"));

        // Reads the stored history column directly, bypassing the controller.
        String history = jdbc.queryForObject("SELECT history FROM out_group_history_msg WHERE group_id = ?", String.class, group);
        List<Integer> seqs = JSON.parseArray(history).stream().map(m -> ((JSONObject) m).getInteger("MsgSeq")).collect(java.util.stream.Collectors.toList());
        // 30 entries, ascending and unique, means the second save appended 6 to 30 once each,
        // after 1 to 5, and did not repeat the first batch.
        assertThat(seqs).hasSize(30).isSorted().doesNotHaveDuplicates();
        // Found through the patient card number from MEMBERS; lastMsgSeq comes back as the string
        // "30", and userNames wraps the doctor's name in dashes.
        call("queryByGroupId", "{\"groupId\":\"" + group + "\",\"patientCardNos\":\"330102199001011234\"}")
                .andExpect(jsonPath("$.data.data.lastMsgSeq").value("30"))
                .andExpect(jsonPath("$.data.data.userNames").value("-王医生-"));
        // A userIds value that is only the start of doc01 finds nothing, so the lookup does not
        // match on a prefix.
        call("queryByGroupId", "{\"groupId\":\"" + group + "\",\"userIds\":\"doc0\"}").andExpect(jsonPath("$.data.msg").value("未查询到该群组对话记录！"));
        // With no groupId the reply carries the message that the group id must not be empty.
        call("queryByGroupId", "{}").andExpect(jsonPath("$.data.msg").value("群组id不能为空！"));
    }

    @Test
    void aSmallGroupTakesInItsFewNewMessagesAndAPullWithNothingNewSucceeds() throws Exception {
        String group = "s" + System.nanoTime();
        // The quiet group gets no messages between its two saves, so its second save is a pull
        // with nothing new.
        String quiet = "q" + System.nanoTime();
        groupSends(stubs, group, 1, 5);
        groupSends(stubs, quiet, 1, 2);
        for (String g : new String[]{group, quiet}) {
            // The first save's replies are not checked; only the state after the second save
            // matters.
            call("addOrUpdateHistory", "{\"groupId\":\"" + g + "\",\"groupMember\":\"" + MEMBERS + "\"}");
        }
        // Three new messages, fewer than a page, reach the busy group only.
        groupSends(stubs, group, 6, 8);
        for (String g : new String[]{group, quiet}) {
            call("addOrUpdateHistory", "{\"groupId\":\"" + g + "\",\"groupMember\":\"" + MEMBERS + "\"}").andExpect(jsonPath("$.data.code").value("200"));
        }
        String sql = "SELECT history FROM out_group_history_msg WHERE group_id = ?";
        // containsExactly checks order as well, so the three new messages must follow 1 to 5 in
        // sequence.
        assertThat(JSON.parseArray(jdbc.queryForObject(sql, String.class, group)).stream().map(m -> ((JSONObject) m).getInteger("MsgSeq")))
                .containsExactly(1, 2, 3, 4, 5, 6, 7, 8);
        // The quiet group keeps only its first two messages; the order is not checked here.
        assertThat(JSON.parseArray(jdbc.queryForObject(sql, String.class, quiet)).stream().map(m -> ((JSONObject) m).getInteger("MsgSeq"))).containsExactlyInAnyOrder(1, 2);
    }

    @Test
    void aGroupSavedBeforeItsFirstMessageTakesItsMessagesInLater() throws Exception {
        // The group has no messages when it is first saved.
        String group = "e" + System.nanoTime();
        String body = "{\"groupId\":\"" + group + "\",\"groupMember\":\"" + MEMBERS + "\"}";
        call("addOrUpdateHistory", body).andExpect(jsonPath("$.data.code").value("200"));
        // A second save with still no messages must also succeed.
        call("addOrUpdateHistory", body).andExpect(jsonPath("$.data.code").value("200"));
        groupSends(stubs, group, 1, 3);
        // Messages sent after two empty saves must still be taken in by the next save.
        call("addOrUpdateHistory", body).andExpect(jsonPath("$.data.code").value("200"));
        assertThat(JSON.parseArray(jdbc.queryForObject("SELECT history FROM out_group_history_msg WHERE group_id = ?", String.class, group)).stream()
                .map(m -> ((JSONObject) m).getInteger("MsgSeq"))).containsExactly(1, 2, 3);
    }

    @Test
    void aFirstSaveKeepsEveryMessageOfAGroupWithMoreThanAPage() throws Exception {
        String group = "m" + System.nanoTime();
        // 25 messages before any save, so the very first save has to read more than one page.
        groupSends(stubs, group, 1, 25);
        call("addOrUpdateHistory", "{\"groupId\":\"" + group + "\",\"groupMember\":\"" + MEMBERS + "\"}").andExpect(jsonPath("$.data.code").value("200"));
        // Only the count and uniqueness are checked; order is left out.
        assertThat(JSON.parseArray(jdbc.queryForObject("SELECT history FROM out_group_history_msg WHERE group_id = ?", String.class, group)).stream()
                .map(m -> ((JSONObject) m).getInteger("MsgSeq"))).hasSize(25).doesNotHaveDuplicates();
    }
}
