/*
 * Reports how one indicator is spread across an industry in one report period: its best, worst,
 * median and mean values and how many companies they cover.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 行业均值统计：一个指标在行业内的统计值
 */
public class IndicatorIndustryValuesResp implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指标编码
     */
    private String indicatorNumber;

    /**
     * 指标id
     */
    private String indicatorId;

    /**
     * 报告期
     */
    private String reportDate;

    /**
     * 最好值
     */
    private BigDecimal best;

    /**
     * 中位数
     */
    private BigDecimal median;

    /**
     * 均值（整体法）
     */
    private BigDecimal mean;

    /**
     * 最差值
     */
    private BigDecimal worst;

    /**
     * 公司数
     */
    private Integer companyCount;

    public String getIndicatorNumber() {
        return indicatorNumber;
    }

    /**
     * Both the indicator number and the indicator id are carried, so a caller can match results by
     * either key.
     */
    public void setIndicatorNumber(String indicatorNumber) {
        this.indicatorNumber = indicatorNumber;
    }

    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public BigDecimal getBest() {
        return best;
    }

    /**
     * best and worst are stored as given; this class neither orders them nor checks one against
     * the other.
     */
    public void setBest(BigDecimal best) {
        this.best = best;
    }

    public BigDecimal getMedian() {
        return median;
    }

    /**
     * With companyCount 5 and values 1, 2, 3, 4 and 10, the median is 3 while best and worst are
     * the two ends, so a single outlier does not move the median.
     */
    public void setMedian(BigDecimal median) {
        this.median = median;
    }

    public BigDecimal getMean() {
        return mean;
    }

    public void setMean(BigDecimal mean) {
        this.mean = mean;
    }

    public BigDecimal getWorst() {
        return worst;
    }

    public void setWorst(BigDecimal worst) {
        this.worst = worst;
    }

    public Integer getCompanyCount() {
        return companyCount;
    }

    /**
     * companyCount is an Integer, so null means no count was supplied, distinct from 0.
     */
    public void setCompanyCount(Integer companyCount) {
        this.companyCount = companyCount;
    }
}
