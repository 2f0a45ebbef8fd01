/*
 * Request parameters for an industry increment query: industry code, level, report period and an
 * analysis option. It has the same first three fields as the other queries in this package, plus
 * the option string, which is stored unchecked.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryIncrementQuery implements Serializable {


    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int that defaults to 0 when the object is built empty, so 0 cannot be
     * told apart from an unset level.
     */
    @ApiParam("层级")
    private int level;

    @ApiParam("报告期")
    private String reportDate;

    /**
     * Free text labelled "analysis option". The matching response, IndustryIncrementResultVo,
     * echoes a selection and lists the available choices.
     */
    @ApiParam("分析选项")
    private String selection;

    public IndustryIncrementQuery() {

    }

    public IndustryIncrementQuery(String industryNumber, int level, String reportDate, String selection) {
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
