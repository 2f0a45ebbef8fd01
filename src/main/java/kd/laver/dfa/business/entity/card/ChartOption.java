/*
 * Three display switches for a chart: legend, data zoom and tooltip. Each is a primitive boolean
 * that defaults to false, so a new ChartOption shows none of them until the matching setter is
 * called.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

public class ChartOption implements Serializable {
    /**
     * 是否显示图例
     */
    private boolean showLegend;
    /**
     * 是否显示数据缩放
     */
    private boolean showDataZoom;
    /**
     * 是否显示提示框
     */
    private boolean showTooltip;

    public boolean isShowLegend() {
        return showLegend;
    }

    public void setShowLegend(boolean showLegend) {
        this.showLegend = showLegend;
    }

    public boolean isShowDataZoom() {
        return showDataZoom;
    }

    public void setShowDataZoom(boolean showDataZoom) {
        this.showDataZoom = showDataZoom;
    }

    public boolean isShowTooltip() {
        return showTooltip;
    }

    public void setShowTooltip(boolean showTooltip) {
        this.showTooltip = showTooltip;
    }
}
