/*
 * Posts the callbacks that SYT sends to /frontlink, without the usual headers. FLDataCallBack
 * stores a pushed bill in fl_data_call_back once and only acknowledges a repeat. message/already
 * forwards a read receipt and returns SYT's reply. push() builds the callback envelope, whose
 * dataitem_content is a JSON string with the bill under a chosen wrapper key.
 */
package com.eltavel.sdk.controller.syt;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class SYTFrontControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * The nanoTime suffix keeps bill codes and message ids distinct between runs, since no rows
     * are deleted.
     */
    private final String run = String.valueOf(System.nanoTime() % 1_000_000_000L);

    /** SYT 回调不带 secret_key */
    JSONObject callback(String path, Object body) throws Exception {
        // servletPath is set to the same path so that any code reading the servlet path sees it
        // rather than MockMvc's empty default.
        return JSONObject.parseObject(mvc.perform(post(path).servletPath(path).contentType(MediaType.APPLICATION_JSON)
                .content(JSONObject.toJSONString(body))).andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    JSONObject push(String method, String wrapper, String billCode) {
        JSONObject bill = new JSONObject();
        // The message id is derived from the bill code, for example "ML…" for bill "L…", which the
        // stored-row check relies on.
        bill.put("push_msgid", "M" + billCode);
        bill.put("bill_code", billCode);
        bill.put("fromrefentid", "E1");
        bill.put("fromentname", "华东医药");
        bill.put("torefentid", "E2");
        bill.put("toentname", "城东医院");
        JSONObject content = new JSONObject();
        content.put(wrapper, bill);
        JSONObject body = new JSONObject();
        body.put("dataitem_methodname", method);
        // The content is put in as a serialized string, not as a nested object, which is how the
        // endpoint expects it.
        body.put("dataitem_content", content.toJSONString());
        return body;
    }

    @Test
    void aPushedBillIsStoredOnceAndARepeatIsOnlyAcknowledged() throws Exception {
        JSONObject body = push("push_download_localbill", "result", "L" + run);
        assertThat(callback("/frontlink/FLDataCallBack", body)).containsEntry("msg_code", 0).containsEntry("msg_info", "请求成功");
        // The identical body is sent a second time and must be recognized as a repeat.
        assertThat(callback("/frontlink/FLDataCallBack", body)).containsEntry("msg_info", "数据重复推送，不再进行保存");
        // The max() aggregates let a single query return both the row count and the stored field
        // values. A count of 1 proves the repeat was not saved.
        Map<String, Object> row = jdbc.queryForMap("SELECT count(*) n, max(push_msgid) msg, max(fromentname) f, max(toentname) t, "
                + "max(dataitem_methodname) m FROM fl_data_call_back WHERE bill_code = ?", "L" + run);
        assertThat(row).containsEntry("msg", "ML" + run).containsEntry("f", "华东医药").containsEntry("t", "城东医院")
                .containsEntry("m", "push_download_localbill");
        assertThat(((Number) row.get("n")).intValue()).isEqualTo(1);
    }

    @Test
    void aBillPushedAsBillIsKeptUnderResult() throws Exception {
        // The bill is pushed under the wrapper key "bill", yet it is expected to be stored under
        // "result" together with msg_code "0".
        callback("/frontlink/FLDataCallBack", push("push_download_upbill", "bill", "U" + run));
        String content = jdbc.queryForObject("SELECT dataitem_content FROM fl_data_call_back WHERE bill_code = ?", String.class, "U" + run);
        JSONObject stored = JSONObject.parseObject(content);
        assertThat(stored.getJSONObject("result").getString("push_msgid")).isEqualTo("MU" + run);
        assertThat(stored.getString("msg_code")).isEqualTo("0");
    }

    @Test
    void messageAlreadySendsTheReceiptToSyt() throws Exception {
        JSONObject receipt = new JSONObject();
        receipt.put("push_msgid", "R" + run);
        receipt.put("msg_type", 2);
        receipt.put("receipt_mode", "1");
        receipt.put("receipt_content", "已读");
        JSONObject reply = callback("/frontlink/message/already", receipt);
        assertThat(reply.getString("code")).isEqualTo("200");
        // SYT's reply is expected to echo the message id and report one receipt.
        assertThat(reply.getJSONObject("data").getJSONObject("result")).containsEntry("push_msgid", "R" + run).containsEntry("receipts", 1);
    }
}
