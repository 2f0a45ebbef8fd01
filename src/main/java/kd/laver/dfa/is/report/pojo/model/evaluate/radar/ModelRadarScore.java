/*
 * Extends Score with three radar fields: a year-over-year value, a growth flag and a total score
 * held as text. Neither constructor sets these fields, so they stay null until their setters run.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate.radar;

import java.math.BigDecimal;

import kd.laver.dfa.business.entity.card.Score;

public class ModelRadarScore extends Score {
    /**
     * 同比
     */
    private BigDecimal onYear;
    /**
     * 是否增长
     */
    private Boolean isIncrease;

    /**
     * 总分
     */
    private String totalScore;

    public ModelRadarScore(Evaluation evaluation, BigDecimal rating, String rank) {
        super(evaluation, rating, rank);
    }

    public ModelRadarScore() {
    }

    public BigDecimal getOnYear() {
        return onYear;
    }

    public void setOnYear(BigDecimal onYear) {
        this.onYear = onYear;
    }

    /**
     * Named without the "is" prefix, and it returns null rather than false when the flag was never
     * set.
     */
    public Boolean getIncrease() {
        return isIncrease;
    }

    public void setIncrease(Boolean increase) {
        isIncrease = increase;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }
}
