/*
 * Holds the three request parameters of a debt query (industry code, level and report period, per
 * the ApiParam labels) as a serializable bean. It is either filled by the full constructor or
 * built empty and set field by field.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class DebtQuery implements Serializable {



    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int, so a query built with the no-argument constructor has level 0
     * rather than null.
     */
    @ApiParam("层级")
    private int level;

    /**
     * The report period is kept as plain text, and no format is checked here.
     */
    @ApiParam("报告期")
    private String reportDate;

    public DebtQuery() {
    }

    public DebtQuery(String industryNumber, int level, String reportDate) {
        this.industryNumber = industryNumber;
        this.level = level;
        this.reportDate = reportDate;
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

    public void setIndustryNumber(String industryNumber) {
        this.industryNumber = industryNumber;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
