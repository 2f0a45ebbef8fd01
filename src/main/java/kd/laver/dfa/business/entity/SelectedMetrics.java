package kd.laver.dfa.business.entity;

import java.io.Serializable;

/**
 * 已选指标
 */
public class SelectedMetrics implements Serializable {
}
