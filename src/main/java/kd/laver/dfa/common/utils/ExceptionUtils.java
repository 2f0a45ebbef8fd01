/*
 * Thin wrapper over the Apache Commons Lang root-cause message lookup.
 */
package kd.laver.dfa.common.utils;

/**
 * 异常工具
 */
public class ExceptionUtils {

    private ExceptionUtils() {
    }

    /**
     * 根因异常的“类名: 消息”，入参为null时返回空串
     */
    public static String getRootCauseMessage(Throwable throwable) {
        // Follows the cause chain to its last throwable before formatting that throwable's class
        // and message.
        return org.apache.commons.lang3.exception.ExceptionUtils.getRootCauseMessage(throwable);
    }
}
