/*
 * Carries the outcome of evaluating one capacity: the scored breakdown, the number of companies
 * compared, this capacity's score with its rank, and a ScoreAndRank per quota keyed by Long. The
 * fields are only stored; nothing here computes or checks them.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.util.Map;

public class EvaluateCapacityResult
{
    private FiCapacityScoreInfo selfScoreInfo;

    /**
     * Stays 0 until set, since int fields default to zero.
     */
    private int companyNum;

    private ScoreAndRank capacityScoreAndRank;

    private Map<Long, ScoreAndRank> quotaMap;

    public FiCapacityScoreInfo getSelfScoreInfo()
    {
        return selfScoreInfo;
    }

    public void setSelfScoreInfo(FiCapacityScoreInfo selfScoreInfo)
    {
        this.selfScoreInfo = selfScoreInfo;
    }

    public int getCompanyNum()
    {
        return companyNum;
    }

    public void setCompanyNum(int companyNum)
    {
        this.companyNum = companyNum;
    }

    public ScoreAndRank getCapacityScoreAndRank()
    {
        return capacityScoreAndRank;
    }

    public void setCapacityScoreAndRank(ScoreAndRank capacityScoreAndRank)
    {
        this.capacityScoreAndRank = capacityScoreAndRank;
    }

    public Map<Long, ScoreAndRank> getQuotaMap()
    {
        return quotaMap;
    }

    public void setQuotaMap(Map<Long, ScoreAndRank> quotaMap)
    {
        this.quotaMap = quotaMap;
    }
}
