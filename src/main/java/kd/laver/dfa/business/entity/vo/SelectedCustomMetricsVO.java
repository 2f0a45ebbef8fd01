/*
 * Wraps a list of SelectedMetrics, set through the constructor or the setter.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.business.entity.SelectedMetrics;

public class SelectedCustomMetricsVO implements Serializable {
    private List<SelectedMetrics> selectedMetrics;

    /**
     * Leaves the list null, so callers reading getSelectedMetrics must handle null rather than an
     * empty list.
     */
    public SelectedCustomMetricsVO() {
    }

    public SelectedCustomMetricsVO(List<SelectedMetrics> selectedMetrics) {
        this.selectedMetrics = selectedMetrics;
    }

    public List<SelectedMetrics> getSelectedMetrics() {
        return selectedMetrics;
    }

    public void setSelectedMetrics(List<SelectedMetrics> selectedMetrics) {
        this.selectedMetrics = selectedMetrics;
    }

}
