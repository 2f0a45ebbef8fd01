/*
 * Enumerates the business scenarios, each with a stored string code and its timing limits.
 * getByValue maps a stored code back to a constant, and isTimeout compares a record's creation
 * time against the scenario's timeout.
 */
package kd.laver.dfa.io.enums;

import java.util.Date;

import kd.laver.dfa.common.utils.StringUtils;

/**
 * <pre>
 * IO业务场景类型
 * fin_report_analysis:财报分析
 * fin_report_pk：财报PK
 */
public enum IOBusinessScenario {

    FIN_RPT_ANALYSIS("fin_report_analysis", 30, 360, 32),

    FIN_RPT_PK("fin_report_pk", 30, 480, 32),

    METRIC_PK("metric_pk", 30, 120, 30);

    private String value;
    //流程最短时间(秒)
    private int minSeconds;
    //流程估计时间(秒)
    private int estimateSeconds;
    //流程超时时间(分钟)
    private int timeoutMinutes;

    IOBusinessScenario(String value, int minSeconds, int estimateSeconds, int timeoutMinutes) {
        this.value = value;
        this.minSeconds = minSeconds;
        this.estimateSeconds = estimateSeconds;
        this.timeoutMinutes = timeoutMinutes;
    }

    /**
     * Exact, case-sensitive match on the code; a blank or null value, or a code matching no
     * constant, yields null.
     */
    public static IOBusinessScenario getByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (IOBusinessScenario type : IOBusinessScenario.values()) {
                if (type.getValue().equals(value)) {
                    return type;
                }
            }
        }
        return null;
    }

    /**
     * function:判断超时
     * className:IOBusinessScenario
     */
    public boolean isTimeout(Date createTime) {
        // Strictly greater than, in milliseconds. For FIN_RPT_PK (32 minutes) the limit is
        // 1,920,000 ms: a record 33 minutes old counts as timed out, one exactly 32 minutes old
        // does not. A null createTime throws NullPointerException.
        return new Date().getTime() - createTime.getTime() > this.timeoutMinutes * 60 * 1000;
    }

    public String getValue() {
        return value;
    }

    public int getMinSeconds() {
        return minSeconds;
    }

    public int getEstimateSeconds() {
        return estimateSeconds;
    }

    public int getTimeoutMinutes() {
        return timeoutMinutes;
    }
}
