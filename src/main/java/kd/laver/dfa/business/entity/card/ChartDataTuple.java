/*
 * Pairs a chart with a type tag whose label is the display name and whose value is the code, so
 * several charts in one list can each be told apart by type.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

/**
 * 带类型标签的图表数据
 */
public class ChartDataTuple implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 类型：名称与编码
     */
    private LabelValue type;

    /**
     * 图表数据
     */
    private ChartData data;

    public LabelValue getType() {
        return type;
    }

    public void setType(LabelValue type) {
        this.type = type;
    }

    public ChartData getData() {
        return data;
    }

    public void setData(ChartData data) {
        this.data = data;
    }
}
