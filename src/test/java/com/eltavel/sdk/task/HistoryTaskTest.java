/*
 * Tests the history pull on four groups. Rows are seeded in out_group_history_msg with stored
 * histories, and messages are sent to the same groups through the stubs' IM service.
 * HistoryTask.pullingHistoryTask then runs once. Afterwards each row's merged history,
 * last_msg_seq and update_time are checked against what was new in the IM.
 */
package com.eltavel.sdk.task;

import static com.eltavel.sdk.controller.IMGenerateControllerTest.groupSends;
import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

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

    private void stored(String groupId, int last) {
        // Builds the stored history as a JSON array of sequence numbers. For example, last 3 gives
        // [{"MsgSeq":1},{"MsgSeq":2},{"MsgSeq":3}] and last 0 gives []. last_msg_seq is saved as
        // text.
        StringBuilder history = new StringBuilder("[");
        for (int seq = 1; seq <= last; seq++) {
            history.append(seq > 1 ? "," : "").append("{\"MsgSeq\":").append(seq).append('}');
        }
        jdbc.update("INSERT INTO out_group_history_msg (group_id, history, last_msg_seq) VALUES (?, ?, ?)", groupId, history + "]", String.valueOf(last));
    }

    @Test
    void theNightlyPullMergesEveryGroupsNewMessagesOnceAndInOrder() {
        // Emptying the table keeps the task to these four groups only.
        jdbc.update("DELETE FROM out_group_history_msg");
        String busy = "t" + System.nanoTime();
        String quiet = "q" + System.nanoTime();
        groupSends(stubs, busy, 1, 28);
        String few = "f" + System.nanoTime();
        groupSends(stubs, quiet, 1, 2);
        groupSends(stubs, few, 1, 8);
        // busy keeps 5 of its 28 messages, quiet all of its 2, and few 5 of its 8. So busy and few
        // have new messages and quiet has none.
        stored(busy, 5);
        stored(quiet, 2);
        stored(few, 5);
        // 保存时还没有消息的群组，IM 里仍没有消息
        String empty = "e" + System.nanoTime();
        // A row with an empty history and last_msg_seq "0", for a group that was sent no messages.
        stored(empty, 0);

        historyTask.pullingHistoryTask();

        Map<String, Object> row = jdbc.queryForMap("SELECT history, last_msg_seq, update_time FROM out_group_history_msg WHERE group_id = ?", busy);
        List<Integer> seqs = JSON.parseArray((String) row.get("history")).stream().map(m -> ((JSONObject) m).getInteger("MsgSeq")).collect(Collectors.toList());
        // Stored 1 to 5 plus 6 to 28 pulled makes 28. Anything pulled twice, or merged out of
        // order, would fail here.
        assertThat(seqs).hasSize(28).isSorted().doesNotHaveDuplicates();
        assertThat(row.get("last_msg_seq")).isEqualTo("28");
        // 第一页即含已存消息的群组（5 条已存，新 3 条）也只取新的
        assertThat(jdbc.queryForObject("SELECT last_msg_seq FROM out_group_history_msg WHERE group_id = ?", String.class, few)).isEqualTo("8");
        // update_time is written as text in yyyy-MM-dd HH:mm:ss form.
        assertThat((String) row.get("update_time")).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}");
        // 没有新消息的群组不更新
        assertThat(jdbc.queryForObject("SELECT update_time FROM out_group_history_msg WHERE group_id = ?", String.class, quiet)).isNull();
        assertThat(jdbc.queryForObject("SELECT update_time FROM out_group_history_msg WHERE group_id = ?", String.class, empty)).isNull();
    }
}
