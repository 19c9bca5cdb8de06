package stubs;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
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

    /** The records of a kind, loaded from a JSON list on the class path the first time the kind is read. */
    public static synchronized List<Map<String, Object>> load(String kind, String resource) {
        if (of(kind).isEmpty()) {
            try (InputStream in = Records.class.getResourceAsStream(resource)) {
                new ObjectMapper().readValue(in, new TypeReference<List<Map<String, Object>>>() { }).forEach(r -> add(kind, r));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return of(kind);
    }

    /** Non-empty fields of cond among the given ones are equal in row. */
    public static boolean matches(Map<String, Object> row, Map<String, Object> cond, String... fields) {
        for (String f : fields) {
            Object v = cond.get(f);
            if (v != null && !String.valueOf(v).isEmpty() && !Objects.equals(String.valueOf(v), String.valueOf(row.get(f)))) {
                return false;
            }
        }
        return true;
    }

    /** A map of key, value, key, value... */
    public static Map<String, Object> row(Object... kv) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            row.put((String) kv[i], kv[i + 1]);
        }
        return row;
    }

    public static String str(Object o) {
        return o == null ? null : String.valueOf(o);
    }

    /** Lower-case hex of a digest or MAC. */
    public static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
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
