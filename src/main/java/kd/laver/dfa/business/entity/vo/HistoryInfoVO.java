/*
 * Groups one browsing-history record: the industries and companies chosen, a list of report dates
 * plus a single report date, the creation time and a list of history detail entries. It is a plain
 * serializable bean in which each getter returns the stored reference. Nothing checks that
 * reportDate belongs to the list or that the lists are non-null.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Description:
 * 历史浏览信息
 */
public class HistoryInfoVO implements Serializable {

    //  行业
    private List<IndustryInfoVO> industryList;
    //  公司
    private List<CompanySearchVO> companyList;
    //  年报、半年报
    private List<ReportDateVO> reporDatetList;
    //  报表日期
    private ReportDateVO reportDate;
    //  创建时间
    private Date createTime;
    //  服务种类
    private List<HistoryDetailsVO> serviceNameList;

    public List<IndustryInfoVO> getIndustryList() {
        return industryList;
    }

    public void setIndustryList(List<IndustryInfoVO> industryList) {
        this.industryList = industryList;
    }

    public List<CompanySearchVO> getCompanyList() {
        return companyList;
    }

    public void setCompanyList(List<CompanySearchVO> companyList) {
        this.companyList = companyList;
    }

    public List<ReportDateVO> getReporDatetList() {
        return reporDatetList;
    }

    public void setReporDatetList(List<ReportDateVO> reporDatetList) {
        this.reporDatetList = reporDatetList;
    }

    public ReportDateVO getReportDate() {
        return reportDate;
    }

    public void setReportDate(ReportDateVO reportDate) {
        this.reportDate = reportDate;
    }

    /**
     * Returns the stored Date instance itself, so a caller that mutates it also changes this
     * record's creation time.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public List<HistoryDetailsVO> getServiceNameList() {
        return serviceNameList;
    }

    public void setServiceNameList(List<HistoryDetailsVO> serviceNameList) {
        this.serviceNameList = serviceNameList;
    }

}
