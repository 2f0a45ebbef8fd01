/*
 * Serializable result of analysing one quota for one organisation and report date. It keeps the
 * amount both as text and as the original number, the industry average both as text and as an
 * amount, the expression strings and the year. The class does not keep the text and number forms
 * in step. The industry number is not part of the constructor, so it stays null until
 * setIndustryNumber is called.
 */
package kd.laver.dfa.is.fin.data.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class QuotaRuleAnalysisData implements Serializable {
    /**
     * A fixed serial version keeps stored instances readable after compatible field changes.
     * Changing it makes earlier serialized forms fail to load.
     */
    private static final long serialVersionUID = 1L;
    
    private Object quotaKey;
    private Date reportdate;
    private Long ipoOrgId;
    private String stockCode;
    private String amount;
    private BigDecimal originAmount;
    private String businessRelation;
    private int unit;
    private String industryAverage;
    private BigDecimal industryAverageAmount;
    private List<String> expression;
    private Integer year;
    private String industryNumber;
    
    
    /**
     * Takes twelve values in field order, leaving out only the industry number. The expression
     * list is stored by reference.
     */
    public QuotaRuleAnalysisData(Object quotaKey, Date reportdate, Long ipoOrgId, String stockCode, String amount,
        BigDecimal originAmount, String businessRelation, int unit, String industryAverage,
        BigDecimal industryAverageAmount, List<String> expression, Integer year) {
        super();
        this.quotaKey = quotaKey;
        this.reportdate = reportdate;
        this.ipoOrgId = ipoOrgId;
        this.stockCode = stockCode;
        this.amount = amount;
        this.originAmount = originAmount;
        this.businessRelation = businessRelation;
        this.unit = unit;
        this.industryAverage = industryAverage;
        this.industryAverageAmount = industryAverageAmount;
        this.expression = expression;
        this.year = year;
    }
    
    public Object getQuotaKey() {
        return quotaKey;
    }
    
    public void setQuotaKey(Object quotaKey) {
        this.quotaKey = quotaKey;
    }
    
    public Date getReportdate() {
        return reportdate;
    }
    
    public void setReportdate(Date reportdate) {
        this.reportdate = reportdate;
    }
    
    public Long getIpoOrgId() {
        return ipoOrgId;
    }
    
    public void setIpoOrgId(Long ipoOrgId) {
        this.ipoOrgId = ipoOrgId;
    }
    
    public String getStockCode() {
        return stockCode;
    }
    
    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
    
    /**
     * Text form of the amount. The original numeric value is kept apart in originAmount.
     */
    public String getAmount() {
        return amount;
    }
    
    public void setAmount(String amount) {
        this.amount = amount;
    }
    
    public BigDecimal getOriginAmount() {
        return originAmount;
    }
    
    public void setOriginAmount(BigDecimal originAmount) {
        this.originAmount = originAmount;
    }
    
    public String getBusinessRelation() {
        return businessRelation;
    }
    
    public void setBusinessRelation(String businessRelation) {
        this.businessRelation = businessRelation;
    }
    
    /**
     * Primitive int, so it is never empty and a missing unit cannot be told apart from a real
     * value.
     */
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
    
    /**
     * Numeric form of the industry average. The text form in industryAverage is set on its own.
     */
    public BigDecimal getIndustryAverageAmount() {
        return industryAverageAmount;
    }

    public void setIndustryAverageAmount(BigDecimal industryAverageAmount) {
        this.industryAverageAmount = industryAverageAmount;
    }

    public List<String> getExpression() {
        return expression;
    }

    public void setExpression(List<String> expression) {
        this.expression = expression;
    }

    public Integer getYear() {
        return year;
    }

    public void setYear(Integer year) {
        this.year = year;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    /**
     * The only way to set the industry number, since the constructor does not take it.
     */
    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }
}
