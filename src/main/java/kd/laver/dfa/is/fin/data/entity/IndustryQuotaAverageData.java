/*
 * Describes one industry quota for a report date: the formula and quota that identify it, and the
 * statistics computed for it. It also records the sum, the company count, and the region and
 * standard type. Five constructors fill different subsets of the fields, and any field a
 * constructor leaves out stays null until a setter fills it. The industry, report date and formula
 * can only be set through a constructor.
 */
package kd.laver.dfa.is.fin.data.entity;

import java.math.BigDecimal;
import java.util.Date;

public class IndustryQuotaAverageData {
    
    private String industryNumber;
    private Date reportdate;
    private String formula;
    private Long quotaId;
    private String quotaNumber;
    private BigDecimal best;
    private BigDecimal median;
    private BigDecimal meanhapproach;
    private BigDecimal amean;
    private BigDecimal worstvalue;
    private Boolean isMean;
    private BigDecimal sum;
    private Integer numberCompanies;
    private String provinceNumber;
    private String dataType;

    
    /**
     * Sets only the industry, date, formula and quota id and number. The statistics, company
     * count, region and standard type stay null.
     */
    @Deprecated
    public IndustryQuotaAverageData(String industryNumber, Date reportDate, String formula, Long quotaId, String quotaNumber) {
        super();
        this.industryNumber = industryNumber;
        this.reportdate = reportDate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
    }
    
    /**
     * Takes the report date before the industry number, the reverse of the non-deprecated
     * constructors. It fills the statistics, while the quota id and number, sum, count, region and
     * standard type stay null.
     */
    @Deprecated
    public IndustryQuotaAverageData(Date reportdate, String industryNumber, String formula, BigDecimal best,
        BigDecimal median, BigDecimal meanhapproach, BigDecimal amean, BigDecimal worstvalue, Boolean isMean) {
        super();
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
     * The same as the nine-argument form, with the sum also set.
     */
    @Deprecated
    public IndustryQuotaAverageData(Date reportdate, String industryNumber, String formula, BigDecimal best,
        BigDecimal median, BigDecimal meanhapproach, BigDecimal amean, BigDecimal worstvalue, Boolean isMean,
        BigDecimal sum) {
        super();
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
     * Sets the same fields as the five-argument form plus the region and standard type. The
     * statistics stay null here, so the setters must fill them.
     */
    public IndustryQuotaAverageData(String industryNumber, Date reportdate, String formula, Long quotaId, String quotaNumber, String provinceNumber, String dataType) {
        super();
        this.industryNumber = industryNumber;
        this.reportdate = reportdate;
        this.formula = formula;
        this.quotaId = quotaId;
        this.quotaNumber = quotaNumber;
        this.provinceNumber = provinceNumber;
        this.dataType = dataType;
    }
    
    /**
     * The only constructor that sets every field at once.
     */
    public IndustryQuotaAverageData(String industryNumber, Date reportdate, String formula, Long quotaId, String quotaNumber,
        BigDecimal best, BigDecimal median, BigDecimal meanhapproach, BigDecimal amean, BigDecimal worstvalue,
        Boolean isMean, BigDecimal sum, Integer numberCompanies, String provinceNumber, String dataType) {
        super();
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

    /**
     * The industry, report date and formula have getters but no setters, so they are fixed once
     * the object is built.
     */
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
     * Boxed, so it is null unless a constructor or setIsMean gave it a value.
     */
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

    /**
     * Only the full constructor or setNumberCompanies sets this, so it is null otherwise.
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
