/*
 * Checks the order endpoints: creating a charge for a visit, paying it in cash or through
 * insurance, refunding it, and remote insurance pre-settlement, settlement and refund. charge()
 * and order() build the state each test starts from, which is a new visit with a saved
 * prescription of 2 × 12.5 = 25.00, charged in the case of charge(). Each step is expected to
 * succeed once. A repeat, a wrong amount or a refund before payment is refused with a message.
 */
package com.eltavel.sdk.controller.hisFront;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.alibaba.fastjson.JSONObject;

import java.util.Collections;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class OrderControllerTest {

    @Autowired
    private MockMvc mvc;

    private FrontApi api;

    @BeforeEach
    void setUp() {
        api = new FrontApi(mvc);
    }

    /** A visit with a saved prescription of 25.00, charged: {transactionNumber, payOrderNo}. */
    private JSONObject charge() throws Exception {
        String no = api.newVisit().getString("outpatientNo");
        String mainId = FrontApi.mainId();
        api.savePrescription(no, mainId);
        // Asserting code 1 here stops a test at setup when the charge fails, rather than at a
        // later and less clear step.
        JSONObject reply = api.reply("/order/createCharge", new JSONObject().fluentPut("outpatientNo", no).fluentPut("mainId", mainId).fluentPut("orderType", 1));
        assertThat(reply.getString("code")).isEqualTo("1");
        return reply.getJSONObject("body");
    }

    @Test
    void createChargeCoversTheVisitsOrders() throws Exception {
        JSONObject charge = charge();
        // Pay order numbers start with PO and transaction numbers with TN, and a visit with no
        // orders gets no charge.
        assertThat(charge.getString("payOrderNo")).startsWith("PO");
        assertThat(charge.getString("transactionNumber")).startsWith("TN");
        api.send("/order/createCharge", new JSONObject().fluentPut("outpatientNo", "MZ-none").fluentPut("mainId", "x"))
                .andExpect(jsonPath("$.msg").value("未找到订单信息"));
    }

    @Test
    void aChargeIsPaidOnceForItsAmount() throws Exception {
        String payOrderNo = charge().getString("payOrderNo");
        // Paying 1 against the 25.00 charge is refused. Paying 25 succeeds once, and a third
        // attempt finds the order already paid.
        api.send("/order/payment", new JSONObject().fluentPut("payOrderNo", payOrderNo).fluentPut("amount", 1))
                .andExpect(jsonPath("$.msg").value("支付金额与订单金额不符"));
        api.send("/order/payment", new JSONObject().fluentPut("payOrderNo", payOrderNo).fluentPut("amount", 25).fluentPut("paymentMethod", 10))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body.amount").value(25.0));
        api.send("/order/payment", new JSONObject().fluentPut("payOrderNo", payOrderNo).fluentPut("amount", 25))
                .andExpect(jsonPath("$.msg").value("支付订单不存在或已支付"));
    }

    @Test
    void aPaidChargeIsRefundedOnceByItsTransactionNumber() throws Exception {
        JSONObject charge = charge();
        JSONObject refund = new JSONObject().fluentPut("transactionNumber", charge.getString("transactionNumber"));
        // Refunding an unpaid charge gets the same message as refunding one that has already been
        // refunded.
        api.send("/order/refund", refund).andExpect(jsonPath("$.msg").value("未查询到退款订单信息!"));
        api.reply("/order/payment", new JSONObject().fluentPut("payOrderNo", charge.getString("payOrderNo")).fluentPut("amount", 25));
        api.send("/order/refund", refund).andExpect(jsonPath("$.code").value("1"))
                .andExpect(jsonPath("$.body.payOrderNo").value(charge.getString("payOrderNo"))).andExpect(jsonPath("$.body.refundAmount").value(25.0));
        api.send("/order/refund", refund).andExpect(jsonPath("$.msg").value("未查询到退款订单信息!"));
    }

    @Test
    void anInsuranceSettlementIsRefundedOnlyAsInsurance() throws Exception {
        JSONObject charge = charge();
        // Insurance payment with method 11 answers with a settlement number starting with SETL.
        api.send("/order/hsPayment", new JSONObject().fluentPut("payOrderNo", charge.getString("payOrderNo")).fluentPut("paymentMethod", 11))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body").value(org.hamcrest.Matchers.startsWith("SETL")));
        JSONObject refund = new JSONObject().fluentPut("transactionNumber", charge.getString("transactionNumber"));
        // Such a charge is refused by the ordinary refund; hsRefund refunds the full 25.0, but
        // only once.
        api.send("/order/refund", refund).andExpect(jsonPath("$.code").value("0"));
        api.send("/order/hsRefund", refund).andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body.refundAmount").value(25.0));
        api.send("/order/hsRefund", refund).andExpect(jsonPath("$.msg").value("未查询到退款订单信息!"));
    }

    /** A visit with a saved prescription; returns its order number. */
    private String order() throws Exception {
        // Unlike charge(), nothing is charged here; only the order number of the saved
        // prescription is returned.
        return api.savePrescription(api.newVisit().getString("outpatientNo"), FrontApi.mainId()).getString("orderNo");
    }

    @Test
    void remoteInsurancePreSettlementPicksTheMethodByTheInsuredArea() throws Exception {
        // The settlement method follows insuplcAdmdvs: 369900 is expected to give 4, and 110000 to
        // give 3 with an amount of 25.0. Without cardNo the request is refused.
        api.send("/order/ihosHsPreparePay", new JSONObject().fluentPut("orderNoList", Collections.singletonList(order()))
                .fluentPut("cardNo", FrontApi.idNo()).fluentPut("insuplcAdmdvs", "369900"))
                .andExpect(jsonPath("$.code").value("1")).andExpect(jsonPath("$.body.settlementMethod").value(4));
        api.send("/order/ihosHsPreparePay", new JSONObject().fluentPut("orderNoList", Collections.singletonList(order()))
                .fluentPut("cardNo", FrontApi.idNo()).fluentPut("insuplcAdmdvs", "110000"))
                .andExpect(jsonPath("$.body.settlementMethod").value(3)).andExpect(jsonPath("$.body.amount").value(25.0));
        api.send("/order/ihosHsPreparePay", new JSONObject().fluentPut("orderNoList", Collections.singletonList(order())))
                .andExpect(jsonPath("$.code").value("0")).andExpect(jsonPath("$.msg").value("就诊凭证编号不能为空"));
    }

    @Test
    void remoteInsuranceIsSettledOnceAndRefundedOnce() throws Exception {
        // The order is pre-settled without insuplcAdmdvs. Its pay order number is then settled
        // once and refunded once, and each repeat is refused.
        String payOrderNo = api.reply("/order/ihosHsPreparePay", new JSONObject().fluentPut("orderNoList", Collections.singletonList(order()))
                .fluentPut("cardNo", FrontApi.idNo())).getJSONObject("body").getString("payOrderNo");
        JSONObject pay = new JSONObject().fluentPut("payOrderNo", payOrderNo);
        api.send("/order/ihosHsPayment", pay).andExpect(jsonPath("$.code").value("1"));
        api.send("/order/ihosHsPayment", pay).andExpect(jsonPath("$.msg").value("结算失败！"));
        api.send("/order/ihosHsRefund", pay).andExpect(jsonPath("$.code").value("1"));
        api.send("/order/ihosHsRefund", pay).andExpect(jsonPath("$.msg").value("支付订单不存在或不可退款"));
    }
}
