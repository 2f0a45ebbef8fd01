/*
 * Describes one indicator's ranking for an industry: its id and name, its value as quotaValue and
 * as originValue, the rank, the best and worst industries with their values in both forms, and a
 * list of IndustryRankingCurveVO points. All values, origin ones included, are Strings here,
 * unlike the BigDecimal origin fields of the comparison and average rows. There is no no-argument
 * constructor, so one of the two constructors must be used.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 行业指标排名
 *
 */
public class IndustryRankingQuotaVO implements Serializable {

    /**
     * The id is a String here, while IndustryRankingRequest carries it as a Long, so callers must
     * convert between the two.
     */
    private String quotaId;

    private String quotaName;

    private String quotaValue;

    /**
     * Kept as a String, so comparing origin values needs parsing, for example to BigDecimal;
     * String order puts "10" before "9".
     */
    private String originValue;

    private Integer quotaRanking;

    private String bestIndustryName;

    private String bestQuotaValue;

    /**
     * Pairs with bestQuotaValue the way originValue pairs with quotaValue. Only the full
     * constructor sets both together; otherwise each pair member needs its own setter.
     */
    private String originBestQuotaValue;

    private String worstIndustryName;

    private String worstQuotaValue;

    private String originWorstQuotaValue;

    /**
     * Points keep the order in which the list was built; nothing here sorts them by report date.
     */
    private List<IndustryRankingCurveVO> industryRankingCurveData;

    /**
     * Short form: originValue, the best and worst fields and the curve list stay null until their
     * setters run.
     */
    public IndustryRankingQuotaVO(String quotaId, String quotaName, String quotaValue, Integer quotaRanking) {
        this.quotaId = quotaId;
        this.quotaName = quotaName;
        this.quotaValue = quotaValue;
        this.quotaRanking = quotaRanking;
    }

    /**
     * Full form that stores every argument as given. The curve list is held by reference, not
     * copied, so later changes to the caller's list appear here.
     */
    public IndustryRankingQuotaVO(String quotaId, String quotaName, String quotaValue, String originValue, Integer quotaRanking, String bestIndustryName, String bestQuotaValue, String originBestQuotaValue, String worstIndustryName, String worstQuotaValue, String originWorstQuotaValue, List<IndustryRankingCurveVO> industryRankingCurveData) {
        this.quotaId = quotaId;
        this.quotaName = quotaName;
        this.quotaValue = quotaValue;
        this.originValue = originValue;
        this.quotaRanking = quotaRanking;
        this.bestIndustryName = bestIndustryName;
        this.bestQuotaValue = bestQuotaValue;
        this.originBestQuotaValue = originBestQuotaValue;
        this.worstIndustryName = worstIndustryName;
        this.worstQuotaValue = worstQuotaValue;
        this.originWorstQuotaValue = originWorstQuotaValue;
        this.industryRankingCurveData = industryRankingCurveData;
    }

    public String getQuotaId() {
        return quotaId;
    }

    public void setQuotaId(String quotaId) {
        this.quotaId = quotaId;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public String getQuotaValue() {
        return quotaValue;
    }

    public void setQuotaValue(String quotaValue) {
        this.quotaValue = quotaValue;
    }

    public String getOriginValue() {
        return originValue;
    }

    public void setOriginValue(String originValue) {
        this.originValue = originValue;
    }

    public Integer getQuotaRanking() {
        return quotaRanking;
    }

    public void setQuotaRanking(Integer quotaRanking) {
        this.quotaRanking = quotaRanking;
    }

    public String getBestIndustryName() {
        return bestIndustryName;
    }

    public void setBestIndustryName(String bestIndustryName) {
        this.bestIndustryName = bestIndustryName;
    }

    public String getBestQuotaValue() {
        return bestQuotaValue;
    }

    public void setBestQuotaValue(String bestQuotaValue) {
        this.bestQuotaValue = bestQuotaValue;
    }

    public String getOriginBestQuotaValue() {
        return originBestQuotaValue;
    }

    public void setOriginBestQuotaValue(String originBestQuotaValue) {
        this.originBestQuotaValue = originBestQuotaValue;
    }

    public String getWorstIndustryName() {
        return worstIndustryName;
    }

    public void setWorstIndustryName(String worstIndustryName) {
        this.worstIndustryName = worstIndustryName;
    }

    public String getWorstQuotaValue() {
        return worstQuotaValue;
    }

    public void setWorstQuotaValue(String worstQuotaValue) {
        this.worstQuotaValue = worstQuotaValue;
    }

    public String getOriginWorstQuotaValue() {
        return originWorstQuotaValue;
    }

    public void setOriginWorstQuotaValue(String originWorstQuotaValue) {
        this.originWorstQuotaValue = originWorstQuotaValue;
    }

    public List<IndustryRankingCurveVO> getIndustryRankingCurveData() {
        return industryRankingCurveData;
    }

    public void setIndustryRankingCurveData(List<IndustryRankingCurveVO> industryRankingCurveData) {
        this.industryRankingCurveData = industryRankingCurveData;
    }
}
