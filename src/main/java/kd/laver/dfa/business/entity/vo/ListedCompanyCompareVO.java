/*
 * Holds the prepared form of a listed-company comparison: one report period, a related query id,
 * the codes of every compared stock and of the companies under analysis as plain strings, and the
 * per-service request entries. Every field starts null and is filled only through the setters,
 * since only the default constructor exists.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class ListedCompanyCompareVO implements Serializable {

    /**
     * 当前报告期
     */
    private String reportDate;
    /**
     * 报表综合查询id
     */
    private String relationId;
    /**
     * 所有股票编码集合
     */
    private List<String> stockCodeList;
    /**
     * 当前被分析公司编码集合
     */
    private List<String> currCompanyCodeList;
    /**
     * 请求数据集
     */
    private List<ListedCompanyServiceVO> listedCompanyCompareList;

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getRelationId() {
        return relationId;
    }

    public void setRelationId(String relationId) {
        this.relationId = relationId;
    }

    /**
     * The stock code list and the current company list are stored separately; nothing here keeps
     * one a subset of the other.
     */
    public List<String> getStockCodeList() {
        return stockCodeList;
    }

    public void setStockCodeList(List<String> stockCodeList) {
        this.stockCodeList = stockCodeList;
    }

    public List<String> getCurrCompanyCodeList() {
        return currCompanyCodeList;
    }

    public void setCurrCompanyCodeList(List<String> currCompanyCodeList) {
        this.currCompanyCodeList = currCompanyCodeList;
    }

    public List<ListedCompanyServiceVO> getListedCompanyCompareList() {
        return listedCompanyCompareList;
    }

    public void setListedCompanyCompareList(List<ListedCompanyServiceVO> listedCompanyCompareList) {
        this.listedCompanyCompareList = listedCompanyCompareList;
    }

}
