/*
 * Flat account-dimension report context: a report type enum, a period type enum, code and name
 * strings for consolidation scheme, consolidation scope, accounting system, accounting
 * organization, accounting policy, currency and amount unit, and a period string. Unlike
 * AAGResultDTO, which nests CodeName objects, it keeps each code and name as two sibling keys.
 * Every field has an explicit JSON name equal to the field name, so renaming a Java field does not
 * change the wire key. Nothing is validated or defaulted here, and every field stays null until
 * set.
 */
package kd.laver.dfa.is.report.pojo.dto;

import com.alibaba.fastjson.annotation.JSONField;

import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class AcctDimensionRptDTO {

    /**
     * 报表类型
     */
    @JSONField(name="reportType")
    private FiReportTypeEnum reportType;
    /**
     * 周期类型
     */
    @JSONField(name="periodType")
    private FiPeriodTypeEnum periodType;
    /**
     * 合并方案
     */
    @JSONField(name="consolidationSchemeCode")
    private String consolidationSchemeCode;
    /**
     * Display name that goes with consolidationSchemeCode. Nothing ties the two together, so a
     * caller that changes the code must also update the name.
     */
    @JSONField(name="consolidationSchemeName")
    private String consolidationSchemeName;
    /**
     * 合并范围
     */
    @JSONField(name="consolidationScopeCode")
    private String consolidationScopeCode;
    /**
     * Display name for consolidationScopeCode. It is set separately from the code and is not
     * checked against it.
     */
    @JSONField(name="consolidationScopeName")
    private String consolidationScopeName;
    /**
     * 核算体系
     */
    @JSONField(name="accountingSystemCode")
    private String accountingSystemCode;
    /**
     * Display name for accountingSystemCode. It is kept as its own JSON key rather than nested as
     * in AAGResultDTO.
     */
    @JSONField(name="accountingSystemName")
    private String accountingSystemName;
    /**
     * 核算组织
     */
    @JSONField(name="accountingOrganizationCode")
    private String accountingOrganizationCode;
    /**
     * Display name for accountingOrganizationCode. It has the same pairing rule as the other code
     * and name fields.
     */
    @JSONField(name="accountingOrganizationName")
    private String accountingOrganizationName;
    /**
     * 会计政策
     */
    @JSONField(name="accountingPolicyCode")
    private String accountingPolicyCode;
    /**
     * Display name for accountingPolicyCode. It is kept only as text, and nothing here looks it
     * up.
     */
    @JSONField(name="accountingPolicyName")
    private String accountingPolicyName;
    /**
     * 币种
     */
    @JSONField(name="currencyCode")
    private String currencyCode;
    /**
     * Display name for currencyCode. Code and name are serialized as two independent keys.
     */
    @JSONField(name="currencyName")
    private String currencyName;
    /**
     * 单位
     */
    @JSONField(name="amountUnitCode")
    private String amountUnitCode;
    /**
     * Display name for amountUnitCode. It is carried alongside the code with no consistency check.
     */
    @JSONField(name="amountUnitName")
    private String amountUnitName;
    /**
     * 期间
     */
    @JSONField(name="period")
    private String period;

    /**
     * Report type is held as a FiReportTypeEnum, so the JSON value must map onto one of that
     * enum's constants when fastjson binds it.
     */
    public FiReportTypeEnum getReportType() {
        return reportType;
    }

    public void setReportType(FiReportTypeEnum reportType) {
        this.reportType = reportType;
    }

    /**
     * Period type is likewise an enum, FiPeriodTypeEnum, rather than free text.
     */
    public FiPeriodTypeEnum getPeriodType() {
        return periodType;
    }

    public void setPeriodType(FiPeriodTypeEnum periodType) {
        this.periodType = periodType;
    }

    public String getConsolidationSchemeCode() {
        return consolidationSchemeCode;
    }

    public void setConsolidationSchemeCode(String consolidationSchemeCode) {
        this.consolidationSchemeCode = consolidationSchemeCode;
    }

    public String getConsolidationSchemeName() {
        return consolidationSchemeName;
    }

    public void setConsolidationSchemeName(String consolidationSchemeName) {
        this.consolidationSchemeName = consolidationSchemeName;
    }

    public String getConsolidationScopeCode() {
        return consolidationScopeCode;
    }

    public void setConsolidationScopeCode(String consolidationScopeCode) {
        this.consolidationScopeCode = consolidationScopeCode;
    }

    public String getConsolidationScopeName() {
        return consolidationScopeName;
    }

    public void setConsolidationScopeName(String consolidationScopeName) {
        this.consolidationScopeName = consolidationScopeName;
    }

    public String getAccountingSystemCode() {
        return accountingSystemCode;
    }

    public void setAccountingSystemCode(String accountingSystemCode) {
        this.accountingSystemCode = accountingSystemCode;
    }

    public String getAccountingSystemName() {
        return accountingSystemName;
    }

    public void setAccountingSystemName(String accountingSystemName) {
        this.accountingSystemName = accountingSystemName;
    }

    public String getAccountingOrganizationCode() {
        return accountingOrganizationCode;
    }

    public void setAccountingOrganizationCode(String accountingOrganizationCode) {
        this.accountingOrganizationCode = accountingOrganizationCode;
    }

    public String getAccountingOrganizationName() {
        return accountingOrganizationName;
    }

    public void setAccountingOrganizationName(String accountingOrganizationName) {
        this.accountingOrganizationName = accountingOrganizationName;
    }

    public String getAccountingPolicyCode() {
        return accountingPolicyCode;
    }

    public void setAccountingPolicyCode(String accountingPolicyCode) {
        this.accountingPolicyCode = accountingPolicyCode;
    }

    public String getAccountingPolicyName() {
        return accountingPolicyName;
    }

    public void setAccountingPolicyName(String accountingPolicyName) {
        this.accountingPolicyName = accountingPolicyName;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public String getAmountUnitCode() {
        return amountUnitCode;
    }

    public void setAmountUnitCode(String amountUnitCode) {
        this.amountUnitCode = amountUnitCode;
    }

    public String getAmountUnitName() {
        return amountUnitName;
    }

    public void setAmountUnitName(String amountUnitName) {
        this.amountUnitName = amountUnitName;
    }

    /**
     * The period is a plain String, and its format is not checked here.
     */
    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }
}
