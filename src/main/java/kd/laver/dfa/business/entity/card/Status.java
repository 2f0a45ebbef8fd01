package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

/**
 * 卡片状态
 */
public class Status implements Serializable {
}
