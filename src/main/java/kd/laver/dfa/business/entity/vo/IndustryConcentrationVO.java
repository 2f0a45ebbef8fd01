/*
 * Wraps a single ProgressRingDTO for industry concentration, passed either to the constructor or
 * to the setter later; the no-argument constructor leaves it null.
 */
package kd.laver.dfa.business.entity.vo;

import kd.laver.dfa.business.entity.iba.industryprofile.ProgressRingDTO;

/**
 * Unlike most VOs in this package, it does not implement Serializable.
 */
public class IndustryConcentrationVO {

    private ProgressRingDTO industryConcentration;

    public IndustryConcentrationVO() {
    }
    public IndustryConcentrationVO(ProgressRingDTO industryConcentration) {
        this.industryConcentration = industryConcentration;
    }

    public ProgressRingDTO getIndustryConcentration() {
        return industryConcentration;
    }

    public void setIndustryConcentration(ProgressRingDTO industryConcentration) {
        this.industryConcentration = industryConcentration;
    }
}
