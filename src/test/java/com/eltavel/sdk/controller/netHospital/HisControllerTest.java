/*
 * Calls the hs endpoints through FrontApi and reads replies as JsonNode. Patient info feeds its
 * psnNo into registration. An uploaded fee or a prepared payment gives a payOrdId. The pay
 * notification moves that order to status 6. Refunds are checked against the amount paid and
 * refused before payment, after a full refund, or for an unknown order. Rejections by the remote
 * side come back as a null data field.
 */
package com.eltavel.sdk.controller.netHospital;

import static org.assertj.core.api.Assertions.assertThat;

import com.eltavel.sdk.controller.hisFront.FrontApi;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class HisControllerTest {

    @Autowired
    private MockMvc mvc;

    private JsonNode call(String path, String body) throws Exception {
        return FrontApi.json(mvc, FrontApi.request(path, body));
    }

    @Test
    void patientInfoThenRegistration() throws Exception {
        JsonNode info = call("/hs/patientInfo", "{\"certno\":\"110101199003074512\",\"psnName\":\"张三\"}");
        JsonNode person = info.at("/data/output");
        assertThat(person.get("certno").asText()).isEqualTo("110101199003074512");
        // The birth date returned matches the digits embedded in the certno that was sent.
        assertThat(person.get("brdy").asText()).isEqualTo("1990-03-07");
        // The psnNo from patient info is what registration needs. The visit id it returns carries
        // the MD prefix.
        JsonNode reg = call("/hs/hsRegistration", "{\"psnNo\":\"" + person.get("psnNo").asText() + "\",\"iptOtpNo\":\"MZ1\"}");
        assertThat(reg.at("/data/output/mdtrtId").asText()).startsWith("MD");
        assertThat(reg.at("/data/output/iptOtpNo").asText()).isEqualTo("MZ1");
    }

    @Test
    void uploadedFeesArePaidQueriedAndRefundedUpToWhatWasPaid() throws Exception {
        // Total amount 9, which the later queries report as paid entirely by the patient.
        JsonNode up = call("/hs/hsUploadFeeInfo", "{\"outpatientNo\":\"MZ2\",\"payAuthNo\":\"A2\",\"totalAmount\":9}");
        assertThat(up.at("/data/output/payAuthNo").asText()).isEqualTo("A2");
        String payOrdId = up.at("/data/output/payOrdId").asText();
        // The pay notification marks the order paid, which the query below shows as status 6.
        call("/hs/payNotify", "{\"payOrdId\":\"" + payOrdId + "\"}");
        JsonNode info = call("/hs/queryOrderInfo", "{\"payOrdId\":\"" + payOrdId + "\"}").get("data");
        assertThat(info.get("ordStas").asText()).isEqualTo("6");
        assertThat(info.get("ownPayAmt").asText()).isEqualTo("9");
        assertThat(info.get("psnAcctPay").asText()).isEqualTo("0");
        assertThat(info.get("fundPay").asText()).isEqualTo("0");
        // Asking for 10 back on a payment of 9 is refused, with both amounts in the message.
        assertThat(call("/hs/refundOrder", "{\"payOrdId\":\"" + payOrdId + "\",\"totlRefdAmt\":10}").get("msg").asText()).isEqualTo("退费金额10超过可退金额9");
        // A refund without an amount succeeds and echoes the request serial R2 as refdSn.
        JsonNode refund = call("/hs/refundOrder", "{\"payOrdId\":\"" + payOrdId + "\",\"appRefdSn\":\"R2\"}");
        assertThat(refund.at("/data/refdSn").asText()).isEqualTo("R2");
        // A second refund on the same order reports it as already refunded.
        assertThat(call("/hs/refundOrder", "{\"payOrdId\":\"" + payOrdId + "\"}").get("msg").asText()).isEqualTo("订单已退费");
        assertThat(call("/hs/refundOrder", "{\"payOrdId\":\"none\"}").get("msg").asText()).isEqualTo("支付订单不存在");
    }

    @Test
    void preparePaymentFollowsPayAndRefundNotifications() throws Exception {
        JsonNode pre = call("/hs/moveHsPreparePayment", "{\"outpatientNo\":\"MZ3\",\"orderNoList\":[\"O1\"],\"totalAmount\":9}");
        // 远端应答整体放在 data 中
        String payOrdId = pre.at("/data/data/payOrdId").asText();
        String order = "{\"payOrdId\":\"" + payOrdId + "\"}";
        // Status 1 before any payment notification.
        assertThat(call("/hs/queryOrderInfo", order).at("/data/ordStas").asText()).isEqualTo("1");
        assertThat(call("/hs/refundOrder", order).get("msg").asText()).isEqualTo("订单未支付，不能退款");
        // A refund notification is refused like a refund while the order is unpaid.
        assertThat(call("/hs/refundNotify", order).get("msg").asText()).isEqualTo("订单未支付，不能退款");
        assertThat(call("/hs/payNotify", order).get("code").asText()).isEqualTo("200");
        assertThat(call("/hs/queryOrderInfo", order).at("/data/ordStas").asText()).isEqualTo("6");
        // After payment, the refund notification is accepted.
        assertThat(call("/hs/refundNotify", order).get("code").asText()).isEqualTo("200");
        assertThat(call("/hs/payNotify", "{\"payOrdId\":\"none\"}").get("msg").asText()).isEqualTo("支付订单不存在");
    }

    @Test
    void remoteRefusalsAreReported() throws Exception {
        // Missing outpatient number and order list are refused before any remote call.
        assertThat(call("/hs/moveHsPreparePayment", "{\"totalAmount\":9}").get("msg").asText()).isEqualTo("门诊号和订单号不可为空");
        // 1101/2201 把远端 data 原样放回，远端拒绝时为空
        assertThat(call("/hs/patientInfo", "{\"certno\":\"123\"}").get("data").isNull()).isTrue();
        // An unknown psnNo is refused remotely, so data is null here too.
        assertThat(call("/hs/hsRegistration", "{\"psnNo\":\"none\"}").get("data").isNull()).isTrue();
    }
}
