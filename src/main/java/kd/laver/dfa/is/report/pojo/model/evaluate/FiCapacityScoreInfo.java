/*
 * Aggregates one capacity's quota scores for a period into a weighted total and a weighted
 * maximum. Callers add FiQuotaScoreInfo items with addQuotaScoreInfo and then call
 * countCapcacityScore once. That call sums each item's countWeighScore and countWeighFullScore
 * onto the two totals.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.is.report.enums.FiCapacityType;

public class FiCapacityScoreInfo implements Serializable
{
    private FiCapacityType capacityType;

    private String period;

    /**
     * Both totals start at zero so that the first sum in countCapcacityScore has a base to add
     * onto.
     */
    private BigDecimal capacityScore = BigDecimal.ZERO;

    private BigDecimal capacityFullScore = BigDecimal.ZERO;

    private List<FiQuotaScoreInfo> quotaScoreInfos;

    public FiCapacityScoreInfo()
    {
    }

    public void addQuotaScoreInfo(FiQuotaScoreInfo quotaScoreInfo)
    {
        if (quotaScoreInfos == null)
        {
            quotaScoreInfos = new ArrayList<>(10);
        }
        quotaScoreInfos.add(quotaScoreInfo);
    }

    /**
     * Adds to the current totals instead of resetting them. A second call therefore counts every
     * quota twice, and values set earlier through the setters are kept as the base. With no quota
     * items, the totals stay as they are. Example: quotas scoring 80 with weight 0.3 and 60 with
     * weight 0.7, each with a maximum of 100, give a score of 24.0 + 42.0 = 66.0 and a full score
     * of 30.0 + 70.0 = 100.0.
     */
    public void countCapcacityScore()
    {
        if (quotaScoreInfos == null)
        {
            return;
        }
        for (FiQuotaScoreInfo quotaScoreInfo : this.quotaScoreInfos)
        {
            capacityScore = capacityScore.add(quotaScoreInfo.countWeighScore());
            capacityFullScore = capacityFullScore.add(quotaScoreInfo.countWeighFullScore());
        }
    }

    public FiCapacityScoreInfo(FiCapacityType capacityType, String period)
    {
        this.capacityType = capacityType;
        this.period = period;
    }

    public FiCapacityType getCapacityType()
    {
        return capacityType;
    }

    public void setCapacityType(FiCapacityType capacityType)
    {
        this.capacityType = capacityType;
    }

    public String getPeriod()
    {
        return period;
    }

    public void setPeriod(String period)
    {
        this.period = period;
    }

    public BigDecimal getCapacityScore()
    {
        return capacityScore;
    }

    public void setCapacityScore(BigDecimal capacityScore)
    {
        this.capacityScore = capacityScore;
    }

    public BigDecimal getCapacityFullScore()
    {
        return capacityFullScore;
    }

    public void setCapacityFullScore(BigDecimal capacityFullScore)
    {
        this.capacityFullScore = capacityFullScore;
    }

    public List<FiQuotaScoreInfo> getQuotaScoreInfos()
    {
        return quotaScoreInfos;
    }

    public void setQuotaScoreInfos(List<FiQuotaScoreInfo> quotaScoreInfos)
    {
        this.quotaScoreInfos = quotaScoreInfos;
    }
}
