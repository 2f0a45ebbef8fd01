/*
 * Carries one displayed indicator: a down flag, a name, a unit, and the value both as text and as
 * a BigDecimal. The text and numeric forms are set separately, and nothing here keeps them
 * consistent, so whoever fills the object must set both.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.math.BigDecimal;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndicatorVo implements Serializable {


    /**
     * This is a boxed Boolean defaulting to false, and the no-argument constructor keeps that
     * default. The full constructor and the setter can store null, and unboxing a null
     * getNegative() result throws NullPointerException.
     */
    @ApiParam("是否为下降")
    private Boolean negative = false;

    @ApiParam("指标名称")
    private String quotaName;

    @ApiParam("指标单位")
    private String quotaUnit;

    @ApiParam("指标值文本")
    private String quotaValue;

    /**
     * BigDecimal keeps exact decimal digits, so 0.1 stays 0.1 rather than becoming the nearest
     * binary double.
     */
    @ApiParam("指标值")
    private BigDecimal quotaValueNumber;

    public IndicatorVo() {
    }

    public IndicatorVo(Boolean negative, String quotaName, String quotaUnit, String quotaValue, BigDecimal quotaValueNumber) {
        this.negative = negative;
        this.quotaName = quotaName;
        this.quotaUnit = quotaUnit;
        this.quotaValue = quotaValue;
        this.quotaValueNumber = quotaValueNumber;
    }

    public Boolean getNegative() {
        return negative;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public String getQuotaUnit() {
        return quotaUnit;
    }

    public String getQuotaValue() {
        return quotaValue;
    }

    public BigDecimal getQuotaValueNumber() {
        return quotaValueNumber;
    }

    public void setNegative(Boolean negative) {
        this.negative = negative;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }

    public void setQuotaUnit(String quotaUnit) {
        this.quotaUnit = quotaUnit;
    }

    public void setQuotaValue(String quotaValue) {
        this.quotaValue = quotaValue;
    }

    public void setQuotaValueNumber(BigDecimal quotaValueNumber) {
        this.quotaValueNumber = quotaValueNumber;
    }
}
