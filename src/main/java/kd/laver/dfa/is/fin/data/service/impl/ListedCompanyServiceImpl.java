/*
 * Implements ListedCompanyService by handing every call to the static ListedCompanyServiceAdapter;
 * the three search overloads all reach one adapter search and fill either the market-type list or
 * the report date, passing null for the other.
 */
package kd.laver.dfa.is.fin.data.service.impl;

import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.entity.IpoIndustryInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.persondfa.adapter.ListedCompanyServiceAdapter;

public class ListedCompanyServiceImpl implements ListedCompanyService {

    @Override
    public IpoIndustryInfo getIndustryByStockCode(String stockCode) {
       return ListedCompanyServiceAdapter.getIndustryByStockCode(stockCode);
    }

    @Override
    public List<IpoCompanyInfo> searchCompany(String keyword, int pageIndex, int pageSize) {
        // An empty market-type list is passed, so a keyword-only search takes the same path as a
        // market search with no types given.
        return searchCompany(keyword, new ArrayList<>(), pageIndex, pageSize);
    }

    @Override
    public List<IpoCompanyInfo> getCompanyInfoByStockCodes(List<String> stockCodes) {
        return ListedCompanyServiceAdapter.getCompanyInfoByStockCodes(stockCodes);
    }

    @Override
    public List<IpoCompanyInfo> searchCompany(String keyword, String reportDate, int pageIndex, int pageSize) {
        return ListedCompanyServiceAdapter.searchCompany(keyword, null, reportDate, pageIndex, pageSize);
    }

    @Override
    public List<IpoCompanyInfo> searchCompany(String keyword, List<String> stocktype, int pageIndex, int pageSize) {
        return ListedCompanyServiceAdapter.searchCompany(keyword, stocktype, null, pageIndex, pageSize);
    }



}
