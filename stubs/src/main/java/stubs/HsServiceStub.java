// Stand-in for the hospital's medical-insurance microservice (hs-service), reached through Feign. It is not rebuilt: it keeps what it is sent and answers from it, in the {code, msg, data} shape.
package stubs;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/hs-service")
public class HsServiceStub {

    // 医保交易（1101 人员信息、2201 挂号、6201 费用上传、6203 退费、慢特病资格）：人员按证件号建档，订单按 payOrdId 保存，
    // 与 outpatient-service 的医保预支付同属一个医保平台，同存于 kind "prepay"

    private static Map<String, Object> hsOutput(Object output) {
        Map<String, Object> base = new LinkedHashMap<>();
        base.put("infcode", "0");
        base.put("msgid", "MSG" + Records.next());
        base.put("output", output);
        return Records.ok(base);
    }

    private static String certOf(Map<String, Object> body) {
        Object certno = body.get("certno");
        if (certno == null || String.valueOf(certno).isEmpty()) {
            certno = body.get("mdtrtCertNo");
        }
        return certno == null ? null : String.valueOf(certno);
    }

    @PostMapping("/hsBusiness/hsPatientInfo")
    public Map<String, Object> hsPatientInfo(@RequestBody Map<String, Object> body) {
        String certno = certOf(body);
        if (certno == null || certno.length() != 18) {
            return Records.fail("证件号码不正确");
        }
        Map<String, Object> person = Records.first("hs-person", "certno", certno);
        if (person == null) {
            Map<String, Object> p = new LinkedHashMap<>();
            p.put("psnNo", "P" + Records.next());
            p.put("psnName", body.get("psnName"));
            p.put("certno", certno);
            p.put("psnType", "11");
            p.put("insuplcAdmdvs", certno.substring(0, 6));
            LocalDate birth = LocalDate.parse(certno.substring(6, 14), DateTimeFormatter.BASIC_ISO_DATE);
            p.put("brdy", birth.toString());
            p.put("age", String.valueOf(birth.until(LocalDate.now()).getYears()));
            p.put("gend", (certno.charAt(16) - '0') % 2 == 1 ? "1" : "2");
            person = Records.add("hs-person", p);
        }
        return hsOutput(person);
    }

    @PostMapping("/hsBusiness/checkDisease")
    public List<Map<String, Object>> checkDisease(@RequestBody Map<String, Object> body) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> reg : Records.find("hs-registration", "certno", certOf(body))) {
            if (reg.get("diseCodg") != null) {
                Map<String, Object> d = new LinkedHashMap<>();
                d.put("psnNo", reg.get("psnNo"));
                d.put("opspDiseCode", reg.get("diseCodg"));
                d.put("opspDiseName", reg.get("diseName"));
                list.add(d);
            }
        }
        return list;
    }

    @PostMapping("/hsBusiness/hsRegistration")
    public Map<String, Object> hsRegistration(@RequestBody Map<String, Object> body) {
        Map<String, Object> person = Records.first("hs-person", "psnNo", body.get("psnNo"));
        if (person == null) {
            return Records.fail("人员编号不存在");
        }
        Map<String, Object> reg = new LinkedHashMap<>(body);
        reg.put("certno", person.get("certno"));
        reg.put("mdtrtId", "MD" + Records.next());
        Records.add("hs-registration", reg);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("mdtrtId", reg.get("mdtrtId"));
        out.put("psnNo", body.get("psnNo"));
        out.put("iptOtpNo", body.get("iptOtpNo"));
        return hsOutput(out);
    }

    @PostMapping("/hsBusiness/moveUpLoadInfo")
    public Map<String, Object> moveUpLoadInfo(@RequestBody Map<String, Object> body) {
        if (body.get("outpatientNo") == null) {
            return Records.fail("门诊号不可为空");
        }
        Map<String, Object> order = new LinkedHashMap<>(body);
        order.put("payOrdId", "ORD" + Records.next());
        order.put("payToken", "TK" + Records.next());
        order.put("ordStas", "1");
        Records.add("prepay", order);
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("payOrdId", order.get("payOrdId"));
        out.put("payToken", order.get("payToken"));
        out.put("cashierUrl", "/hs-service/cashier?payOrdId=" + order.get("payOrdId") + "&payToken=" + order.get("payToken"));
        out.put("payAuthNo", body.get("payAuthNo"));
        out.put("deposit", "0");
        return hsOutput(out);
    }

    /** 退费：订单须已支付（ordStas 6），累计退费不超过实付金额；不给 totlRefdAmt 时退余下的全部 */
    @PostMapping("/hsBusiness/moveRefund")
    public Map<String, Object> moveRefund(@RequestBody Map<String, Object> body) {
        Map<String, Object> order = Records.first("prepay", "payOrdId", body.get("payOrdId"));
        if (order == null) {
            return Records.fail("支付订单不存在");
        }
        synchronized (Records.class) {
            if (!"6".equals(order.get("ordStas"))) {
                return Records.fail("订单未支付，不能退款");
            }
            BigDecimal left = OutpatientServiceStub.dec(order.get("totalAmount")).subtract(OutpatientServiceStub.dec(order.get("refunded")));
            BigDecimal fee = body.get("totlRefdAmt") == null ? left : OutpatientServiceStub.dec(body.get("totlRefdAmt"));
            if (left.signum() <= 0) {
                return Records.fail("订单已退费");
            }
            if (fee.signum() <= 0 || fee.compareTo(left) > 0) {
                return Records.fail("退费金额" + fee + "超过可退金额" + left);
            }
            order.put("refunded", OutpatientServiceStub.dec(order.get("refunded")).add(fee));
        }
        LocalDateTime now = LocalDateTime.now();
        Map<String, Object> refund = new LinkedHashMap<>();
        refund.put("payOrdId", body.get("payOrdId"));
        refund.put("refdSn", body.get("appRefdSn") != null ? body.get("appRefdSn") : "RF" + Records.next());
        refund.put("hiFefdSn", "HIRF" + Records.next());
        refund.put("hiTrnsDate", now.format(DateTimeFormatter.BASIC_ISO_DATE));
        refund.put("hiTrnsTime", now.format(DateTimeFormatter.ofPattern("HHmmss")));
        refund.put("refStatus", "SUCC");
        return Records.ok(refund);
    }
}
