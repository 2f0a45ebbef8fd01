/*
 * Builds the data and explanatory note text behind a financial report analysis view.
 * fetchStockReportData merges three lookups into one StockReportInfo: a company search, an
 * industry lookup and the first report document for the period. Two note generators fill Chinese
 * bullet templates from values the caller passes in. The comparison note picks its target currency
 * from the current user's language. getIntersectionReportDate finds the common comparable period
 * of two stocks; the methods do not depend on each other or on call order.
 */
package kd.laver.dfa.business.fireport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.fireportanalysis.StockReportInfo;
import kd.laver.dfa.business.entity.vo.CompanyListVO;
import kd.laver.dfa.business.entity.vo.ReportDateVO;
import kd.laver.dfa.business.fin.CompanySearchService;
import kd.laver.dfa.business.fin.IbaCommonService;
import kd.laver.dfa.business.fin.impl.CompanySearchServiceImpl;
import kd.laver.dfa.business.fin.impl.FinrptAnalysisServiceImpl;
import kd.laver.dfa.business.fin.impl.IbaCommonServiceImpl;
import kd.laver.dfa.business.utils.PeriodUtil;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.fin.data.entity.IpoIndustryInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyService;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyServiceImpl;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.is.fin.document.dao.FinRptDocDirectoryDAO;
import kd.laver.dfa.is.fin.document.entity.FinRptDocument;
import kd.laver.dfa.is.fin.document.service.FinRptDocumentService;
import kd.laver.dfa.is.fin.document.service.impl.FinRptDocumentServiceImpl;
import kd.laver.dfa.is.report.enums.CurrencyTypeEnum;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.StockType;
import kd.laver.dfa.is.report.pojo.model.MarketCompany;

public class AnalyFrameService {

    private static final Log logger = LogFactory.getLog(AnalyFrameService.class);

    /**
     * The collaborators are built in field initializers, so each instance of this service creates
     * its own implementations and keeps no other state between calls.
     */
    MarketCompanyService marketCompanyService = new MarketCompanyServiceImpl();
    FinRptDocumentService finRptDocumentService = new FinRptDocumentServiceImpl();
    FinRptDocDirectoryDAO finRptDocDirectoryDAO = new FinRptDocDirectoryDAO();
    CompanySearchService companySearchService = new CompanySearchServiceImpl();
    private final FinrptAnalysisServiceImpl finRptAnalysisService = new FinrptAnalysisServiceImpl();
    private final ListedCompanyService listedCompanyService = new ListedCompanyServiceImpl();
    private final IbaCommonService ibaCommonService = new IbaCommonServiceImpl();

