/*
 * Wraps a list of CompanySearchVO entries. The static builder converts each FinRptDocument through
 * CompanySearchVO.builder, keeping the order of the documents.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

import kd.laver.dfa.is.fin.document.entity.FinRptDocument;

public class CompanyListVO implements Serializable {

    public CompanyListVO(){

    }

    public CompanyListVO(List<CompanySearchVO> companyList){
        this.companyList = companyList;
    }
    /**
     * Each document goes through the three-argument CompanySearchVO constructor, which also looks
     * up the stock country tag from the document's stock type.
     */
    public static CompanyListVO builder(List<FinRptDocument> documents) {
        return new CompanyListVO(documents.stream().map(CompanySearchVO::builder).collect(Collectors.toList()));
    }

    private List<CompanySearchVO> companyList;

    public List<CompanySearchVO> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanySearchVO> companyList) {
        this.companyList = companyList;
    }
}
