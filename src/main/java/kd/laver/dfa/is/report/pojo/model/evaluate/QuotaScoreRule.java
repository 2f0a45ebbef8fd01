/*
 * Describes how one quota, identified by a long id and a unit type, is scored: the method chosen,
 * plus settings held as either one rate rule or a list of span scores. Nothing here ties the
 * settings to the method, so a rule can hold both or neither.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.is.report.enums.FiQuotaUnitEnum;

public class QuotaScoreRule implements Serializable
{

    private static final long serialVersionUID = 6416477094824614089L;

    private long quotaId;

    private FiQuotaUnitEnum unitType;

    /**
     * Starts as RATE_SCORE, and getScoreMethod also falls back to it, so a rule never reports a
     * null method.
     */
    private QuotaScoreMethod scoreMethod = QuotaScoreMethod.RATE_SCORE;

    // 比例评分方式的评分规则
    private QuotaRateScore rateScore;

    // 区间评分方式的各区间评分
    private List<QuotaSpanScore> spanScores;

    public QuotaScoreRule()
    {
    }

    public QuotaScoreRule(long quotaId,FiQuotaUnitEnum unitType)
    {
        this.quotaId = quotaId;
        this.unitType = unitType;
    }

    /**
     * Appends in call order with no sorting or overlap check, creating the list with capacity 8 on
     * first use.
     */
    public void addSpanScore(QuotaSpanScore spanScore)
    {
        if (spanScores == null)
        {
            spanScores = new ArrayList<>(8);
        }
        spanScores.add(spanScore);
    }

    public long getQuotaId()
    {
        return quotaId;
    }

    public void setQuotaId(long quotaId)
    {
        this.quotaId = quotaId;
    }

    public FiQuotaUnitEnum getUnitType()
    {
        return unitType;
    }

    public void setUnitType(FiQuotaUnitEnum unitType)
    {
        this.unitType = unitType;
    }

    public QuotaScoreMethod getScoreMethod()
    {
        // Covers a null stored through setScoreMethod, so callers can switch on the result without
        // a null check.
        if (scoreMethod == null)
        {
            return QuotaScoreMethod.RATE_SCORE;
        }
        return scoreMethod;
    }

    public void setScoreMethod(QuotaScoreMethod scoreMethod)
    {
        this.scoreMethod = scoreMethod;
    }

    public QuotaRateScore getRateScore()
    {
        return rateScore;
    }

    public void setRateScore(QuotaRateScore rateScore)
    {
        this.rateScore = rateScore;
    }

    public List<QuotaSpanScore> getSpanScores()
    {
        return spanScores;
    }

    public void setSpanScores(List<QuotaSpanScore> spanScores)
    {
        this.spanScores = spanScores;
    }
}
