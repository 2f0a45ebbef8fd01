/*
 * Summary statistics of one indicator across the companies of an industry for one report date:
 * count, sum, mean, median, max and min, each set on its own.
 */
package kd.laver.dfa.persondfa.adapter.dto;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 行业统计数据：一个指标在一个报告期内行业各公司值的统计
 */
public class IndustryStatisticsDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指标
     */
    private String indicator;

    /**
     * 报告期
     */
    private String reportDate;

    /**
     * 有值的公司数
     */
    private Integer companyCount;

    /**
     * 合计
     */
    private BigDecimal sum;

    /**
     * 算术平均
     */
    private BigDecimal mean;

    /**
     * 中位数
     */
    private BigDecimal median;

    /**
     * 最大值
     */
    private BigDecimal max;

    /**
     * 最小值
     */
    private BigDecimal min;

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    /**
     * Nothing ties the fields together; filled consistently, mean is sum divided by companyCount,
     * so values 1, 2 and 6 give count 3, sum 9, mean 3, median 2, max 6 and min 1.
     */
    public Integer getCompanyCount() {
        return companyCount;
    }

    /**
     * A caller that derives mean from sum with a zero count gets an ArithmeticException from
     * BigDecimal.divide.
     */
    public void setCompanyCount(Integer companyCount) {
        this.companyCount = companyCount;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public BigDecimal getMean() {
        return mean;
    }

    public void setMean(BigDecimal mean) {
        this.mean = mean;
    }

    public BigDecimal getMedian() {
        return median;
    }

    public void setMedian(BigDecimal median) {
        this.median = median;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }
}
