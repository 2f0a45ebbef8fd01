/*
 * Holds one chosen value per report dimension: the report and period types as enums, the period as
 * a plain string, and each remaining dimension as a single CodeName. Every field starts null, and
 * the setters store whatever they receive without checks, so readers must handle unset dimensions.
 * It is the single-selection counterpart to FiRptDimensionVal, which keeps lists of candidates for
 * the same CodeName dimensions.
 */
package kd.laver.dfa.is.report.pojo.model.dimension;

import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;

public class FiRptDimension
{
    private FiReportTypeEnum repoType;

    private FiPeriodTypeEnum periodType;

    /**
     * Kept as an unparsed String. Nothing here ties its format to periodType, so keeping the two
     * consistent is left to callers.
     */
    private String period;

    /**
     * Each CodeName field from here down has a matching list in FiRptDimensionVal, where the
     * candidates for that dimension are collected.
     */
    private CodeName accountingSys;

    private CodeName accountingPolicy;

    private CodeName accountingOrg;

    private CodeName consolidationScheme;

    private CodeName consolidationScope;

    private CodeName currency;

    private CodeName amountUnit;

    public FiReportTypeEnum getRepoType()
    {
        return repoType;
    }

    public void setRepoType(FiReportTypeEnum repoType)
    {
        this.repoType = repoType;
    }

    public FiPeriodTypeEnum getPeriodType()
    {
        return periodType;
    }

    public void setPeriodType(FiPeriodTypeEnum periodType)
    {
        this.periodType = periodType;
    }

    public String getPeriod()
    {
        return period;
    }

    public void setPeriod(String period)
    {
        this.period = period;
    }

    public CodeName getAccountingSys()
    {
        return accountingSys;
    }

    public void setAccountingSys(CodeName accountingSys)
    {
        this.accountingSys = accountingSys;
    }

    public CodeName getAccountingPolicy()
    {
        return accountingPolicy;
    }

    public void setAccountingPolicy(CodeName accountingPolicy)
    {
        this.accountingPolicy = accountingPolicy;
    }

    public CodeName getAccountingOrg()
    {
        return accountingOrg;
    }

    public void setAccountingOrg(CodeName accountingOrg)
    {
        this.accountingOrg = accountingOrg;
    }

    public CodeName getConsolidationScheme()
    {
        return consolidationScheme;
    }

    public void setConsolidationScheme(CodeName consolidationScheme)
    {
        this.consolidationScheme = consolidationScheme;
    }

    public CodeName getConsolidationScope()
    {
        return consolidationScope;
    }

    public void setConsolidationScope(CodeName consolidationScope)
    {
        this.consolidationScope = consolidationScope;
    }

    public CodeName getCurrency()
    {
        return currency;
    }

    public void setCurrency(CodeName currency)
    {
        this.currency = currency;
    }

    public CodeName getAmountUnit()
    {
        return amountUnit;
    }

    public void setAmountUnit(CodeName amountUnit)
    {
        this.amountUnit = amountUnit;
    }
}
