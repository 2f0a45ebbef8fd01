/*
 * Request parameters for an industry scale query: industry code, level and report period. Unlike
 * the concentration, increment, trend and profit-and-loss queries, it has no selection field.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryScaleQuery implements Serializable {



    @ApiParam("行业编码")
    private String industryNumber;

    /**
     * This is a primitive int defaulting to 0 on the no-argument path, while the String fields
     * default to null.
     */
    @ApiParam("层级")
    private int level;

    /**
     * The report period is kept as text as given, and no date format is enforced.
     */
    @ApiParam("报告期")
    private String reportDate;

    public IndustryScaleQuery() {
    }

    public IndustryScaleQuery(String industryNumber, int level, String reportDate) {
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
