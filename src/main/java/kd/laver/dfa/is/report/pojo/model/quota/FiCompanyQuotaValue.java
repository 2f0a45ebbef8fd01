/*
 * Extends CompanyInfo with a company type and a list of report values, tying one company's
 * indicator data to its classification.
 */
package kd.laver.dfa.is.report.pojo.model.quota;

import java.util.List;

import kd.laver.dfa.is.report.enums.FiCompanyTypeEnum;

/**
 * 企业指标
 **/
public class FiCompanyQuotaValue extends CompanyInfo {
    /**
     * 企业类型
     */
    private FiCompanyTypeEnum companyType;
    /**
     * 指标范围
     */
    private List<FiReportValue> data;

    public FiCompanyTypeEnum getCompanyType() {
        return companyType;
    }

    public void setCompanyType(FiCompanyTypeEnum companyType) {
        this.companyType = companyType;
    }

    public List<FiReportValue> getData() {
        return data;
    }

    public void setData(List<FiReportValue> data) {
        this.data = data;
    }
}
