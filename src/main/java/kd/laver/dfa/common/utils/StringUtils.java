/*
 * Null-tolerant string checks delegating to Apache Commons Lang, plus a test for Han characters.
 */
package kd.laver.dfa.common.utils;

/**
 * 字符串工具
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * null或长度为0
     */
    public static boolean isEmpty(CharSequence cs) {
        return org.apache.commons.lang3.StringUtils.isEmpty(cs);
    }

    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }

    /**
     * null、长度为0或全为空白字符
     */
    public static boolean isBlank(CharSequence cs) {
        return org.apache.commons.lang3.StringUtils.isBlank(cs);
    }

    public static boolean isNotBlank(CharSequence cs) {
        return !isBlank(cs);
    }

    /**
     * 任一为空即返回true；未传参数时返回false
     */
    public static boolean isAnyEmpty(CharSequence... css) {
        // Example: isAnyEmpty("a", "") is true, and isAnyEmpty("a", "b") is false.
        return org.apache.commons.lang3.StringUtils.isAnyEmpty(css);
    }

    /**
     * 是否包含汉字
     */
    public static boolean isContainsChinese(String str) {
        if (str == null) {
            return false;
        }
        // Tests code points rather than chars, so ideographs outside the Basic Multilingual Plane
        // still count. Chinese punctuation such as "，" is not in the Han script, so "abc，" returns
        // false.
        return str.codePoints().anyMatch(c -> Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN);
    }
}
