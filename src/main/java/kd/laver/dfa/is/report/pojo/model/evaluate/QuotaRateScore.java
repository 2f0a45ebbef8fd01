/*
 * Rule for scoring a quota by ratio: a compare value plus min and max bounds.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 比例评分方式的评分规则
 */
public class QuotaRateScore implements Serializable {

    private static final long serialVersionUID = 1L;

    // 比较值
    private BigDecimal compareValue;

    // 最小值
    private BigDecimal minValue;

    // 最大值
    private BigDecimal maxValue;

    /**
     * The fields are only set here; nothing checks for nulls or that minValue does not exceed
     * maxValue.
     */
    public QuotaRateScore(BigDecimal compareValue, BigDecimal minValue, BigDecimal maxValue) {
        this.compareValue = compareValue;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
