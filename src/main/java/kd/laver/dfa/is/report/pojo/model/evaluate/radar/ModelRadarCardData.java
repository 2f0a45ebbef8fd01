package kd.laver.dfa.is.report.pojo.model.evaluate.radar;

import java.io.Serializable;

/**
 * 模型雷达图卡片数据
 */
public class ModelRadarCardData implements Serializable {
}
