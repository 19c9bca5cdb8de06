// Stand-in for the reverse-geocoding web API (GET reverse_geocoding/v3/?ak=&output=json&location=lat,lng): it answers the province, city and district of the point from a small table of areas it knows.
package stubs;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/geocoding")
public class GeocodingStub {

    /** province, city, district, adcode, and the box: min lng, max lng, min lat, max lat */
    private static final List<Object[]> AREAS = Arrays.asList(
            new Object[]{"湖北省", "武汉市", "江汉区", "420103", 114.20, 114.30, 30.55, 30.65},
            new Object[]{"湖北省", "武汉市", "洪山区", "420111", 114.30, 114.45, 30.45, 30.55},
            new Object[]{"湖北省", "宜昌市", "西陵区", "420502", 111.25, 111.35, 30.65, 30.75},
            new Object[]{"北京市", "北京市", "东城区", "110101", 116.38, 116.45, 39.88, 39.95});

    @GetMapping("/reverse_geocoding/v3/")
    public Map<String, Object> reverse(@RequestParam(required = false) String ak,
                                       @RequestParam(required = false) String location) {
        Map<String, Object> reply = new LinkedHashMap<>();
        // Any non-empty ak is accepted here, while the real service checks the key itself.
        if (ak == null || ak.isEmpty()) {
            reply.put("status", 101);
            reply.put("message", "AK参数不存在");
            return reply;
        }
        double lat;
        double lng;
        try {
            String[] parts = location.split(",");
            lat = Double.parseDouble(parts[0]);
            lng = Double.parseDouble(parts[1]);
        } catch (RuntimeException e) {
            reply.put("status", 2);
            reply.put("message", "Parameter Invalid");
            return reply;
        }
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("country", "");
        component.put("province", "");
        component.put("city", "");
        component.put("district", "");
        component.put("adcode", "0");
        // Only the four boxes in AREAS resolve. Any other point still gets status 0, with empty
        // names and adcode 0, unlike the real service, which names any point in China.
        for (Object[] a : AREAS) {
            if (lng >= (double) a[4] && lng < (double) a[5] && lat >= (double) a[6] && lat < (double) a[7]) {
                component.put("country", "中国");
                component.put("province", a[0]);
                component.put("city", a[1]);
                component.put("district", a[2]);
                component.put("adcode", a[3]);
            }
        }
        Map<String, Object> point = new LinkedHashMap<>();
        point.put("lng", lng);
        point.put("lat", lat);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("location", point);
        result.put("formatted_address", "" + component.get("province") + component.get("city") + component.get("district"));
        result.put("addressComponent", component);
        reply.put("status", 0);
        reply.put("result", result);
        return reply;
    }
}
