/*
 * Carries one computed set of industry statistics for an indicator and report date: best, median,
 * meanhapproach, arithmetic mean, worst, a sum and a company count. It also holds the key that
 * identifies the set: industry number, report date, formula, quota id and number, province number
 * and data type. There is no no-argument constructor; callers pick one of five constructors, three
 * of them deprecated, and each fills a different subset, so fields not passed stay null. Industry
 * number, report date and formula have no setters, so they are fixed once the object is
 * constructed.
 */
package kd.laver.dfa.business.entity.vo;

import java.math.BigDecimal;
import java.util.Date;

public class IndustryQuotaAverageVO {
    /**
     *行业编码
     */
    private String industryNumber;
    /**
     * 报告期
     */
    private Date reportdate ;
    /**
     * 公式
     */
    private String formula;
    /**
     * 指标Id
     */
    private Long quotaId;
    /**
     * 指标编码
     */
    private String quotaNumber;
    /**
     * 最好值
     */
    private BigDecimal best;
    /**
     * 中位值
     */
    private BigDecimal median;
    /**
     * 中间法均值
     */
    private BigDecimal meanhapproach;
    /**
     * 算数平均值
     */
    private BigDecimal amean;
    /**
     * 最差值
     */
    private BigDecimal worstvalue;
    /**
     * 是否是均值
     */
    private Boolean isMean;
    /**
     * 总和
     */
    private BigDecimal sum;
    /**
     * 上市公司数量
     */
    private Integer numberCompanies;
    /**
     * 省份编码
     */
    private String provinceNumber;
    /**
     * 数据类型
     */
    private String dataType;

    /**
     * Deprecated key-only form that leaves every statistic, provinceNumber and dataType null. Here
     * industryNumber comes before the Date, the reverse of the two constructors after it.
     */
    @Deprecated
    public IndustryQuotaAverageVO(String industryNumber, Date reportDate, String formula, Long quotaId, String quotaNumber) {
        this.industryNumber = industryNumber;
        this.reportdate = reportDate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
    }
    /**
     * Deprecated statistics form that takes the Date first; quotaId, quotaNumber, sum,
     * numberCompanies, provinceNumber and dataType stay null.
     */
    @Deprecated
    public IndustryQuotaAverageVO(Date reportdate, String industryNumber, String formula, BigDecimal best, BigDecimal median, BigDecimal meanhapproach, BigDecimal amean, BigDecimal worstvalue,Boolean isMean) {
        this.reportdate = reportdate;
        this.industryNumber = industryNumber;
        this.formula = formula;
        this.best = best;
        this.median = median;
        this.meanhapproach = meanhapproach;
        this.amean = amean;
        this.worstvalue = worstvalue;
        this.isMean = isMean;
    }
    /**
     * Same as the previous constructor plus sum; quotaId, quotaNumber, numberCompanies,
     * provinceNumber and dataType still stay null.
     */
    @Deprecated
    public IndustryQuotaAverageVO(Date reportdate, String industryNumber, String formula, BigDecimal best, BigDecimal median, BigDecimal meanhapproach, BigDecimal amean, BigDecimal worstvalue,Boolean isMean,BigDecimal sum){
        this.reportdate = reportdate;
        this.industryNumber = industryNumber;
        this.formula = formula;
        this.best = best;
        this.median = median;
        this.meanhapproach = meanhapproach;
        this.amean = amean;
        this.worstvalue = worstvalue;
        this.isMean = isMean;
        this.sum = sum;
    }

    /**
     * Key-only form that also sets provinceNumber and dataType; every statistic, isMean, sum and
     * numberCompanies stay null until their setters run.
     */
    public IndustryQuotaAverageVO(String industryNumber, Date reportdate, String formula, Long quotaId, String quotaNumber, String provinceNumber, String dataType) {
        this.industryNumber = industryNumber;
        this.reportdate = reportdate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
        this.provinceNumber = provinceNumber;
        this.dataType = dataType;
    }


    /**
     * Sets all fifteen fields. Arguments of the same type sit side by side (five BigDecimal
     * statistics, then isMean, then sum), so swapping two of them still compiles and only shows up
     * as wrong numbers.
     */
    public IndustryQuotaAverageVO(String industryNumber, Date reportdate, String formula, Long quotaId, String quotaNumber, BigDecimal best, BigDecimal median, BigDecimal meanhapproach, BigDecimal amean, BigDecimal worstvalue, Boolean isMean, BigDecimal sum, Integer numberCompanies, String provinceNumber, String dataType) {
        this.industryNumber = industryNumber;
        this.reportdate = reportdate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
        this.best = best;
        this.median = median;
        this.meanhapproach = meanhapproach;
        this.amean = amean;
        this.worstvalue = worstvalue;
        this.isMean = isMean;
        this.sum = sum;
        this.numberCompanies = numberCompanies;
        this.provinceNumber = provinceNumber;
        this.dataType = dataType;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public String getFormula() {
        return formula;
    }

    public Date getReportdate() {
        return reportdate;
    }

    public Long getQuotaId() {
        return this.quotaId;
    }

    public void setQuotaId(Long quotaId) {
        this.quotaId = quotaId;
    }

    public String getQuotaNumber() {
        return this.quotaNumber;
    }

    public void setQuotaNumber(String quotaNumber) {
        this.quotaNumber = quotaNumber;
    }
    public BigDecimal getBest() {
        return best;
    }

    public void setBest(BigDecimal best) {
        this.best = best;
    }

    public BigDecimal getMedian() {
        return median;
    }

    public void setMedian(BigDecimal median) {
        this.median = median;
    }

    public BigDecimal getMeanhapproach() {
        return meanhapproach;
    }

    public void setMeanhapproach(BigDecimal meanhapproach) {
        this.meanhapproach = meanhapproach;
    }

    public BigDecimal getAmean() {
        return amean;
    }

    public void setAmean(BigDecimal amean) {
        this.amean = amean;
    }

    public BigDecimal getWorstvalue() {
        return worstvalue;
    }

    public void setWorstvalue(BigDecimal worstvalue) {
        this.worstvalue = worstvalue;
    }


    /**
     * Returns the same constant for every instance and reads no field, so it cannot tell two
     * objects apart.
     */
    public String getUUID() {
        return  "";
    }

    /**
     * Boxed Boolean, null when the object was built by a constructor that takes no isMean. Test it
     * with Boolean.TRUE.equals rather than by unboxing.
     */
    public Boolean getIsMean() {
        return isMean;
    }

    public void setIsMean(Boolean isMean) {
        this.isMean = isMean;
    }

    /**
     * Only the second deprecated constructor and the full constructor set sum; the others leave it
     * null until this setter runs.
     */
    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    /**
     * Only the full constructor or this setter sets the count; it is null otherwise.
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
