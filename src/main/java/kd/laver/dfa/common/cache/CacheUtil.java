/*
 * Process-wide string cache whose entries carry an absolute expiry time in milliseconds. Expired
 * entries are removed lazily when get finds them, never by a background task.
 */
package kd.laver.dfa.common.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 带过期时间的内存缓存
 */
public class CacheUtil {

    private static final Map<String, Entry> CACHE = new ConcurrentHashMap<>();

    private CacheUtil() {
    }

    /**
     * 取缓存值，不存在或已过期返回null
     */
    public static String get(String key) {
        Entry entry = CACHE.get(key);
        if (entry == null) {
            return null;
        }
        if (System.currentTimeMillis() >= entry.expireAt) {
            // The two-argument remove deletes only this stale entry, so a fresh value another
            // thread put in between survives.
            CACHE.remove(key, entry);
            return null;
        }
        return entry.value;
    }

    /**
     * 写入缓存
     *
     * @param ttlSeconds 存活秒数，不大于0时不缓存（并清除旧值）
     */
    public static void put(String key, String value, long ttlSeconds) {
        if (ttlSeconds <= 0 || value == null) {
            CACHE.remove(key);
            return;
        }
        // For example, ttlSeconds 7200 at time T stores expireAt T + 7,200,000 ms, and get returns
        // null from that instant on.
        CACHE.put(key, new Entry(value, System.currentTimeMillis() + ttlSeconds * 1000L));
    }

    /**
     * 缓存项：值与过期时刻（毫秒）
     */
    private static final class Entry {

        private final String value;

        private final long expireAt;

        private Entry(String value, long expireAt) {
            this.value = value;
            this.expireAt = expireAt;
        }
    }
}
