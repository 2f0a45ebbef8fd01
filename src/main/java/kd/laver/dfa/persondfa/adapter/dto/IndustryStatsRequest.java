/*
 * Request bean that MarketCompanyDataAdapter.getIndustryStatistics serializes as its POST body,
 * naming an industry, its level, the report dates and the indicators wanted. All four fields are
 * flagged required in their @ApiParam metadata, but nothing in this class enforces that; the
 * getters and setters only read and store references.
 */
package kd.laver.dfa.persondfa.adapter.dto;

import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryStatsRequest {

    @ApiParam(value = "industryCode", required = true, example = "\"S480301\"")
    private String industryCode;
    /**
     * Boxed Integer, so an unset level stays null instead of defaulting to 0.
     */
    @ApiParam(value = "industryLevel", required = true, example = "3")
    private Integer industryLevel;
    /**
     * Dates are plain strings; the example uses year-month-day form.
     */
    @ApiParam(value = "reportDates", required = true, example = "[\"2024-12-31\"]")
    private List<String> reportDates;
    @ApiParam(value = "indicatorParams", required = true)
    private List<IndicatorParmDto> indicatorParams;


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

    public List<String> getReportDates() {
        return reportDates;
    }

    public void setReportDates(List<String> reportDates) {
        this.reportDates = reportDates;
    }

    public List<IndicatorParmDto> getIndicatorParams() {
        return indicatorParams;
    }

    public void setIndicatorParams(List<IndicatorParmDto> indicatorParams) {
        this.indicatorParams = indicatorParams;
    }
}
