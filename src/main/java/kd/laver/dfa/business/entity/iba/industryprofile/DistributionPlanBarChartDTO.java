/*
 * One bar of a distribution chart: the name of a value range and how many items fall in it.
 */
package kd.laver.dfa.business.entity.iba.industryprofile;

import java.io.Serializable;

/**
 * 分布柱状图的一根柱
 */
public class DistributionPlanBarChartDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 区间名称
     */
    private String name;

    /**
     * 数量
     */
    private Integer value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getValue() {
        return value;
    }

    /**
     * value is an Integer, so a bar that was never counted holds null, not 0.
     */
    public void setValue(Integer value) {
        this.value = value;
    }
}
