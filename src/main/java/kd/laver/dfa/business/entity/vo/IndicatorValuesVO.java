/*
 * Wraps the list of indicator entries for an industry overview; the list is stored as given,
 * neither copied nor sorted.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.business.entity.iba.industryprofile.IndicatorDTO;

/**
 * 行业全貌指标值（规模、盈亏结构、增量、负债、创新力）
 */
public class IndicatorValuesVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指标列表
     */
    private List<IndicatorDTO> indicators;

    public List<IndicatorDTO> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<IndicatorDTO> indicators) {
        this.indicators = indicators;
    }
}
