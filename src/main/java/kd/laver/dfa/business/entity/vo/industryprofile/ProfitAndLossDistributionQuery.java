/*
 * Request parameters for a profit-and-loss distribution query: industry code, level, report period
 * and a selection labelled as an indicator id. It has the same field set as the trend and
 * increment queries but is kept as its own type.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class ProfitAndLossDistributionQuery implements Serializable {



    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int, so 0 is the value when unset.
     */
    @ApiParam("层级")
    private int level;

    @ApiParam("报告期")
    private String reportDate;

    /**
     * Labelled an id rather than a code, unlike IndustryTrendQuery. Either way it is a String
     * stored unchecked.
     */
    @ApiParam("指标id")
    private String selection;

    public ProfitAndLossDistributionQuery() {
    }

    public ProfitAndLossDistributionQuery(String industryNumber, int level, String reportDate, String selection) {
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
