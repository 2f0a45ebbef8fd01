/*
 * Wraps a single report date string and offers build as a one-call way to make an instance from
 * it.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 报告期
 */
public class ReportPeriodVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 报告日期：yyyy-MM-dd
     */
    private String reportDate;

    /**
     * 由报告日期构建
     */
    public static ReportPeriodVO build(String reportDate) {
        // build neither parses nor checks the date, so any string, null included, is stored as
        // given.
        ReportPeriodVO reportPeriodVO = new ReportPeriodVO();
        reportPeriodVO.setReportDate(reportDate);
        return reportPeriodVO;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
}
