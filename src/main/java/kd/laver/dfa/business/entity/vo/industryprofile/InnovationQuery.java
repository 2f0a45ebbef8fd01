/*
 * Request parameters for an innovation query: industry code, level and report period. It can be
 * filled through setters after the no-argument constructor or set at once by the three-argument
 * constructor.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class InnovationQuery implements Serializable {



    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int, so it reads 0 when never set, whereas the String fields read null.
     */
    @ApiParam("层级")
    private int level;

    @ApiParam("报告期")
    private String reportDate;

    public InnovationQuery() {
    }

    /**
     * Stores the arguments as given, without checks.
     */
    public InnovationQuery(String industryNumber, int level, String reportDate) {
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
