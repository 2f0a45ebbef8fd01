package kd.laver.dfa.is.report.pojo.model.evaluate;

import java.io.Serializable;

/**
 * 评估模型得分信息
 */
public class ModelScoreInfo implements Serializable {
}
