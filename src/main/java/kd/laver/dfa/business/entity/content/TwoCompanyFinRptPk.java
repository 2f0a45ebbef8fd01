/*
 * Carries a two-company financial report comparison as a chat command content. The fields ending
 * in 1 describe the first company and those ending in 2 describe the second. One report date
 * applies to both. Every field is a plain mutable string with no validation.
 */
package kd.laver.dfa.business.entity.content;

import kd.laver.dfa.common.chat.command.CommandContent;

/**
 * PK ai的对象
 */
public class TwoCompanyFinRptPk implements CommandContent {

    /**
     * Nothing checks that both sides are filled in or that they name different companies, so
     * callers must ensure both are complete before use.
     */
    private String stockCode1;
    private String stockName1;
    private String companyName1;
    private String stockCode2;
    private String stockName2;
    private String companyName2;
    /**
     * Kept as free text with no format check, and shared by both companies rather than set per
     * company.
     */
    private String reportDate;

    public String getStockCode1() {
        return stockCode1;
    }

    public void setStockCode1(final String stockCode1) {
        this.stockCode1 = stockCode1;
    }

    public String getStockName1() {
        return stockName1;
    }

    public void setStockName1(final String stockName1) {
        this.stockName1 = stockName1;
    }

    public String getCompanyName1() {
        return companyName1;
    }

    public void setCompanyName1(final String companyName1) {
        this.companyName1 = companyName1;
    }

    public String getStockCode2() {
        return stockCode2;
    }

    public void setStockCode2(final String stockCode2) {
        this.stockCode2 = stockCode2;
    }

    public String getStockName2() {
        return stockName2;
    }

    public void setStockName2(final String stockName2) {
        this.stockName2 = stockName2;
    }

    public String getCompanyName2() {
        return companyName2;
    }

    public void setCompanyName2(final String companyName2) {
        this.companyName2 = companyName2;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(final String reportDate) {
        this.reportDate = reportDate;
    }
}
