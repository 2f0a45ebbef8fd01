/*
 * Returns the default text kept in code, optionally run through String.format. The key and project
 * are accepted but do not change the result.
 */
package kd.laver.dfa.common.request;

/**
 * 多语言文本加载：文本维护在代码中，直接返回默认文本
 */
public class ResManagerCustom {

    private ResManagerCustom() {
    }

    /**
     * 加载文本
     *
     * @param defaultText 默认文本（中文）
     * @param key         资源编码
     * @param project     所属工程
     * @param args        格式化参数，有参数时按 String.format 格式化，否则原样返回
     * @return 文本
     */
    public static String loadKDString(String defaultText, String key, String project, Object... args) {
        // A null or empty argument array returns the text untouched, so "50%" without arguments
        // stays "50%".
        if (defaultText == null || args == null || args.length == 0) {
            return defaultText;
        }
        // Example: "%s items" with 3 gives "3 items". A stray % in the text can make String.format
        // throw.
        return String.format(defaultText, args);
    }
}
