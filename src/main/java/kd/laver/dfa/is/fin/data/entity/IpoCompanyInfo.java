/*
 * Plain serializable holder for a listed company's stock code, Chinese and English short names,
 * stock type and disclosed report periods, filled through setters.
 */
package kd.laver.dfa.is.fin.data.entity;

import java.io.Serializable;

/**
 * 上市公司信息（开放数据服务）
 */
public class IpoCompanyInfo implements Serializable {

    /**
     * Fixed, so Java serialization does not derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 股票代码
     */
    private String stockCode;

    /**
     * 股票简称
     */
    private String stockName;

    /**
     * 股票英文简称
     */
    private String stockNameEnUs;

    /**
     * 股票类型
     */
    private String stockType;

    /**
     * 已披露的报告期，逗号分隔
     */
    private String reportdates;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getStockNameEnUs() {
        return stockNameEnUs;
    }

    public void setStockNameEnUs(String stockNameEnUs) {
        this.stockNameEnUs = stockNameEnUs;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    /**
     * Returns the raw comma-separated text; splitting it into periods is left to callers, and null
     * means unset.
     */
    public String getReportdates() {
        return reportdates;
    }

    public void setReportdates(String reportdates) {
        this.reportdates = reportdates;
    }
}
