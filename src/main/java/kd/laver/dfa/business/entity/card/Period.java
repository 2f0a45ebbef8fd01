package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

/**
 * 卡片期间
 */
public class Period implements Serializable {
}
