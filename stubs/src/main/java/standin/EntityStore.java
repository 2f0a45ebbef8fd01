// Part of the host stand-in: the in-memory database. Rows per entity, seeded on first use from
// <host.data.dir>/<entity>.json (a JSON array of rows); saving assigns a Long id.
package standin;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class EntityStore {

    private static final Map<String, List<Map<String, Object>>> TABLES = new HashMap<>();

    private static final AtomicLong NEXT_ID = new AtomicLong(900000000L);

    /** 读取 stubs/data 下的种子数据（JSON），整数统一为 Long */
    public static Object seed(String name) {
        Path file = Paths.get(System.getProperty("host.data.dir", "stubs/data"), name + ".json");
        if (!Files.exists(file)) {
            return null;
        }
        try {
            return normalize(JSON.parse(new String(Files.readAllBytes(file), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + file, e);
        }
    }

    @SuppressWarnings("unchecked")
    static Object normalize(Object value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, normalize(v)));
            return copy;
        }
        if (value instanceof List) {
            return ((List<Object>) value).stream().map(EntityStore::normalize).collect(Collectors.toList());
        }
        if (value instanceof Integer || value instanceof java.math.BigInteger) {
            return ((Number) value).longValue();
        }
        return value instanceof Double ? new BigDecimal(value.toString()) : value;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> table(String entity) {
        return TABLES.computeIfAbsent(entity, name -> {
            Object rows = seed(name);
            return rows == null ? new ArrayList<>() : new ArrayList<>((List<Map<String, Object>>) rows);
        });
    }

    /** 按条件查询（返回副本），orderBy 形如 "a asc,b.c desc"，pageSize 小于等于 0 时不分页 */
    public static synchronized List<Map<String, Object>> find(String entity, Predicate<Map<String, Object>> filter,
                                                            String orderBy, int pageIndex, int pageSize) {
        List<Map<String, Object>> rows = table(entity).stream().filter(filter).map(EntityStore::copy)
                .collect(Collectors.toList());
        if (orderBy != null && !orderBy.trim().isEmpty()) {
            Comparator<Map<String, Object>> order = null;
            for (String part : orderBy.trim().split("\\s*,\\s*")) {
                String[] words = part.trim().split("\\s+");
                Comparator<Map<String, Object>> next = (a, b) -> Values.compare(Values.path(a, words[0]), Values.path(b, words[0]));
                if (words.length > 1 && "desc".equalsIgnoreCase(words[1])) {
                    next = next.reversed();
                }
                order = order == null ? next : order.thenComparing(next);
            }
            rows.sort(order);
        }
        if (pageSize > 0) {
            rows = rows.stream().skip((long) pageIndex * pageSize).limit(pageSize).collect(Collectors.toList());
        }
        return rows;
    }

    /** 保存：有 id 且已存在则覆盖，否则分配新 id 后新增 */
    public static synchronized Map<String, Object> save(String entity, Map<String, Object> row) {
        List<Map<String, Object>> rows = table(entity);
        Object id = row.get("id");
        if (id == null || Long.valueOf(0L).equals(id)) {
            row.put("id", NEXT_ID.incrementAndGet());
        }
        Map<String, Object> stored = copy(row);
        for (int i = 0; i < rows.size(); i++) {
            if (Values.looseEquals(rows.get(i).get("id"), row.get("id"))) {
                rows.set(i, stored);
                return row;
            }
        }
        rows.add(stored);
        return row;
    }

    public static synchronized int delete(String entity, Predicate<Map<String, Object>> filter) {
        List<Map<String, Object>> rows = table(entity);
        int before = rows.size();
        rows.removeIf(filter);
        return before - rows.size();
    }

    @SuppressWarnings("unchecked")
    private static <T> T copy(T value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            ((Map<String, Object>) value).forEach((k, v) -> copy.put(k, copy(v)));
            return (T) copy;
        }
        if (value instanceof List) {
            return (T) ((List<Object>) value).stream().map(EntityStore::copy).collect(Collectors.toList());
        }
        return value;
    }
}
