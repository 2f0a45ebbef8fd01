package kd.laver.dfa.io.entity.scenario.condition;

import java.io.Serializable;

/**
 * <pre>
 * 输入列表筛选条件
 */
public interface IOBusinessScenarioCondition extends Serializable {
}
