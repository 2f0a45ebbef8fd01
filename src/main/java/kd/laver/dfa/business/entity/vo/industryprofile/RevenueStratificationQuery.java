/*
 * Request parameters for a revenue stratification query: industry code, level and report period,
 * with no selection field.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class RevenueStratificationQuery implements Serializable {



    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int, defaulting to 0 when the object is built empty.
     */
    @ApiParam("层级")
    private int level;

    /**
     * The report period is copied in as given, and the class checks neither its format nor its
     * presence.
     */
    @ApiParam("报告期")
    private String reportDate;


    public RevenueStratificationQuery() {
    }

    /**
     * The argument order is industry code, level, report period, and the two Strings can be
     * swapped without a compile error.
     */
    public RevenueStratificationQuery(String industryNumber, int level, String reportDate) {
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
