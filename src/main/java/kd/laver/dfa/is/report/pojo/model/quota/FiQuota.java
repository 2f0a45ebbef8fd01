/*
 * Defines an indicator, adding a display name, a unit, a positive-correlation flag and a numeric
 * id to the code and name inherited from CodeName. The fields are protected, which lets
 * FiQuotaValue's copy constructor assign them directly.
 */
package kd.laver.dfa.is.report.pojo.model.quota;

import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.report.enums.FiQuotaUnitEnum;

/**
 * 指标模型
 */
public class FiQuota extends CodeName {
    /**
     * 指标现实名称
     */
    protected String showName;
    /**
     * 指标值单位
     */
    protected FiQuotaUnitEnum unit;
    /**
     * 是否正相关
     */
    protected boolean positiveCorrelation;
    /**
     * 指标id
     */
    protected long quotaId;

    public long getQuotaId() {
        return quotaId;
    }

    public void setQuotaId(long quotaId) {
        this.quotaId = quotaId;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public FiQuotaUnitEnum getUnit() {
        return unit;
    }

    public void setUnit(FiQuotaUnitEnum unit) {
        this.unit = unit;
    }

    /**
     * The backing field is a primitive, so it reads false when never set.
     */
    public boolean isPositiveCorrelation() {
        return positiveCorrelation;
    }

    public void setPositiveCorrelation(boolean positiveCorrelation) {
        this.positiveCorrelation = positiveCorrelation;
    }
}
