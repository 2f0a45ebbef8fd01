/*
 * Describes the risk profile of one listed company: its IPO company info, a list of risk factor
 * texts, counts of risk items overall and per level, and an overall risk level. The counts and the
 * level are set independently. Nothing here derives the total from the three level counts, or the
 * level from the counts.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.business.enums.RiskLevelType;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;

public class MarketCompanyRisk implements Serializable {

    /**
     * 基本信息
     */
    private IpoCompanyInfo ipoCompanyInfo;
    /**
     * 风险因素集合
     */
    private List<String> riskFactors;
    /**
     * 风险项数量
     */
    private Integer riskItemCount;
    /**
     * 高风险项数量
     */
    private Integer highRiskItemCount;
    /**
     * 中风险数量
     */
    private Integer mediumRiskItemCount;
    /**
     * 低风险数量
     */
    private Integer lowRiskItemCount;

    /**
     * Overall risk level as the RiskLevelType enum; null until set.
     */
    private RiskLevelType riskResult;


    public IpoCompanyInfo getIpoCompanyInfo() {
        return ipoCompanyInfo;
    }

    public void setIpoCompanyInfo(IpoCompanyInfo ipoCompanyInfo) {
        this.ipoCompanyInfo = ipoCompanyInfo;
    }

    public List<String> getRiskFactors() {
        return riskFactors;
    }

    public void setRiskFactors(List<String> riskFactors) {
        this.riskFactors = riskFactors;
    }

    /**
     * Boxed Integer, so an unset count is null rather than 0; unboxing it in arithmetic such as
     * high + medium + low would throw NullPointerException.
     */
    public Integer getRiskItemCount() {
        return riskItemCount;
    }

    public void setRiskItemCount(Integer riskItemCount) {
        this.riskItemCount = riskItemCount;
    }

    public Integer getHighRiskItemCount() {
        return highRiskItemCount;
    }

    public void setHighRiskItemCount(Integer highRiskItemCount) {
        this.highRiskItemCount = highRiskItemCount;
    }

    public Integer getMediumRiskItemCount() {
        return mediumRiskItemCount;
    }

    public void setMediumRiskItemCount(Integer mediumRiskItemCount) {
        this.mediumRiskItemCount = mediumRiskItemCount;
    }

    public Integer getLowRiskItemCount() {
        return lowRiskItemCount;
    }

    public void setLowRiskItemCount(Integer lowRiskItemCount) {
        this.lowRiskItemCount = lowRiskItemCount;
    }


    public RiskLevelType getRiskResult() {
        return riskResult;
    }

    public void setRiskResult(RiskLevelType riskResult) {
        this.riskResult = riskResult;
    }


}
