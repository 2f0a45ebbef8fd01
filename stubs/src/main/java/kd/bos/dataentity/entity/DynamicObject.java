// Stand-in of the host platform's data entity (kd.bos.dataentity.entity): one row of an entity in
// the in-memory store (standin.EntityStore). A reference field holds a nested object (read by
// path, e.g. "group.number") or just the referenced id; an entry collection holds a list of rows;
// a multi-language text holds {"zh_CN": ..., "en_US": ...}.
package kd.bos.dataentity.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.lang.Lang;
import standin.Values;

public class DynamicObject implements Serializable {

    private final DynamicObjectType dataEntityType;

    private final Map<String, Object> values;

    public DynamicObject(DynamicObjectType dataEntityType) {
        this(dataEntityType, new LinkedHashMap<>());
    }

    public DynamicObject(DynamicObjectType dataEntityType, Map<String, Object> values) {
        this.dataEntityType = dataEntityType;
        this.values = values;
    }

    public DynamicObjectType getDataEntityType() {
        return dataEntityType;
    }

    /** 行数据本身（供存储使用） */
    public Map<String, Object> getValues() {
        return values;
    }

    public Object getPkValue() {
        return values.get("id");
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }

    /** 按属性名或路径（如 group.number）取值 */
    public Object get(String name) {
        return Values.path(values, name);
    }

    public String getString(String name) {
        Object value = get(name);
        if (value instanceof Map && Values.isLocale((Map<?, ?>) value)) {
            return getLocaleString(name).getLocaleValue();
        }
        if (value instanceof Map) {
            value = ((Map<?, ?>) value).get("id");
        }
        if (value instanceof Date) {
            return Values.formatDate((Date) value);
        }
        return value == null ? null : value.toString();
    }

    public long getLong(String name) {
        BigDecimal value = getBigDecimal(name);
        return value == null ? 0L : value.longValue();
    }

    public int getInt(String name) {
        BigDecimal value = getBigDecimal(name);
        return value == null ? 0 : value.intValue();
    }

    public boolean getBoolean(String name) {
        return Values.isTrue(get(name));
    }

    public BigDecimal getBigDecimal(String name) {
        return Values.toDecimal(get(name));
    }

    public Date getDate(String name) {
        return Values.toDate(get(name));
    }

    @SuppressWarnings("unchecked")
    public DynamicObject getDynamicObject(String name) {
        Object value = get(name);
        if (value == null || "".equals(value)) {
            return null;
        }
        if (value instanceof DynamicObject) {
            return (DynamicObject) value;
        }
        Map<String, Object> ref;
        if (value instanceof Map) {
            ref = (Map<String, Object>) value;
        } else {
            ref = new LinkedHashMap<>();
            ref.put("id", value);
        }
        // A reference stored as a bare id is wrapped in a new object on each call, and that
        // object's type is named after the property. Calling set on it therefore never reaches
        // this row. On the platform, the row holds the reference object, and its type is the
        // referenced entity.
        return new DynamicObject(new DynamicObjectType(name), ref);
    }

    @SuppressWarnings("unchecked")
    public DynamicObjectCollection getDynamicObjectCollection(String name) {
        // A new list is built on every call, so rows added to it or removed from it are not
        // stored. On the platform, this collection is the entity's live entry list.
        DynamicObjectCollection collection = new DynamicObjectCollection();
        Object value = get(name);
        if (value instanceof List) {
            for (Object row : (List<Object>) value) {
                collection.add(new DynamicObject(new DynamicObjectType(name), (Map<String, Object>) row));
            }
        }
        return collection;
    }

    public ILocaleString getLocaleString(String name) {
        Object value = get(name);
        if (value == null) {
            return null;
        }
        return new ILocaleString() {
            @Override
            public String getLocaleValue_zh_CN() {
                return localeValue(value, "zh_CN");
            }

            @Override
            public String getLocaleValue_en() {
                return localeValue(value, "en_US");
            }

            @Override
            public String getLocaleValue() {
                return localeValue(value, RequestContext.get().getLang() == Lang.en_US ? "en_US" : "zh_CN");
            }
        };
    }

    private static String localeValue(Object value, String lang) {
        if (value instanceof Map) {
            Map<?, ?> texts = (Map<?, ?>) value;
            Object text = texts.get(lang);
            return text == null ? (String) texts.get("zh_CN") : text.toString();
        }
        return value.toString();
    }

    @Override
    public String toString() {
        return dataEntityType.getName() + values;
    }
}
