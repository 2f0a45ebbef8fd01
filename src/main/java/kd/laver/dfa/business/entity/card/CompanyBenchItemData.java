/*
 * Serializable benchmark counts for one company: how many metrics were compared and how many came
 * out better, equal or behind. All four are separate ints that default to 0. The class neither
 * derives metricTotalNum from the other three nor checks that they add up.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;

public class CompanyBenchItemData implements Serializable {

    private String companyName;

    private int metricTotalNum;

    private int betterMetricNum;

    private int equalMetricNum;

    private int behindMetricNum;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public int getMetricTotalNum() {
        return metricTotalNum;
    }

    public void setMetricTotalNum(int metricTotalNum) {
        this.metricTotalNum = metricTotalNum;
    }

    public int getBetterMetricNum() {
        return betterMetricNum;
    }

    public void setBetterMetricNum(int betterMetricNum) {
        this.betterMetricNum = betterMetricNum;
    }

    public int getEqualMetricNum() {
        return equalMetricNum;
    }

    public void setEqualMetricNum(int equalMetricNum) {
        this.equalMetricNum = equalMetricNum;
    }

    public int getBehindMetricNum() {
        return behindMetricNum;
    }

    public void setBehindMetricNum(int behindMetricNum) {
        this.behindMetricNum = behindMetricNum;
    }

}
