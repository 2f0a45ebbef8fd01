/*
 * Holds one statement's structured data for one period: the report type, the period, and a map of
 * keyed ReportDataNode trees. The JSON keys come from the @JSONField annotations.
 */
package kd.laver.dfa.business.entity.report;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * @Description 报表分析结构化数据
 */
public class ReportAnalysisDetailData {

    //报表类型
    @JSONField(name = "报表类型")
    String reportType;

    //报表期间
    @JSONField(name = "报表期间")
    String period;

    //报表项数据
    @JSONField(name = "报表项数据")
    Map<String, ReportDataNode> reportDataNodeMap;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * Returns the live map, not a copy, so changes made through it show up in this object. It is
     * null until set.
     */
    public Map<String, ReportDataNode> getReportDataNodeMap() {
        return reportDataNodeMap;
    }

    public void setReportDataNodeMap(Map<String, ReportDataNode> reportDataNodeMap) {
        this.reportDataNodeMap = reportDataNodeMap;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

}
