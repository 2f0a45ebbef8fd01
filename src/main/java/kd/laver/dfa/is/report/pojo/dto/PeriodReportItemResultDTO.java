/*
 * One period's report item results: a period string and a table of strings, stored as a list of
 * rows where each row is a list of cell strings.
 */
package kd.laver.dfa.is.report.pojo.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @description: 期间日期报表项结果
 */
public class PeriodReportItemResultDTO {
    //* 期间日期
    @JSONField
    private String period;
    //+ 报表项公式集合
    @JSONField(name = "reportItemResults")
    private List<List<String>> reportItemResults;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * The inner lists are rows of strings. FiRptItemDataDTO.getUniqueReportItemData returns this
     * value unchanged for the first period.
     */
    public List<List<String>> getReportItemResults() {
        return reportItemResults;
    }

    public void setReportItemResults(List<List<String>> reportItemResults) {
        this.reportItemResults = reportItemResults;
    }
}
