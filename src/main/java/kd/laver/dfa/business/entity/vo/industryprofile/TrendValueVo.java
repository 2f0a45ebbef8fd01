/*
 * One point of an industry trend series, holding a BigDecimal that may be null;
 * IndustryProfileServiceImpl extracts just this value into the trend's value list.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 行业走势的一个数值点
 */
public class TrendValueVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 数值
     */
    private BigDecimal value;

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
