/*
 * Pairs an indicator definition with a value and a period, and turns the value into display text
 * or a chart number according to the unit. getShowValue checks a custom display string first, then
 * a missing value, then percentage units, and finally formats the number with the unit title.
 * getShowValueWithoutUnit and getChartValue follow the same null and percentage branches but
 * ignore the custom string.
 */
package kd.laver.dfa.is.report.pojo.model.quota;

import java.math.BigDecimal;

import kd.laver.dfa.common.utils.NumberUtil;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.report.enums.FiQuotaUnitEnum;

/**
 * 企业指标数据对象
 **/
public class FiQuotaValue extends FiQuota  {
    /**
     * 指标值
     */
    private BigDecimal value;
    /**
     * 期别
     */
    private String period;

    /**
     * 自定义指标的备注信息
     */
    private String metricShowValue;

    public FiQuotaValue(){}

    /**
     * Copies each FiQuota field one by one; value, period and metricShowValue are left null.
     */
    public FiQuotaValue(FiQuota fiQuota){
        this.code=fiQuota.getCode();
        this.name=fiQuota.getName();
        this.showName=fiQuota.getShowName();
        this.unit=fiQuota.getUnit();
        this.quotaId=fiQuota.getQuotaId();
        this.positiveCorrelation=fiQuota.isPositiveCorrelation();
    }

    /**
     * 展示值：含单位位,保留两位小数，科学计数自动转换
     */
    public String getShowValue() {
        // A non-empty custom display string wins over the numeric value, even when the value is
        // null.
        if(StringUtils.isNotEmpty(this.metricShowValue)){
            return this.metricShowValue;
        }
        if (this.value == null) {
            return "-";
        }
        if (this.unit != null && this.unit.isPercentage()) {
            return NumberUtil.convertRateShow(this.value);
        }
        //设置统一的展示名称显示
        boolean isAmount=this.unit != null  && this.unit  == FiQuotaUnitEnum.MONEY;
        String unitTitle="";
        // Both NOT_HAVE and a null unit give an empty unit title.
        if(this.unit != null && this.unit != FiQuotaUnitEnum.NOT_HAVE){
            unitTitle=this.unit.getTitle();
        }
        return NumberUtil.convertShow(this.value,2,isAmount,unitTitle);
    }

    public void setMetricShowValue(String metricShowValue) {
        this.metricShowValue = metricShowValue;
    }

    /**
     * 以元为展示单位, 无单位展示
     * 保留两位小数，科学计数自动转换
     */
    public String getShowValueWithoutUnit() {
        if (this.value == null) {
            return "-";
        }
        if (this.unit != null && this.unit.isPercentage()) {
            // Strips the percent sign from the rate text. Unlike getShowValue, this method never
            // consults metricShowValue.
            return  NumberUtil.convertRateShow(this.value).replace("%","");
        }
        boolean isAmount=this.unit != null  && this.unit  == FiQuotaUnitEnum.MONEY;
        return NumberUtil.convertShow(this.value,2,isAmount);
    }


    /**
     * 转换为图表显示值，百分比转为整数值
     */
    public BigDecimal getChartValue() {
        if (this.value == null) {
            return null;
        }
        if (this.unit != null && this.unit.isPercentage()) {
            // Percentage values go through NumberUtil.multiply100 and are not rounded here.
            return NumberUtil.multiply100(this.value);
        }
        // Other values are rounded half-up to two places, e.g. 3.14159 becomes 3.14 and 2.345
        // becomes 2.35.
        return this.value.setScale(2, BigDecimal.ROUND_HALF_UP);
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public String getMetricShowValue() {
        return metricShowValue;
    }

}
