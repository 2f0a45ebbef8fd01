/*
 * Holds a trend line for an industry: a list of time labels, a unit and one value for each label.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 行业走势：时间分类与对应的数值
 */
public class IndustryTrendVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 时间分类列表
     */
    private List<String> categories;

    /**
     * 单位
     */
    private String unit;

    /**
     * 数值列表（与时间分类一一对应）
     */
    private List<BigDecimal> values;

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<BigDecimal> getValues() {
        return values;
    }

    /**
     * values must line up index by index with categories, and nothing here checks their lengths,
     * so categories Q1, Q2 and Q3 need exactly three values.
     */
    public void setValues(List<BigDecimal> values) {
        this.values = values;
    }
}