    /**
     * A null or empty stock code returns null before any lookup; otherwise an info object is
     * returned even when the search, industry and document lookups all come back empty.
     */
    public StockReportInfo fetchStockReportData(String stockCode, String quarterlyPeriod) {
        if (stockCode == null || stockCode.isEmpty()) {
            return null;
        }

        StockReportInfo info = new StockReportInfo(stockCode);
        // 设置公司信息
        MarketCompany company = new MarketCompany();
        // Only the first company of the search result is copied; when nothing is found the
        // MarketCompany stays empty, so the stock name and stock type set below are null.
        CompanyListVO companyList = companySearchService.searchCompany(stockCode, 0, 1);
        if (null != companyList && CollectionUtils.isNotEmpty(companyList.getCompanyList())) {
            company.setStockCode(companyList.getCompanyList().get(0).getStockCode());
            company.setStockName(companyList.getCompanyList().get(0).getStockName());
            company.setCompanyName(companyList.getCompanyList().get(0).getCompanyName());
            company.setStockType(StockType.getByValue(companyList.getCompanyList().get(0).getStockType()));
        }

        info.setCompany(company);
        info.setStockName(company.getStockName());
        info.setStockType(null != company.getStockType() ? company.getStockType().getValue() : null);
        IpoIndustryInfo industryInfo = listedCompanyService.getIndustryByStockCode(stockCode);
        CodeName code = new CodeName();
        // Code and name are each picked on their own from the most specific level: level 3 if
        // non-empty, else level 2 if non-empty, else level 1 as it is. For example, an empty level
        // 3 name with a non-empty level 2 name yields the level 2 name.
        code.setCode(null != industryInfo ? StringUtils.isNotEmpty(industryInfo.getCodeLevel3()) ? industryInfo.getCodeLevel3() :
                (StringUtils.isNotEmpty(industryInfo.getCodeLevel2()) ? industryInfo.getCodeLevel2() : industryInfo.getCodeLevel1()) : null);
        code.setName(null != industryInfo ? StringUtils.isNotEmpty(industryInfo.getNameLevel3()) ? industryInfo.getNameLevel3() :
                (StringUtils.isNotEmpty(industryInfo.getNameLevel2()) ? industryInfo.getNameLevel2() : industryInfo.getNameLevel1()) : null);
        // The industry is attached only when the chosen name is non-empty, so a code without a
        // name is dropped; buildIndustryNameWithStock runs in both cases.
        info.setIndustryInfo(StringUtils.isNotEmpty(code.getName()) ? code : null);
        info.buildIndustryNameWithStock();

        // 设置PDF ID
        List<FinRptDocument> documents = finRptDocumentService.getDocuments(Collections.singletonList(stockCode), quarterlyPeriod);
        // Only the first document returned for the stock and period is used.
        if (documents != null && !documents.isEmpty()) {
            FinRptDocument doc = documents.get(0);
            String pdfId = doc.getPdfId();
            info.setPdfId(pdfId);
            // 初始化目录Map
            Map<String, String> catalogueMap = new HashMap<>();
            // 获取Catalogue
            if (CollectionUtils.isNotEmpty(doc.getDirectoryStructure())) {
                List<String> list = new ArrayList<>(16);
                doc.getDirectoryStructure().forEach(bean -> {
                    // A top-level entry with children adds one "parent-child" entry per child,
                    // mapped to the child's id. An entry without children adds its own title,
                    // mapped to its own id. For example, parent "Balance Sheet" with child
                    // "Assets" adds "Balance Sheet-Assets" to the list and the key
                    // "BalanceSheet-Assets" to the map.
                    if (null != bean.get("children") && !((List<Map>) bean.get("children")).isEmpty()) {
                        ((List<Map>) bean.get("children")).forEach(
                                (child) -> {
                                    // Map keys drop both full-width ideographic spaces and ASCII
                                    // spaces, while the catalogue list keeps titles as written, so
                                    // lookups in the map must use the stripped form.
                                    list.add(bean.getString("title").concat("-").concat((String) child.get("title")));
                                    ((Map) catalogueMap).put(bean.getString("title").concat("-").concat((String) child.get("title")).replaceAll("　", "")
                                                    .replaceAll(" ", ""),
                                            child.get("id"));
                                }
                        );
                    } else {
                        list.add(bean.getString("title"));
                        catalogueMap.put(bean.getString("title").replaceAll("　", "")
                                        .replaceAll(" ", ""),
                                bean.getString("id"));
                    }
                });
                // The catalogue is the list joined with commas in directory order.
                if (CollectionUtils.isNotEmpty(list)) {
                    info.setCatalogue(String.join(",", list));
                }
                info.setCatalogueMap(catalogueMap);
            }
        }else {
            // 当文档不存在时设置默认值
            logger.info("Financial report document not found for stock code: " + stockCode + " in period: " + quarterlyPeriod);
            info.setCatalogue("");
        }

        return info;
    }

