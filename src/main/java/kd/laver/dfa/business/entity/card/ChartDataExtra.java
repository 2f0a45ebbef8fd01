/*
 * ChartData that also carries its own ChartOption and ChartExtra. A chart nested inside a card,
 * such as AbilityCardData's ability chart, thus keeps its display settings with its data.
 */
package kd.laver.dfa.business.entity.card;

public class ChartDataExtra extends ChartData {

    private ChartOption chartOption;

    private ChartExtra chartExtra;

    public ChartOption getChartOption() {
        return chartOption;
    }

    public void setChartOption(ChartOption chartOption) {
        this.chartOption = chartOption;
    }

    public ChartExtra getChartExtra() {
        return chartExtra;
    }

    public void setChartExtra(ChartExtra chartExtra) {
        this.chartExtra = chartExtra;
    }
}
