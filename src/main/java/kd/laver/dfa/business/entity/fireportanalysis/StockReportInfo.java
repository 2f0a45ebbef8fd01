/*
 * Gathers what is known about one listed stock's report: code, name, type, company, industry,
 * document directory, PDF id and a catalogue map. The stock code is fixed by the constructor and
 * has no setter. The other fields are filled through setters. After that,
 * buildIndustryNameWithStock and buildCatalogue derive two display strings from them, so they must
 * run after name, industry and directory are set. Calling them earlier yields results based on
 * null inputs.
 */
package kd.laver.dfa.business.entity.fireportanalysis;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.is.fin.document.entity.FinRptDocDirectory;
import kd.laver.dfa.is.report.pojo.model.MarketCompany;

public class StockReportInfo {

    private String stockType;

    private String stockCode;

    private String stockName;

    private MarketCompany company;

    private CodeName industryInfo;

    private String industryNameWithStock;

    private List<FinRptDocDirectory> directory;

    private String catalogue;

    private String pdfId;

    private Map<String, String> catalogueMap;

    /**
     * This is the only place the stock code is set; a null code is accepted and kept.
     */
    public StockReportInfo(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public MarketCompany getCompany() {
        return company;
    }

    public void setCompany(MarketCompany company) {
        this.company = company;
    }

    public CodeName getIndustryInfo() {
        return industryInfo;
    }

    public void setIndustryInfo(CodeName industryInfo) {
        this.industryInfo = industryInfo;
    }

    public String getIndustryNameWithStock() {
        return industryNameWithStock;
    }

    public void setIndustryNameWithStock(String industryNameWithStock) {
        this.industryNameWithStock = industryNameWithStock;
    }

    public List<FinRptDocDirectory> getDirectory() {
        return directory;
    }

    public void setDirectory(List<FinRptDocDirectory> directory) {
        this.directory = directory;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public String getPdfId() {
        return pdfId;
    }

    public void setPdfId(String pdfId) {
        this.pdfId = pdfId;
    }

    /**
     * The result depends on which inputs are present. Name "A" with industry name "B" gives "A.B".
     * Name "A" with an industry whose name is null gives "A.". A name with no industry gives just
     * "A". No name gives "" even when an industry is set.
     */
    public void buildIndustryNameWithStock() {
        if (stockName != null && industryInfo != null) {
            industryNameWithStock = stockName.concat(".").concat(Optional.ofNullable(industryInfo.getName()).orElse(""));
        }else if (stockName != null){
            industryNameWithStock = stockName;
        }else {
            industryNameWithStock = "";
        }
    }

    /**
     * Joins the directory titles in list order inside brackets, with commas and no spaces, so
     * titles X and Y give "[X,Y]". A null or empty directory gives "[]". Titles are not quoted,
     * and a null title is joined as the text null.
     */
    public void buildCatalogue() {
        if (directory != null && !directory.isEmpty()) {
            catalogue = "[" + directory.stream().map(FinRptDocDirectory::getTitle).collect(Collectors.joining(",")) + "]";
        }else {
            catalogue = "[]";
        }
    }

    public Map<String, String> getCatalogueMap() {
        return catalogueMap;
    }

    public void setCatalogueMap(Map<String, String> catalogueMap) {
        this.catalogueMap = catalogueMap;
    }
}
