/*
 * Holds one indicator value for one stock and report date, together with the indicator's industry
 * comparison data, as input for rule-based analysis. Display values and numeric values are kept
 * side by side: amount and industryAverage are text, while originAmount and industryAverageAmount
 * are BigDecimal, and nothing keeps each pair in agreement. The constructor fills every field
 * except industryNumber, which stays null until setIndustryNumber is called.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * @DESCRIPTION 指标分析规则实体类
 */
public class QuotaRuleAnalysisVO implements Serializable {

    /**
     * Fixed serialization version id; changing it breaks reading previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**指标key*/
    private Object quotaKey;

    /**报告日期*/
    private Date reportdate;

    /**股票id*/
    private Long ipoOrgId;

    /**股票代码*/
    private String stockCode;

    /**指标值*/
    private String amount;

    /**指标原始值*/
    private BigDecimal originAmount;

    /**业务关系*/
    private String businessRelation;

    /**指标值单位*/
    private int unit;

    /**行业均值*/
    private String industryAverage;

    /**行业均值数值*/
    private BigDecimal industryAverageAmount;

    /**表达式*/
    private List<String> expression;

    /**年份*/
    private Integer year;

    /** 行业编号 */
    private String industryNumber;


    /** 除行业编号外的全字段构造方法 */
    public QuotaRuleAnalysisVO(Object quotaKey, Date reportdate, Long ipoOrgId, String stockCode, String amount,
            BigDecimal originAmount, String businessRelation, int unit, String industryAverage,
            BigDecimal industryAverageAmount, List<String> expression, Integer year) {
        // Stores the given Date and list references as they are, so later changes the caller makes
        // to those objects show through this instance. The unit parameter is int, so passing a
        // null Integer here throws NullPointerException when it is unboxed.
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

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this object's report
     * date.
     */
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
     * Text form of the value; any arithmetic or comparison has to use the BigDecimal in
     * originAmount or parse this string.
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
     * Primitive int, so there is no null state; unlike year, it always holds a number.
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
     * Numeric counterpart of industryAverage; it may be null even when the text is set, because
     * the two are assigned separately.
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

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }
}
