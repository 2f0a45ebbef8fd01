/*
 * Process-wide string cache backed by a ConcurrentHashMap, with no expiry and no size limit.
 * Storing null removes the key instead, because ConcurrentHashMap rejects null values.
 */
package kd.laver.dfa.common.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 应用级内存缓存（不过期）
 */
public class AppCacheUtil {

    private static final Map<String, String> CACHE = new ConcurrentHashMap<>();

    private AppCacheUtil() {
    }

    /**
     * 取缓存值，不存在返回null
     */
    public static String get(String key) {
        return CACHE.get(key);
    }

    /**
     * 写入缓存，值为null时清除
     */
    public static void put(String key, String value) {
        if (value == null) {
            CACHE.remove(key);
        } else {
            CACHE.put(key, value);
        }
    }
}
