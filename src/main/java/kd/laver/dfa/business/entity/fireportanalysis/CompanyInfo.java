/*
 * Holds a company name, a period type and the list of periods to compare against. Every field is
 * mutable without checks, and the period list is stored and returned as the same reference the
 * caller passed in.
 */
package kd.laver.dfa.business.entity.fireportanalysis;

import java.util.List;

public class CompanyInfo {

    private String companyName;

    private String periodType;

    private List<String> comparePeriods;

    public String getPeriodType() {
        return periodType;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public List<String> getComparePeriods() {
        return comparePeriods;
    }

    public void setComparePeriods(List<String> comparePeriods) {
        this.comparePeriods = comparePeriods;
    }
}
