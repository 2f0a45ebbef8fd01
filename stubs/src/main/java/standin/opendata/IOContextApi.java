// Part of the open data service stand-in: the IO contexts of agent requests, kept in memory (seeded
// from io_contexts.json, ids assigned here). Add stores the body; by key answers the latest
// completed context of the key (a reusable result); update by id takes the body's non-null fields.
package standin.opendata;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import static standin.opendata.OpenDataServer.ROUTES;

class IOContextApi {

    private static final Map<Long, JSONObject> CONTEXTS = new ConcurrentHashMap<>();

    private static final AtomicLong NEXT_ID = new AtomicLong();

    static void register() {
        for (Map<String, Object> row : OpenDataServer.seed("io_contexts")) {
            JSONObject context = new JSONObject(row);
            CONTEXTS.put(context.getLong("id"), context);
            NEXT_ID.accumulateAndGet(context.getLong("id"), Math::max);
        }
        ROUTES.put("kapi/v2/dfa/add/io/context", request -> {
            long id = NEXT_ID.incrementAndGet();
            CONTEXTS.put(id, new JSONObject(request.body).fluentPut("id", id));
            return String.valueOf(id);
        });
        ROUTES.put("kapi/v2/dfa/get/io/context/by/id", request -> CONTEXTS.get(Long.valueOf(request.query("ioContextId"))));
        ROUTES.put("kapi/v2/dfa/get/io/context/by/key", request -> CONTEXTS.values().stream()
                .filter(c -> request.query("ioKey").equals(c.getString("ioKey")) && "COMPLETED".equals(c.getString("ioStatus")))
                .max(Comparator.comparing(c -> c.getLong("id"))).orElse(null));
        ROUTES.put("kapi/v2/dfa/io/context/updateById", request -> {
            JSONObject context = CONTEXTS.get(request.body.getLong("id"));
            if (context == null) {
                throw new IllegalArgumentException("no io context " + request.body.getLong("id"));
            }
            request.body.forEach((key, value) -> {
                if (value != null) {
                    context.put(key, value);
                }
            });
            return null;
        });
    }
}
