/*
 * Carries the report item amounts of one stock for one report date, keyed by item name.
 */
package kd.laver.dfa.is.fin.document.entity;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Map;

/**
 * 财报项目数据
 */
public class FinRptItemData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 股票代码
     */
    private String stockCode;

    /**
     * 报告日期
     */
    private String reportDate;

    /**
     * 项目名称与金额
     */
    private Map<String, BigDecimal> itemData;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    /**
     * Returns the stored map itself; it is null until setItemData is called, and a missing key
     * gives null from Map.get, so callers must not assume zero.
     */
    public Map<String, BigDecimal> getItemData() {
        return itemData;
    }

    public void setItemData(Map<String, BigDecimal> itemData) {
        this.itemData = itemData;
    }
}
