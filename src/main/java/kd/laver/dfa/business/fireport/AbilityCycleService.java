/*
 * Builds the text given to a large language model for financial report analysis, then calls the
 * model. loadBackgroundQuota takes one of two routes. For competition analysis it uses
 * loadCompetitor, which finds the companies ranked next to this one in the industry. For any other
 * capacity it picks a currency and the report periods from the task flow type, and
 * loadMarkdownQuotaData renders the indicator values as markdown, with period labels that follow
 * the company's civil or fiscal year. validateInputLength rejects background text too short to
 * analyse, and invokeLLMWithRetry repeats model calls until the output is long enough, optionally
 * translating output that contains Chinese. The service fields are static, so every instance and
 * the static methods share them.
 */
package kd.laver.dfa.business.fireport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.exception.KDBizException;
import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.business.entity.vo.AnalysisFramework;
import kd.laver.dfa.business.entity.vo.QuotaRuleAnalysisVO;
import kd.laver.dfa.business.enums.ReportAnalysisPromptEnum;
import kd.laver.dfa.business.fin.FinrptAnalysisCommonService;
import kd.laver.dfa.business.fin.impl.FinrptAnalysisCommonServiceImpl;
import kd.laver.dfa.business.utils.LlmOutputUtils;
import kd.laver.dfa.business.utils.MapToMarkdownConverter;
import kd.laver.dfa.business.utils.PeriodUtil;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.common.llm.CosmicGaiServiceHelper;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.Pair;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.common.utils.SysConfigServiceHelper;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.is.report.enums.CurrencyTypeEnum;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.StockType;
import kd.laver.dfa.is.report.enums.TaskFlowTypeEnum;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;
import kd.laver.dfa.is.report.service.FiQuotaOpenService;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;
import kd.laver.dfa.is.report.service.impl.FiQuotaOpenServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiRptItemOpenServiceImpl;
import kd.laver.dfa.is.report.utils.ReportPeriodUtils;

//财报
public class AbilityCycleService {

    /**
     * Static loggers and service instances are created once when the class loads and are shared by
     * all instances and the static model-call helpers.
     */
    private static final Log logger = LogFactory.getLog(AbilityCycleService.class);
    private static CompanyReportAnalysisService companyReportAnalysisService = new CompanyReportAnalysisService();
    private static FiQuotaOpenService fiQuotaService = new FiQuotaOpenServiceImpl();
    private static FinrptAnalysisCommonService finrptAnalysisCommonService = new FinrptAnalysisCommonServiceImpl();
    private static FiRptItemOpenService fiRptItemService = new FiRptItemOpenServiceImpl();
    // 上市公司查询服务
    private final ListedCompanyService ipoSearchCompanyService = new ListedCompanyServiceImpl();
    /**
     * Entity queried in loadCompetitor, matching its "number" field against competitor stock codes
     * and reading "name".
     */
    private static final String DFA_LISTED_COMPANY_ALL = "dfa_listed_company_all";
    //提示词id，用于大模型返回内容 自动翻译
    private static final Long TRANSLATION_PROMPT_ID = 2217640934152084480L;

    /**
     * Capacity names compared by exact string equality in getNewReportPeriod and
     * loadMarkdownQuotaData, so the capacity passed in must match them character for character.
     */
    private static final String QUARTERLY_REPORT = "季报指标";
    private static final String COMPANY_INTRODUCE = "公司信息";

