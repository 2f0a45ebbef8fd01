/*
 * Lists IO run states with their stored codes; getByValue turns a stored code back into a
 * constant.
 */
package kd.laver.dfa.io.enums;

import kd.laver.dfa.common.utils.StringUtils;

/**
 * <pre>
 * IO状态
 * process 进行中
 * completed 已完成
 * fail：失败
 * stop：停止（手动）
 */
public enum IOStatus {
    PROCESS("process"),
    COMPLETED("completed"),
    FAIL("fail"),
    STOP("stop");

    private String value;

    IOStatus(String value) {
        this.value = value;
    }

    /**
     * Returns null for a blank value or any code that isn't listed, such as a different letter
     * case.
     */
    public static IOStatus getByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (IOStatus status : IOStatus.values()) {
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
