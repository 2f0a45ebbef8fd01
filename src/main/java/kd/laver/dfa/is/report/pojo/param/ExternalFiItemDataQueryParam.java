/*
 * Carries a query for external financial report item data as a plain bean that fastjson fills from
 * JSON and writes back to it. Each field travels under the key named in its JSONField annotation.
 * Unlike the subject query, it holds lists: several AAGKeyInfo entries, several report item codes
 * and several item data type codes in one instance. The class does no checking of its own; every
 * field starts null and holds whatever the setters or the JSON supplied.
 */
package kd.laver.dfa.is.report.pojo.param;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class ExternalFiItemDataQueryParam {
    /**
     * The JSON key names match the Java field names, so renaming a field keeps the wire format
     * unchanged only while its annotation keeps the old name.
     */
    @JSONField(name = "reportType")
    private FiReportTypeEnum reportType;//报表类型
    @JSONField(name = "periodType")
    private FiPeriodTypeEnum periodType;//期间类型
    @JSONField(name = "aagKeyInfos")
    private List<AAGKeyInfo> aagKeyInfos;//AAG组合信息
    /**
     * Kept as raw strings; no period format is parsed or checked here.
     */
    @JSONField(name = "queryPeriods")
    private List<String> queryPeriods;//查询期间范围
    @JSONField(name = "reportItemCodes")
    private List<String> reportItemCodes;//报表项编码
    @JSONField(name = "itemDataTypeCodes")
    private List<String> itemDataTypeCodes;//项目类型编码
    /**
     * Codes are stored as given; no default currency or amount unit is filled in when absent.
     */
    @JSONField(name = "currencyCode")
    private String currencyCode;//货币
    @JSONField(name = "amountUnitCode")
    private String amountUnitCode;//金额单位
    @JSONField(name = "consolidationSchemeCode")
    private String consolidationSchemeCode;//合并方案
    @JSONField(name = "consolidationScopeCode")
    private String consolidationScopeCode;//合并范围
    @JSONField(name = "lang")
    private String lang;//语言

    /**
     * Static nested bean, so fastjson can build entries of aagKeyInfos without an enclosing
     * ExternalFiItemDataQueryParam instance; its three codes are plain strings with no checks.
     */
    public static class AAGKeyInfo {
        @JSONField(name = "accountingSystemCode")
        private String accountingSystemCode;//会计体系
        @JSONField(name = "accountingOrganizationCode")
        private String accountingOrganizationCode;//会计组织
        @JSONField(name = "accountingPolicyCode")
        private String accountingPolicyCode;//会计政策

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

    /**
     * Returns the stored list itself rather than a copy, so a caller who adds to it changes this
     * query; null until set.
     */
    public List<AAGKeyInfo> getAagKeyInfos() {
        return aagKeyInfos;
    }

    /**
     * Keeps the caller's list reference as is, so later changes to that list show up here.
     */
    public void setAagKeyInfos(List<AAGKeyInfo> aagKeyInfos) {
        this.aagKeyInfos = aagKeyInfos;
    }

    public List<String> getQueryPeriods() {
        return queryPeriods;
    }

    public void setQueryPeriods(List<String> queryPeriods) {
        this.queryPeriods = queryPeriods;
    }

    public List<String> getReportItemCodes() {
        return reportItemCodes;
    }

    public void setReportItemCodes(List<String> reportItemCodes) {
        this.reportItemCodes = reportItemCodes;
    }

    public List<String> getItemDataTypeCodes() {
        return itemDataTypeCodes;
    }

    public void setItemDataTypeCodes(List<String> itemDataTypeCodes) {
        this.itemDataTypeCodes = itemDataTypeCodes;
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

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }
}
