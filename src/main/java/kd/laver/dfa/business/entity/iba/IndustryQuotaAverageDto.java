/*
 * Holds one industry's aggregate figures for a quota (best, median, meanhapproach, amean,
 * worstvalue, sum and company count) together with a key string built from the fields that
 * identify the row. Every constructor assigns its fields first and calls setUuid() last. setUuid()
 * joins industryNumber, the date text from DateUtil.dateToStr(reportdate) and formula, adds
 * provinceNumber and dataType only when both are non-null, and passes the result to
 * UUIDUtil.generateUUID. The key is never refreshed by a setter, so a caller that changes
 * provinceNumber or dataType must call setUuid() again to keep getUUID() in step.
 */
package kd.laver.dfa.business.entity.iba;

import java.math.BigDecimal;
import java.util.Date;

import kd.laver.dfa.business.utils.DateUtil;
import kd.laver.dfa.business.utils.UUIDUtil;

/**
 * industryNumber, reportdate and formula have no setters, so after construction only
 * provinceNumber and dataType can change the key inputs.
 */
public class IndustryQuotaAverageDto {
    private String industryNumber;
    private Date reportdate;
    private String formula;
    private Long quotaId;
    /**
     * 指标编码
     */
    private String quotaNumber;

    /**
     * The statistic fields stay null unless a statistics constructor or a setter fills them.
     */
    private BigDecimal best;
    private BigDecimal median;
    private BigDecimal meanhapproach;
    private BigDecimal amean;
    private BigDecimal worstvalue;
    /**
     * 是否是均值
     */
    private Boolean isMean;

    /**
     * 行业值的sum
     */
    private BigDecimal sum;

    /**
     * 参与计算的行业的公司数
     */
    private Integer numberCompanies;

    private String provinceNumber;
    private String dataType;

    /**
     * 由行业编码、报告日期、公式(及省份编码、数据类型)生成的uuid
     */
    private String uuid;


    /**
     * Leaves provinceNumber and dataType null, so the key is built from only three parts, and
     * every statistic stays null.
     */
    @Deprecated
    public IndustryQuotaAverageDto(String industryNumber, Date reportdate,
                                   String formula, Long quotaId,
                                   String quotaNumber) {
        this.industryNumber = industryNumber;
        this.reportdate = reportdate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
        setUuid();
    }
    /**
     * Takes reportdate before industryNumber, the reverse of the non-deprecated constructors, and
     * leaves quotaId and quotaNumber null.
     */
    @Deprecated
    public IndustryQuotaAverageDto(Date reportdate, String industryNumber,
                                   String formula, BigDecimal best, BigDecimal median,
                                   BigDecimal meanhapproach, BigDecimal a_mean,
                                   BigDecimal worstvalue, Boolean isMean) {
        this.reportdate = reportdate;
        this.industryNumber = industryNumber;
        this.formula = formula;
        this.best = best;
        this.median = median;
        this.meanhapproach = meanhapproach;
        this.amean = a_mean;
        this.worstvalue = worstvalue;
        this.isMean = isMean;
        setUuid();
    }

    /**
     * Same argument order as the nine-argument form, with sum added. quotaId, quotaNumber,
     * numberCompanies, provinceNumber and dataType stay null.
     */
    @Deprecated
    public IndustryQuotaAverageDto(Date reportdate, String industryNumber,
                                   String formula, BigDecimal best, BigDecimal median,
                                   BigDecimal meanhapproach, BigDecimal a_mean,
                                   BigDecimal worstvalue, Boolean isMean, BigDecimal sum) {
        this.reportdate = reportdate;
        this.industryNumber = industryNumber;
        this.formula = formula;
        this.best = best;
        this.median = median;
        this.meanhapproach = meanhapproach;
        this.amean = a_mean;
        this.worstvalue = worstvalue;
        this.isMean = isMean;
        this.sum = sum;
        setUuid();

    }

    /**
     * Sets identity fields only; all statistics stay null. If either provinceNumber or dataType is
     * null, neither joins the key.
     */
    public IndustryQuotaAverageDto(String industryNumber, Date reportdate,
                                   String formula, Long quotaId,
                                   String quotaNumber, String provinceNumber,
                                   String dataType) {
        this.industryNumber = industryNumber;
        this.reportdate = reportdate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
        this.provinceNumber = provinceNumber;
        this.dataType = dataType;
        setUuid();
    }


    /**
     * setUuid() must run after provinceNumber and dataType are assigned, because it reads them;
     * called earlier, it would always build the three-part key.
     */
    public IndustryQuotaAverageDto(String industryNumber, Date reportdate,
                                   String formula, Long quotaId,
                                   String quotaNumber, BigDecimal best,
                                   BigDecimal median, BigDecimal meanhapproach, BigDecimal a_mean,
                                   BigDecimal worstvalue, Boolean isMean, BigDecimal sum,
                                   Integer numberCompanies, String provinceNumber,
                                   String dataType) {
        this.industryNumber = industryNumber;
        this.reportdate = reportdate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
        this.best = best;
        this.median = median;
        this.meanhapproach = meanhapproach;
        this.amean = a_mean;
        this.worstvalue = worstvalue;
        this.isMean = isMean;
        this.sum = sum;
        this.numberCompanies = numberCompanies;
        this.provinceNumber = provinceNumber;
        this.dataType = dataType;
        setUuid();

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
        return quotaId;
    }

    public void setQuotaId(Long quotaId) {
        this.quotaId = quotaId;
    }

    public String getQuotaNumber() {
        return quotaNumber;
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

    public void setAmean(BigDecimal a_mean) {
        this.amean = a_mean;
    }

    public BigDecimal getWorstvalue() {
        return worstvalue;
    }

    public void setWorstvalue(BigDecimal worstvalue) {
        this.worstvalue = worstvalue;
    }

    /**
     * Example: industryNumber "A01", formula "F", provinceNumber "P" and dataType "D" give "A01" +
     * date text + "FPD". With dataType null the input is "A01" + date text + "F", and
     * provinceNumber is dropped too. A null industryNumber or formula is joined by Java string
     * concatenation as the text "null".
     */
    public void setUuid() {
        if (provinceNumber != null && dataType != null) {
            this.uuid = UUIDUtil.generateUUID(industryNumber + DateUtil.dateToStr(reportdate) + formula + provinceNumber + dataType);
        } else {
            this.uuid = UUIDUtil.generateUUID(industryNumber + DateUtil.dateToStr(reportdate) + formula);
        }
    }

    /**
     * Returns the key from the last setUuid() call, which may be stale if provinceNumber or
     * dataType were changed afterwards.
     */
    public String getUUID() {
        return this.uuid;
    }

    public Boolean getIsMean() {
        return isMean;
    }

    public void setIsMean(Boolean isMean) {
        this.isMean = isMean;
    }

    public BigDecimal getSum() {
        return sum;
    }

    public void setSum(BigDecimal sum) {
        this.sum = sum;
    }

    public Integer getNumberCompanies() {
        return numberCompanies;
    }

    public void setNumberCompanies(Integer numberCompanies) {
        this.numberCompanies = numberCompanies;
    }


    public String getProvinceNumber() {
        return provinceNumber;
    }

    /**
     * Does not update uuid; call setUuid() afterwards if the key must include the new value.
     */
    public void setProvinceNumber(String provinceNumber) {
        this.provinceNumber = provinceNumber;
    }

    public String getDataType() {
        return dataType;
    }

    /**
     * Like setProvinceNumber, this leaves uuid unchanged until setUuid() is called again.
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }
}
