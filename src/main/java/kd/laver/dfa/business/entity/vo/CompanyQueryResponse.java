/*
 * Response holding a list of CodeName entries for companies, exposed through a plain getter and
 * setter.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.laver.dfa.common.entity.CodeName;

public class CompanyQueryResponse implements Serializable {
    List<CodeName> companyList;

    public List<CodeName> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CodeName> companyList) {
        this.companyList = companyList;
    }
}
