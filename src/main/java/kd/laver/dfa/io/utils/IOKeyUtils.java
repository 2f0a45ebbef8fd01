package kd.laver.dfa.io.utils;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.time.temporal.Temporal;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.apache.commons.lang3.reflect.FieldUtils;

import kd.bos.lang.Lang;
import kd.laver.dfa.business.utils.ReflectUtil;

/**
 * Builds stable keys, so equal field values give the same UUID whatever the map or collection
 * order.
 */
public class IOKeyUtils {

    /**
     * Orders collection and array items by the text each one adds to the key, so the same items in
     * any order give the same entries. A null item counts as an empty object.
     */
    private static final Comparator<Object> ITEM_ORDER = Comparator.comparing(item -> isBaseType(item)
            ? String.valueOf(item) : IOKeyUtils.generateIOKey(IOKeyUtils.generateIOKeyByObj(item)));

    /**
     * Entries are sorted by key before they are joined, so the iteration order of the given map
     * does not change the result.
     */
    public static String generateIOKey(Map<String, String> keyMap) {
        TreeMap<String, String> sortedMap = new TreeMap<>(keyMap);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : sortedMap.entrySet()) {
            sb.append(entry.getKey()).append(entry.getValue());
        }
        String uniqueStr = sb.toString();
        // A name-based UUID is a pure function of the bytes, so the key stays the same across
        // runs.
        return UUID.nameUUIDFromBytes(uniqueStr.getBytes()).toString();
    }

    /**
     * version and lang are always part of the key. Objects are merged in order, so a later
     * object's field overwrites an earlier field of the same name.
     */
    public static String generateIOKey(String version, Lang lang, Object... keyObjs) {
        Map<String, String> params = new HashMap<>();
        params.put("version", version);
        params.put("lang", lang.getLangTag());
        for (Object keyObj : keyObjs) {
            params.putAll(generateIOKeyByObj(keyObj));
        }
        return IOKeyUtils.generateIOKey(params);
    }

    /**
     * A null object adds nothing. A base value becomes a key with an empty value. Inherited fields
     * count too. A nested object is replaced by its own generated key, named by its field.
     */
    private static Map<String, String> generateIOKeyByObj(Object keyObj) {
        Map<String, String> params = new HashMap<>();
        if (keyObj == null) return params;

        if (isBaseType(keyObj)) {
            params.put(String.valueOf(keyObj), "");
            return params;
        }

        Class<?> clazz = keyObj.getClass();
        Field[] fields = FieldUtils.getAllFields(keyObj.getClass());
        for (Field field : fields) {
            Object fieldObj = ReflectUtil.getFieldValue(clazz, keyObj, field);
            if (isBaseType(fieldObj)) {
                params.put(field.getName(), String.valueOf(fieldObj));
            } else if (fieldObj instanceof Collection) {
                Collection<?> collection = (Collection<?>) fieldObj;
                // Items are sorted by ITEM_ORDER so the same elements in any order give the same
                // entries, named field_0, field_1 and so on. A non-base item is replaced by its
                // own generated key.
                List<Object> sortedList = collection.stream()
                        .sorted(ITEM_ORDER)
                        .collect(Collectors.toList());
                int index = 0;
                for (Object item : sortedList) {
                    if (isBaseType(item)) {
                        params.put(field.getName() + "_" + index, String.valueOf(item));
                    } else {
                        params.put(field.getName() + "_" + index, IOKeyUtils.generateIOKey(IOKeyUtils.generateIOKeyByObj(item)));
                    }
                    index++;
                }
            } else if (fieldObj != null && fieldObj.getClass().isArray()) {
                // A boxed copy is sorted, so the caller's array keeps its order.
                Object[] array = IntStream.range(0, Array.getLength(fieldObj))
                        .mapToObj(i -> Array.get(fieldObj, i)).sorted(ITEM_ORDER).toArray();
                int index = 0;
                for (Object item : array) {
                    if (isBaseType(item)) {
                        params.put(field.getName() + "_" + index, String.valueOf(item));
                    } else {
                        params.put(field.getName() + "_" + index, IOKeyUtils.generateIOKey(IOKeyUtils.generateIOKeyByObj(item)));
                    }
                    index++;
                }
            } else if (fieldObj != null) {
                params.put(field.getName(), IOKeyUtils.generateIOKey(IOKeyUtils.generateIOKeyByObj(fieldObj)));
            }
        }
        return params;
    }

    /**
     * Enums, the boxed primitives, String, other numbers such as BigDecimal and dates count as
     * base values. Null does not.
     */
    private static boolean isBaseType(Object obj) {
        if (obj == null) return false;
        if (obj instanceof Enum || obj instanceof Number || obj instanceof Date || obj instanceof Temporal) return true;
        Class<?> clazz = obj.getClass();
        return clazz.isPrimitive()
                || clazz == Boolean.class
                || clazz == Character.class
                || clazz == Byte.class
                || clazz == Short.class
                || clazz == Integer.class
                || clazz == Long.class
                || clazz == Float.class
                || clazz == Double.class
                || clazz == String.class;
    }
}
