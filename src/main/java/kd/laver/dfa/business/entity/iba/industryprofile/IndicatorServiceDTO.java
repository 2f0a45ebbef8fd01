/*
 * Bundles the inputs for an indicator service call: an industry number, the quota record as a
 * DynamicObject, the report date as text rather than a Date, and an optional list of industry rows
 * as string-keyed maps. The fields have package access, so classes in this package can read or
 * assign them without the accessors.
 */
package kd.laver.dfa.business.entity.iba.industryprofile;

import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * 指标服务参数dto
 */
public class IndicatorServiceDTO {
    String industryNumber;

    DynamicObject quota;

    String reportDate;

    /**
     * The map keys and value types are not fixed here; they depend on whoever fills the list.
     */
    List<Map<String, Object>> industryList;

    public IndicatorServiceDTO() {
    }

    /**
     * Leaves industryList null, so callers of getIndustryList() must handle null for objects built
     * this way.
     */
    public IndicatorServiceDTO(String industryNumber, DynamicObject quota, String reportDate) {
        this.industryNumber = industryNumber;
        this.quota = quota;
        this.reportDate = reportDate;
    }

    public IndicatorServiceDTO(String industryNumber, DynamicObject quota, String reportDate, List<Map<String, Object>> industryList) {
        this.industryNumber = industryNumber;
        this.quota = quota;
        this.reportDate = reportDate;
        this.industryList = industryList;
    }

    public List<Map<String, Object>> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<Map<String, Object>> industryList) {
        this.industryList = industryList;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public DynamicObject getQuota() {
        return quota;
    }

    public void setQuota(DynamicObject quota) {
        this.quota = quota;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