    /**
     * The competition branch returns loadCompetitor's result as is, which may be null and carries
     * no currency note. Every other branch returns the markdown followed by a newline and a
     * currency note. So even an empty markdown yields a non-blank string, which still counts
     * toward the length checks in validateInputLength.
     */
    public String loadBackgroundQuota(String capacity, AnalysisFramework framework, TaskFlowTypeEnum taskFlowType, Boolean isSingleQuarterIndicator) {
        String backgroundQuota = null;
        if (ReportAnalysisPromptEnum.COMPETITION_ANALYSIS.getChineseName().equals(capacity)) {
            backgroundQuota = loadCompetitor(framework.getStockCode(), framework.getIndustry(), framework.getQuarterlyPeriod(), capacity);
        } else {
            // Throws for an unsupported task flow type before any data is fetched.
            CurrencyTypeEnum currency = getCurrencyTypeFromTaskFlowType(taskFlowType);
            List<String> newReportPeriod = getNewReportPeriod(capacity, framework, taskFlowType, isSingleQuarterIndicator);
            backgroundQuota = loadMarkdownQuotaData(framework.getStockCode(), newReportPeriod, capacity, taskFlowType, isSingleQuarterIndicator,currency.getCode());
            String tips = null;
            String recordingCurrency = fiQuotaService.getRecordingCurrency(framework.getStockCode());
            // Analysis flows use the book currency, so the note only names it. PK flows report
            // that amounts were converted from the recording currency into CNY or USD.
            if (CurrencyTypeEnum.BB == currency) {
                tips = String.format("当前公司记账本位币为%1$s。", recordingCurrency);
            } else {
                tips = String.format("当前金额已由%1$s统一转换为%2$s。", recordingCurrency, currency.getDescription());
            }
            backgroundQuota = backgroundQuota + "\n" + tips;
        }
        return backgroundQuota;
    }

    //校验背景数据组装后的总长度
    public void validateInputLength(String backgroundPdf, String backgroundQuota) {
        //非空白，返回其长度，否则返回0
        int pdfLength = StringUtils.isBlank(backgroundPdf) ? 0 : backgroundPdf.length();
        int quotaLength = StringUtils.isBlank(backgroundQuota) ? 0 : backgroundQuota.length();
        if ((pdfLength + quotaLength) < 10) {
            throw new KDBizException("背景数据长度不能小于10");
        }
        if (pdfLength == 0 && quotaLength < 280) {
            throw new KDBizException("pdf为空时，指标数据过短，无分析价值");
        }
    }

    //校验背景数据组装后的总长度
    public void validateInputLength(String backgroundPdf, String backgroundQuota, int quotaLengthLimit) {
        //非空白，返回其长度，否则返回0
        int pdfLength = StringUtils.isBlank(backgroundPdf) ? 0 : backgroundPdf.length();
        int quotaLength = StringUtils.isBlank(backgroundQuota) ? 0 : backgroundQuota.length();
        if ((pdfLength + quotaLength) < 10) {
            throw new KDBizException("背景数据长度不能小于10");
        }
        if (pdfLength == 0 && quotaLength < quotaLengthLimit) {
            throw new KDBizException("pdf为空时，指标数据过短，无分析价值");
        }
    }

    /**
     * 根据任务流类型获取数据币种类型
     */
    private static CurrencyTypeEnum getCurrencyTypeFromTaskFlowType(TaskFlowTypeEnum taskFlowType) {
        // Analysis flows keep the book currency. PK flows compare companies, so they convert to
        // CNY when the user's language is zh_CN and to USD otherwise. A null type throws a
        // NullPointerException at the switch.
        CurrencyTypeEnum currency = null;
        switch (taskFlowType) {
            case ANNUAL_ANALYSIS:
            case QUARTERLY_ANALYSIS:
            case SEMI_ANNUAL_ANALYSIS:
                currency = CurrencyTypeEnum.BB;
                break;
            case ANNUAL_PK:
            case QUARTERLY_PK:
            case SEMI_ANNUAL_PK:
                currency = UserCtx.get().getLang().equals(Lang.zh_CN) ? CurrencyTypeEnum.CNY : CurrencyTypeEnum.USD;
                break;
            default:
                throw new KDBizException("任务流类型错误");
        }
        return currency;
    }

