package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

/**
 * 卡片指标
 */
public class Indicator implements Serializable {
}
