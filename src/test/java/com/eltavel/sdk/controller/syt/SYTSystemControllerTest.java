/*
 * Runs SYT bill workflows through /syt/system against the live SYT service. call() adds the tenant
 * and user headers, and syt() requires wrapper code 200 and returns SYT's own answer from data. An
 * inbound bill goes logistic/start (which returns billno), then scan/code, then save/code once per
 * goods and batch, then save/finish. An outbound bill goes billoutv2 logisticsbillstart,
 * scantracecode, savetracecode, billfinishscan. Codes and order numbers carry the run suffix so
 * that bills from different runs stay apart.
 */
package com.eltavel.sdk.controller.syt;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class SYTSystemControllerTest {

    /**
     * Package-private rather than private, so SYTCheckControllerTest can assign mvc and run on an
     * instance it builds itself.
     */
    @Autowired
    MockMvc mvc;

    String run = String.valueOf(System.nanoTime() % 1_000_000_000L);

    JSONObject call(String path, Object body) throws Exception {
        String out = mvc.perform(post(path).contentType(MediaType.APPLICATION_JSON).header("secret_key", "YOUR_SECRET_KEY")
                        .header("tenantId", "1").header("userId", "7").content(JSONObject.toJSONString(body)))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
        return JSONObject.parseObject(out);
    }

    /** SYT's own answer inside the ResponseData */
    JSONObject syt(String path, Object body) throws Exception {
        JSONObject reply = call(path, body);
        assertThat(reply.getString("code")).isEqualTo("200");
        // When SYT reports an error, the wrapper still returns 200 and SYT's msg_code and msg_info
        // sit inside this object.
        return reply.getJSONObject("data");
    }

    static JSONObject json(Object... kv) {
        // The true flag makes fastjson keep insertion order. Arguments alternate key and value, so
        // json("a", 1, "b", 2) gives {"a":1,"b":2}. An odd count throws
        // ArrayIndexOutOfBoundsException, and a non-String key throws ClassCastException.
        JSONObject j = new JSONObject(true);
        for (int i = 0; i < kv.length; i += 2) {
            j.put((String) kv[i], kv[i + 1]);
        }
        return j;
    }

    /** an inbound bill of two drugs, received with the given codes of drug A and one code of drug B; returns billno */
    String receive(String orderno, String codesA, String codeB, boolean finish) throws Exception {
        JSONArray drugs = new JSONArray();
        drugs.add(json("goodscode", "A" + run, "physic_name", "阿莫西林胶囊", "prepn_spec", "0.25g", "pkg_spec", "24粒",
                "batch_no", "B1", "expire_date", "2028-01-01", "pack_unit", codesA.split(",").length));
        drugs.add(json("goodscode", "B" + run, "physic_name", "布洛芬片", "prepn_spec", "0.2g", "pkg_spec", "20片", "pack_unit", 1));
        String billno = syt("/syt/system/logistic/start", json("ordertype", "101", "orderno", orderno, "corpname", "华东医药",
                "to_person", "城东医院", "drugs", drugs)).getJSONObject("result").getString("billno");
        // All codes are scanned in one call, then saved per goods, with A under batch B1 and B
        // under batch B2.
        syt("/syt/system/in/scan/code", json("billno", billno, "drugcodes", codesA + "," + codeB));
        syt("/syt/system/in/save/code", json("billno", billno, "drugcodes", codesA, "goodscode", "A" + run, "batch_no", "B1"));
        syt("/syt/system/in/save/code", json("billno", billno, "drugcodes", codeB, "goodscode", "B" + run, "batch_no", "B2"));
        // SYTCheckControllerTest passes true. The outbound test passes false and still sends the
        // codes.
        if (finish) {
            assertThat(syt("/syt/system/in/save/finish", json("billno", billno)).getJSONObject("result").getBoolean("finished")).isTrue();
        }
        return billno;
    }

    @Test
    void inboundBillIsStartedScannedSavedCheckedAndFinished() throws Exception {
        String a1 = "8100" + run + "01", a2 = "8100" + run + "02", b1 = "8200" + run + "01";
        String billno = syt("/syt/system/logistic/start", json("orderno", "PI" + run, "drugs",
                JSONArray.parseArray("[{\"goodscode\":\"A\",\"physic_name\":\"甲\",\"pack_unit\":2},{\"goodscode\":\"B\",\"physic_name\":\"乙\"}]")))
                .getJSONObject("result").getString("billno");
        assertThat(syt("/syt/system/in/scan/code", json("billno", billno, "drugcodes", a1 + "," + a2 + "," + b1))
                .getJSONObject("result").getJSONArray("scanned")).hasSize(3);
        syt("/syt/system/in/save/code", json("billno", billno, "drugcodes", a1 + "," + a2, "goodscode", "A", "batch_no", "B1"));
        // isfinish stays "0" while drug B's code is unsaved, and becomes "1" once it is saved.
        assertThat(syt("/syt/system/in/check/code/finish", json("billno", billno)).getJSONObject("result").getString("isfinish")).isEqualTo("0");
        syt("/syt/system/in/save/code", json("billno", billno, "drugcodes", b1, "goodscode", "B", "batch_no", "B2"));
        assertThat(syt("/syt/system/in/check/code/finish", json("billno", billno)).getJSONObject("result").getString("isfinish")).isEqualTo("1");
        JSONObject byCode = syt("/syt/system/in/query/by/code", json("billno", billno, "goodscode", "A"));
        assertThat(byCode.getJSONObject("result").getJSONArray("drugs").getJSONObject(0).getJSONArray("codes")).hasSize(2);
        syt("/syt/system/in/save/finish", json("billno", billno));
        // 扫码结束后不能再扫码：SYT 的错误原样返回
        JSONObject again = syt("/syt/system/in/scan/code", json("billno", billno, "drugcodes", "x" + run));
        // After save/finish, a new scan is refused by SYT, and that error comes back inside data
        // under a 200 wrapper.
        assertThat(again.getString("msg_code")).isEqualTo("1");
        assertThat(again.getString("msg_info")).contains("已完成扫码");
    }

    @Test
    void inDeleteCodeDropsTheGivenScannedCode() throws Exception {
        String billno = syt("/syt/system/logistic/start", json("orderno", "PD" + run, "drugs", new JSONArray()))
                .getJSONObject("result").getString("billno");
        syt("/syt/system/in/scan/code", json("billno", billno, "drugcodes", "d1" + run + ",d2" + run));
        // The result reports how many codes were removed and which scanned codes remain.
        JSONObject left = syt("/syt/system/in/delete/code", json("billno", billno, "drugcodes", "d1" + run)).getJSONObject("result");
        assertThat(left.getIntValue("deleted")).isEqualTo(1);
        assertThat(left.getJSONArray("scanned")).containsExactly("d2" + run);
    }

    @Test
    void codeInfoRelationAndUpstreamBillQueriesAnswerFromTheReceivedBill() throws Exception {
        String a1 = "8300" + run + "01", a2 = "8300" + run + "02", b1 = "8400" + run + "01";
        receive("PQ" + run, a1 + "," + a2, b1, true);
        JSONArray info = syt("/syt/system/in/scan/code/info", json("codes", a1 + "," + b1)).getJSONObject("result").getJSONArray("code_info");
        assertThat(info).hasSize(2);
        assertThat(info.getJSONObject(0).getString("prod_id")).isEqualTo("A" + run);
        // The received bill's code is "BC" followed by the order number.
        assertThat(syt("/syt/system/select/code/relation", json("codes", a2)).getJSONObject("result").getJSONArray("relations")
                .getJSONObject(0).getString("in_bill_code")).isEqualTo("BCPQ" + run);
        JSONObject bill = syt("/syt/system/get/upStream/order", json("bill_out_id", "PQ" + run)).getJSONObject("result")
                .getJSONArray("bills").getJSONObject(0);
        // Drug A was received with two codes, so pkg_amount is 2.
        assertThat(bill.getJSONArray("drugs").getJSONObject(0).getIntValue("pkg_amount")).isEqualTo(2);
        assertThat(syt("/syt/system/query/last/info", json("bill_code", "BCPQ" + run)).getJSONObject("result").getJSONArray("bills")
                .getJSONObject(0).getIntValue("drug_count")).isEqualTo(2);
        assertThat(syt("/syt/system/query/code/by/billcode", json("bill_code", "BCPQ" + run)).getJSONObject("result")
                .getJSONArray("bills").getJSONObject(0).getString("bill_out_id")).isEqualTo("PQ" + run);
        // 单个码：追溯信息加上游往来单位
        assertThat(syt("/syt/system/scan/code/one", json("codes", a1)).getJSONObject("result").getString("toentname")).isEqualTo("城东医院");
    }

    @Test
    void scanCodeOneOfAnUnknownCodeGivesSytsMessage() throws Exception {
        JSONObject reply = call("/syt/system/scan/code/one", json("codes", "none" + run));
        // A failing single-code lookup is turned into wrapper code "500" carrying SYT's message,
        // not passed through under 200.
        assertThat(reply.getString("code")).isEqualTo("500");
        assertThat(reply.getString("msg")).isEqualTo("追溯码none" + run + "未查询到追溯信息");
    }

    @Test
    void outboundBillSendsReceivedCodesAndIsQueriedAsCompanyOrder() throws Exception {
        String a1 = "8500" + run + "01", a2 = "8500" + run + "02", b1 = "8600" + run + "01";
        // The inbound bill is left unfinished, yet its saved codes are expected to be accepted on
        // the outbound bill.
        receive("PO" + run, a1 + "," + a2, b1, false);
        JSONArray drugs = JSONArray.parseArray("[{\"goodscode\":\"A" + run + "\",\"physic_name\":\"阿莫西林胶囊\",\"approve_no\":\"H1\",\"pack_unit\":2}]");
        String billno = syt("/syt/system/billoutv2/logisticsbillstart", json("ordertype", "201", "orderno", "OUT" + run,
                "corpname", "城西社区", "drugs", drugs)).getJSONObject("result").getString("billno");
        syt("/syt/system/billoutv2/scantracecode", json("billno", billno, "drugcodes", a1 + "," + a2));
        syt("/syt/system/billoutv2/savetracecode", json("billno", billno, "drugcodes", a1 + "," + a2, "goodscode", "A" + run, "batch_no", "B1"));
        assertThat(syt("/syt/system/billoutv2/billfinishscan", json("billno", billno)).getJSONObject("result").getBoolean("finished")).isTrue();
        JSONObject order = syt("/syt/system/get/company/order", json("bill_out_id", "OUT" + run)).getJSONObject("result")
                .getJSONArray("bills").getJSONObject(0);
        assertThat(order.getString("toentname")).isEqualTo("城西社区");
        JSONObject detail = syt("/syt/system/get/company/order/detail", json("drugcode", a2)).getJSONObject("result")
                .getJSONArray("bills").getJSONObject(0).getJSONArray("drugs").getJSONObject(0);
        // a2 is expected at index 1 of the codes, after a1, with the outbound batch B1.
        assertThat(detail.getJSONArray("codes").getJSONObject(1)).containsEntry("code", a2).containsEntry("batch_no", "B1");
    }

    @Test
    void outboundStartIsValidatedBeforeSytIsCalled() throws Exception {
        // The order number "O1" has two characters, below the minimum of five, so the request is
        // rejected with 400.
        JSONObject reply = call("/syt/system/billoutv2/logisticsbillstart", json("ordertype", "201", "orderno", "O1",
                "drugs", JSONArray.parseArray("[{\"goodscode\":\"A\",\"physic_name\":\"甲\",\"approve_no\":\"H\",\"pack_unit\":1}]")));
        assertThat(reply.getString("code")).isEqualTo("400");
        assertThat(reply.getString("msg")).isEqualTo("订单长度需要在5~30个字符长度");
    }

    @Test
    void queryUpbillCodeListsOneRowPerDrugOfTheUpbillsPushedInTheRange() throws Exception {
        String a1 = "8700" + run + "01", b1 = "8800" + run + "01";
        receive("PU" + run, a1, b1, true);
        // Wraps the bill under "bill" so that it goes through the same push path as
        // push_download_upbill in SYTFrontControllerTest.
        String content = json("bill", json("push_msgid", "MU" + run, "bill_code", "BCPU" + run, "bill_out_id", "PU" + run,
                "fromrefentid", "E1", "fromentname", "华东医药", "torefentid", "E2", "toentname", "城东医院")).toJSONString();
        // The callback's response is not read; only the stored row matters for the query below.
        mvc.perform(post("/frontlink/FLDataCallBack").servletPath("/frontlink/FLDataCallBack").contentType(MediaType.APPLICATION_JSON)
                .content(json("dataitem_methodname", "push_download_upbill", "dataitem_content", content).toJSONString()));
        String today = LocalDate.now().toString();
        JSONArray rows = call("/syt/system/query/upbill/code", json("begin_date", today, "end_date", today, "bill_code", "BCPU" + run))
                .getJSONArray("data");
        // One row is expected per drug: A with a1 and B with b1. A has pkg_amount "1" because only
        // one A code was received.
        assertThat(rows).hasSize(2);
        assertThat(rows.getJSONObject(0)).containsEntry("physicname", "阿莫西林胶囊").containsEntry("code", a1)
                .containsEntry("pkg_amount", "1").containsEntry("fromentname", "华东医药").containsEntry("bill_out_id", "PU" + run);
        // A date range in 2000 excludes today's push, so the same bill code gives no rows.
        assertThat(call("/syt/system/query/upbill/code", json("begin_date", "2000-01-01", "end_date", "2000-01-02",
                "bill_code", "BCPU" + run)).getJSONArray("data")).isEmpty();
    }
}
