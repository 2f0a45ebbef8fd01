/*
 * Builds a lookup from quota id to a scoring rule for the quota nodes of an evaluation model. For
 * each node it reads the linked quota's id and unit, the node's score method and its score-rule
 * rows. Rate scoring uses only the first row's compare, min and max values. Span scoring turns
 * every row into one range entry, in row order. Nodes with no linked quota are skipped, and nodes
 * with no rule rows still get a rule that carries only id, unit and method.
 */
package kd.laver.dfa.is.report.converter;

import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.laver.dfa.is.report.enums.FiQuotaUnitEnum;
import kd.laver.dfa.is.report.pojo.model.evaluate.QuotaRateScore;
import kd.laver.dfa.is.report.pojo.model.evaluate.QuotaScoreMethod;
import kd.laver.dfa.is.report.pojo.model.evaluate.QuotaScoreRule;
import kd.laver.dfa.is.report.pojo.model.evaluate.QuotaSpanScore;

public class QuotaScoreRuleConvert {

    /**
     * 转化为Map
     *
     * @param modelQuotas 方案中的指标节点
     */
    public static Map<Long, QuotaScoreRule> toRuleMap(DynamicObject[] modelQuotas) {

        Map<Long, QuotaScoreRule> ruleMap = new HashMap<>(modelQuotas.length);
        for (DynamicObject modelQuota : modelQuotas) {
            DynamicObject quotaObj = modelQuota.getDynamicObject("quota");
            if (quotaObj == null) {
                continue;
            }
            // The primary key is cast to Long, so a quota whose key is stored as another type
            // fails here with a ClassCastException.
            long quotaId = (Long) quotaObj.getPkValue();
            FiQuotaUnitEnum unitType = FiQuotaUnitEnum.getByValue(quotaObj.getString("units"));
            QuotaScoreMethod scoreMethod = QuotaScoreMethod.getByValue(modelQuota.getString("score_method"));

            DynamicObjectCollection scoreRuleColl = modelQuota.getDynamicObjectCollection("score_rule");
            QuotaScoreRule quotaScoreRule = new QuotaScoreRule(quotaId, unitType);
            quotaScoreRule.setScoreMethod(scoreMethod);
            if (scoreRuleColl.size() > 0) {
                switch (scoreMethod) {
                    case RATE_SCORE:
                        DynamicObject scoreRuleObj = scoreRuleColl.get(0);
                        // QuotaRateScore takes its arguments as compare, min, max, while
                        // QuotaSpanScore below takes min, max, compare; keep each order when
                        // editing either call.
                        quotaScoreRule.setRateScore(new QuotaRateScore(scoreRuleObj.getBigDecimal("compare_value"),
                                scoreRuleObj.getBigDecimal("min_value"), scoreRuleObj.getBigDecimal("max_value")));
                        break;
                    case SPAN_SCORE:
                        // Each row adds one span entry, so three rows with ranges 0-10, 10-20 and
                        // 20-30 give three spans in that order.
                        for (DynamicObject scoreR : scoreRuleColl) {
                            quotaScoreRule.addSpanScore(new QuotaSpanScore(scoreR.getBigDecimal("min_value"),
                                    scoreR.getBigDecimal("max_value"), scoreR.getBigDecimal("compare_value")));
                        }
                        break;
                    default:
                        break;
                }
            }
            // If two nodes point to the same quota, the later node's rule replaces the earlier one
            // in the map.
            ruleMap.put(quotaId, quotaScoreRule);
        }
        return ruleMap;
    }

}
