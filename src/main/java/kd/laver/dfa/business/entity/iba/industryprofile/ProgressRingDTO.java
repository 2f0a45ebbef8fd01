/*
 * Feeds a progress ring with a total amount and a share of it expressed as a percentage, both as
 * BigDecimal.
 */
package kd.laver.dfa.business.entity.iba.industryprofile;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 进度环：总量与占比
 */
public class ProgressRingDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 总量（行业总规模）
     */
    private BigDecimal total;

    /**
     * 占比（百分数）
     */
    private BigDecimal value;

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }

    public BigDecimal getValue() {
        return value;
    }

    /**
     * Being a percentage, a value of 25 stands for a quarter of the whole, not 0.25.
     */
    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
