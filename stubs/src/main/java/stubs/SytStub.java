// Stand-in for the drug traceability platform's front machine (SYT): inbound (billinv2) and outbound (billoutv2) bills, trace-code lookups, upstream/local bill queries and push receipts. It keeps the bills and codes it is sent and answers from them in the {msg_code, msg_info, result} shape.
package stubs;

import static stubs.Records.row;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Keeps all bills in one in-memory map keyed by bill number, and every endpoint is synchronized on
 * the controller, so calls change that shared state one at a time. A bill moves through
 * logisticsbillstart, then scantracecode, which parks codes in the bill's scanned list, then
 * savetracecode, which moves them onto one drug with a batch and expiry. After that comes
 * billfinishscan, which refuses while scanned codes remain and afterwards blocks further scan,
 * save and delete calls. An outbound scan needs the code saved in some inbound bill and not
 * already saved in an outbound one. The query endpoints only read saved codes back, push receipts
 * go to Records rather than the bill map, and a failure replies with msg_code 1 and no result.
 */
@RestController
@RequestMapping("/syt")
public class SytStub {

    /** billno -> bill {billno, dir, orderno, bill_code, bill_out_id, bill_type, fromentname, toentname, bill_time, finished, scanned, drugs} */
    private final Map<String, Map<String, Object>> bills = new LinkedHashMap<>();

