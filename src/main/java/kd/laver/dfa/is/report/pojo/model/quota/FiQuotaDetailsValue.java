/*
 * One quota value within a period: the quota number, its numeric value, a display name, and a unit
 * string kept apart from the number.
 */
package kd.laver.dfa.is.report.pojo.model.quota;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 指标明细值
 */
public class FiQuotaDetailsValue implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 指标编码
     */
    private String quotaNumber;

    /**
     * 指标值
     */
    private BigDecimal value;

    /**
     * 显示名称
     */
    private String showName;

    /**
     * 单位
     */
    private String unit;

    public String getQuotaNumber() {
        return quotaNumber;
    }

    public void setQuotaNumber(String quotaNumber) {
        this.quotaNumber = quotaNumber;
    }

    /**
     * The unit is not applied to this number; BigDecimal.equals also compares scale, so 0.5 and
     * 0.50 are unequal and compareTo suits numeric checks.
     */
    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
