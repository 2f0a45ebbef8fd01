/*
 * Bundles the parameters of an industry-average query for several indicators at once: one industry
 * code, an industry level, a report period and a list of indicator ids. It can be built in one
 * constructor call or field by field through setters.
 */
package kd.laver.dfa.business.entity.vo;

import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 行业均值查询请求入参
 *
 */
@ApiModel
public class IndustryAvgReq {
    /**
     * 行业编码
     */
    String industryCode;
    /**
     * 行业层级
     */
    Integer industryLevel;
    /**
     * 报告期
     */
    String reportDate;

    /**
     * 指标id列表
     */
    List<String> indicatorIds;

    /**
     * Stores the list reference as given, so later changes to the caller's list show through here.
     * The fields have package access, so code in the same package may read them without the
     * getters.
     */
    public IndustryAvgReq(String industryCode, Integer industryLevel, String reportDate, List<String> indicatorIds) {
        this.industryCode = industryCode;
        this.industryLevel = industryLevel;
        this.reportDate = reportDate;
        this.indicatorIds = indicatorIds;
    }

    public IndustryAvgReq() {
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
    }

    public Integer getIndustryLevel() {
        return industryLevel;
    }

    public void setIndustryLevel(Integer industryLevel) {
        this.industryLevel = industryLevel;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public List<String> getIndicatorIds() {
        return indicatorIds;
    }

    public void setIndicatorIds(List<String> indicatorIds) {
        this.indicatorIds = indicatorIds;
    }
}
