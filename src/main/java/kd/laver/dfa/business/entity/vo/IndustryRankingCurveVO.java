/*
 * One point of an indicator's ranking over time: a report period as a String and the rank at that
 * period, both set through the constructor or the setters.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 行业指标排名曲线
 *
 */
public class IndustryRankingCurveVO implements Serializable {

    private String reportDate;

    /**
     * Integer, so a point may carry null instead of a rank.
     */
    private Integer quotaRanking;

    public IndustryRankingCurveVO(String reportDate, Integer quotaRanking) {
        this.reportDate = reportDate;
        this.quotaRanking = quotaRanking;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public Integer getQuotaRanking() {
        return quotaRanking;
    }

    public void setQuotaRanking(Integer quotaRanking) {
        this.quotaRanking = quotaRanking;
    }
}