    /**
     * Returns an empty list for QUARTERLY_PK capacities other than the two named ones, and for any
     * type not listed.
     */
    private static List<String> getNewReportPeriod(String capacity, AnalysisFramework framework, TaskFlowTypeEnum taskFlowType, Boolean isSingleQuarterIndicator) {
        List<String> newReportPeriod = Collections.emptyList();
        switch (taskFlowType) {
            case ANNUAL_ANALYSIS:
            case SEMI_ANNUAL_ANALYSIS:
                newReportPeriod = framework.getYearOverYearPeriodsFromLastThreeYears();
                break;
            case QUARTERLY_ANALYSIS:
                //季报指标按单季度或近三年同比期间取数，公司信息使用本季度，其余能力使用近两年同比期间
                if (Objects.equals(QUARTERLY_REPORT, capacity)) {
                    if (isSingleQuarterIndicator) {
                        // Single-quarter quarterly indicators use the quarters taken from the last
                        // five cycles ending at the framework's quarter. Otherwise they use the
                        // three-year year-over-year periods. Unboxing a null
                        // isSingleQuarterIndicator here throws.
                        newReportPeriod = framework.getQuarterFromLastFiveCycle(framework.getQuarterlyPeriod());
                    } else {
                        newReportPeriod = framework.getYearOverYearPeriodsFromLastThreeYears();
                    }
                } else if (Objects.equals(COMPANY_INTRODUCE, capacity)) {
                    newReportPeriod = Collections.singletonList(framework.getQuarterlyPeriod());
                } else {
                    // Keeps only the first two year-over-year periods. subList throws if fewer
                    // than two are returned.
                    newReportPeriod = framework.getYearOverYearPeriodsFromLastThreeYears().subList(0, 2);
                }
                break;
            case ANNUAL_PK:
            case SEMI_ANNUAL_PK:
                newReportPeriod = Collections.singletonList(framework.getQuarterlyPeriod());
                break;
            case QUARTERLY_PK:
                if (Objects.equals(QUARTERLY_REPORT, capacity)) {
                    if (isSingleQuarterIndicator) {
                        newReportPeriod = framework.getQuarterFromLastFiveCycle(framework.getQuarterlyPeriod());
                    } else {
                        newReportPeriod = Collections.singletonList(framework.getQuarterlyPeriod());
                    }
                } else if (Objects.equals(COMPANY_INTRODUCE, capacity)) {
                    newReportPeriod = Collections.singletonList(framework.getQuarterlyPeriod());
                }
                break;
            default:
                break;
        }
        return newReportPeriod;
    }


