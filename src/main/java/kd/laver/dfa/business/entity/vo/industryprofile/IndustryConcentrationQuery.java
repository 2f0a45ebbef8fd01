/*
 * Request parameters for an industry concentration query: industry code, level, report period and
 * a selection labelled "top few". It is built either through the four-argument constructor or
 * empty and filled by setters, and no field is validated here.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryConcentrationQuery implements Serializable {


    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int, so an unset level reads as 0 while the String fields read as null.
     */
    @ApiParam("层级")
    private int level;

    @ApiParam("报告期")
    private String reportDate;

    /**
     * The selection is held as a String even though its label names a top count. A value such as
     * "5" is never parsed here, so any conversion, and its failure on non-numeric text, happens in
     * the code that reads it.
     */
    @ApiParam("前几名")
    private String selection;

    public IndustryConcentrationQuery() {
    }

    public IndustryConcentrationQuery(String industryNumber, int level, String reportDate, String selection) {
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
