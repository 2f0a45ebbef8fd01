/*
 * Immutable key-value pair whose equals and hashCode come from the ImmutablePair it extends.
 */
package kd.laver.dfa.common.utils;

import org.apache.commons.lang3.tuple.ImmutablePair;

/**
 * 键值对（不可变，可作Map的键）
 */
public class Pair<K, V> extends ImmutablePair<K, V> {

    public Pair(K key, V value) {
        super(key, value);
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static <K, V> Pair<K, V> instance(K key, V value) {
        return new Pair<>(key, value);
    }
}
