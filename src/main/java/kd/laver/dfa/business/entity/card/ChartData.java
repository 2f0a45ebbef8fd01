/*
 * Bundles the parts of one chart: its x axes, its y axes and the series drawn on them, so a chart
 * may carry several axes of each kind.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.util.List;

/**
 * 图表数据
 */
public class ChartData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * X轴
     */
    private List<Axis> xAxis;

    /**
     * Y轴
     */
    private List<Axis> yAxis;

    /**
     * 序列
     */
    private List<Series> series;

    /**
     * The lower-case letter after get and set keeps the JavaBeans property name as xAxis, and
     * likewise yAxis below.
     */
    public List<Axis> getxAxis() {
        return xAxis;
    }

    public void setxAxis(List<Axis> xAxis) {
        this.xAxis = xAxis;
    }

    public List<Axis> getyAxis() {
        return yAxis;
    }

    /**
     * Each Series picks its y axis by index into this list, so reordering it moves series onto
     * other axes.
     */
    public void setyAxis(List<Axis> yAxis) {
        this.yAxis = yAxis;
    }

    public List<Series> getSeries() {
        return series;
    }

    public void setSeries(List<Series> series) {
        this.series = series;
    }
}
