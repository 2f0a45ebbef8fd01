/*
 * Carries one indicator's industry statistics for one report date: median, adjusted and simple
 * means, best and worst values, sum, rank strings, company count and a per-company value map. It
 * only holds data. The all-arguments constructor sets every field in one call, and the getters and
 * setters expose each field with no checks or computation.
 */
package kd.laver.dfa.business.entity.vo;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

/**
 * 行业平均值指标
 *
 */
public class AverageIndustryVO {
    //指标标识
    private Object quotaKey;
    //报告期
    private Date reportDate;
    //行业的中位值
    private BigDecimal median;
    //调整后的均值
    private BigDecimal meanHApproach;
    //行业的简单均值（算术平均值）
    private BigDecimal meanAverage;
    //行业的最好值
    private BigDecimal best;
    //行业的最差值
    private BigDecimal worst;
    //是否为百分比
    private Boolean isPercentage;
    //存放公司和对应的行业参考值
    private Map<String,BigDecimal> companyAmount;
    //单位
    private int unit;

    //行业均值
    private String industryAverage;
    //合计值
    private BigDecimal sum;
    //行业排名
    private String industryNumber;
    //公司数量
    private Integer numberCompanies;
    //省份排名
    private String provinceNumber;
    //数据类型
    private String dataType;

    /**
     * Arguments are positional and several in a row share a type (five BigDecimal values, then
     * later several Strings), so swapped arguments still compile. companyAmount is stored as the
     * reference passed in, so later changes to that map show through this object.
     */
    public AverageIndustryVO(Object quotaKey, Date reportDate, BigDecimal median, BigDecimal meanHApproach, BigDecimal meanAverage, BigDecimal best, BigDecimal worst, Boolean isPercentage, Map<String, BigDecimal> companyAmount, int unit, String industryAverage, BigDecimal sum, String industryNumber, Integer numberCompanies, String provinceNumber, String dataType) {
        this.quotaKey = quotaKey;
        this.reportDate = reportDate;
        this.median = median;
        this.meanHApproach = meanHApproach;
        this.meanAverage = meanAverage;
        this.best = best;
        this.worst = worst;
        this.isPercentage = isPercentage;
        this.companyAmount = companyAmount;
        this.unit = unit;
        this.industryAverage = industryAverage;
        this.sum = sum;
        this.industryNumber = industryNumber;
        this.numberCompanies = numberCompanies;
        this.provinceNumber = provinceNumber;
        this.dataType = dataType;
    }

    public Object getQuotaKey() {
        return quotaKey;
    }

    public void setQuotaKey(Object quotaKey) {
        this.quotaKey = quotaKey;
    }

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    public BigDecimal getMedian() {
        return median;
    }

    public void setMedian(BigDecimal median) {
        this.median = median;
    }

    public BigDecimal getMeanHApproach() {
        return meanHApproach;
    }

    public void setMeanHApproach(BigDecimal meanHApproach) {
        this.meanHApproach = meanHApproach;
    }

    public BigDecimal getMeanAverage() {
        return meanAverage;
    }

    public void setMeanAverage(BigDecimal meanAverage) {
        this.meanAverage = meanAverage;
    }

    public BigDecimal getBest() {
        return best;
    }

    public void setBest(BigDecimal best) {
        this.best = best;
    }

    public BigDecimal getWorst() {
        return worst;
    }

    public void setWorst(BigDecimal worst) {
        this.worst = worst;
    }

    /**
     * Because the accessors are named getPercentage and setPercentage, bean tools see a property
     * named "percentage", not "isPercentage". The value is a Boolean and may be null.
     */
    public Boolean getPercentage() {
        return isPercentage;
    }

    public void setPercentage(Boolean percentage) {
        isPercentage = percentage;
    }

    public Map<String, BigDecimal> getCompanyAmount() {
        return companyAmount;
    }

    public void setCompanyAmount(Map<String, BigDecimal> companyAmount) {
        this.companyAmount = companyAmount;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public String getIndustryAverage() {
        return industryAverage;
    }

    public void setIndustryAverage(String industryAverage) {
        this.industryAverage = industryAverage;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    /**
     * Ranks are kept as strings, so no numeric ordering or range is enforced here.
     */
    public String getIndustryNumber() {
        return industryNumber;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    /**
     * Unlike the primitive unit, this count is an Integer and may be null.
     */
    public Integer getNumberCompanies() {
        return numberCompanies;
    }

    public void setNumberCompanies(Integer numberCompanies) {
        this.numberCompanies = numberCompanies;
    }

    public String getProvinceNumber() {
        return provinceNumber;
    }

    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
