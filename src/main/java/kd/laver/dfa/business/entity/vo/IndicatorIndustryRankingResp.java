/*
 * Holds one indicator, identified by number and id, together with a list of per-industry values.
 * Each MetricIndustryValue carries a rank, a numeric mean with its display string, an industry
 * code and name, and a report date. Both classes are serializable beans that only store what they
 * are given. The order of the list and whether ranking numbers match list positions are left to
 * whoever fills them.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class IndicatorIndustryRankingResp implements Serializable {
    //  科目值事实标-number
    private String indicatorNumber;
    //  科目值事实标-id
    private String indicatorId;
    private List<MetricIndustryValue> indicatorIndustryValueList;

    public IndicatorIndustryRankingResp() {
    }

    /**
     * Stores the list reference as passed, so later changes to that list are visible through
     * getIndicatorIndustryValueList.
     */
    public IndicatorIndustryRankingResp(String indicatorNumber, String indicatorId,
                                        List<MetricIndustryValue> indicatorIndustryValueList) {
        this.indicatorNumber = indicatorNumber;
        this.indicatorId = indicatorId;
        this.indicatorIndustryValueList = indicatorIndustryValueList;
    }

    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getIndicatorNumber() {
        return indicatorNumber;
    }

    public void setIndicatorNumber(String indicatorNumber) {
        this.indicatorNumber = indicatorNumber;
    }

    public List<MetricIndustryValue> getIndicatorIndustryValueList() {
        return indicatorIndustryValueList;
    }

    public void setIndicatorIndustryValueList(List<MetricIndustryValue> indicatorIndustryValueList) {
        this.indicatorIndustryValueList = indicatorIndustryValueList;
    }

    /**
     * One row of the ranking. ranking is an Integer, so it may be null, and each row keeps its own
     * reportDate that nothing checks against other rows.
     */
    public static class MetricIndustryValue implements Serializable {

        private Integer ranking;
        private BigDecimal mean;
        private String meanShowValue;
        private String industryCode;
        private String industryName;
        private String reportDate;

        public MetricIndustryValue() {
        }

        /**
         * Arguments follow the field order: rank, numeric mean, display value, industry code,
         * industry name, report date.
         */
        public MetricIndustryValue(Integer ranking, BigDecimal mean, String meanShowValue, String industryCode,
                                   String industryName, String reportDate) {
            this.ranking = ranking;
            this.mean = mean;
            this.meanShowValue = meanShowValue;
            this.industryCode = industryCode;
            this.industryName = industryName;
            this.reportDate = reportDate;
        }

        /**
         * May return null because the field is a wrapper type, and unboxing that null into an int
         * would throw NullPointerException.
         */
        public Integer getRanking() {
            return ranking;
        }

        public void setRanking(Integer ranking) {
            this.ranking = ranking;
        }

        public BigDecimal getMean() {
            return mean;
        }

        public void setMean(BigDecimal mean) {
            this.mean = mean;
        }

        public String getMeanShowValue() {
            return meanShowValue;
        }

        public void setMeanShowValue(String meanShowValue) {
            this.meanShowValue = meanShowValue;
        }

        public String getIndustryCode() {
            return industryCode;
        }

        public void setIndustryCode(String industryCode) {
            this.industryCode = industryCode;
        }

        public String getIndustryName() {
            return industryName;
        }

        public void setIndustryName(String industryName) {
            this.industryName = industryName;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }
    }
}
