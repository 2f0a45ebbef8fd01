/*
 * Holds one quota's scoring data: the FiQuota, its weight, the raw and standard values, the score
 * earned and the maximum score. Its two count methods turn the score and the maximum into weighted
 * figures, which FiCapacityScoreInfo sums into a capacity's totals. originAmount and standardValue
 * take no part in that arithmetic.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;
import java.math.BigDecimal;

import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;

public class FiQuotaScoreInfo implements Serializable
{
    private FiQuota quota;

    private BigDecimal quotaWeigh;

    private BigDecimal originAmount;

    private BigDecimal standardValue;

    private BigDecimal quotaScore;

    private BigDecimal quotaMaxScore;

    public FiQuotaScoreInfo()
    {
    }

    public FiQuotaScoreInfo(FiQuota quota)
    {
        this.quota = quota;
    }

    /**
     * Returns zero rather than failing when the weight or score is unset, so an unscored quota
     * adds nothing. Example: a score of 90 with weight 0.2 gives 18.0.
     */
    public BigDecimal countWeighScore()
    {
        if (this.quotaWeigh == null || this.quotaScore == null)
        {
            return BigDecimal.ZERO;
        }
        return this.quotaScore.multiply(this.quotaWeigh);
    }

    /**
     * Uses the same null rule as countWeighScore but with quotaMaxScore. With a maximum of 100 and
     * weight 0.2 it returns 20.0, so a score of 90 reaches 18.0 out of 20.0.
     */
    public BigDecimal countWeighFullScore()
    {
        if (this.quotaWeigh == null || this.quotaMaxScore == null)
        {
            return BigDecimal.ZERO;
        }
        return this.quotaMaxScore.multiply(this.quotaWeigh);
    }

    public FiQuota getQuota()
    {
        return quota;
    }

    public void setQuota(FiQuota quota)
    {
        this.quota = quota;
    }

    public BigDecimal getQuotaWeigh()
    {
        return quotaWeigh;
    }

    public void setQuotaWeigh(BigDecimal quotaWeigh)
    {
        this.quotaWeigh = quotaWeigh;
    }

    public BigDecimal getOriginAmount()
    {
        return originAmount;
    }

    public void setOriginAmount(BigDecimal originAmount)
    {
        this.originAmount = originAmount;
    }

    public BigDecimal getStandardValue()
    {
        return standardValue;
    }

    public void setStandardValue(BigDecimal standardValue)
    {
        this.standardValue = standardValue;
    }

    public BigDecimal getQuotaScore()
    {
        return quotaScore;
    }

    public void setQuotaScore(BigDecimal quotaScore)
    {
        this.quotaScore = quotaScore;
    }

    public BigDecimal getQuotaMaxScore()
    {
        return quotaMaxScore;
    }

    public void setQuotaMaxScore(BigDecimal quotaMaxScore)
    {
        this.quotaMaxScore = quotaMaxScore;
    }
}
