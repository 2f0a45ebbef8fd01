/*
 * Converts between objects and JSON text using two shared Jackson mappers. The strict one is the
 * default; the lenient copy is chosen only by the ignoreUnknown overload. Blank input yields null,
 * and Jackson failures are rethrown as unchecked exceptions carrying Jackson's message without its
 * location details.
 */
package kd.laver.dfa.common.utils;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;

/**
 * JSON序列化工具（Jackson）
 * 默认遇到未知属性即失败；需要容忍时用带 ignoreUnknown 参数的方法
 */
public class JsonUtils {

    /**
     * Objects with no serializable properties are written as {} instead of raising an error.
     */
    private final static ObjectMapper MAPPER = new ObjectMapper()
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);

    /**
     * copy() makes an independent mapper, so turning off unknown-property failures here leaves
     * MAPPER strict.
     */
    private final static ObjectMapper LENIENT_MAPPER = MAPPER.copy()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtils() {
    }

    /**
     * 对象转JSON文本，失败抛 IllegalStateException
     */
    public static String serializeObject(Object obj) {
        try {
            return MAPPER.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException("json serialize error: " + e.getOriginalMessage(), e);
        }
    }

    /**
     * JSON文本转对象（未知属性报错），空文本返回null
     */
    public static <T> T deserializeObject(String json, TypeReference<T> typeReference) {
        return deserializeObject(json, typeReference, false);
    }

    /**
     * JSON文本转对象，空文本返回null，解析失败抛 IllegalArgumentException
     *
     * @param ignoreUnknown true时忽略目标类型中不存在的属性
     */
    public static <T> T deserializeObject(String json, TypeReference<T> typeReference, boolean ignoreUnknown) {
        // Whitespace-only text such as "  " returns null without calling Jackson.
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return (ignoreUnknown ? LENIENT_MAPPER : MAPPER).readValue(json, typeReference);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("json deserialize error: " + e.getOriginalMessage(), e);
        }
    }

    /**
     * JSON文本转对象（未知属性报错），空文本返回null
     */
    public static <T> T deserializeObject(String json, Class<T> clazz) {
        // This overload always uses the strict mapper. Target classes annotated to ignore unknown
        // properties, such as OpenDfaConfig, still accept extra keys.
        if (StringUtils.isBlank(json)) {
            return null;
        }
        try {
            return MAPPER.readValue(json, clazz);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("json deserialize error: " + e.getOriginalMessage(), e);
        }
    }
}
