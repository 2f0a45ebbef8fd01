/*
 * Keeps the same report dimensions as FiDimensionParam, but as CodeName values instead of bare
 * codes, with the report and period types held as enums. convertToFiItemDimensionParam is its only
 * logic: it turns this object into a FiItemDimensionParam by reading the code of each CodeName.
 * Every field starts null and changes only through the setters.
 */
package kd.laver.dfa.is.report.pojo.param;

import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class FiReportDimensionParam {
    private FiReportTypeEnum reportType;
    private FiPeriodTypeEnum periodType;
    /**
     * Currency, amount unit and the three accounting fields must be non-null before conversion,
     * since their codes are read without a check.
     */
    private CodeName currency;
    private CodeName amountUnit;
    private CodeName accountingSys;
    private CodeName accountingOrg;
    private CodeName accountingPolicy;
    /**
     * The two consolidation fields are optional; when they are null, the converted parameter keeps
     * a null code for them.
     */
    private CodeName consolidationScheme;
    private CodeName consolidationScope;

    public FiReportDimensionParam() {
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

    public CodeName getCurrency() {
        return currency;
    }

    public void setCurrency(CodeName currency) {
        this.currency = currency;
    }

    public CodeName getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(CodeName amountUnit) {
        this.amountUnit = amountUnit;
    }

    public CodeName getAccountingSys() {
        return accountingSys;
    }

    public void setAccountingSys(CodeName accountingSys) {
        this.accountingSys = accountingSys;
    }

    public CodeName getAccountingOrg() {
        return accountingOrg;
    }

    public void setAccountingOrg(CodeName accountingOrg) {
        this.accountingOrg = accountingOrg;
    }

    public CodeName getAccountingPolicy() {
        return accountingPolicy;
    }

    public void setAccountingPolicy(CodeName accountingPolicy) {
        this.accountingPolicy = accountingPolicy;
    }

    public CodeName getConsolidationScheme() {
        return consolidationScheme;
    }

    public void setConsolidationScheme(CodeName consolidationScheme) {
        this.consolidationScheme = consolidationScheme;
    }

    public CodeName getConsolidationScope() {
        return consolidationScope;
    }

    public void setConsolidationScope(CodeName consolidationScope) {
        this.consolidationScope = consolidationScope;
    }

    /**
     * Builds a fresh FiItemDimensionParam, copying the two enums directly and only getCode from
     * each CodeName. For example, an object with currency, amount unit and the three accounting
     * fields set but no consolidation scheme yields a result whose scheme code stays null. A
     * missing currency instead throws NullPointerException at its getCode call.
     */
    public FiItemDimensionParam convertToFiItemDimensionParam(){
        FiItemDimensionParam fiItemDimensionParam = new FiItemDimensionParam();
        // Goes through FiItemDimensionParam's override, so the report type is kept in that
        // subclass's own field.
        fiItemDimensionParam.setReportType(this.getReportType());
        fiItemDimensionParam.setPeriodType(this.getPeriodType());
        fiItemDimensionParam.setCurrencyCode(this.getCurrency().getCode());
        fiItemDimensionParam.setAmountUnitCode(this.getAmountUnit().getCode());
        fiItemDimensionParam.setAccountingSysCode(this.getAccountingSys().getCode());
        fiItemDimensionParam.setAccountingOrgCode(this.getAccountingOrg().getCode());
        fiItemDimensionParam.setAccountingPolicyCode(this.getAccountingPolicy().getCode());
        if (this.getConsolidationScheme() != null) {
            fiItemDimensionParam.setConsolidationSchemeCode(this.getConsolidationScheme().getCode());
        }
        if (this.getConsolidationScope() != null) {
            fiItemDimensionParam.setConsolidationScopeCode(this.getConsolidationScope().getCode());
        }
        return fiItemDimensionParam;
    }
}
