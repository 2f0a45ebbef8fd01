/*
 * Reports, for one indicator and report date, the industry with the best average value and the one
 * with the worst. Each side carries a numeric mean, a ready-made display string, a first-level
 * industry code, a name and a unit. The numeric and display values are stored side by side, and
 * nothing here derives one from the other or keeps them in step. reportDate is held as a String,
 * not a date type. The class only stores values and performs no validation, copying or comparison.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class IndicatorIndustryCompareResp implements Serializable {

    //  科目值事实标-number
    private String indicatorNumber;
    //  科目值事实标-id
    private String indicatorId;
    //  行业科目平均最佳-value
    private BigDecimal bestMean;
    //  行业科目平均最佳-showValue
    private String bestMeanShowValue;
    //  行业科目平均最佳-code(一级code)
    private String bestIndustryCode;
    //  行业科目平均最佳-name
    private String bestIndustryName;
    /**
     * Unit for the best-side value. The constructor takes it as the eleventh argument, after the
     * worst-side name, not next to the other best-side fields.
     */
    private String bestIndustryUnit;

    //  行业科目平均最差-vlaue
    private BigDecimal worstMean;
    //  行业科目平均最差-showValue
    private String worstMeanShowValue;
    //  行业科目平均最差-code(一级code)
    private String worstIndustryCode;
    //  行业科目平均最差-name
    private String worstIndustryName;
    /**
     * Taken as the twelfth constructor argument, immediately after bestIndustryUnit.
     */
    private String worstIndustryUnit;

    //  日期
    private String reportDate;
    //  科目指标名称
    private String namedDescription;

    /**
     * Leaves every field null, so values come only through the setters.
     */
    public IndicatorIndustryCompareResp() {
    }

    /**
     * The positional order differs from the field order above: best-side fields are arguments 3 to
     * 6, worst-side fields 7 to 10, then both units, the report date and the description. Because
     * most arguments are Strings, swapping two of them still compiles. For example, passing
     * worstIndustryName in position 11 would silently store it as bestIndustryUnit.
     */
    public IndicatorIndustryCompareResp(String indicatorNumber, String indicatorId, BigDecimal bestMean,
                                        String bestMeanShowValue, String bestIndustryCode, String bestIndustryName,
                                        BigDecimal worstMean, String worstMeanShowValue, String worstIndustryCode,
                                        String worstIndustryName, String bestIndustryUnit, String worstIndustryUnit,
                                        String reportDate, String namedDescription) {
        // Every argument is assigned directly with no null or range checks, so nulls pass through
        // to the getters.
        this.indicatorNumber = indicatorNumber;
        this.indicatorId = indicatorId;
        this.bestMean = bestMean;
        this.bestMeanShowValue = bestMeanShowValue;
        this.bestIndustryCode = bestIndustryCode;
        this.bestIndustryName = bestIndustryName;
        this.worstMean = worstMean;
        this.worstMeanShowValue = worstMeanShowValue;
        this.worstIndustryCode = worstIndustryCode;
        this.worstIndustryName = worstIndustryName;
        this.bestIndustryUnit = bestIndustryUnit;
        this.worstIndustryUnit = worstIndustryUnit;
        this.reportDate = reportDate;
        this.namedDescription = namedDescription;
    }

    public String getWorstIndustryUnit() {
        return worstIndustryUnit;
    }

    public void setWorstIndustryUnit(String worstIndustryUnit) {
        this.worstIndustryUnit = worstIndustryUnit;
    }

    public String getBestIndustryUnit() {
        return bestIndustryUnit;
    }

    public void setBestIndustryUnit(String bestIndustryUnit) {
        this.bestIndustryUnit = bestIndustryUnit;
    }

    public String getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(String indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getNamedDescription() {
        return namedDescription;
    }

    public void setNamedDescription(String namedDescription) {
        this.namedDescription = namedDescription;
    }

    public String getIndicatorNumber() {
        return indicatorNumber;
    }

    public void setIndicatorNumber(String indicatorNumber) {
        this.indicatorNumber = indicatorNumber;
    }

    /**
     * Returns the numeric mean, while the matching display text is read separately from
     * getBestMeanShowValue.
     */
    public BigDecimal getBestMean() {
        return bestMean;
    }

    public void setBestMean(BigDecimal bestMean) {
        this.bestMean = bestMean;
    }

    public String getBestMeanShowValue() {
        return bestMeanShowValue;
    }

    public void setBestMeanShowValue(String bestMeanShowValue) {
        this.bestMeanShowValue = bestMeanShowValue;
    }

    public String getBestIndustryCode() {
        return bestIndustryCode;
    }

    public void setBestIndustryCode(String bestIndustryCode) {
        this.bestIndustryCode = bestIndustryCode;
    }

    public String getBestIndustryName() {
        return bestIndustryName;
    }

    public void setBestIndustryName(String bestIndustryName) {
        this.bestIndustryName = bestIndustryName;
    }

    /**
     * Numeric counterpart of getWorstMeanShowValue, and the two may disagree if set separately.
     */
    public BigDecimal getWorstMean() {
        return worstMean;
    }

    public void setWorstMean(BigDecimal worstMean) {
        this.worstMean = worstMean;
    }

    public String getWorstMeanShowValue() {
        return worstMeanShowValue;
    }

    public void setWorstMeanShowValue(String worstMeanShowValue) {
        this.worstMeanShowValue = worstMeanShowValue;
    }

    public String getWorstIndustryCode() {
        return worstIndustryCode;
    }

    public void setWorstIndustryCode(String worstIndustryCode) {
        this.worstIndustryCode = worstIndustryCode;
    }

    public String getWorstIndustryName() {
        return worstIndustryName;
    }

    public void setWorstIndustryName(String worstIndustryName) {
        this.worstIndustryName = worstIndustryName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
