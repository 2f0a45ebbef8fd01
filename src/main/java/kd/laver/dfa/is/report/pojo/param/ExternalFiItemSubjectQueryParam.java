/*
 * Holds a query for one external report item's subject data, in the same fastjson-annotated bean
 * style as the item data query. Where that query takes lists, this one names a single accounting
 * system, organization and policy as top-level strings. It also takes a single report item code
 * and a single item data type code, keeping only queryPeriods as a list. Fields start null and are
 * read and written only through the plain getters and setters, with no validation.
 */
package kd.laver.dfa.is.report.pojo.param;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class ExternalFiItemSubjectQueryParam {
    @JSONField(name = "reportType")
    private FiReportTypeEnum reportType;//报表类型
    @JSONField(name = "periodType")
    private FiPeriodTypeEnum periodType;//期间类型
    /**
     * These three codes sit at the top level here, while the item data query wraps the same three
     * keys inside each AAGKeyInfo.
     */
    @JSONField(name = "accountingSystemCode")
    private String accountingSystemCode;//会计体系
    @JSONField(name = "accountingOrganizationCode")
    private String accountingOrganizationCode;//会计组织
    @JSONField(name = "accountingPolicyCode")
    private String accountingPolicyCode;//会计政策
    @JSONField(name = "consolidationSchemeCode")
    private String consolidationSchemeCode;//合并方案
    @JSONField(name = "consolidationScopeCode")
    private String consolidationScopeCode;//合并范围
    /**
     * The only list in this class, so several periods can be asked for while every other dimension
     * is fixed to one value.
     */
    @JSONField(name = "queryPeriods")
    private List<String> queryPeriods;//查询期间范围
    /**
     * Singular counterpart of reportItemCodes in the item data query; its JSON key is singular
     * too, so the two queries do not share this key.
     */
    @JSONField(name = "reportItemCode")
    private String reportItemCode;//报表项编码
    @JSONField(name = "itemDataTypeCode")
    private String itemDataTypeCode;//项目类型编码
    @JSONField(name = "currencyCode")
    private String currencyCode;//货币
    @JSONField(name = "amountUnitCode")
    private String amountUnitCode;//金额单位
    /**
     * A free string; nothing here sets a default language.
     */
    @JSONField(name = "lang")
    private String lang;//语言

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

    public String getAccountingSystemCode() {
        return accountingSystemCode;
    }

    public void setAccountingSystemCode(String accountingSystemCode) {
        this.accountingSystemCode = accountingSystemCode;
    }

    public String getAccountingOrganizationCode() {
        return accountingOrganizationCode;
    }

    public void setAccountingOrganizationCode(String accountingOrganizationCode) {
        this.accountingOrganizationCode = accountingOrganizationCode;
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

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this query.
     */
    public List<String> getQueryPeriods() {
        return queryPeriods;
    }

    /**
     * Stores the given reference unchanged; a null list stays null.
     */
    public void setQueryPeriods(List<String> queryPeriods) {
        this.queryPeriods = queryPeriods;
    }

    public String getReportItemCode() {
        return reportItemCode;
    }

    public void setReportItemCode(String reportItemCode) {
        this.reportItemCode = reportItemCode;
    }

    public String getItemDataTypeCode() {
        return itemDataTypeCode;
    }

    public void setItemDataTypeCode(String itemDataTypeCode) {
        this.itemDataTypeCode = itemDataTypeCode;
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

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