    /**
     * Looks up the company, gets the indicator list for each market company type of the matches,
     * then fetches the values. Company introduction data is returned as a comma-joined list of
     * display values, and all other data is turned into a markdown table.
     */
    public String loadMarkdownQuotaData(String stockCode, List<String> reportDates, String capacity, TaskFlowTypeEnum taskFlowType, Boolean isSingleQuarterIndicator, String currency) {

        Map<String, String> quoteCodeAndName = new LinkedHashMap<>();
        List<FiRptItem> items = null;
        // 查询匹配的上市公司
        List<IpoCompanyInfo> matchedCompanies = ipoSearchCompanyService.searchCompany(stockCode, 0, 1);
        // 按市场公司类型分组，用于查询指标
        Map<MarketCompanyType, List<IpoCompanyInfo>> companiesByStockMap = matchedCompanies.stream()
                .collect(Collectors.groupingBy(x -> Objects.requireNonNull(StockType.getByValue(x.getStockType())).getMarketCompanyType()));
        Map<String, String> stockCodeAndName = matchedCompanies.stream()
                .collect(Collectors.toMap(IpoCompanyInfo::getStockCode, IpoCompanyInfo::getStockName, (v1, v2) -> v1));
        // 查询发给大模型的指标列表
        for (Map.Entry<MarketCompanyType, List<IpoCompanyInfo>> entry : companiesByStockMap.entrySet()) {
            items = fiRptItemService.getSendLLMItems(capacity, entry.getKey(), isSingleQuarterIndicator);
            logger.info("当前公司，全球标识，能力及所获取的指标列表：{}，{}，{},{}", entry.getValue().get(0).getStockCode(), entry.getKey(), capacity, CollectionUtils.isNotEmpty(items) ? SerializationUtils.toJsonString(items) : null);
            // 应发给大模型的指标编码和名称，键值对的数据
            quoteCodeAndName = items.stream().collect(Collectors.toMap(CodeName::getCode, CodeName::getName, (v1, v2) -> v1));
        }
        // The outer key of the returned map is treated as a report period, as the key conversion
        // below shows.
        Map<String, Map<String, Map<String, FiQuotaValue>>> map = fiQuotaService.getMarketCompaniesQuotaData(Collections.singletonList(stockCode), reportDates, new ArrayList<>(quoteCodeAndName.keySet()), items, currency);
        logger.info("能力：{},转换后的指标值：{}", capacity, SerializationUtils.toJsonString(map));
        // For company introduction, every display value at any nesting depth is flattened and
        // joined with commas. If there are none, control falls through to the markdown path.
        if (Objects.equals(COMPANY_INTRODUCE, capacity)) {
            List<String> list = null != map && !map.isEmpty() ? map.values().stream().flatMap(secondLevel -> secondLevel.values().stream())
                    .flatMap(thirdLevel -> thirdLevel.values().stream())
                    .map(x -> x != null ? x.getMetricShowValue() : null)
                    .collect(Collectors.toList()) : Collections.emptyList();
            if (CollectionUtils.isNotEmpty(list)) {
                return String.join(",", list);
            }
        }
        // A null result gives an empty string, to which loadBackgroundQuota still appends the
        // currency note.
        if (Objects.isNull(map)) {
            return "";
        } else {
            // Period keys are normalised with convertQuarterlyPeriod. Collectors.toMap without a
            // merge function throws IllegalStateException if two keys normalise to the same
            // period.
            Map<String, Map<String, Map<String, FiQuotaValue>>> periodQuotaData = map.entrySet().stream().collect(Collectors.toMap(m -> ReportPeriodUtils.convertQuarterlyPeriod(m.getKey()), Map.Entry::getValue));
            // Labels are keyed by stock code and the raw report date from reportDates, not the
            // normalised period.
            Map<Pair<String, String>, String> stockCodePeriodAndPeriodName = convertStockCodePeriodAndPeriodName(stockCode, taskFlowType, reportDates);
            String markdown = MapToMarkdownConverter.convertMapToMarkdown(periodQuotaData, stockCodeAndName, quoteCodeAndName, stockCodePeriodAndPeriodName);
            logger.info("能力：{},转换后的markdowm值：{}", capacity, markdown);
            return markdown;
        }
    }

    //将股票代码和报告期映射为期间名称
    private Map<Pair<String, String>, String> convertStockCodePeriodAndPeriodName(String stockCode, TaskFlowTypeEnum taskFlowType, List<String> reportDates) {
        // Chooses between calendar-year labels and fiscal-year labels for every date of this
        // stock.
        Boolean isCivilYear = fiQuotaService.getIsNatureYear(stockCode);
        HashMap<Pair<String, String>, String> stockCodePeriodAndPeriodName = new HashMap<>();
        // Each date is first converted with convertQuarterlyReportDateStr, but the map key keeps
        // the original date.
        for (String reportDate : reportDates) {
            String periodName = null;
            if (isCivilYear) {
                //自然年，报告期逻辑转化
                periodName = getPeriodNameFromCivilYear(taskFlowType, ReportPeriodUtils.convertQuarterlyReportDateStr(reportDate));
            } else {
                //非自然年，按财年转换期间名称
                periodName = getPeriodNameFromFiscalYear(taskFlowType, ReportPeriodUtils.convertQuarterlyReportDateStr(reportDate));
            }
            stockCodePeriodAndPeriodName.put(new Pair<>(stockCode, reportDate), periodName);
        }
        return stockCodePeriodAndPeriodName;
    }

