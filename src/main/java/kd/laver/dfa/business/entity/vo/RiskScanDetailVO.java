/*
 * Serializable holder for the per-risk-level counts of a scan scope. It holds only the list and
 * does no checks, so a null or empty list passes through unchanged.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 体检范围：各风险等级的统计
 */
public class RiskScanDetailVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 各风险等级的统计
     */
    private List<RiskLevelCountVO> riskLevelList;

    public List<RiskLevelCountVO> getRiskLevelList() {
        return riskLevelList;
    }

    public void setRiskLevelList(List<RiskLevelCountVO> riskLevelList) {
        this.riskLevelList = riskLevelList;
    }
}
