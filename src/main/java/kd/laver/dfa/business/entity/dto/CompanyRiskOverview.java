/*
 * Summarises a company's risks: the list of risk factors plus counts of high, medium and low risk
 * items and an overall total.
 */
package kd.laver.dfa.business.entity.dto;

import java.io.Serializable;
import java.util.List;

/**
 * 公司风险统计
 */
public class CompanyRiskOverview implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 风险因素
     */
    private List<String> risks;

    /**
     * 高风险项数
     */
    private Integer high;

    /**
     * 中风险项数
     */
    private Integer medium;

    /**
     * 低风险项数
     */
    private Integer low;

    /**
     * 风险项总数
     */
    private Integer totalRisk;

    public List<String> getRisks() {
        return risks;
    }

    public void setRisks(List<String> risks) {
        this.risks = risks;
    }

    public Integer getHigh() {
        return high;
    }

    /**
     * The counts are Integer rather than int, so an unset count is null, which a caller must tell
     * apart from 0 before unboxing.
     */
    public void setHigh(Integer high) {
        this.high = high;
    }

    public Integer getMedium() {
        return medium;
    }

    public void setMedium(Integer medium) {
        this.medium = medium;
    }

    public Integer getLow() {
        return low;
    }

    public void setLow(Integer low) {
        this.low = low;
    }

    public Integer getTotalRisk() {
        return totalRisk;
    }

    /**
     * Nothing here keeps totalRisk in step with the three level counts; a caller that sets high,
     * medium or low must set totalRisk itself.
     */
    public void setTotalRisk(Integer totalRisk) {
        this.totalRisk = totalRisk;
    }
}
