// Stand-in of the host platform's query filter (kd.bos.orm.query), evaluated against rows of the
// in-memory store. and/or join further filters onto this one, left to right, and return it.
package kd.bos.orm.query;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import standin.Values;

public class QFilter implements Serializable {

    private final String property;

    private final String cp;

    private final Object value;

    private final List<Object[]> nests = new ArrayList<>();

    public QFilter(String property, String cp, Object value) {
        this.property = property;
        this.cp = cp.trim().toLowerCase();
        this.value = value;
    }

    public QFilter and(QFilter filter) {
        nests.add(new Object[]{Boolean.TRUE, filter});
        return this;
    }

    public QFilter and(String property, String cp, Object value) {
        return and(new QFilter(property, cp, value));
    }

    public QFilter or(QFilter filter) {
        nests.add(new Object[]{Boolean.FALSE, filter});
        return this;
    }

    public QFilter[] toArray() {
        return new QFilter[]{this};
    }

    /** 判断一行数据是否满足条件 */
    public boolean test(Map<String, Object> row) {
        boolean result = matches(Values.path(row, property));
        for (Object[] nest : nests) {
            boolean next = ((QFilter) nest[1]).test(row);
            result = (Boolean) nest[0] ? result && next : result || next;
        }
        return result;
    }

    /** 全部条件都满足（空数组为真） */
    public static boolean testAll(QFilter[] filters, Map<String, Object> row) {
        if (filters != null) {
            for (QFilter filter : filters) {
                if (filter != null && !filter.test(row)) {
                    return false;
                }
            }
        }
        return true;
    }

    private boolean matches(Object stored) {
        switch (cp) {
            case "=":
                return Values.looseEquals(stored, value);
            case "!=":
            case "<>":
                return !Values.looseEquals(stored, value);
            case "in":
                return Values.asCollection(value).stream().anyMatch(v -> Values.looseEquals(stored, v));
            case "not in":
                return Values.asCollection(value).stream().noneMatch(v -> Values.looseEquals(stored, v));
            case "like":
                return like(stored, false);
            case "ilike":
                return like(stored, true);
            case "not like":
                return !like(stored, false);
            case ">":
                return stored != null && Values.compare(stored, value) > 0;
            case ">=":
                return stored != null && Values.compare(stored, value) >= 0;
            case "<":
                return stored != null && Values.compare(stored, value) < 0;
            case "<=":
                return stored != null && Values.compare(stored, value) <= 0;
            default:
                throw new IllegalArgumentException("unsupported operator " + cp);
        }
    }

    private boolean like(Object stored, boolean ignoreCase) {
        Object plain = Values.plain(stored);
        if (plain instanceof Map) {
            return ((Map<?, ?>) plain).values().stream().anyMatch(v -> like(v, ignoreCase));
        }
        if (plain == null) {
            return false;
        }
        StringBuilder regex = new StringBuilder();
        for (char c : String.valueOf(value).toCharArray()) {
            regex.append(c == '%' ? ".*" : c == '_' ? "." : Pattern.quote(String.valueOf(c)));
        }
        int flags = Pattern.DOTALL | (ignoreCase ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        return Pattern.compile(regex.toString(), flags).matcher(plain.toString()).matches();
    }
}
