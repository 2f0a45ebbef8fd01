/*
 * Serves document-based financial report analysis. It looks up companies by keyword in
 * "dfa_listed_company_all" and keeps only A-share and three-board stock types. It lists a stock's
 * report periods newest first. A plain company search is delegated to CompanySearchServiceImpl.
 */
package kd.laver.dfa.business.fin.impl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.business.entity.vo.CompanyListVO;
import kd.laver.dfa.business.entity.vo.CompanySearchVO;
import kd.laver.dfa.business.entity.vo.PeriodsVO;
import kd.laver.dfa.business.fin.CompanySearchService;
import kd.laver.dfa.business.fin.FinrptAnalysisService;
import kd.laver.dfa.is.fin.document.dao.FinRptDocumentDAO;
import kd.laver.dfa.is.report.enums.StockType;

public class FinrptAnalysisServiceImpl implements FinrptAnalysisService {

    private static final String LIST_COMPANY_BILL = "dfa_listed_company_all";
    private final FinRptDocumentDAO finRptDocumentDAO = new FinRptDocumentDAO();
    private final CompanySearchService companySearchService = new CompanySearchServiceImpl();


    @Override
    public CompanyListVO searchDocument(String keyWord, String serviceId, int pageIndex, int pageSize) {
        // The keyword is matched case-insensitively as a substring of either the stock number or
        // the name.
        QFilter filter = new QFilter("number", "ilike", "%" + keyWord + "%")
                .or(new QFilter("name", "ilike", "%" + keyWord + "%"));
        // Paging happens in the query, before the stock-type filter below, so a page can hold
        // fewer than pageSize companies.
        DynamicObject[] companyList = BusinessDataServiceHelper.load(LIST_COMPANY_BILL,"number,name,companyname,stocktype",
                new QFilter[]{filter},"number ASC",pageIndex,pageSize);
        List<CompanySearchVO> companyVOs = new ArrayList<>(companyList.length);
        for (DynamicObject companyObj : companyList) {
            // 展示a股和三板
            if (companyObj.getString("stocktype").equals(StockType.A_SHARES.getValue()) || companyObj.getString("stocktype").equals(StockType.THREE_SHARES.getValue())) {
                companyVOs.add(new CompanySearchVO
                        (companyObj.getString("number"),companyObj.getString("name"),companyObj.getString("stocktype")));
            }
        }
        return new CompanyListVO(companyVOs);
    }

    @Override
    public PeriodsVO getReportPeriod(String stockCode) {
        List<String> reportDates = finRptDocumentDAO.findReportDates(stockCode);
        // Sorts the DAO's list in place by descending string order, so the latest period comes
        // first when dates share one format.
        reportDates.sort(Comparator.reverseOrder());
        return PeriodsVO.build(reportDates);
    }

    @Override
    public CompanyListVO searchCompany(final String keyword, final int pageIndex, final int pageSize) {
        return this.companySearchService.searchCompany(keyword,pageIndex,pageSize);
    }


}
