/*
 * Reads configuration values from JVM system properties, with an overload that falls back to a
 * default.
 */
package kd.laver.dfa.common.utils;

/**
 * 平台配置读取（平台配置即系统属性，由宿主启动时加载）
 */
public class SysConfigServiceHelper {

    private SysConfigServiceHelper() {
    }

    /**
     * 取配置值，未配置返回null
     */
    public static String getConfigValue(String key) {
        return System.getProperty(key);
    }

    /**
     * 取配置值，未配置或为空白时返回默认值
     */
    public static String getConfigValue(String key, String defaultValue) {
        String value = getConfigValue(key);
        // A property set to "  " counts as unset and yields defaultValue.
        return StringUtils.isBlank(value) ? defaultValue : value;
    }
}
