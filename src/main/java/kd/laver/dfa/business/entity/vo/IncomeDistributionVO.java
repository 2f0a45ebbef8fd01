/*
 * Serializable wrapper around a single list of distribution bar-chart entries. It is built either
 * empty or around a caller's list, which is stored by reference rather than copied.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.business.entity.iba.industryprofile.DistributionPlanBarChartDTO;

public class IncomeDistributionVO implements Serializable {

    private List<DistributionPlanBarChartDTO> incomeDistributions;

    public IncomeDistributionVO() {
    }

    /**
     * Keeps the passed list itself, and a null is accepted and returned as is by the getter.
     */
    public IncomeDistributionVO(List<DistributionPlanBarChartDTO> incomeDistributions) {
        this.incomeDistributions = incomeDistributions;
    }

    public List<DistributionPlanBarChartDTO> getIncomeDistributions() {
        return incomeDistributions;
    }

    public void setIncomeDistributions(List<DistributionPlanBarChartDTO> incomeDistributions) {
        this.incomeDistributions = incomeDistributions;
    }
}
