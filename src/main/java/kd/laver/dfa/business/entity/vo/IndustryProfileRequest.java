/*
 * Input for an industry profile request: an industry number, a report period string and an
 * indicator id.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * 行业概况接口入参模型
 */
@ApiModel
public class IndustryProfileRequest implements Serializable {

    @ApiParam("industryNumber")
    private String industryNumber;

    @ApiParam("reportDate")
    private String reportDate;

    /**
     * Boxed Long, so it stays null when no indicator is sent.
     */
    @ApiParam("indicator")
    private Long indicator;

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public Long getIndicator() {
        return indicator;
    }

    public void setIndicator(Long indicator) {
        this.indicator = indicator;
    }
}
