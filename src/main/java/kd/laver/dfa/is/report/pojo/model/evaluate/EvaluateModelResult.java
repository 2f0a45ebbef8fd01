/*
 * Carries the outcome of evaluating a whole model: the ModelScoreInfo breakdown, the number of
 * companies compared, and the model's own score and rank. It also holds ScoreAndRank entries per
 * capacity type and per quota key. It has the same rank data as ModelRank plus selfScoreInfo, and
 * every field is a plain stored value.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.util.Map;

import kd.laver.dfa.is.report.enums.FiCapacityType;

public class EvaluateModelResult
{
    private ModelScoreInfo selfScoreInfo;

    private int companyNum;

    private ScoreAndRank modelScoreAndRank;

    /**
     * Both maps are stored by reference and are null until set. A capacity or quota without an
     * entry has no rank here.
     */
    private Map<FiCapacityType, ScoreAndRank> capacityMap;

    private Map<Long, ScoreAndRank> quotaMap;

    public ModelScoreInfo getSelfScoreInfo()
    {
        return selfScoreInfo;
    }

    public void setSelfScoreInfo(ModelScoreInfo selfScoreInfo)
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

    public ScoreAndRank getModelScoreAndRank()
    {
        return modelScoreAndRank;
    }

    public void setModelScoreAndRank(ScoreAndRank modelScoreAndRank)
    {
        this.modelScoreAndRank = modelScoreAndRank;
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
