/*
 * Message states with their lower-case wire values; getByValue maps the text back to a constant.
 */
package kd.laver.dfa.common.chat.enums;

import kd.laver.dfa.common.utils.StringUtils;

/**
 * <pre>
 * 会话消息状态
 * process 处理中
 * success 成功
 * fail 失败
 * stop 停止
 */
public enum ChatStatus {
    PROCESS("process"),
    SUCCESS("success"),
    FAIL("fail"),
    STOP("stop");

    private String value;

    ChatStatus(String value) {
        this.value = value;
    }

    /**
     * 按值匹配，空或未知值返回null
     */
    public static ChatStatus getByValue(String value) {
        // Blank input skips the scan. Matching is exact and case-sensitive, so "SUCCESS" returns
        // null while "success" returns SUCCESS.
        if (StringUtils.isNotBlank(value)) {
            for (ChatStatus status : ChatStatus.values()) {
                if (status.getValue().equals(value)) {
                    return status;
                }
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }
}
