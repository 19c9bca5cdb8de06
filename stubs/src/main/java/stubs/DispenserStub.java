// Stand-in for the showroom dispensing machine's server (POST his/device/getdrugbycode, his/product/presc): it keeps the stock of each device and lowers it by what it dispenses, refusing a prescription beyond stock.
package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/dispenser/mac158/his")
public class DispenserStub {

    /** 新设备上架时的库存 */
    private static final Map<String, Integer> LOADED = new LinkedHashMap<>();

    static {
        LOADED.put("阿莫西林胶囊", 10);
        LOADED.put("布洛芬缓释胶囊", 6);
        LOADED.put("板蓝根颗粒", 20);
    }

    private final Map<String, Map<String, Integer>> stock = new ConcurrentHashMap<>();

    private Map<String, Integer> device(Object deviceNo) {
        return stock.computeIfAbsent(String.valueOf(deviceNo), k -> new LinkedHashMap<>(LOADED));
    }

    @PostMapping("/device/getdrugbycode")
    public Map<String, Object> drugs(@RequestBody Map<String, Object> body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        if (body.get("deviceNo") == null) {
            reply.put("status", "400");
            reply.put("message", "设备编号不能为空");
            return reply;
        }
        List<Map<String, Object>> data = new ArrayList<>();
        synchronized (this) {
            device(body.get("deviceNo")).forEach((name, quantity) -> {
                Map<String, Object> drug = new LinkedHashMap<>();
                drug.put("commonname", name);
                drug.put("quantity", quantity);
                data.add(drug);
            });
        }
        reply.put("status", "200");
        reply.put("data", data);
        return reply;
    }

    @PostMapping("/product/presc")
    public synchronized Map<String, Object> presc(@RequestBody Map<String, Object> body) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Map<String, Integer> drugs = device(body.get("deviceNo"));
        List<?> details = (List<?>) body.get("details");
        if (details == null || details.isEmpty()) {
            reply.put("status", 400);
            reply.put("message", "处方明细为空");
            return reply;
        }
        for (Object o : details) {
            Map<?, ?> d = (Map<?, ?>) o;
            Integer have = drugs.get(String.valueOf(d.get("commonname")));
            int want = Integer.parseInt(String.valueOf(d.get("quantity")));
            if (have == null || have < want) {
                reply.put("status", 500);
                reply.put("message", d.get("commonname") + "库存不足");
                return reply;
            }
        }
        for (Object o : details) {
            Map<?, ?> d = (Map<?, ?>) o;
            drugs.merge(String.valueOf(d.get("commonname")), -Integer.parseInt(String.valueOf(d.get("quantity"))), Integer::sum);
        }
        Records.add("dispensed", body);
        reply.put("status", 200);
        reply.put("message", "发药成功");
        return reply;
    }
}
