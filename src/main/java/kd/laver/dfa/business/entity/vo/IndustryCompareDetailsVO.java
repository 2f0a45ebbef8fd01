/*
 * One industry's row in a multi-industry indicator comparison: number and name, the indicator
 * value as a String next to its BigDecimal form, and a ranking. It has only the implicit
 * no-argument constructor, so every field starts null and is filled by setters.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 行业对比九宫格
 *
 */
public class IndustryCompareDetailsVO implements Serializable {

    private String industryNumber;

    private String industryName;

    private String indicatorValue;

    /**
     * This is the only numeric form of the value here, so any ordering of rows must use it. String
     * order differs from numeric order: "10" sorts before "9".
     */
    private BigDecimal originIndicatorValue;

    private Integer quotaRanking;

    public String getIndustryNumber() {
        return industryNumber;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public String getIndustryName() {
        return industryName;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public String getIndicatorValue() {
        return indicatorValue;
    }

    public void setIndicatorValue(String indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    public BigDecimal getOriginIndicatorValue() {
        return originIndicatorValue;
    }

    public void setOriginIndicatorValue(BigDecimal originIndicatorValue) {
        this.originIndicatorValue = originIndicatorValue;
    }

    public Integer getQuotaRanking() {
        return quotaRanking;
    }

    public void setQuotaRanking(Integer quotaRanking) {
        this.quotaRanking = quotaRanking;
    }
}