    /**
     * 生成分析基础说明
     */
    public String generateAnalysisBasisNoteFromPk(String stockName1, String stockName2,
                                                  String functionalCurrency1, String functionalCurrency2,
                                                  String reportPeriod1, String reportPeriod2) {
        // Positional indexes let the template reuse arguments: %5$s and %6$s both receive the same
        // currency text, and the stock names appear twice, once per bullet.
        String template = "+ %1$s记账本位币为%2$s，%3$s记账本位币为%4$s，为横向可比，本报告中所有财务数据，除非特别标注外，均转换为了%5$s进行横向比较。转换为%6$s采用的汇率为该公司财报截至日所在国家/地区的统一汇率，例如香港地区公司采用香港金管局公布的汇率，美国公司采用纽约联邦储备银行公布的汇率。\n" +
                "+ 如两家公司如一家采用自然年，一家采用财年，横向比较时按两家公司最新已披露数据的可比报告期进行横向比较。\n" +
                "+ 本报告中两家公司可比报告期为：%7$s为%8$s，%9$s为%10$s\n";
        String currency;
        // A Simplified Chinese user gets the CNY description, and a user with any other language
        // gets the USD description.
        if (UserCtx.get().getLang().equals(Lang.zh_CN)) {
            currency = CurrencyTypeEnum.CNY.getDescription();
        } else {
            currency = CurrencyTypeEnum.USD.getDescription();
        }
        return String.format(template, stockName1, functionalCurrency1, stockName2, functionalCurrency2, currency, currency,
                stockName1, reportPeriod1, stockName2, reportPeriod2);
    }

    /**
     * The currency line is always emitted; the fiscal-year line is appended only when isCivilYear
     * is false. isCivilYear must be non-null because it is unboxed in the condition.
     */
    public String generateAnalysisBasisNoteFromAnalysis(String functionalCurrency,Boolean isCivilYear,
                                                        String accountingDate,String reportPeriod,String reportStartDate,
                                                        String reportEndDate) {
        String currencyTemplate = "+ 本报告中所有财务数据除非特别标注外，币别均为%1$s。\n";
        String fiscalYearTemplate = "+ 该公司采用财年，年结日为%1$s，%2$s数据期间为（%3$s至%4$s）。\n";
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(String.format(currencyTemplate, functionalCurrency));
        if (!isCivilYear) {
            String periodName = null;
            // reportPeriod must contain "-0" followed by the period digit, or indexing [1] throws.
            // For example, "2023-02" yields "2", which is formatted as the first half-year (half
            // "2023-01"). Any suffix other than 1 to 4 leaves periodName null.
            String symbol = reportPeriod.split("-0")[1];
            switch (symbol) {
                // Suffixes 1 and 3 are labelled as quarters of the given period, and suffix 4 is
                // labelled as the whole fiscal year.
                case "1":case "3":
                    periodName = PeriodUtil.std2textFromFiscalYear(reportPeriod,
                            FiPeriodTypeEnum.QUARTERLY.getValue());
                    break;
                case "2":
                    periodName = PeriodUtil.std2textFromFiscalYear(reportPeriod.split("-")[0].concat("-01"),
                        FiPeriodTypeEnum.SEMI_ANNUAL.getValue());
                    break;
                case "4":
                    periodName = PeriodUtil.std2textFromFiscalYear(reportPeriod,
                            FiPeriodTypeEnum.ANNUAL.getValue());
                    break;
            }
            stringBuilder.append(String.format(fiscalYearTemplate, accountingDate, periodName, reportStartDate, reportEndDate));
        }

        return stringBuilder.toString();
    }

    
    /**
     * Sends both stock codes to the report-date lookup and returns the intersection period code of
     * the first entry whose period code equals reportDate. If no entry matches, Optional.get
     * throws NoSuchElementException.
     */
    public String getIntersectionReportDate(String stockCodeF, String stockCodeS, String reportDate) {
        List<CodeName> stockCodes = new ArrayList<>(16);
        stockCodes.add(new CodeName(stockCodeF, null));
        stockCodes.add(new CodeName(stockCodeS, null));
        List<ReportDateVO> reportDateList = ibaCommonService.getReportDate(stockCodes);
        return reportDateList.stream().filter(x -> Objects.equals(reportDate, x.getPeriodCode())).findFirst().get().
                getIntersection().getPeriodCode();
    }
}
