/*
 * Carries one result group: five CodeName code-and-name pairs that identify the accounting system,
 * accounting organization, accounting policy, consolidation scheme and consolidation scope, plus a
 * list of per-period report item results. fastjson fills and reads it through the getters and
 * setters. FiRptItemDataDTO holds a list of these groups and reads only the first group's period
 * list.
 */
package kd.laver.dfa.is.report.pojo.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kd.laver.dfa.common.entity.CodeName;

public class AAGResultDTO {

    @JSONField
    private CodeName accountingSystem;
    //*核算组织编码和名称
    @JSONField
    private CodeName accountingOrganization;
    //*会计政策编码和名称
    @JSONField
    private CodeName accountingPolicy;
    //*合并方案编码和名称
    @JSONField
    private CodeName consolidationScheme;
    //合并范围编码和名称
    @JSONField
    private CodeName consolidationScope;
    //报表项列表
    @JSONField
    private List<PeriodReportItemResultDTO> periodReportItemResults;

    public CodeName getAccountingSystem() {
        return accountingSystem;
    }

    public void setAccountingSystem(CodeName accountingSystem) {
        this.accountingSystem = accountingSystem;
    }

    public CodeName getAccountingOrganization() {
        return accountingOrganization;
    }

    public void setAccountingOrganization(CodeName accountingOrganization) {
        this.accountingOrganization = accountingOrganization;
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
     * Returns the stored list itself. FiRptItemDataDTO.getUniqueReportItemData reads element 0 of
     * it, so the list must be set and non-empty before that call.
     */
    public List<PeriodReportItemResultDTO> getPeriodReportItemResults() {
        return periodReportItemResults;
    }

    public void setPeriodReportItemResults(List<PeriodReportItemResultDTO> periodReportItemResults) {
        this.periodReportItemResults = periodReportItemResults;
    }
}
