// Stand-in for the bank's barcode-payment gateway (micropay, order query, refund). It checks the RSA2 (SHA256withRSA) signature of each request with the configured public key, keeps the orders it is sent and answers from them in the {return_code, return_msg, data} shape, data being Base64 JSON.
package stubs;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/icbc/order")
public class IcbcGatewayStub {

    private final ObjectMapper mapper = new ObjectMapper();

    /** orderNo -> {orderNo, amount, userPayamt, tradeStatus, refunded} */
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();

    @Value("${icbc.appId}")
    private String appId;

    @Value("${icbc.publicKey}")
    private String publicKey;

    /** 条码支付：授权码付款，订单号不可重复 */
    @PostMapping("/micropay")
    public synchronized Map<String, Object> micropay(@RequestBody Map<String, Object> req) throws Exception {
        Map<String, Object> biz = open(req);
        if (biz == null) {
            return fail("签名验证失败");
        }
        String orderNo = String.valueOf(biz.get("orderNo"));
        if (biz.get("authCode") == null || String.valueOf(biz.get("authCode")).isEmpty()) {
            return fail("支付授权码authCode不能为空");
        }
        if (orders.containsKey(orderNo)) {
            return fail("订单号" + orderNo + "重复");
        }
        // Every signed request with an auth code is paid in full at once. The auth code itself is
        // never checked, unlike a real bank payment, which can be declined.
        int amount = ((Number) biz.getOrDefault("amount", 0)).intValue();
        if (amount <= 0) {
            return fail("金额amount必须大于0");
        }
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("orderNo", orderNo);
        order.put("amount", amount);
        order.put("userPayamt", amount);
        order.put("tradeStatus", "SUCCESS");
        order.put("refunded", 0);
        orders.put(orderNo, order);
        return ok(order);
    }

    /** 订单查询：未知订单为 NOTPAY */
    @PostMapping("/orderquery")
    public synchronized Map<String, Object> orderquery(@RequestBody Map<String, Object> req) throws Exception {
        Map<String, Object> biz = open(req);
        if (biz == null) {
            return fail("签名验证失败");
        }
        Map<String, Object> order = orders.get(String.valueOf(biz.get("orderNo")));
        if (order == null) {
            order = new LinkedHashMap<>();
            order.put("orderNo", biz.get("orderNo"));
            order.put("tradeStatus", "NOTPAY");
        }
        return ok(order);
    }

    /** 退款：原订单须已支付，累计退款不超过实付金额 */
    @PostMapping("/refund")
    public synchronized Map<String, Object> refund(@RequestBody Map<String, Object> req) throws Exception {
        Map<String, Object> biz = open(req);
        if (biz == null) {
            return fail("签名验证失败");
        }
        Map<String, Object> order = orders.get(String.valueOf(biz.get("oriOrderNo")));
        if (order == null || !"SUCCESS".equals(order.get("tradeStatus"))) {
            return fail("原订单" + biz.get("oriOrderNo") + "不存在或未支付");
        }
        int fee = biz.get("refundFee") == null ? 0 : ((Number) biz.get("refundFee")).intValue();
        int left = (Integer) order.get("userPayamt") - (Integer) order.get("refunded");
        if (fee <= 0 || fee > left) {
            return fail("退款金额" + fee + "超过可退金额" + left);
        }
        order.put("refunded", (Integer) order.get("refunded") + fee);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("orderNo", biz.get("orderNo"));
        data.put("oriOrderNo", biz.get("oriOrderNo"));
        data.put("refundFee", fee);
        return ok(data);
    }

    /** 验签并解出业务数据；签名不对（含长度、编码不对）返回 null */
    @SuppressWarnings("unchecked")
    private Map<String, Object> open(Map<String, Object> req) throws Exception {
        String signed = "app_id=" + req.get("app_id") + "&data=" + req.get("data") + "&nonce=" + req.get("nonce")
                + "&sign_type=" + req.get("sign_type") + "&time_stamp=" + req.get("time_stamp");
        if (!appId.equals(req.get("app_id")) || !"RSA2".equals(req.get("sign_type")) || req.get("sign") == null) {
            return null;
        }
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Signature verifier = Signature.getInstance("SHA256withRSA");
        verifier.initVerify(key);
        verifier.update(signed.getBytes(StandardCharsets.UTF_8));
        try {
            if (!verifier.verify(Base64.getDecoder().decode(String.valueOf(req.get("sign"))))) {
                return null;
            }
        } catch (SignatureException | IllegalArgumentException malformed) {
            return null;
        }
        return mapper.readValue(Base64.getDecoder().decode(String.valueOf(req.get("data"))), Map.class);
    }

    private Map<String, Object> ok(Map<String, Object> data) throws Exception {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("return_code", "SUCCESS");
        reply.put("return_msg", "成功");
        reply.put("data", Base64.getEncoder().encodeToString(mapper.writeValueAsBytes(data)));
        return reply;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("return_code", "FAIL");
        reply.put("return_msg", msg);
        return reply;
    }
}