    /** logisticsbillstart: opens a temporary bill from the order and its drugs */
    @PostMapping("/{dir:billinv2|billoutv2}/logisticsbillstart")
    public synchronized Map<String, Object> start(@PathVariable String dir, @RequestBody Map<String, Object> body) {
        String orderno = str(body.get("orderno"));
        if (orderno == null) {
            return fail("订单编号orderno不能为空");
        }
        boolean in = "billinv2".equals(dir);
        Map<String, Object> bill = new LinkedHashMap<>();
        String billno = (in ? "IN" : "OUT") + Records.next();
        bill.put("billno", billno);
        bill.put("dir", dir);
        bill.put("orderno", orderno);
        bill.put("bill_code", "BC" + orderno);
        bill.put("bill_out_id", orderno);
        bill.put("bill_type", body.get("ordertype"));
        bill.put("fromentname", in ? body.get("corpname") : body.get("user_agent"));
        bill.put("toentname", in ? body.get("to_person") : body.get("corpname"));
        bill.put("bill_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        bill.put("finished", false);
        bill.put("scanned", new ArrayList<String>());
        List<Map<String, Object>> drugs = new ArrayList<>();
        for (Object o : list(body.get("drugs"))) {
            Map<String, Object> d = new LinkedHashMap<>(map(o));
            d.put("codes", new ArrayList<Map<String, Object>>());
            drugs.add(d);
        }
        bill.put("drugs", drugs);
        bills.put(billno, bill);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("billno", billno);
        result.put("bill_code", bill.get("bill_code"));
        return ok(result);
    }

    /** scantracecode: scans codes into an open bill; outbound codes must be in stock and not yet sent out */
    @PostMapping("/{dir:billinv2|billoutv2}/scantracecode")
    public synchronized Map<String, Object> scan(@PathVariable String dir, @RequestBody Map<String, Object> body) {
        Map<String, Object> bill = openBill(dir, body);
        if (bill.containsKey("error")) {
            return fail(str(bill.get("error")));
        }
        List<String> scanned = strings(bill.get("scanned"));
        for (String code : split(body.get("drugcodes"))) {
            Map<String, Object> saved = savedCode(code, dir);
            if (saved != null) {
                return fail("追溯码" + code + "已在单据" + saved.get("billno") + "中保存");
            }
            if ("billoutv2".equals(dir) && savedCode(code, "billinv2") == null) {
                return fail("追溯码" + code + "未入库，不能出库");
            }
            if (!scanned.contains(code)) {
                scanned.add(code);
            }
        }
        return ok(billResult(bill));
    }

    /** savetracecode: binds scanned codes to a drug of the bill with batch and expiry */
    @PostMapping("/{dir:billinv2|billoutv2}/savetracecode")
    public synchronized Map<String, Object> save(@PathVariable String dir, @RequestBody Map<String, Object> body) {
        Map<String, Object> bill = openBill(dir, body);
        if (bill.containsKey("error")) {
            return fail(str(bill.get("error")));
        }
        Map<String, Object> drug = drug(bill, str(body.get("goodscode")));
        if (drug == null) {
            return fail("药品编码" + body.get("goodscode") + "不在单据中");
        }
        List<String> scanned = strings(bill.get("scanned"));
        List<String> codes = split(body.get("drugcodes"));
        for (String code : codes) {
            if (!scanned.contains(code)) {
                return fail("追溯码" + code + "未扫码");
            }
        }
        for (String code : codes) {
            scanned.remove(code);
            Map<String, Object> c = new LinkedHashMap<>();
            c.put("code", code);
            c.put("batch_no", body.get("batch_no") != null ? body.get("batch_no") : drug.get("batch_no"));
            c.put("expire_date", body.get("expire_date") != null ? body.get("expire_date") : drug.get("expire_date"));
            codesOf(drug).add(c);
        }
        return ok(billResult(bill));
    }

    /** checkscancodeisfinish: every drug has as many codes as its pack count (at least one) */
    @PostMapping("/billinv2/checkscancodeisfinish")
    public synchronized Map<String, Object> checkFinish(@RequestBody Map<String, Object> body) {
        Map<String, Object> bill = bills.get(str(body.get("billno")));
        if (bill == null) {
            return fail("单据" + body.get("billno") + "不存在");
        }
        boolean finish = true;
        for (Map<String, Object> d : drugs(bill)) {
            int need = Math.max(1, d.get("pack_unit") instanceof Number ? ((Number) d.get("pack_unit")).intValue() : 1);
            finish &= codesOf(d).size() >= need;
        }
        Map<String, Object> result = billResult(bill);
        result.put("isfinish", finish ? "1" : "0");
        return ok(result);
    }

    /** deletebarcodeinbill: drops the given codes (all when none given) from an open bill */
    @PostMapping("/billinv2/deletebarcodeinbill")
    public synchronized Map<String, Object> delete(@RequestBody Map<String, Object> body) {
        Map<String, Object> bill = openBill("billinv2", body);
        if (bill.containsKey("error")) {
            return fail(str(bill.get("error")));
        }
        List<String> codes = split(body.get("drugcodes"));
        int before = allCodes(bill).size();
        strings(bill.get("scanned")).removeIf(c -> codes.isEmpty() || codes.contains(c));
        for (Map<String, Object> d : drugs(bill)) {
            codesOf(d).removeIf(c -> codes.isEmpty() || codes.contains(str(c.get("code"))));
        }
        Map<String, Object> result = billResult(bill);
        result.put("deleted", before - allCodes(bill).size());
        return ok(result);
    }

    /** querybydrugcode: the codes of a bill, optionally of one drug */
    @PostMapping("/billinv2/querybydrugcode")
    public synchronized Map<String, Object> queryByDrugCode(@RequestBody Map<String, Object> body) {
        Map<String, Object> bill = bills.get(str(body.get("billno")));
        if (bill == null) {
            return fail("单据" + body.get("billno") + "不存在");
        }
        String goodscode = str(body.get("goodscode") != null ? body.get("goodscode") : body.get("drugcode"));
        Map<String, Object> result = billResult(bill);
        result.put("drugs", drugs(bill).stream().filter(d -> goodscode == null || goodscode.equals(str(d.get("goodscode"))))
                .collect(Collectors.toList()));
        return ok(result);
    }

    /** billfinishscan: closes the bill; nothing more can be scanned into it */
    @PostMapping("/{dir:billinv2|billoutv2}/billfinishscan")
    public synchronized Map<String, Object> finish(@PathVariable String dir, @RequestBody Map<String, Object> body) {
        Map<String, Object> bill = openBill(dir, body);
        if (bill.containsKey("error")) {
            return fail(str(bill.get("error")));
        }
        if (!strings(bill.get("scanned")).isEmpty()) {
            return fail("单据" + bill.get("billno") + "有未保存的追溯码");
        }
        bill.put("finished", true);
        return ok(billResult(bill));
    }

    /** scancodegetinfo: the drug, batch and codes behind each inbound code */
    @PostMapping("/billinv2/scancodegetinfo")
    public synchronized Map<String, Object> codeInfo(@RequestBody Map<String, Object> body) {
        List<String> codes = split(body.get("codes"));
        if (codes.isEmpty()) {
            return fail("追溯码codes不能为空");
        }
        Map<String, Map<String, Object>> infos = new LinkedHashMap<>();
        for (String code : codes) {
            Map<String, Object> found = savedCode(code, "billinv2");
            if (found == null) {
                return fail("追溯码" + code + "未查询到追溯信息");
            }
            Map<String, Object> drug = map(found.get("drug"));
            Map<String, Object> info = infos.computeIfAbsent(found.get("billno") + "/" + drug.get("goodscode"), k -> {
                Map<String, Object> i = new LinkedHashMap<>();
                i.put("prod_id", drug.get("goodscode"));
                i.put("physic_name", drug.get("physic_name"));
                i.put("prepn_spec", drug.get("prepn_spec"));
                i.put("pkg_spec", drug.get("pkg_spec"));
                i.put("produce_info_list", new ArrayList<Map<String, Object>>());
                return i;
            });
            Map<String, Object> c = map(found.get("code"));
            List<Map<String, Object>> produce = maps(info.get("produce_info_list"));
            Map<String, Object> batch = produce.stream().filter(p -> Objects.equals(p.get("batch_no"), c.get("batch_no"))).findFirst().orElse(null);
            if (batch == null) {
                batch = new LinkedHashMap<>();
                batch.put("batch_no", c.get("batch_no"));
                batch.put("expire_date", c.get("expire_date"));
                batch.put("codes", new ArrayList<Map<String, Object>>());
                produce.add(batch);
            }
            maps(batch.get("codes")).add(row("code", code));
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code_info", new ArrayList<>(infos.values()));
        return ok(result);
    }

    /** querycoderelation2: where each code was received and sent out */
    @PostMapping("/barcode/querycoderelation2")
    public synchronized Map<String, Object> relation(@RequestBody Map<String, Object> body) {
        List<Map<String, Object>> relations = new ArrayList<>();
        for (String code : split(body.get("codes"))) {
            Map<String, Object> r = row("code", code);
            for (String dir : Arrays.asList("billinv2", "billoutv2")) {
                Map<String, Object> found = savedCode(code, dir);
                if (found != null) {
                    r.put("prod_id", map(found.get("drug")).get("goodscode"));
                    r.put("physic_name", map(found.get("drug")).get("physic_name"));
                    r.put("billinv2".equals(dir) ? "in_bill_code" : "out_bill_code", bills.get(str(found.get("billno"))).get("bill_code"));
                }
            }
            if (r.size() == 1) {
                return fail("追溯码" + code + "未查询到关联关系");
            }
            relations.add(r);
        }
        return ok(row("relations", relations));
    }

    /** querybybillcode: header of an upstream (inbound) bill */
    @PostMapping("/upperbill/querybybillcode")
    public synchronized Map<String, Object> upperHead(@RequestBody Map<String, Object> body) {
        List<Map<String, Object>> found = findBills("billinv2", body);
        if (found.isEmpty()) {
            return fail("未查询到单据" + body.get("bill_code"));
        }
        List<Map<String, Object>> heads = found.stream().map(b -> {
            Map<String, Object> h = head(b);
            h.put("drug_count", drugs(b).size());
            return h;
        }).collect(Collectors.toList());
        return ok(row("bills", heads));
    }

    /** querycodesbybillcode: upstream (inbound) or local (outbound) bills with their drugs and codes */
    @PostMapping({"/upperbill/querycodesbybillcode", "/localbill/querycodesbybillcode", "/LocalBill/QueryCodesByBillcode2"})
    public synchronized Map<String, Object> billCodes(@RequestBody Map<String, Object> body, javax.servlet.http.HttpServletRequest request) {
        String uri = request.getRequestURI();
        boolean detail = uri.endsWith("2");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> b : findBills(uri.contains("upperbill") ? "billinv2" : "billoutv2", body)) {
            Map<String, Object> h = head(b);
            List<Map<String, Object>> drugs = new ArrayList<>();
            for (Map<String, Object> d : drugs(b)) {
                Map<String, Object> x = new LinkedHashMap<>();
                x.put("goodscode", d.get("goodscode"));
                x.put("physicname", d.get("physic_name"));
                x.put("prepnspec", d.get("prepn_spec"));
                x.put("pkgspec", d.get("pkg_spec"));
                x.put("pkg_amount", codesOf(d).size());
                x.put("codes", codesOf(d).stream().map(c -> detail ? c : row("code", c.get("code")))
                        .collect(Collectors.toList()));
                drugs.add(x);
            }
            h.put("drugs", drugs);
            list.add(h);
        }
        return ok(row("bills", list));
    }

    /** pushmsgreceipt: keeps the receipt of a pushed message */
    @PostMapping("/system/pushmsgreceipt")
    public synchronized Map<String, Object> receipt(@RequestBody Map<String, Object> body) {
        if (str(body.get("push_msgid")) == null) {
            return fail("消息id push_msgid不能为空");
        }
        Records.add("sytReceipt", body);
        Map<String, Object> result = new LinkedHashMap<>(body);
        result.put("receipts", Records.find("sytReceipt", "push_msgid", body.get("push_msgid")).size());
        return ok(result);
    }

    private Map<String, Object> openBill(String dir, Map<String, Object> body) {
        Map<String, Object> bill = bills.get(str(body.get("billno")));
        if (bill == null || !dir.equals(bill.get("dir"))) {
            return row("error", "单据" + body.get("billno") + "不存在");
        }
        if (Boolean.TRUE.equals(bill.get("finished"))) {
            return row("error", "单据" + body.get("billno") + "已完成扫码");
        }
        return bill;
    }

    /** bills of one direction matching bill_out_id, bill_code, bill_type and a drugcode (any of a comma list) */
    private List<Map<String, Object>> findBills(String dir, Map<String, Object> body) {
        List<String> codes = split(body.get("drugcode"));
        return bills.values().stream().filter(b -> dir.equals(b.get("dir")))
                .filter(b -> body.get("bill_out_id") == null || str(body.get("bill_out_id")).equals(b.get("bill_out_id")))
                .filter(b -> body.get("bill_code") == null || str(body.get("bill_code")).equals(b.get("bill_code")))
                .filter(b -> body.get("bill_type") == null || str(body.get("bill_type")).equals(str(b.get("bill_type"))))
                .filter(b -> codes.isEmpty() || allCodes(b).stream().anyMatch(codes::contains))
                .collect(Collectors.toList());
    }

    /** the saved code in a bill of that direction: {billno, drug, code} */
    private Map<String, Object> savedCode(String code, String dir) {
        for (Map<String, Object> b : bills.values()) {
            if (!dir.equals(b.get("dir"))) {
                continue;
            }
            for (Map<String, Object> d : drugs(b)) {
                for (Map<String, Object> c : codesOf(d)) {
                    if (code.equals(c.get("code"))) {
                        Map<String, Object> found = row("billno", b.get("billno"));
                        found.put("drug", d);
                        found.put("code", c);
                        return found;
                    }
                }
            }
        }
        return null;
    }

    private Map<String, Object> head(Map<String, Object> b) {
        Map<String, Object> h = new LinkedHashMap<>();
        for (String k : Arrays.asList("bill_code", "bill_out_id", "bill_type", "fromentname", "toentname", "bill_time")) {
            h.put(k, b.get(k));
        }
        return h;
    }

    private Map<String, Object> billResult(Map<String, Object> bill) {
        Map<String, Object> r = head(bill);
        r.put("billno", bill.get("billno"));
        r.put("scanned", bill.get("scanned"));
        r.put("codes_amount", allCodes(bill).size());
        r.put("finished", bill.get("finished"));
        return r;
    }

    private static Map<String, Object> drug(Map<String, Object> bill, String goodscode) {
        return drugs(bill).stream().filter(d -> Objects.equals(str(d.get("goodscode")), goodscode)).findFirst().orElse(null);
    }

    private static List<String> allCodes(Map<String, Object> bill) {
        List<String> all = new ArrayList<>(strings(bill.get("scanned")));
        drugs(bill).forEach(d -> codesOf(d).forEach(c -> all.add(str(c.get("code")))));
        return all;
    }

    private static List<Map<String, Object>> drugs(Map<String, Object> bill) {
        return maps(bill.get("drugs"));
    }

    private static List<Map<String, Object>> codesOf(Map<String, Object> drug) {
        return maps(drug.get("codes"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> maps(Object o) {
        return (List<Map<String, Object>>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<String> strings(Object o) {
        return (List<String>) o;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> map(Object o) {
        return (Map<String, Object>) o;
    }

    private static List<Object> list(Object o) {
        return o instanceof List ? new ArrayList<>((List<?>) o) : new ArrayList<>();
    }

    private static List<String> split(Object codes) {
        return codes == null ? new ArrayList<>() : Arrays.stream(String.valueOf(codes).split(",")).map(String::trim)
                .filter(s -> !s.isEmpty()).collect(Collectors.toList());
    }

    private static String str(Object o) {
        return o == null || String.valueOf(o).isEmpty() ? null : String.valueOf(o);
    }

    private static Map<String, Object> ok(Object result) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("msg_code", 0);
        reply.put("msg_info", "成功");
        reply.put("result", result);
        return reply;
    }

    private static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("msg_code", 1);
        reply.put("msg_info", msg);
        return reply;
    }
}
