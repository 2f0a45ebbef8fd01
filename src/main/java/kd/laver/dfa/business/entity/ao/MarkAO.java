/*
 * Carries an overall financial rating for fastjson. It holds the total grade, the year-on-year and
 * period-on-period comparisons, and the industry rank, plus an AbilityScore for each of six
 * abilities. JSONField maps every field to a Chinese JSON key, so the output reads with those
 * labels.
 */
package kd.laver.dfa.business.entity.ao;

import com.alibaba.fastjson.annotation.JSONField;

public class MarkAO {

    @JSONField(name = "总评分")
    private String overallGrade;

    @JSONField(name = "同比")
    private String annualCompare;

    /**
     * serialize = false keeps this value out of fastjson output. It can still be read from JSON
     * and used through its getter.
     */
    @JSONField(name = "环比", serialize = false)
    private String periodCompare;

    @JSONField(name = "行业排名")
    private String industryRank;

    /**
     * The six ability fields use upper-case names, so their accessors are getPROFIT, setPROFIT and
     * so on. Renaming a field changes its accessor names but not its JSON key, which JSONField
     * fixes.
     */
    @JSONField(name = "盈利能力")
    private AbilityScore PROFIT;

    @JSONField(name = "运营能力")
    private AbilityScore OPERATE;

    @JSONField(name = "偿债能力")
    private AbilityScore DEBT;

    @JSONField(name = "成长能力")
    private AbilityScore GROW;

    @JSONField(name = "现金流")
    private AbilityScore CASHFLOW;

    @JSONField(name = "资产质量")
    private AbilityScore ASSET;

    public String getOverallGrade() {
        return overallGrade;
    }

    public void setOverallGrade(String overallGrade) {
        this.overallGrade = overallGrade;
    }

    public String getAnnualCompare() {
        return annualCompare;
    }

    public void setAnnualCompare(String annualCompare) {
        this.annualCompare = annualCompare;
    }

    public String getPeriodCompare() {
        return periodCompare;
    }

    public void setPeriodCompare(String periodCompare) {
        this.periodCompare = periodCompare;
    }

    public String getIndustryRank() {
        return industryRank;
    }

    public void setIndustryRank(String industryRank) {
        this.industryRank = industryRank;
    }

    public AbilityScore getPROFIT() {
        return PROFIT;
    }

    public void setPROFIT(AbilityScore PROFIT) {
        this.PROFIT = PROFIT;
    }

    public AbilityScore getOPERATE() {
        return OPERATE;
    }

    public void setOPERATE(AbilityScore OPERATE) {
        this.OPERATE = OPERATE;
    }

    public AbilityScore getDEBT() {
        return DEBT;
    }

    public void setDEBT(AbilityScore DEBT) {
        this.DEBT = DEBT;
    }

    public AbilityScore getGROW() {
        return GROW;
    }

    public void setGROW(AbilityScore GROW) {
        this.GROW = GROW;
    }

    public AbilityScore getCASHFLOW() {
        return CASHFLOW;
    }

    public void setCASHFLOW(AbilityScore CASHFLOW) {
        this.CASHFLOW = CASHFLOW;
    }

    public AbilityScore getASSET() {
        return ASSET;
    }

    public void setASSET(AbilityScore ASSET) {
        this.ASSET = ASSET;
    }
}
