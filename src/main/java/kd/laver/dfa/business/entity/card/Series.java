/*
 * Describes one plotted series: its name, chart type, its data points and which y axis of the
 * chart it is drawn against.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.util.List;

/**
 * 图表序列
 */
public class Series implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 序列名称
     */
    private String name;

    /**
     * 图形类型，如 line
     */
    private String type;

    /**
     * 所用Y轴的下标
     */
    private int yAxisIndex;

    /**
     * 数据项
     */
    private List<SeriesData> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * As with xAxis in ChartData, the lower-case y after get keeps the bean property name as
     * yAxisIndex.
     */
    public int getyAxisIndex() {
        return yAxisIndex;
    }

    /**
     * Being an int, the index defaults to 0 when never set, which points the series at the first
     * entry of the chart's yAxis list.
     */
    public void setyAxisIndex(int yAxisIndex) {
        this.yAxisIndex = yAxisIndex;
    }

    public List<SeriesData> getData() {
        return data;
    }

    public void setData(List<SeriesData> data) {
        this.data = data;
    }
}