    /**
     * Splits on "-" and reads the year and month parts. For an input like 2023-09-30, quarterly
     * flows give 2023Q3 and annual flows give 2023. Semi-annual flows give H1 only for month 06,
     * so 2023-12-31 becomes 2023H2. Quarterly months other than 03, 06 or 09 map to Q4. Unlisted
     * types return the input unchanged.
     */
    private static String getPeriodNameFromCivilYear(TaskFlowTypeEnum taskFlowType, String period) {
        String newPeriod = period;
        switch (taskFlowType) {
            case ANNUAL_ANALYSIS:
            case ANNUAL_PK:
                newPeriod = period.split("-")[0];
                break;
            case QUARTERLY_ANALYSIS:
            case QUARTERLY_PK:
                newPeriod = period.split("-")[0].concat(com.google.common.base.Objects.equal("03", period.split("-")[1]) ?
                        "Q1" : com.google.common.base.Objects.equal("06", period.split("-")[1]) ?
                        "Q2" : com.google.common.base.Objects.equal("09", period.split("-")[1]) ?
                        "Q3" : "Q4");
                break;
            case SEMI_ANNUAL_ANALYSIS:
            case SEMI_ANNUAL_PK:
                newPeriod = period.split("-")[0].concat(com.google.common.base.Objects.equal("06", period.split("-")[1]) ? "H1" : "H2");
                break;
            default:
                break;
        }
        return newPeriod;
    }

    /**
     * Fiscal-year labels are produced by PeriodUtil.std2textFromFiscalYear with the matching
     * period type. Quarterly and semi-annual inputs are first reconverted to their period form.
     * Unlisted types return the input unchanged.
     */
    private static String getPeriodNameFromFiscalYear(TaskFlowTypeEnum taskFlowType, String period) {
        String newPeriod = period;
        switch (taskFlowType) {
            case ANNUAL_ANALYSIS:
            case ANNUAL_PK:
                newPeriod = PeriodUtil.std2textFromFiscalYear(period, FiPeriodTypeEnum.ANNUAL.getValue());
                break;
            case QUARTERLY_ANALYSIS:
            case QUARTERLY_PK:
                period = ReportPeriodUtils.convertQuarterlyPeriod(period);
                newPeriod = PeriodUtil.std2textFromFiscalYear(period, FiPeriodTypeEnum.QUARTERLY.getValue());
                break;
            case SEMI_ANNUAL_ANALYSIS:
            case SEMI_ANNUAL_PK:
                period = ReportPeriodUtils.convertSemiAnnualPeriod(period);
                newPeriod = PeriodUtil.std2textFromFiscalYear(period, FiPeriodTypeEnum.SEMI_ANNUAL.getValue());
                break;
            default:
                break;
        }
        return newPeriod;
    }

    /**
     * Returns null when any argument is empty, when there are no quota codes or industry results,
     * or when the stock is not found among the ranked results.
     */
    public String loadCompetitor(String stockCode, String industryCode, String reportDate, String capacity) {
        if (StringUtils.isEmpty(stockCode) || StringUtils.isEmpty(industryCode) || StringUtils.isEmpty(reportDate) || StringUtils.isEmpty(capacity)) {
            return null;
        }
        // 获取指标编码集合
        Map<String, String> quoteCodeAndName = companyReportAnalysisService.loadQuotaTypeAndDetails(capacity, false);
        if (null == quoteCodeAndName) {
            return null;
        }
        // Quota keys are parsed as Long, so a non-numeric key throws NumberFormatException. The
        // report date is converted to the CSRC quarterly form before the industry query.
        List<QuotaRuleAnalysisVO> quotaRuleAnalysisList = finrptAnalysisCommonService.industryAnalysis(quoteCodeAndName.keySet().stream().map(Long::parseLong).collect(Collectors.toList()),
                null, industryCode, ReportPeriodUtils.convertCSRCQuarterlyReportDate(reportDate), false, null);
        if (CollectionUtils.isEmpty(quotaRuleAnalysisList)) {
            return null;
        }
        // 上一名 下一名
        List<String> result = new ArrayList<>(2);
        // 过滤空金额后按原始金额降序排序
        List<QuotaRuleAnalysisVO> quotaRuleAnalysisSortList = quotaRuleAnalysisList.stream().filter(obj -> null != obj.getOriginAmount())
                .sorted(Comparator.comparing(QuotaRuleAnalysisVO::getOriginAmount).reversed()).collect(Collectors.toList());
        int size = quotaRuleAnalysisSortList.size();
        // Collects the stock ranked just above and just below. With the sorted order A, B, C, D,
        // stock C gives [B, D] and stock A gives [B]. The loop stops at the first match.
        for (int i = 0; i < size; i++) {
            if (!Objects.equals(stockCode, quotaRuleAnalysisSortList.get(i).getStockCode())) {
                continue;
            }
            if (i > 0) {
                result.add(quotaRuleAnalysisSortList.get(i - 1).getStockCode());
            }
            if (i + 1 < size) {
                result.add(quotaRuleAnalysisSortList.get(i + 1).getStockCode());
            }
            break;
        }
        if (CollectionUtils.isNotEmpty(result)) {
            // 查询股票名称，并转换成，隔离字符串
            DynamicObject[] stockInfoList = BusinessDataServiceHelper.load(DFA_LISTED_COMPANY_ALL, "name", new QFilter[]{new QFilter("number", "in", result.toArray())});
            List<String> stockName = new ArrayList<>(16);
            if (null != stockInfoList && stockInfoList.length > 0) {
                Arrays.stream(stockInfoList).forEach(bean -> stockName.add(bean.getString("name")));
                return String.join(",", stockName);
            }
        }
        return null;
    }

