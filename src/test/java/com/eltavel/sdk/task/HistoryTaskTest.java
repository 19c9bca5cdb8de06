package com.eltavel.sdk.task;

import static org.assertj.core.api.Assertions.assertThat;

import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencentyun.TLSSigAPIv2;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest
@AutoConfigureMockMvc
class HistoryTaskTest {

    @Autowired
    private HistoryTask historyTask;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${stubs.url}")
    private String stubs;

    private void groupSends(String groupId, int count) {
        String sig = new TLSSigAPIv2(1400000001L, "im-secret-key").genUserSig("administrator", 3600);
        for (int i = 0; i < count; i++) {
            HttpUtil.post(stubs + "/im/v4/group_open_http_svc/send_group_msg?sdkappid=1400000001&identifier=administrator&usersig=" + sig,
                    "{\"GroupId\":\"" + groupId + "\",\"From_Account\":\"pat01\",\"MsgBody\":[]}");
        }
    }

    private void stored(String groupId, int last) {
        StringBuilder history = new StringBuilder("[");
        for (int seq = 1; seq <= last; seq++) {
            history.append(seq > 1 ? "," : "").append("{\"MsgSeq\":").append(seq).append('}');
        }
        jdbc.update("INSERT INTO out_group_history_msg (group_id, history, last_msg_seq) VALUES (?, ?, ?)", groupId, history + "]", String.valueOf(last));
    }

    @Test
    void theNightlyPullMergesEveryGroupsNewMessagesOnceAndInOrder() {
        jdbc.update("DELETE FROM out_group_history_msg");
        String busy = "t" + System.nanoTime();
        String quiet = "q" + System.nanoTime();
        groupSends(busy, 28);
        groupSends(quiet, 3);
        stored(busy, 5);
        stored(quiet, 3);

        historyTask.pullingHistoryTask();

        Map<String, Object> row = jdbc.queryForMap("SELECT history, last_msg_seq, update_time FROM out_group_history_msg WHERE group_id = ?", busy);
        List<Integer> seqs = JSON.parseArray((String) row.get("history")).stream().map(m -> ((JSONObject) m).getInteger("MsgSeq")).collect(Collectors.toList());
        assertThat(seqs).hasSize(28).isSorted().doesNotHaveDuplicates();
        assertThat(row.get("last_msg_seq")).isEqualTo("28");
        assertThat((String) row.get("update_time")).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}");
        // 没有新消息的群组不更新
        assertThat(jdbc.queryForObject("SELECT update_time FROM out_group_history_msg WHERE group_id = ?", String.class, quiet)).isNull();
    }
}
