/*
 * Holds one indicator under a named capability: the capability and indicator codes and names, a
 * weight, a denominator and a positive-correlation flag. It is a serializable holder with no
 * logic, so nothing checks that weight or denominator are set or non-zero.
 */
package kd.laver.dfa.is.report.pojo.model.evaluate.radar.dto;

import java.io.Serializable;
import java.math.BigDecimal;

public class GlobalCapabilityParam implements Serializable {
    /**
     * 能力名称
     */
    private String capabilityName;
    /**
     * 能力编码
     */
    private String capabilityCode;
    /**
     * 指标名称
     */
    private String indicatorName;
    /**
     * 指标编码
     */
    private String indicatorNumber;
    /**
     * 权重
     */
    private BigDecimal weight;

    /**
     * 分母
     */
    private BigDecimal denominator;

    /**
     * 是否为正相关
     */
    private boolean isPositive;


    public String getCapabilityName() {
        return capabilityName;
    }

    public void setCapabilityName(String capabilityName) {
        this.capabilityName = capabilityName;
    }

    public String getCapabilityCode() {
        return capabilityCode;
    }

    public void setCapabilityCode(String capabilityCode) {
        this.capabilityCode = capabilityCode;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public String getIndicatorNumber() {
        return indicatorNumber;
    }

    public void setIndicatorNumber(String indicatorNumber) {
        this.indicatorNumber = indicatorNumber;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

    /**
     * Returns null if never set; BigDecimal division by a zero denominator throws
     * ArithmeticException, so a caller dividing by it has to guard both cases.
     */
    public BigDecimal getDenominator() {
        return denominator;
    }

    public void setDenominator(BigDecimal denominator) {
        this.denominator = denominator;
    }

    /**
     * The backing field is a primitive, so it reads false when setPositive was never called.
     */
    public boolean isPositive() {
        return isPositive;
    }

    public void setPositive(boolean positive) {
        isPositive = positive;
    }
}
