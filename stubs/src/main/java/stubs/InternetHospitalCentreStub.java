// Stand-in for the internet-hospital centre (POST internetHospital/queryDeliveryInfo {outpatientNo, payOrderNo}): it answers the delivery or pharmacy-pickup choice of an online order from the orders it was given.
package stubs;

import java.util.LinkedHashMap;
import java.util.Map;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/center/internetHospital")
public class InternetHospitalCentreStub {

    /** 线上订单的取药方式：type 2 药店自取(sourceName, bakValue)，3 配送(bakJsonStr) */
    @PostMapping("/saveDeliveryInfo")
    public Map<String, Object> save(@RequestBody Map<String, Object> order) {
        if (order.get("payOrderNo") == null || order.get("type") == null) {
            return Records.fail("支付单号和取药方式不能为空");
        }
        return Records.ok(Records.add("delivery", order));
    }

    @PostMapping("/queryDeliveryInfo")
    public Map<String, Object> query(@RequestBody Map<String, Object> body) {
        Map<String, Object> order = Records.first("delivery", "payOrderNo", body.get("payOrderNo"));
        if (order == null || order.get("outpatientNo") != null && !String.valueOf(order.get("outpatientNo")).equals(String.valueOf(body.get("outpatientNo")))) {
            return Records.fail("未查询到订单配送信息");
        }
        Map<String, Object> data = new LinkedHashMap<>(order);
        return Records.ok(data);
    }
}
