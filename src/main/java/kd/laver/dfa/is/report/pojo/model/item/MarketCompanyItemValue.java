/*
 * Holds one value of one standard report item for one listed company in one quarterly period,
 * identified by stock code, period and item number, with the item name carried for display.
 */
package kd.laver.dfa.is.report.pojo.model.item;

import java.io.Serializable;

/**
 * 上市公司报表项目值
 */
public class MarketCompanyItemValue implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 股票代码
     */
    private String stockCode;

    /**
     * 期间
     */
    private String quarterlyPeriod;

    /**
     * 标准报表项目编码
     */
    private String standardRptItemNumber;

    /**
     * 标准报表项目名称
     */
    private String standardRptItemName;

    /**
     * 项目值（按显示单位转换后）
     */
    private String itemValue;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getQuarterlyPeriod() {
        return quarterlyPeriod;
    }

    public void setQuarterlyPeriod(String quarterlyPeriod) {
        this.quarterlyPeriod = quarterlyPeriod;
    }

    public String getStandardRptItemNumber() {
        return standardRptItemNumber;
    }

    public void setStandardRptItemNumber(String standardRptItemNumber) {
        this.standardRptItemNumber = standardRptItemNumber;
    }

    public String getStandardRptItemName() {
        return standardRptItemName;
    }

    public void setStandardRptItemName(String standardRptItemName) {
        this.standardRptItemName = standardRptItemName;
    }

    /**
     * A String already converted to the display unit, so summing or comparing it numerically needs
     * parsing and must take that unit into account.
     */
    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
