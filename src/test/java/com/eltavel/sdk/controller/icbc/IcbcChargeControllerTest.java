/*
 * Tests the QR-code micro-pay, refund and paging endpoints that talk to the payment gateway, whose
 * signing key comes from icbc.privateKey. call adds the secret, tenant 1 and user 7 headers and
 * parses the JSON reply. pay and refund build the request bodies on top of call. Each test
 * prefixes the run suffix with its own letter, so order numbers differ between tests and between
 * runs. The refund tests rely on pay having stored the order first.
 */
package com.eltavel.sdk.controller.icbc;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.alibaba.fastjson.JSONObject;
import com.eltavel.sdk.util.RSAUtils;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@SpringBootTest
@AutoConfigureMockMvc
class IcbcChargeControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private JdbcTemplate jdbc;

    @Value("${icbc.privateKey}")
    private String privateKey;

    /**
     * nanoTime modulo one billion gives up to nine digits, unique enough per run to keep order
     * numbers from colliding in icbc_order.
     */
    private final String run = String.valueOf(System.nanoTime() % 1_000_000_000L);

    JSONObject call(MockHttpServletRequestBuilder req) throws Exception {
        // The userId header becomes the order's createId, which is why the paid order reports 7.
        return JSONObject.parseObject(mvc.perform(req.header("secret_key", "YOUR_SECRET_KEY").header("tenantId", "1").header("userId", "7"))
                .andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8));
    }

    JSONObject pay(String orderNo, String authCode, int amount) throws Exception {
        return call(post("/qrCode/microPay").contentType(MediaType.APPLICATION_JSON).content("{\"orderNo\":\"" + orderNo
                + "\",\"outUserId\":\"u1\",\"authCode\":\"" + authCode + "\",\"subject\":\"门诊缴费\",\"describe\":\"挂号费\",\"amount\":" + amount + "}"));
    }

    /**
     * The original transaction date is fixed. payDays is passed through because the controller
     * checks it before anything else.
     */
    JSONObject refund(String oriOrderNo, int fee, int payDays) throws Exception {
        return call(post("/qrCode/refund").contentType(MediaType.APPLICATION_JSON).content("{\"oriOrderNo\":\"" + oriOrderNo
                + "\",\"oriTxDate\":\"20261217\",\"refundFee\":" + fee + ",\"payDays\":" + payDays + "}"));
    }

    @Test
    void microPayKeepsThePaidOrderAndAPaidOrderIsNotPaidTwice() throws Exception {
        JSONObject paid = pay("P" + run, "134567890123456789", 1000);
        assertThat(paid.getString("code")).isEqualTo("200");
        assertThat(paid.getJSONObject("data")).containsEntry("settleStatus", "1").containsEntry("tradeStatus", "支付成功")
                .containsEntry("userPayamt", 1000).containsEntry("createId", 7);
        // Paying the same order number again returns the stored order with the same id instead of
        // a second charge.
        assertThat(pay("P" + run, "134567890123456789", 1000).getJSONObject("data").getInteger("id"))
                .isEqualTo(paid.getJSONObject("data").getInteger("id"));
        // Only one row exists for the order after two pay calls.
        assertThat(jdbc.queryForObject("SELECT count(*) FROM icbc_order WHERE order_no = ?", Integer.class, "P" + run)).isEqualTo(1);
    }

    @Test
    void microPayRefusedByTheGatewayGivesItsMessage() throws Exception {
        // An empty auth code is rejected by the gateway. Its message is prefixed by the
        // controller, and nothing is stored.
        assertThat(pay("E" + run, "", 500).getString("msg")).isEqualTo("工行支付调用服务失败:支付授权码authCode不能为空");
        assertThat(jdbc.queryForObject("SELECT count(*) FROM icbc_order WHERE order_no = ?", Integer.class, "E" + run)).isZero();
    }

    @Test
    void aSignatureTheGatewayCannotReadIsRefusedLikeAnyBadSignature() throws Exception {
        // 另一长度的私钥签出的签名，网关的公钥无法校验
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key differs in length from the configured one, so the gateway's public key
        // cannot verify what it signs.
        generator.initialize(1024);
        // The setter is called on a fresh RSAUtils, yet it changes what the controller signs with,
        // so the key is shared state.
        new RSAUtils().setPrivateKey(Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded()));
        try {
            assertThat(pay("S" + run, "134567890123456789", 100).getString("msg")).isEqualTo("工行支付调用服务失败:签名验证失败");
        } finally {
            // The configured key is restored in finally, so a failed assertion cannot leave later
            // signing tests on the wrong key.
            new RSAUtils().setPrivateKey(privateKey);
        }
    }

    @Test
    void refundsInPartsStopAtWhatWasPaid() throws Exception {
        pay("R" + run, "134567890123456789", 1000);
        // A refund row has settleType 2 and carries its own refundFee.
        assertThat(refund("R" + run, 300, 10).getJSONObject("data")).containsEntry("settleType", "2").containsEntry("refundFee", 300);
        assertThat(refund("R" + run, 500, 10).getJSONObject("data")).containsEntry("tradeStatus", "退款成功");
        // 300 plus 500 already refunded makes 800, and another 300 would reach 1100, above the
        // 1000 paid, so it is refused.
        assertThat(refund("R" + run, 300, 10).getString("msg"))
                .isEqualTo("当前订单实际支付金额：1000，已退金额：800，当前申请退款金额300，不能再进行退款了");
        // The original payment row, settle_type 1, keeps the running refunded total of 800.
        assertThat(jdbc.queryForObject("SELECT refund_fee FROM icbc_order WHERE order_no = ? AND settle_type = '1'", Integer.class, "R" + run))
                .isEqualTo(800);
    }

    @Test
    void refundNeedsAPaidOrderWithinItsDays() throws Exception {
        assertThat(refund("none" + run, 100, 3).getString("msg")).isEqualTo("未找到收费记录");
        // The same unknown order with 0 days gets the days message instead, so the day limit is
        // checked before the order lookup.
        assertThat(refund("none" + run, 100, 0).getString("msg")).isEqualTo("退款天数已经过三个月 不能退款!0");
    }

    @Test
    void pageICBCPagesTheTenantsOrdersNewestFirst() throws Exception {
        pay("G" + run, "134567890123456789", 200);
        refund("G" + run, 50, 10);
        refund("G" + run, 60, 10);
        JSONObject page = call(get("/qrCode/pageICBC").param("current", "1").param("size", "2").param("orderNo", "G" + run)).getJSONObject("data");
        // One payment and two refunds give three rows. At page size 2 that makes two pages.
        assertThat(page.getIntValue("total")).isEqualTo(3);
        assertThat(page.getIntValue("pages")).isEqualTo(2);
        // Newest first, so the first record is the later refund of 60.
        assertThat(page.getJSONArray("records").getJSONObject(0).getIntValue("refundFee")).isEqualTo(60);
        JSONObject refunds = call(get("/qrCode/pageICBC").param("orderNo", "G" + run).param("settleType", "2")).getJSONObject("data");
        // Filtering on settleType 2 leaves only the two refunds.
        assertThat(refunds.getIntValue("total")).isEqualTo(2);
    }
}
