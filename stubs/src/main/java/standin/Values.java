// Part of the host stand-in: value conversions shared by the in-memory entity store, its filters
// and the stand-in servers (paths into nested rows, loose comparison, dates, numbers).
package standin;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Map;
import java.util.Objects;

public class Values {

    /** 按路径取值：先取同名属性，否则沿 a.b.c 逐级进入嵌套对象 */
    public static Object path(Map<String, Object> row, String name) {
        if (row.containsKey(name)) {
            return row.get(name);
        }
        Object current = row;
        for (String part : name.split("\\.")) {
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(part);
        }
        return current;
    }

    /** 多语言文本：只含 zh_CN / en_US 键的对象 */
    public static boolean isLocale(Map<?, ?> value) {
        return !value.isEmpty() && value.keySet().stream().allMatch(k -> "zh_CN".equals(k) || "en_US".equals(k));
    }

    /** 比较时使用的值：引用对象取其 id */
    public static Object plain(Object value) {
        if (value instanceof Map && !isLocale((Map<?, ?>) value)) {
            return ((Map<?, ?>) value).get("id");
        }
        if (value instanceof kd.bos.dataentity.entity.DynamicObject) {
            return ((kd.bos.dataentity.entity.DynamicObject) value).getPkValue();
        }
        return value;
    }

    /** 宽松相等：数字按数值、布尔与 "1"/"true" 等同（未赋值按 false，同宿主布尔字段的缺省值），其余按文本；多语言文本任一语言相等即可 */
    public static boolean looseEquals(Object storedValue, Object expectedValue) {
        Object stored = plain(storedValue);
        Object expected = plain(expectedValue);
        if (stored instanceof Map) {
            return ((Map<?, ?>) stored).values().stream().anyMatch(v -> looseEquals(v, expected));
        }
        if ((stored == null || expected == null) && !(expected instanceof Boolean)) {
            return stored == expected;
        }
        if (stored instanceof Boolean || expected instanceof Boolean) {
            return isTrue(stored) == isTrue(expected);
        }
        BigDecimal left = toDecimalOrNull(stored);
        BigDecimal right = toDecimalOrNull(expected);
        if (left != null && right != null) {
            return left.compareTo(right) == 0;
        }
        if (stored instanceof Date || expected instanceof Date) {
            return Objects.equals(toDate(stored), toDate(expected));
        }
        return stored.toString().equals(expected.toString());
    }

    /** 排序比较：数字按数值、日期按时间，其余按文本；空值最小 */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compare(Object left, Object right) {
        left = plain(left);
        right = plain(right);
        if (left == null || right == null) {
            return left == right ? 0 : left == null ? -1 : 1;
        }
        BigDecimal l = toDecimalOrNull(left);
        BigDecimal r = toDecimalOrNull(right);
        if (l != null && r != null) {
            return l.compareTo(r);
        }
        if (left instanceof Date || right instanceof Date) {
            return toDate(left).compareTo(toDate(right));
        }
        return left.toString().compareTo(right.toString());
    }

    public static boolean isTrue(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        return value != null && ("1".equals(value.toString()) || "true".equalsIgnoreCase(value.toString()));
    }

    public static BigDecimal toDecimal(Object value) {
        value = plain(value);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof BigDecimal) {
            return (BigDecimal) value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        return new BigDecimal(value.toString());
    }

    private static BigDecimal toDecimalOrNull(Object value) {
        if (value instanceof Number) {
            return new BigDecimal(value.toString());
        }
        return null;
    }

    public static Date toDate(Object value) {
        if (value == null || value instanceof Date) {
            return (Date) value;
        }
        if (value instanceof Number) {
            return new Date(((Number) value).longValue());
        }
        String text = value.toString();
        try {
            return new SimpleDateFormat(text.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd").parse(text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a date: " + text);
        }
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /** in 条件的取值：数组或集合 */
    public static Collection<?> asCollection(Object value) {
        if (value instanceof Collection) {
            return (Collection<?>) value;
        }
        if (value instanceof Object[]) {
            return java.util.Arrays.asList((Object[]) value);
        }
        return java.util.Collections.singletonList(value);
    }
}
