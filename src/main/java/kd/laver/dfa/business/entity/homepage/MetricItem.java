package kd.laver.dfa.business.entity.homepage;

import java.io.Serializable;

/**
 * 自定义指标项
 */
public class MetricItem implements Serializable {
}
