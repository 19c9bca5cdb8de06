package stubs;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * What the stand-ins were sent, kept in memory by kind, and the {code, msg, data} reply of the hospital's
 * microservices (outpatient-service, sys-service, hs-service).
 */
public final class Records {

    private static final Map<String, List<Map<String, Object>>> KINDS = new ConcurrentHashMap<>();

    private static final AtomicLong SEQUENCE = new AtomicLong(1000);

    private Records() {
    }

    public static long next() {
        return SEQUENCE.incrementAndGet();
    }

    public static List<Map<String, Object>> of(String kind) {
        return KINDS.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    public static synchronized Map<String, Object> add(String kind, Map<String, Object> record) {
        Map<String, Object> copy = new LinkedHashMap<>(record);
        of(kind).add(copy);
        return copy;
    }

    public static synchronized List<Map<String, Object>> find(String kind, String field, Object value) {
        return of(kind).stream().filter(r -> Objects.equals(String.valueOf(r.get(field)), String.valueOf(value)))
                .collect(Collectors.toList());
    }

    public static Map<String, Object> first(String kind, String field, Object value) {
        List<Map<String, Object>> found = find(kind, field, value);
        return found.isEmpty() ? null : found.get(found.size() - 1);
    }

    public static Map<String, Object> ok(Object data) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "200");
        reply.put("msg", "success");
        reply.put("data", data);
        return reply;
    }

    public static Map<String, Object> fail(String msg) {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", "500");
        reply.put("msg", msg);
        reply.put("data", null);
        return reply;
    }
}
