package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 指标趋势类型
 */
public class TrendTypeVO implements Serializable {
}
