/*
 * Describes one company in search results: stock code, stock name, company name, report date,
 * stock type and a country tag. The three- and four-argument constructors derive stockCountryTag
 * from stockType through StockType.getByValue; the no-argument and two-argument constructors leave
 * it null. builder fills the code, name and type from a FinRptDocument, so reportDate and
 * companyName stay null.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

import kd.laver.dfa.is.fin.document.entity.FinRptDocument;
import kd.laver.dfa.is.report.enums.StockType;

public class CompanySearchVO implements Serializable {
    private static final long serialVersionUID = 1L;

    public CompanySearchVO() {
    }

    public CompanySearchVO(String stockCode,String stockName){
        this.stockCode = stockCode;
        this.stockName = stockName;
    }

    public CompanySearchVO(String stockCode,String stockName, String stockType){
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.stockType = stockType;
        // The tag is derived only at construction; setStockType later does not refresh it.
        this.stockCountryTag = StockType.getByValue(stockType).getCountryTag();
    }

    public CompanySearchVO(String stockCode, String stockName,String reportDate, String stockType) {
        this.stockCode = stockCode;
        this.stockName = stockName;
        this.reportDate = reportDate;
        this.stockType = stockType;
        this.stockCountryTag = StockType.getByValue(stockType).getCountryTag();
    }
    public static CompanySearchVO builder(FinRptDocument document) {
        return new CompanySearchVO(document.getStockCode(),document.getStockName(),document.getStockType());
    }

    private String stockCode;

    /**
     * No constructor sets this field; only setCompanyName fills it.
     */
    private String companyName;

    private String stockName;

    private String reportDate;

    private String stockType;

    private String stockCountryTag;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }
    public String getStockType() {
        return stockType;
    }

    /**
     * Changing the stock type here leaves stockCountryTag as it was, so the two fields can
     * disagree.
     */
    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getStockCountryTag() {
        return stockCountryTag;
    }

    public void setStockCountryTag(String stockCountryTag) {
        this.stockCountryTag = stockCountryTag;
    }
}