    //循环调用大模型接口，判断输出的字符串是否大于最小长度
    public static String invokeLLMWithRetry(String abilityName, Long promptId, Map<String, Object> varParams) {
        // Both settings are read as strings and parsed, so a non-numeric value throws
        // NumberFormatException. The defaults are a minimum of 50 characters and a limit of 2
        // retries.
        Integer minimum = Integer.valueOf(SysConfigServiceHelper.getConfigValue("llm_minimum_output_length", "50"));
        Integer retryLimit = Integer.valueOf(SysConfigServiceHelper.getConfigValue("ability_retry_limit", "2"));
        String currResult = "";
        // Makes at most retryLimit + 1 calls and stops as soon as the output reaches the minimum
        // length. With the defaults that is up to 3 calls. A failed call is logged and keeps the
        // previous output, so the returned text can still be shorter than the minimum, or empty.
        for (int i = 0; i <= retryLimit && currResult.length() < minimum; i++) {
            Boolean isSuccess = Boolean.FALSE;
            try {
                currResult = LlmOutputUtils.removeThinkTag(CosmicGaiServiceHelper.syncCallLlm(abilityName, promptId, varParams));
                isSuccess = Boolean.TRUE;
            } catch (Exception e) {
                logger.error(e);
            }
            logger.info("能力循环，第{}次执行，完成情况:{},输出结果：{}", i, isSuccess, currResult);
        }
        return currResult;
    }

    /**
     * Sends the text in the first argument position with the fixed translation prompt and no
     * variables. On any exception it returns the untranslated input. The elapsed time is logged
     * either way.
     */
    private static String translationForLLM(String input) {
        long timeMillis = System.currentTimeMillis();
        logger.info("大模型返回包含中文且当前环境需要翻译，开始自动翻译。\n{}", input);
        String result = input;
        try {
            result = LlmOutputUtils.removeThinkTag(CosmicGaiServiceHelper.syncCallLlm(input, TRANSLATION_PROMPT_ID, new HashMap<>()));
        } catch (Exception e) {
            logger.error(e);
            logger.error("自动翻译失败");
        }
        logger.info("大模型自动翻译耗时:{}", System.currentTimeMillis() - timeMillis);
        return result;
    }

    //循环调用大模型接口，判断输出的字符串是否大于最小长度，若开启翻译且结果中包含中文，再调用大模型翻译一次。
    public static String invokeLLMWithRetryAndTranslateToEnglish(String abilityName, Long promptId, Map<String, Object> varParams, Boolean enableTranslate) {
        // Translation runs once, with no retry or length check, and only when enableTranslate is
        // true and the result contains Chinese. A null enableTranslate throws when unboxed.
        String llmResult = invokeLLMWithRetry(abilityName, promptId, varParams);
        if (enableTranslate && StringUtils.isContainsChinese(llmResult)) {
            llmResult = translationForLLM(llmResult);
        }
        return llmResult;
    }
}
