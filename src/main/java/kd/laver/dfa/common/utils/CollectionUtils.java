/*
 * Null-tolerant emptiness checks for collections, delegating to Apache Commons Collections.
 */
package kd.laver.dfa.common.utils;

import java.util.Collection;

/**
 * 集合工具
 */
public class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * null或无元素
     */
    public static boolean isEmpty(Collection<?> coll) {
        // A null collection counts as empty, so isNotEmpty(null) is false.
        return org.apache.commons.collections.CollectionUtils.isEmpty(coll);
    }

    public static boolean isNotEmpty(Collection<?> coll) {
        return !isEmpty(coll);
    }
}
