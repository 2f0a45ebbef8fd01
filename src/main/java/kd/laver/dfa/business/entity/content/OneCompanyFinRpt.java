/*
 * Carries the company and report period for a single-company financial report request, and as a
 * CommandContent it can be passed wherever a chat command's content is expected.
 */
package kd.laver.dfa.business.entity.content;

import kd.laver.dfa.common.chat.command.CommandContent;

/**
 * 单公司财报分析 ai的对象
 */
public class OneCompanyFinRpt implements CommandContent {

    /**
     * Plain mutable fields with no checks; each stays null until its setter is called.
     */
    private String stockCode;
    private String stockName;
    private String companyName;
    private String reportDate;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(final String stockCode) {
        this.stockCode = stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(final String stockName) {
        this.stockName = stockName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(final String companyName) {
        this.companyName = companyName;
    }

    public String getReportDate() {
        return reportDate;
    }

    /**
     * reportDate is kept as a string and is stored as given, with no parsing or format check.
     */
    public void setReportDate(final String reportDate) {
        this.reportDate = reportDate;
    }
}
