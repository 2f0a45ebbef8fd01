/*
 * Serializable holder for a list of ParentIndustry entries.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.business.entity.ParentIndustry;

/**
 *
 * 行业列表信息
 */
public class IndustryListVO implements Serializable {

    /**
     * Starts as an empty ArrayList, so the getter returns a non-null list until the setter is
     * given null.
     */
    private List<ParentIndustry> industryList = new ArrayList<>();

    public IndustryListVO() {
    }

    public List<ParentIndustry> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<ParentIndustry> industryList) {
        this.industryList = industryList;
    }
}
