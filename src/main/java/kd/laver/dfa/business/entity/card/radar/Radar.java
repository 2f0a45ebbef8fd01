/*
 * Holds the ability indicators for one radar chart; the setter stores the given list itself and
 * the getter returns it unchanged.
 */
package kd.laver.dfa.business.entity.card.radar;

import java.util.List;

import kd.laver.dfa.business.entity.card.AbilityIndicator;

/**
 * 雷达图
 */
public class Radar {

    /** 各项属性 */
    private List<AbilityIndicator> indicator;

    public List<AbilityIndicator> getIndicator() {
        return indicator;
    }

    public void setIndicator(List<AbilityIndicator> indicator) {
        this.indicator = indicator;
    }

}
