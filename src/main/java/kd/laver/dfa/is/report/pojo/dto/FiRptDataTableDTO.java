/*
 * One data table for display: a title, a period label, a count of exceptions and the detail rows
 * as ReportItemDataDetailRowVO objects, each mapped to an explicit JSON key.
 */
package kd.laver.dfa.is.report.pojo.dto;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import kd.laver.dfa.is.report.pojo.vo.ReportItemDataDetailRowVO;

public class FiRptDataTableDTO {

    @JSONField(name="title")
    private String title;

    @JSONField(name="period")
    private String period;

    /**
     * Primitive int, so it reads 0 both when the JSON omits the key and when no exceptions are
     * counted.
     */
    @JSONField(name="exceptionNumber")
    private int exceptionNumber;

    /**
     * Detail rows in their list order. This stays null unless set.
     */
    @JSONField(name="rows")
    private List<ReportItemDataDetailRowVO> rows;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public int getExceptionNumber() {
        return exceptionNumber;
    }

    public void setExceptionNumber(int exceptionNumber) {
        this.exceptionNumber = exceptionNumber;
    }

    public List<ReportItemDataDetailRowVO> getRows() {
        return rows;
    }

    public void setRows(List<ReportItemDataDetailRowVO> rows) {
        this.rows = rows;
    }
}
