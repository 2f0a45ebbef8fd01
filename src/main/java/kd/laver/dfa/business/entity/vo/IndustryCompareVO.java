/*
 * Result of comparing one indicator across industries, added to the fields of IndicatorVO. It
 * holds the best and the worst industry, each paired with its value as a String, and the
 * per-industry rows as IndustryCompareDetailsVO.
 */
package kd.laver.dfa.business.entity.vo;

import java.util.Date;
import java.util.List;

/**
 * 行业对比九宫格
 *
 */
public class IndustryCompareVO extends IndicatorVO {

    /**
     * This is a java.util.Date, while the request models carry the report period as a String, so
     * any code filling it from a request must convert the String first.
     */
    private Date reportDate;

    private String bestIndustryName;

    private String bestIndicatorValue;

    private String worstIndustryName;

    private String worstIndicatorValue;


    /**
     * The list is held by reference. The best and worst fields are set separately and are not
     * derived from this list here.
     */
    private List<IndustryCompareDetailsVO> industryCompareDetails;


    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public String getBestIndustryName() {
        return bestIndustryName;
    }

    public void setBestIndustryName(String bestIndustryName) {
        this.bestIndustryName = bestIndustryName;
    }

    public String getBestIndicatorValue() {
        return bestIndicatorValue;
    }

    public void setBestIndicatorValue(String bestIndicatorValue) {
        this.bestIndicatorValue = bestIndicatorValue;
    }

    public String getWorstIndustryName() {
        return worstIndustryName;
    }

    public void setWorstIndustryName(String worstIndustryName) {
        this.worstIndustryName = worstIndustryName;
    }

    public String getWorstIndicatorValue() {
        return worstIndicatorValue;
    }

    public void setWorstIndicatorValue(String worstIndicatorValue) {
        this.worstIndicatorValue = worstIndicatorValue;
    }

    public List<IndustryCompareDetailsVO> getIndustryCompareDetails() {
        return industryCompareDetails;
    }

    public void setIndustryCompareDetails(List<IndustryCompareDetailsVO> industryCompareDetails) {
        this.industryCompareDetails = industryCompareDetails;
    }
}
