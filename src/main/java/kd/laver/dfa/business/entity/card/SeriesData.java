/*
 * One data point in a series, with a name, a display text and a numeric value held as BigDecimal
 * so exact decimal digits are kept.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 序列数据项
 */
public class SeriesData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 数据名称
     */
    private String name;

    /**
     * 数据文本
     */
    private String text;

    /**
     * 数值
     */
    private BigDecimal value;

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
