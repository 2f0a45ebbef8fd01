/*
 * Insertion-ordered JSON object with a single conversion point, of, which parse, getJsonObject and
 * JsonArray all go through.
 */
package kd.laver.dfa.common.entity.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/**
 * JSON对象，基于fastjson JSONObject（本身是Map，fastjson与Jackson均按普通JSON对象读写）
 */
public class JsonObject extends JSONObject {

    private static final long serialVersionUID = 1L;

    /**
     * 保持键的插入顺序
     */
    public JsonObject() {
        // Passing true makes fastjson back the map with a LinkedHashMap, so keys serialize in the
        // order they were put.
        super(true);
    }

    /**
     * 解析JSON对象文本，null返回null
     */
    public static JsonObject parse(String text) {
        return of(JSON.parseObject(text));
    }

    /**
     * 取子对象：Map直接包装，字符串按JSON解析，不存在返回null
     */
    public JsonObject getJsonObject(String key) {
        return of(get(key));
    }

    /**
     * 将Map、JSON文本或其他对象转为JsonObject
     */
    static JsonObject of(Object value) {
        // An existing JsonObject is returned as it is, not copied, so changes made through the
        // result show up in the parent container.
        if (value == null || value instanceof JsonObject) {
            return (JsonObject) value;
        }
        if (value instanceof String) {
            return parse((String) value);
        }
        JsonObject result = new JsonObject();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        } else {
            // Other objects, such as a bean, go through a JSON text round trip so that their
            // properties become keys.
            result.putAll(JSON.parseObject(JSON.toJSONString(value)));
        }
        return result;
    }
}
