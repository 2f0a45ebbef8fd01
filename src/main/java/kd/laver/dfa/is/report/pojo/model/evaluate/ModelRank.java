/*
 * Holds ranking results for a model: the number of companies compared, the overall score and rank,
 * and ScoreAndRank entries per capacity type and per Long quota key. It mirrors the rank fields of
 * EvaluateModelResult without the score breakdown, and all fields are plain stored values.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.util.Map;

import kd.laver.dfa.is.report.enums.FiCapacityType;

public class ModelRank
{
    /**
     * Defaults to 0 when never set.
     */
    private int companyNum;

    private ScoreAndRank scoreAndRank;

    private Map<FiCapacityType, ScoreAndRank> capacityMap;

    private Map<Long, ScoreAndRank> quotaMap;

    public int getCompanyNum()
    {
        return companyNum;
    }

    public void setCompanyNum(int companyNum)
    {
        this.companyNum = companyNum;
    }

    public ScoreAndRank getScoreAndRank()
    {
        return scoreAndRank;
    }

    public void setScoreAndRank(ScoreAndRank scoreAndRank)
    {
        this.scoreAndRank = scoreAndRank;
    }

    public Map<FiCapacityType, ScoreAndRank> getCapacityMap()
    {
        return capacityMap;
    }

    public void setCapacityMap(Map<FiCapacityType, ScoreAndRank> capacityMap)
    {
        this.capacityMap = capacityMap;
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
