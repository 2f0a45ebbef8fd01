/*
 * Carries one indicator for display: its name, its unit, its value both as text (quotaValue) and
 * as a BigDecimal (quotaValueNumber), and a flag marking it as a deduction item. The two value
 * fields are set separately, and nothing here keeps them consistent.
 */
package kd.laver.dfa.business.entity.iba.industryprofile;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 指标
 */
public class IndicatorDTO implements Serializable {
    /*指标名称*/
    private String quotaName;
    /*指标数值*/
    private String quotaValue;
    /*指标单位*/
    private String quotaUnit;
    /*指标数值*/
    private BigDecimal quotaValueNumber;
    // 是否是减项
    private boolean isNegative;


    public IndicatorDTO() {
    }

    /**
     * VectorIndicatorDTO uses this all-argument constructor to copy an existing indicator field by
     * field.
     */
    public IndicatorDTO(String quotaName, String quotaValue, String quotaUnit, BigDecimal quotaValueNumber, boolean isNegative) {
        this.quotaName = quotaName;
        this.quotaValue = quotaValue;
        this.quotaUnit = quotaUnit;
        this.quotaValueNumber = quotaValueNumber;
        this.isNegative = isNegative;
    }

    public BigDecimal getQuotaValueNumber() {
        return quotaValueNumber;
    }

    public void setQuotaValueNumber(BigDecimal quotaValueNumber) {
        this.quotaValueNumber = quotaValueNumber;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public String getQuotaValue() {
        return quotaValue;
    }

    public void setQuotaValue(String quotaValue) {
        this.quotaValue = quotaValue;
    }

    public String getQuotaUnit() {
        return quotaUnit;
    }

    public void setQuotaUnit(String quotaUnit) {
        this.quotaUnit = quotaUnit;
    }

    /**
     * With the accessor pair isNegative/setNegative, bean-style tools see the property as
     * "negative", not "isNegative".
     */
    public boolean isNegative() {
        return isNegative;
    }

    public void setNegative(boolean negative) {
        isNegative = negative;
    }
}
