/*
 * Carries the input of an industry-average query for one indicator: an industry code, a report
 * period, an indicator id and its name. Each field is flagged required through @ApiParam, and a
 * no-argument constructor with setters lets a binder fill it field by field.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryAverageRequest implements Serializable {

    @ApiParam(value = "行业编码", required = true)
    private String industryCode;

    @ApiParam(value = "报告期", required = true)
    private String reportDate;

    /**
     * Boxed Long, so an id that is never set stays null rather than 0.
     */
    @ApiParam(value = "指标id", required = true)
    private Long indicatorId;

    @ApiParam(value = "指标名称", required = true)
    private String indicatorName;

    public IndustryAverageRequest() {
    }

    public String getIndustryCode() {
        return industryCode;
    }

    public void setIndustryCode(String industryCode) {
        this.industryCode = industryCode;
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
