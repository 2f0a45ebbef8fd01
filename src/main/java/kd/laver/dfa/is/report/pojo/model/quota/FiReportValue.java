/*
 * Groups the quota detail values that belong to one period string.
 */
package kd.laver.dfa.is.report.pojo.model.quota;

import java.io.Serializable;
import java.util.List;

/**
 * 一个期间的指标值
 */
public class FiReportValue implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 期间
     */
    private String period;

    /**
     * 指标明细值
     */
    private List<FiQuotaDetailsValue> data;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Returns the stored list itself; it is null until set.
     */
    public List<FiQuotaDetailsValue> getData() {
        return data;
    }

    public void setData(List<FiQuotaDetailsValue> data) {
        this.data = data;
    }
}
