/*
 * Request parameters for an industry trend query: industry code, level, report period and a
 * selection. The selection carries the same "indicator code" label as
 * IndicatorSelectionVo.quotaNumber.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryTrendQuery implements Serializable {


    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int, so a query built empty has level 0.
     */
    @ApiParam("层级")
    private int level;

    @ApiParam("报告期")
    private String reportDate;

    /**
     * Stored as given with no lookup, so an unknown code is not rejected here.
     */
    @ApiParam("指标编码")
    private String selection;

    public IndustryTrendQuery(){}

    public IndustryTrendQuery(String industryNumber, int level, String reportDate, String selection) {
        this.industryNumber = industryNumber;
        this.level = level;
        this.reportDate = reportDate;
        this.selection = selection;
    }

    public String getIndustryNumber() {
        return industryNumber;
    }

    public int getLevel() {
        return level;
    }

    public String getReportDate() {
        return reportDate;
    }

    public String getSelection() {
        return selection;
    }

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }
}
