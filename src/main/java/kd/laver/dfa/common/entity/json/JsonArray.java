/*
 * List-based JSON array that can hand out its elements as JsonObject.
 */
package kd.laver.dfa.common.entity.json;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

/**
 * JSON数组，基于fastjson JSONArray（本身是List，fastjson与Jackson均按普通JSON数组读写）
 */
public class JsonArray extends JSONArray {

    private static final long serialVersionUID = 1L;

    public JsonArray() {
    }

    /**
     * 解析JSON数组文本，null返回null
     */
    public static JsonArray parse(String text) {
        JSONArray array = JSON.parseArray(text);
        if (array == null) {
            return null;
        }
        // Copies fastjson's parsed array into a JsonArray so callers get getJsonObject; elements
        // are not converted until they are read.
        JsonArray result = new JsonArray();
        result.addAll(array);
        return result;
    }

    /**
     * 取第index个元素作为JsonObject，元素为null时返回null
     */
    public JsonObject getJsonObject(int index) {
        // Delegates to JsonObject.of, so a Map element is copied and a string element is parsed.
        // An out-of-range index throws from get.
        return JsonObject.of(get(index));
    }
}
