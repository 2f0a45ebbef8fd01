/*
 * Searches listed companies by keyword through a ListedCompanyService and turns each match into a
 * CompanySearchVO inside a CompanyListVO. The stock name comes in Chinese or English depending on
 * the current user's language. The report-date search also picks one report date per company: the
 * requested one if the company has it, otherwise its latest. The keyword-only overload forwards to
 * the stock-type overload with null types, and that overload uses the shared converter. An empty
 * match list gives an empty CompanyListVO rather than null.
 */
package kd.laver.dfa.business.fin.impl;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.vo.CompanyListVO;
import kd.laver.dfa.business.entity.vo.CompanySearchVO;
import kd.laver.dfa.business.fin.CompanySearchService;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;

public class CompanySearchServiceImpl implements CompanySearchService {

    private static final Log logger = LogFactory.getLog(CompanySearchServiceImpl.class);

    private final ListedCompanyService ipoSearchCompanyService = new ListedCompanyServiceImpl();

    @Override
    public CompanyListVO searchCompanyByReportDate(final String reportDate, final String keyword, final int pageIndex, final int pageSize) {
        // The underlying service takes the keyword first and the report date second, which is not
        // the order of this method's own parameters.
        List<IpoCompanyInfo> matchedCompanies = this.ipoSearchCompanyService.searchCompany(keyword,reportDate,pageIndex,pageSize);
        if (CollectionUtils.isEmpty(matchedCompanies)) {
            return new CompanyListVO();
        }
        List<CompanySearchVO> foundCompanies = matchedCompanies.stream().map(company -> {
            // Report dates arrive as one comma-separated string and are sorted as strings in
            // descending order, so the first is the latest only when all dates share a fixed-width
            // format; for example "2022-12-31,2023-06-30" becomes ["2023-06-30", "2022-12-31"].
            List<String> reportDates = Arrays.stream(company.getReportdates().split(","))
                    .sorted(Comparator.reverseOrder())
                    .collect(Collectors.toList());
            // If the requested date is absent, the company falls back to its greatest date;
            // requesting "2023-12-31" against the list above yields "2023-06-30".
            String matchReportDate = reportDates.contains(reportDate) ? reportDate : reportDates.stream().findFirst().orElse(null);

            CompanySearchVO companySearchVO = null;
            // A company with no usable date maps to null and is then removed by the nonNull
            // filter, so it never reaches the result.
            if (matchReportDate != null) {
                // Any language other than zh_CN gets the English stock name.
                String stockName = UserCtx.get().getLang().equals(Lang.zh_CN) ? company.getStockName() : company.getStockNameEnUs();
                companySearchVO = new CompanySearchVO(company.getStockCode(), stockName, matchReportDate, company.getStockType());
            }
            return companySearchVO;
        }).filter(Objects::nonNull).collect(Collectors.toList());
        return new CompanyListVO(foundCompanies);
    }

    @Override
    public CompanyListVO searchCompany(String keyword, List<String> stockTypes, int pageIndex, int pageSize) {
        List<IpoCompanyInfo> matchedCompanies = this.ipoSearchCompanyService.searchCompany(keyword,stockTypes,pageIndex,pageSize);
        return convertToCompanySearchVO(matchedCompanies);
    }

    @Override
    public CompanyListVO searchCompany(String keyword, int pageIndex, int pageSize) {
        return searchCompany(keyword, null, pageIndex, pageSize);
    }

    /**
     * Unlike the report-date search, these VOs carry no report date and no match is filtered out.
     */
    private CompanyListVO convertToCompanySearchVO(List<IpoCompanyInfo> matchedCompanies) {
        if (CollectionUtils.isEmpty(matchedCompanies)) {
            return new CompanyListVO();
        }
        List<CompanySearchVO> foundCompanies = matchedCompanies.stream().map(company -> {
            String stockName = UserCtx.get().getLang().equals(Lang.zh_CN) ? company.getStockName() : company.getStockNameEnUs();
            return new CompanySearchVO(company.getStockCode(), stockName, company.getStockType());
        }).collect(Collectors.toList());
        return new CompanyListVO(foundCompanies);
    }
}
