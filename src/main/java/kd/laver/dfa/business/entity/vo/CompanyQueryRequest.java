/*
 * Request holding a single industry value, with a plain getter and setter.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

public class CompanyQueryRequest implements Serializable {
    String industry;

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }
}
