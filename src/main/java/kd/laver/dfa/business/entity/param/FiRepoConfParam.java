/*
 * Serves as an OpenAPI request model for a financial report configuration with nine selections:
 * report type, period type, accounting system, accounting policy, accounting entity, consolidation
 * scheme, consolidation scope, amount unit and currency. Each selection is a BaseSelectModel. No
 * check runs here, so any of them may be null and callers must handle that.
 */
package kd.laver.dfa.business.entity.param;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.laver.dfa.business.entity.BaseSelectModel;

@ApiModel
public class FiRepoConfParam implements Serializable {

    /**
     * 报告类型
     */
    @ApiParam("repoType")
    private BaseSelectModel repoType;

    /**
     * 期间类型
     */
    @ApiParam("periodType")
    private BaseSelectModel periodType;

    /**
     * 会计体系
     */
    @ApiParam("accountingSys")
    private BaseSelectModel accountingSys;

    /**
     * 会计政策
     */
    @ApiParam("accountingPolicy")
    private BaseSelectModel accountingPolicy;

    /**
     * 会计主体
     */
    @ApiParam("accountingOrg")
    private BaseSelectModel accountingOrg;

    /**
     * 合并方案
     */
    @ApiParam("consolidationScheme")
    private BaseSelectModel consolidationScheme;

    /**
     * 合并范围
     */
    @ApiParam("consolidationScope")
    private BaseSelectModel consolidationScope;

    /**
     * 金额单位
     */
    @ApiParam("amountUnit")
    private BaseSelectModel amountUnit;

    /**
     * 币种
     */
    @ApiParam("currency")
    private BaseSelectModel currency;

    public BaseSelectModel getRepoType() {
        return repoType;
    }

    public void setRepoType(BaseSelectModel repoType) {
        this.repoType = repoType;
    }

    public BaseSelectModel getPeriodType() {
        return periodType;
    }

    public void setPeriodType(BaseSelectModel periodType) {
        this.periodType = periodType;
    }

    public BaseSelectModel getAccountingSys() {
        return accountingSys;
    }

    public void setAccountingSys(BaseSelectModel accountingSys) {
        this.accountingSys = accountingSys;
    }

    public BaseSelectModel getAccountingPolicy() {
        return accountingPolicy;
    }

    public void setAccountingPolicy(BaseSelectModel accountingPolicy) {
        this.accountingPolicy = accountingPolicy;
    }

    public BaseSelectModel getAccountingOrg() {
        return accountingOrg;
    }

    public void setAccountingOrg(BaseSelectModel accountingOrg) {
        this.accountingOrg = accountingOrg;
    }

    /**
     * consolidationScheme and consolidationScope are separate selections with separate accessors;
     * setting one leaves the other unchanged.
     */
    public BaseSelectModel getConsolidationScheme() {
        return consolidationScheme;
    }

    public void setConsolidationScheme(BaseSelectModel consolidationScheme) {
        this.consolidationScheme = consolidationScheme;
    }

    public BaseSelectModel getConsolidationScope() {
        return consolidationScope;
    }

    public void setConsolidationScope(BaseSelectModel consolidationScope) {
        this.consolidationScope = consolidationScope;
    }

    /**
     * amountUnit and currency are held independently, so a caller that needs both must set each
     * one.
     */
    public BaseSelectModel getAmountUnit() {
        return amountUnit;
    }

    public void setAmountUnit(BaseSelectModel amountUnit) {
        this.amountUnit = amountUnit;
    }

    public BaseSelectModel getCurrency() {
        return currency;
    }

    public void setCurrency(BaseSelectModel currency) {
        this.currency = currency;
    }
}
