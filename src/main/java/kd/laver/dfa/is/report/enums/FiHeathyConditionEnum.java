/*
 * Maps a composite financial score from 0 to 100 onto one of five rating bands, each with a
 * localized label and a letter code from A to E. getHealthCondition checks the range, then scans
 * the bands in declaration order and returns the first whose closed interval holds the score.
 */
package kd.laver.dfa.is.report.enums;

import java.math.BigDecimal;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

/**
 * 财务综合评分细则性判断条件
 */
public enum FiHeathyConditionEnum{

    /**
     * Adjacent bands share their bounds at 85, 70, 55 and 40. The scan runs from the top, so a
     * score exactly on a bound goes to the higher band: 70 gives GOOD, not CONCERN.
     */
    HEALTHY(100, 85, new MultiLangEnumBridgeCustom("健康", "FiHeathyConditionEnum_0", "laver-dfa-service"), "A"),
    GOOD(85, 70, new MultiLangEnumBridgeCustom("良好", "FiHeathyConditionEnum_1", "laver-dfa-service"), "B"),
    CONCERN(70, 55, new MultiLangEnumBridgeCustom("关注", "FiHeathyConditionEnum_2", "laver-dfa-service"), "C"),
    WARNING(55, 40,new MultiLangEnumBridgeCustom("预警", "FiHeathyConditionEnum_3", "laver-dfa-service"), "D"),
    CRITICAL(40, 0, new MultiLangEnumBridgeCustom("危机", "FiHeathyConditionEnum_4", "laver-dfa-service"), "E");

    private final int maxScore;
    private final int minScore;
    private final MultiLangEnumBridgeCustom name;
    private final String conditionCode;

    FiHeathyConditionEnum(int maxScore, int minScore, MultiLangEnumBridgeCustom name, String conditionCode) {
        this.maxScore = maxScore;
        this.minScore = minScore;
        this.name = name;
        this.conditionCode = conditionCode;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public int getMinScore() {
        return minScore;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public static FiHeathyConditionEnum getHealthCondition(BigDecimal score) {
        // Scores outside 0..100 are rejected before the scan: 100.5 throws here, while 0 lands in
        // CRITICAL. A null score throws NullPointerException from compareTo.
        if (score.compareTo(BigDecimal.ZERO) < 0 || score.compareTo(BigDecimal.valueOf(100)) > 0) {
            throw new IllegalArgumentException("Score must be between 0 and 100");
        }
        for (FiHeathyConditionEnum condition : FiHeathyConditionEnum.values()) {
            if (score.compareTo(BigDecimal.valueOf(condition.getMinScore())) >= 0 &&
                    score.compareTo(BigDecimal.valueOf(condition.getMaxScore())) <= 0) {
                return condition;
            }
        }
        throw new IllegalArgumentException("Invalid score: " + score);
    }

}
