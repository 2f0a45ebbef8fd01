// Stand-in of the host platform's shared cache (kd.bos.cache): an in-memory map.
package kd.bos.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DistributeSessionlessCache {

    /**
     * Entries never expire and live only in this JVM, unlike the platform's distributed cache,
     * which is shared between nodes.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }
}
