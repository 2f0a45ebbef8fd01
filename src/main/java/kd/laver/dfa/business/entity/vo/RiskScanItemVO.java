/*
 * Adds a free-text risk description to everything inherited from RiskLabelVO, with a plain getter
 * and setter and no validation.
 */
package kd.laver.dfa.business.entity.vo;

/**
 * 风险扫描项：风险项标签及其描述
 */
public class RiskScanItemVO extends RiskLabelVO {

    private static final long serialVersionUID = 1L;

    /**
     * 风险描述
     */
    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
