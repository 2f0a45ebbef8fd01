/*
 * Pairs one report period with the indicator's value for it, the value kept as text so it is
 * passed on as given rather than computed with.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 某报告期的指标值
 */
public class IndicatorReportValueVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 报告期
     */
    private String reportDate;

    /**
     * 指标值
     */
    private String value;

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
