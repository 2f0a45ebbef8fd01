/*
 * Identifies a listed company by stock code, short name and full company name, with its listing
 * type held as the StockType enum rather than a string.
 */
package kd.laver.dfa.is.report.pojo.model;

import java.io.Serializable;

import kd.laver.dfa.is.report.enums.StockType;

/**
 * 上市公司
 */
public class MarketCompany implements Serializable {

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
     * 公司名称
     */
    private String companyName;

    /**
     * 股票类型
     */
    private StockType stockType;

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

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * FinRptDocument keeps stock type as a String, while this field is typed, so moving a value
     * between the two needs an explicit mapping to StockType.
     */
    public StockType getStockType() {
        return stockType;
    }

    public void setStockType(StockType stockType) {
        this.stockType = stockType;
    }
}
