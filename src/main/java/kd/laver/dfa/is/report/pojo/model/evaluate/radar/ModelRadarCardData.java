/*
 * Extends the shared card data with a radar score, so one object carries both the generic card
 * fields and the model's score.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate.radar;

import kd.laver.dfa.business.entity.card.CardData;

/**
 * 模型雷达图卡片数据：卡片的标题、期间、图表等取自 CardData，另有模型雷达评分
 * 例：{"title":"财务健康评估","chartType":"radar","score":{"totalScore":"82","onYear":3.5,"increase":true}}
 */
public class ModelRadarCardData extends CardData {

    /**
     * 模型雷达评分
     */
    private ModelRadarScore score;

    public ModelRadarScore getScore() {
        return score;
    }

    public void setScore(ModelRadarScore score) {
        this.score = score;
    }
}
