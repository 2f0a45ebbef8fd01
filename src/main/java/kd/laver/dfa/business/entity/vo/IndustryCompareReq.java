/*
 * Bundles the parameters of a comparison across several industries: a list of industry codes, one
 * industry level, a report period and a list of indicator ids. It can be set in one constructor
 * call or field by field.
 */
package kd.laver.dfa.business.entity.vo;

import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;

/**
 * 行业对比九宫格查询请求入参
 *
 */
@ApiModel
public class IndustryCompareReq {
    /**
     * 行业编码列表
     */
    List<String> industryCodes;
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
     * Keeps both list references as passed. The fields are package-private, and industryLevel is a
     * boxed Integer, so an unset level is null rather than 0.
     */
    public IndustryCompareReq(List<String> industryCodes, Integer industryLevel, String reportDate, List<String> indicatorIds) {
        this.industryCodes = industryCodes;
        this.industryLevel = industryLevel;
        this.reportDate = reportDate;
        this.indicatorIds = indicatorIds;
    }

    public IndustryCompareReq() {
    }

    public List<String> getIndustryCodes() {
        return industryCodes;
    }

    public void setIndustryCodes(List<String> industryCodes) {
        this.industryCodes = industryCodes;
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
