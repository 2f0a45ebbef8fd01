package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

/**
 * 能力雷达图属性
 */
public class AbilityIndicator implements Serializable {
}
