/*
 * Card data for an ability view. On top of the inherited card fields it adds a score, a metrics
 * label-value, an ability chart that carries its own option and extra settings, and a list of
 * industry chart tuples.
 */
package kd.laver.dfa.business.entity.card;

import java.util.List;

public class AbilityCardData extends CardData {

    /**
     * Hides CardData's own period field. The overriding getter and setter use only this one, so a
     * period set here is not stored in the parent's field.
     */
    private Period period;

    private Score score;

    private LabelValue metrics;

    private ChartDataExtra abilityChartData;

    private List<ChartDataTuple> industryChartData;

    @Override
    public Period getPeriod() {
        return period;
    }

    @Override
    public void setPeriod(Period period) {
        this.period = period;
    }

    public ChartDataExtra getAbilityChartData() {
        return abilityChartData;
    }

    public void setAbilityChartData(ChartDataExtra abilityChartData) {
        this.abilityChartData = abilityChartData;
    }

    public List<ChartDataTuple> getIndustryChartData() {
        return industryChartData;
    }

    public void setIndustryChartData(List<ChartDataTuple> industryChartData) {
        this.industryChartData = industryChartData;
    }

    public Score getScore() {
        return score;
    }

    public void setScore(Score score) {
        this.score = score;
    }

    public LabelValue getMetrics() {
        return metrics;
    }

    public void setMetrics(LabelValue metrics) {
        this.metrics = metrics;
    }
}
