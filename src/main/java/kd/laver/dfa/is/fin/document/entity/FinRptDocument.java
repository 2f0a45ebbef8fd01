/*
 * Describes one financial report document of a listed stock: stock code, short name and type as
 * plain strings, the id of its PDF, and the chapter tree as a list of JSON nodes. It only carries
 * data; nothing here loads, parses or checks the PDF or the tree.
 */
package kd.laver.dfa.is.fin.document.entity;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.common.entity.json.JsonObject;

/**
 * 财报文档
 */
public class FinRptDocument implements Serializable {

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
     * 股票类型
     */
    private String stockType;

    /**
     * PDF文档id
     */
    private String pdfId;

    /**
     * 目录结构（id、title、children）
     */
    private List<JsonObject> directoryStructure;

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

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    /**
     * Returns the list held by this object, not a copy, so changes made through it alter this
     * document; it is null if never set.
     */
    public List<JsonObject> getDirectoryStructure() {
        return directoryStructure;
    }

    public void setDirectoryStructure(List<JsonObject> directoryStructure) {
        this.directoryStructure = directoryStructure;
    }
}
