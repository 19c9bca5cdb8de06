/*
 * Exercises the purchase-order batch-detail endpoints: pushing a batch of lines whose orderid
 * carries a dash suffix, refusing a repeat push, and saving, selecting, updating and deleting
 * single lines. Tests seed purchase_order with JdbcTemplate and count purchase_order_batch_detail
 * rows through lines, so results are checked in the table and not only in replies. Each test works
 * under its own run id, so rows from other tests and runs do not affect the counts.
 */
package com.eltavel.sdk.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

@SpringBootTest
@AutoConfigureMockMvc
class PurchaseOrderBatchDetailControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * JUnit Jupiter creates a new instance per test method by default, so each test gets its own
     * id: P plus the last nine digits of System.nanoTime, e.g. P123456789.
     */
    private final String run = "P" + System.nanoTime() % 1_000_000_000L;

    /**
     * Posts JSON under the batch-detail path with the secret_key header that every request here
     * carries.
     */
    ResultActions call(String path, String body) throws Exception {
        return mvc.perform(post("/purchase/order/batch/detail" + path).contentType(MediaType.APPLICATION_JSON)
                .header("secret_key", "YOUR_SECRET_KEY").content(body));
    }

    /**
     * Counts lines for an exact orderid, so lines pushed as run-1 but counted under run show that
     * the suffix was dropped on save.
     */
    int lines(String orderid) {
        return jdbc.queryForObject("SELECT count(*) FROM purchase_order_batch_detail WHERE orderid = ?", Integer.class, orderid);
    }

    @Test
    void saveBatchStoresThePushedLinesUnderTheOrderAndRefusesARepeat() throws Exception {
        // Seeds the parent order with back_flag 0; the push is expected to set it to 1.
        jdbc.update("INSERT INTO purchase_order (orderid, back_flag, tenant_id) VALUES (?, '0', 1)", run);
        String batch = "[{\"orderid\":\"" + run + "-1\",\"orderdtlid\":1,\"goodsid\":11,\"goodsqty\":5,\"unitprice\":1.5,\"tenantId\":1},"
                + "{\"orderid\":\"" + run + "-1\",\"orderdtlid\":2,\"goodsid\":12,\"goodsqty\":3,\"tenantId\":1},"
                + "{\"orderid\":\"X" + run + "-1\",\"orderdtlid\":3,\"goodsid\":13,\"goodsqty\":1}]";
        call("/save/batch", batch).andExpect(jsonPath("$.code").value("200")).andExpect(jsonPath("$.msg").value("保存成功"));
        // Both run-1 lines are stored under the bare id, while the X line stores nothing even
        // though the reply is 200.
        assertThat(lines(run)).isEqualTo(2);
        assertThat(lines("X" + run)).isZero();
        assertThat(jdbc.queryForObject("SELECT back_flag FROM purchase_order WHERE orderid = ?", String.class, run)).isEqualTo("1");
        // Pushing the same batch again, after back_flag became 1, is refused with 500 naming the
        // bare order id, and no lines are added.
        call("/save/batch", batch).andExpect(jsonPath("$.code").value("500"))
                .andExpect(jsonPath("$.msg").value("【orderId：" + run + "】不可重复推送"));
        assertThat(lines(run)).isEqualTo(2);
    }

    @Test
    void twoSuffixesOfOneOrderArePushedInOneBatch() throws Exception {
        jdbc.update("INSERT INTO purchase_order (orderid, back_flag, tenant_id) VALUES (?, '0', 1)", run);
        // Suffixes -1 and -2 of one order in a single batch are both accepted, giving two lines
        // under the bare id.
        call("/save/batch", "[{\"orderid\":\"" + run + "-1\",\"orderdtlid\":1,\"goodsid\":11,\"goodsqty\":5,\"tenantId\":1},"
                + "{\"orderid\":\"" + run + "-2\",\"orderdtlid\":2,\"goodsid\":12,\"goodsqty\":3,\"tenantId\":1}]")
                .andExpect(jsonPath("$.code").value("200"));
        assertThat(lines(run)).isEqualTo(2);
    }

    @Test
    void aLineIsSavedReadUpdatedAndDeleted() throws Exception {
        // A single-line save stores orderid as given and needs no seeded parent order.
        call("/save", "{\"orderid\":\"" + run + "\",\"orderdtlid\":9,\"goodsid\":19,\"goodsqty\":2,\"purchasePrice\":3.3,\"batchNumber\":\"B9\",\"effectiveTime\":\"2028-06-30\"}")
                .andExpect(jsonPath("$.msg").value("保存成功"));
        call("/save", "{\"orderid\":\"" + run + "\",\"orderdtlid\":10,\"goodsid\":20,\"goodsqty\":1}");
        // Filtering by orderid and batchNumber returns only the first of the two lines, with price
        // and date as sent.
        call("/select", "{\"orderid\":\"" + run + "\",\"batchNumber\":\"B9\"}")
                .andExpect(jsonPath("$.data.length()").value(1))
                .andExpect(jsonPath("$.data[0].purchasePrice").value(3.3))
                .andExpect(jsonPath("$.data[0].effectiveTime").value("2028-06-30"));
        Integer id = jdbc.queryForObject("SELECT id FROM purchase_order_batch_detail WHERE orderid = ? AND orderdtlid = 9", Integer.class, run);
        // Casting the column to CHAR checks that the stored date equals the one sent.
        assertThat(jdbc.queryForObject("SELECT CAST(effective_time AS CHAR) FROM purchase_order_batch_detail WHERE id = ?", String.class, id)).isEqualTo("2028-06-30");
        // The update sends only id and two fields; the select after it still shows goodsid 19, so
        // unsent fields are kept.
        call("/update", "{\"id\":" + id + ",\"goodsqty\":30,\"shelfNumber\":\"S1\"}").andExpect(jsonPath("$.msg").value("修改成功"));
        call("/select", "{\"id\":" + id + "}").andExpect(jsonPath("$.data[0].goodsqty").value(30))
                .andExpect(jsonPath("$.data[0].goodsid").value(19)).andExpect(jsonPath("$.data[0].shelfNumber").value("S1"));
        call("/delete", "{\"id\":" + id + "}").andExpect(jsonPath("$.msg").value("删除成功"));
        // Deleting by id removes one of the run's two lines.
        assertThat(lines(run)).isEqualTo(1);
    }
}
