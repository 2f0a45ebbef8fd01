/*
 * Serializable holder for a list of CustomMetricsSelectModel entries, exposed through a plain
 * getter and setter.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.common.entity.CustomMetricsSelectModel;

public class CustomMetricsValueVO implements Serializable {
    private List<CustomMetricsSelectModel> customMetricsList;

    public List<CustomMetricsSelectModel> getCustomMetricsList() {
        return customMetricsList;
    }

    public void setCustomMetricsList(List<CustomMetricsSelectModel> customMetricsList) {
        this.customMetricsList = customMetricsList;
    }
}
