/*
 * Plain mutable bean naming one set of financial report dimensions by code: report and period
 * type, currency, amount unit, the three accounting codes and the two consolidation codes.
 * FiItemDimensionParam extends it and copies it field by field. FiReportDimensionParam produces
 * that subclass from its CodeName fields. A field added here is therefore copied by neither path
 * until both are extended.
 */
package kd.laver.dfa.is.report.pojo.param;

import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class FiDimensionParam {
    /**
     * FiItemDimensionParam overrides the accessors for this field, so on instances of that
     * subclass getReportType and setReportType never reach this field.
     */
    private FiReportTypeEnum reportType;
    private FiPeriodTypeEnum periodType;
    private String currencyCode;
    private String amountUnitCode;
    private String accountingSysCode;
    private String accountingOrgCode;
    private String accountingPolicyCode;
    /**
     * The consolidation codes may stay null; FiReportDimensionParam sets them only when its
     * matching CodeName is present.
     */
    private String consolidationSchemeCode;
    private String consolidationScopeCode;

    /**
     * The no-argument constructor leaves every field null, ready for the setters.
     */
    public FiDimensionParam() {
    }

    public FiReportTypeEnum getReportType() {
        return reportType;
    }

    public void setReportType(FiReportTypeEnum reportType) {
        this.reportType = reportType;
    }

    public FiPeriodTypeEnum getPeriodType() {
        return periodType;
    }

    public void setPeriodType(FiPeriodTypeEnum periodType) {
        this.periodType = periodType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmountUnitCode() {
        return amountUnitCode;
    }

    public void setAmountUnitCode(String amountUnitCode) {
        this.amountUnitCode = amountUnitCode;
    }

    public String getAccountingSysCode() {
        return accountingSysCode;
    }

    public void setAccountingSysCode(String accountingSysCode) {
        this.accountingSysCode = accountingSysCode;
    }

    public String getAccountingOrgCode() {
        return accountingOrgCode;
    }

    public void setAccountingOrgCode(String accountingOrgCode) {
        this.accountingOrgCode = accountingOrgCode;
    }

    public String getAccountingPolicyCode() {
        return accountingPolicyCode;
    }

    public void setAccountingPolicyCode(String accountingPolicyCode) {
        this.accountingPolicyCode = accountingPolicyCode;
    }

    public String getConsolidationSchemeCode() {
        return consolidationSchemeCode;
    }

    public void setConsolidationSchemeCode(String consolidationSchemeCode) {
        this.consolidationSchemeCode = consolidationSchemeCode;
    }

    public String getConsolidationScopeCode() {
        return consolidationScopeCode;
    }

    public void setConsolidationScopeCode(String consolidationScopeCode) {
        this.consolidationScopeCode = consolidationScopeCode;
    }
}
