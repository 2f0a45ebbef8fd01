/*
 * Input for ranking one indicator across a list of industry codes at a given industry level and
 * report period, with the indicator named by both id and name. Every field is flagged required
 * through @ApiParam, and setters fill it after the no-argument constructor.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryRankingRequest implements Serializable {

    @ApiParam(value = "行业编码", required = true)
    private List<String> industryCodeList;

    /**
     * Primitive int, unlike the Integer level of IndustryAvgReq and IndustryCompareReq. An unset
     * level therefore reads as 0, not null, and cannot be told apart from an explicit 0.
     */
    @ApiParam(value = "行业层级", required = true)
    private int industryLevel;

    @ApiParam(value = "报告期", required = true)
    private String reportDate;

    @ApiParam(value = "指标id", required = true)
    private Long indicatorId;

    @ApiParam(value = "指标名称", required = true)
    private String indicatorName;

    public IndustryRankingRequest() {
    }

    public List<String> getIndustryCodeList() {
        return industryCodeList;
    }

    public void setIndustryCodeList(List<String> industryCodeList) {
        this.industryCodeList = industryCodeList;
    }

    public int getIndustryLevel() {
        return industryLevel;
    }

    public void setIndustryLevel(int industryLevel) {
        this.industryLevel = industryLevel;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public Long getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(Long indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

}
