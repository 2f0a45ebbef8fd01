/*
 * Turns financial report data into metric lookups for listed companies and builds report-related
 * text from them. Flat item values from the report-data service are regrouped into period, metric
 * and stock maps, while the global builder supplies stock, period and metric-name maps of strings.
 * The disclosure check marks each "period,stockCode" pair whose total-assets value is non-empty,
 * and getRemark reads those keys to build a not-disclosed note. Accounting end date and recording
 * currency come from the latest period of last calendar year's periods. getIsNatureYear uses the
 * end date to choose between calendar-year and fiscal-year wording in genCoverTitle.
 */
package kd.laver.dfa.is.report.service.impl;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.bos.dataentity.serialization.SerializationUtils;
import kd.bos.exception.KDBizException;
import kd.bos.lang.Lang;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.fireportanalysis.StockReportInfo;
import kd.laver.dfa.business.utils.DateUtil;
import kd.laver.dfa.common.files.model.FileCoverText;
import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.service.ListedCompanyService;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyService;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyServiceImpl;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.is.report.enums.CurrencyTypeEnum;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.StockType;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.MarketCompanyItemValue;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;
import kd.laver.dfa.is.report.service.FiQuotaOpenService;
import kd.laver.dfa.is.report.service.FiRptDataOpenService;
import kd.laver.dfa.is.report.service.FiRptItemOpenService;
import kd.laver.dfa.is.report.unit.itemdata.GlobalMarketCompanyRptItemDataBuilder;

/**
 * 指标服务实现类
 */
public class FiQuotaOpenServiceImpl implements FiQuotaOpenService {

    /**
     * 日志
     */
    private static final Log logger = LogFactory.getLog(FiQuotaOpenServiceImpl.class);

    /**
     * 指标实体
     */
    private static final String ENTITY_QUOTA_INFO = "ipo_quota_info";

    /**
     * 依赖的服务 - 财务数据服务
     */
    private final FiRptDataOpenService rptDataService = new FiRptDataOpenServiceImpl();

    /**
     * 依赖的服务 - 市场公司服务
     */
    private final MarketCompanyService marketCompanyService = new MarketCompanyServiceImpl();

    /**
     * 周期id
     */
    private static final String CYCLEID = "5";

    /**
     * IPO查询公司服务接口
     */
    private ListedCompanyService ipoSearchCompanyService = new ListedCompanyServiceImpl();

    /**
     * 财务指标服务接口
     */
    private FiRptItemOpenService fiRptItemOpenService = new FiRptItemOpenServiceImpl();


    /**
     * 将财务数据转换为指标值
     *
     * @param itemValue
     * @return
     */
    private FiQuotaValue convertQuotaValue(MarketCompanyItemValue itemValue) {
        // Code and both display names come from the standard report item, so name and showName
        // always match; itemValue must be non-null because nothing here checks it.
        FiQuotaValue fiQuotaValue = new FiQuotaValue();
        fiQuotaValue.setCode(itemValue.getStandardRptItemNumber());
        fiQuotaValue.setName(itemValue.getStandardRptItemName());
        fiQuotaValue.setShowName(itemValue.getStandardRptItemName());
        fiQuotaValue.setPeriod(itemValue.getQuarterlyPeriod());
        fiQuotaValue.setMetricShowValue(itemValue.getItemValue());
        return fiQuotaValue;
    }

    /**
     * 获取上市公司的指标数据
     * 返回结构：<报告期，<指标编码，<公司代码，指标值>>>
     *
     * @param stockCodes                上市公司代码列表
     * @param quarterlyPeriods          报告期列表
     * @param quotaNumbers              指标编码列表
     * @param items                     报表项目列表
     * @param currency                  货币
     * @return                          获取上市公司的指标数据
     */
    @Override
    public Map<String, Map<String, Map<String, FiQuotaValue>>> getMarketCompaniesQuotaData(
            List<String> stockCodes, List<String> quarterlyPeriods, List<String> quotaNumbers, List<FiRptItem> items, String currency){

        // result is filled only at the end from globalMap, so both maps hold the same inner map
        // objects.
        Map<String, Map<String, Map<String, FiQuotaValue>>> result = new HashMap<>(16);
        Map<String, Map<String, Map<String, FiQuotaValue>>> globalMap = new HashMap<>(16);
        List<MarketCompanyItemValue> itemValues = rptDataService.getMarketCompaniesItemValue(stockCodes,
                quarterlyPeriods, quotaNumbers, items, currency);
        // Inner maps are created on first use per period and per item number. Two values for
        // stocks A and B in the same period and item end up as one inner map {A, B}. A repeated
        // (period, item, stock) triple keeps the value that comes last.
        for (MarketCompanyItemValue itemValue : itemValues) {
            Map<String, Map<String, FiQuotaValue>> reportDateMap = globalMap.get(itemValue.getQuarterlyPeriod());
            if (reportDateMap == null) {
                reportDateMap = new HashMap<>(16);
                globalMap.put(itemValue.getQuarterlyPeriod(), reportDateMap);
            }
            Map<String, FiQuotaValue> quotaValMap = reportDateMap.get(itemValue.getStandardRptItemNumber());
            if (quotaValMap == null) {
                quotaValMap = new HashMap<>(16);
                reportDateMap.put(itemValue.getStandardRptItemNumber(), quotaValMap);
            }
            quotaValMap.put(itemValue.getStockCode(), convertQuotaValue(itemValue));
        }
        // putAll copies only the outer entries, so callers get the same inner maps that were built
        // above.
        result.putAll(globalMap);
        return result;
    }

    /**
     * 获取全球股票各个报告期的指定指标列表
     * 返回结构：<公司代码，<报告期，<指标名称，指标值>>>
     *
     * @param stockCodes       上市公司代码列表
     * @param quarterlyPeriods 报告期列表
     * @param items            指标列表
     * @return 返回结构：<公司代码，<报告期，<指标名称，指标值>>>
     */
    @Override
    public Map<String, Map<String, Map<String, String>>> getGlobalQuotaData(List<String> stockCodes, List<String> quarterlyPeriods,
                                                                            List<FiRptItem> items){
        GlobalMarketCompanyRptItemDataBuilder builder = new GlobalMarketCompanyRptItemDataBuilder();
        // The metric number list is passed as null and the currency is fixed to the CNY code;
        // callers cannot choose another currency through this method.
        return builder.getCompanyMerticValMap(stockCodes, quarterlyPeriods, null, items, CurrencyTypeEnum.CNY.getCode());
    }

    /**
     * 查询公司各报告期的数据披露情况
     * @param stockCodes        上市公司代码列表
     * @param reportDate        报告期列表
     * @return                  <报告期,公司代码，公司名称>，仅包含已披露总资产的报告期
     */
    protected Map<String, String> getGlobalQuotaData(List<String> stockCodes, List<String> reportDate){
        // Both total-assets item numbers are loaded because CHINA-market companies are checked
        // against the first one and GLOBAL-market companies against the second.
        List<FiRptItem> items;
        List<String> itemNumberList = new ArrayList<>();
        Map<String, String> stockMap = new HashMap<>(16);

        // 需要查询的指标编码
        itemNumberList.add("ths_total_assets_stock");
        itemNumberList.add("total_assets");
        // 根据标准报表指标编码list来装载指标信息
        items = fiRptItemOpenService.getLLMItems(itemNumberList);
        // Calls the three-argument overload, so the data comes back keyed by stock code, then
        // period, then metric name.
        Map<String, Map<String, Map<String, String>>> globalQuotaData = getGlobalQuotaData(stockCodes, reportDate, items);
        // With no data the map stays empty, and getRemark then reports every requested code as not
        // disclosed.
        if (null == globalQuotaData || globalQuotaData.isEmpty()) {
            return stockMap;
        }
        logger.info("查询公司各报告期的数据披露情况,同花顺响应的报告期列表：{}", SerializationUtils.toJsonString( globalQuotaData));
        stockCodes.forEach(stockCode -> {
            // Each requested code is looked up separately. requireNonNull in the grouping below
            // throws if a company's stock type has no StockType entry.
            List<IpoCompanyInfo> matchedCompanies = ipoSearchCompanyService.searchCompany(stockCode, 0, 1);
            // 按市场类型分组
            Map<MarketCompanyType, List<IpoCompanyInfo>> companiesByStockMap = matchedCompanies.stream().collect(Collectors.groupingBy(x ->
                    Objects.requireNonNull(StockType.getByValue(x.getStockType())).getMarketCompanyType()));
            // For each market group, the whole response is scanned and only entries whose stock
            // key equals the current code are used.
            for (Map.Entry<MarketCompanyType, List<IpoCompanyInfo>> entry : companiesByStockMap.entrySet()) {
                for (Map.Entry<String, Map<String, Map<String, String>>> stockEntry : globalQuotaData.entrySet()) {
                    for (Map.Entry<String, Map<String, String>> periodEntry : stockEntry.getValue().entrySet()) {
                        for (Map.Entry<String, String> quotaEntry : periodEntry.getValue().entrySet()) {
                            // A period counts as disclosed only when the item that matches the
                            // market type has a non-empty value. The key "P,CODE" maps to the
                            // first matched company's name, in Chinese when the user language is
                            // zh_CN and in English otherwise.
                            if (Objects.equals(MarketCompanyType.CHINA, entry.getKey()) && Objects.equals(stockEntry.getKey(), stockCode) &&
                                    Objects.equals(quotaEntry.getKey(), "ths_total_assets_stock")) {
                                if (StringUtils.isNotEmpty(quotaEntry.getValue())) {
                                    stockMap.put(periodEntry.getKey().concat(",").concat(stockCode), UserCtx.get().getLang().equals(Lang.zh_CN) ?
                                            entry.getValue().get(0).getStockName() : entry.getValue().get(0).getStockNameEnUs());
                                }
                            } else if (Objects.equals(MarketCompanyType.GLOBAL, entry.getKey()) && Objects.equals(stockEntry.getKey(), stockCode) &&
                                    Objects.equals(quotaEntry.getKey(), "total_assets")) {
                                if (StringUtils.isNotEmpty(quotaEntry.getValue())) {
                                    stockMap.put(periodEntry.getKey().concat(",").concat(stockCode), UserCtx.get().getLang().equals(Lang.zh_CN) ?
                                            entry.getValue().get(0).getStockName() : entry.getValue().get(0).getStockNameEnUs());                                }
                            }
                        }
                    }
                }
            }

        });
        // A period that has no non-empty total-assets value has no key here, which is how
        // getRemark detects that it was not disclosed.
        return stockMap;
    }

    /**
     * @param reportDate        报告期
     * @param stockCodes        上市公司代码列表
     * @param reportDateMap     各报告期的数据披露情况
     * @return                  未披露的备注，全部已披露时返回null
     */
    protected String getRemark(String reportDate, List<String> stockCodes, Map<String, String> reportDateMap) {
        // A null or empty code list gives null, the same result as "all disclosed".
        if(CollectionUtils.isEmpty(stockCodes))return null;
        String remark = null;
        // 全部未拉取到  则提示
        if (CollectionUtils.isNotEmpty(stockCodes) && (null == reportDateMap || reportDateMap.isEmpty())) {
            remark = new MultiLangEnumBridgeCustom("未披露", "ReportType_12", "laver-dfa-common").loadKDString();
        } else {
            // Reaching this branch means reportDateMap is non-empty, so the loop below needs no
            // null check.
            int count = 0;
            for (String stockCode : stockCodes) {
                boolean disclosed = false;
                for (Map.Entry<String, String> bean : reportDateMap.entrySet()) {
                    // The key is built exactly as getGlobalQuotaData builds its keys, with the
                    // period, a comma and the code.
                    if (Objects.equals(reportDate.concat(",").concat(stockCode), bean.getKey())) {
                        disclosed = true;
                        break;
                    }
                }
                if (!disclosed) {
                    // Each missing code overwrites remark, so when several codes are missing, only
                    // the last one appears in the text.
                    remark = stockCode.concat(new MultiLangEnumBridgeCustom("未披露", "ReportType_12", "laver-dfa-common").loadKDString());
                    count++;
                }
            }
            // 如果数量一致，则是未披露公告
            if (count == stockCodes.size()) {
                // Take codes [A, B]. If only A is disclosed, remark is B followed by the
                // not-disclosed text. If neither is disclosed, count is 2 and the generic text
                // replaces the per-code one.
                remark = new MultiLangEnumBridgeCustom("未披露", "ReportType_12", "laver-dfa-common").loadKDString();
            }
        }
        // Null means every code had a key for this period.
        return remark;
    }

    /**
     * 根据股票代码，判断是否是自然年
     * @param stockCode 股票代码
     * @return 是否是自然年
     */
    @Override
    public boolean getIsNatureYear(String stockCode) {
        // 如果代码为空，则默认是自然年
        if (StringUtils.isEmpty(stockCode)) {
            return true;
        }
        // 入参代码查询结束日是否是1231
        return Objects.equals("1231", getAccountingDate(stockCode));
    }

    /**
     * 根据股票代码，查询结束日
     * @param stockCode 股票代码
     * @return 结束日
     */
    @Override
    public String getAccountingDate(String stockCode) {

        List<FiRptItem> items;
        // 根据标准报表指标编码list来装载指标信息
        items = fiRptItemOpenService.getLLMItems(Collections.singletonList("accounting_date"));
        // The periods come from the previous calendar year, computed from the current date, for
        // the fixed cycle id.
        List<String> reportDate = DateUtil.getPeriods(CYCLEID,
                Integer.parseInt(DateUtil.getYear(new Date())) - 1
        );
        Map<String, Map<String, Map<String, String>>> globalQuotaData =
                getGlobalQuotaData(Collections.singletonList(stockCode), reportDate, items);
        // Any lack of data falls back to "1231", so getIsNatureYear treats such stocks as
        // calendar-year reporters.
        if (null == globalQuotaData || globalQuotaData.isEmpty()) {
            return "1231";
        }
        Map<String, Map<String, String>> reportMap = globalQuotaData.get(stockCode);
        if (null == reportMap || reportMap.isEmpty()) {
            return "1231";
        }
        // 取最大的报告期
        Optional<Map.Entry<String, Map<String, String>>> max = reportMap.entrySet().stream().max(Map.Entry.comparingByKey());
        // The largest period key is chosen by plain string comparison, which puts same-format date
        // strings in date order.
        if (!max.isPresent()) {
            return "1231";
        }
        Map<String, String> quotaMap = max.get().getValue();
        if (null == quotaMap || quotaMap.isEmpty()) {
            return "1231";
        }
        // Returns null if the latest period lacks accounting_date; getIsNatureYear then returns
        // false, because null never equals "1231".
        return quotaMap.get("accounting_date");
    }

    /**
     * 根据股票代码，查询记账本位币
     * @param stockCode 股票代码
     * @return 记账本位币
     */
    @Override
    public String getRecordingCurrency(String stockCode) {
        // Same lookup flow as getAccountingDate, but every no-data case returns an empty string
        // instead of "1231".
        String defaultValue = "";
        List<FiRptItem> items;
        // 根据标准报表指标编码list来装载指标信息
        items = fiRptItemOpenService.getLLMItems(Collections.singletonList("recording_currency"));
        List<String> reportDate = DateUtil.getPeriods(CYCLEID,
                Integer.parseInt(DateUtil.getYear(new Date())) - 1
        );
        Map<String, Map<String, Map<String, String>>> globalQuotaData =
                getGlobalQuotaData(Collections.singletonList(stockCode), reportDate, items);
        if (null == globalQuotaData || globalQuotaData.isEmpty()) {
            return defaultValue;
        }
        Map<String, Map<String, String>> reportMap = globalQuotaData.get(stockCode);
        if (null == reportMap || reportMap.isEmpty()) {
            return defaultValue;
        }
        // 取最大的报告期
        Optional<Map.Entry<String, Map<String, String>>> max = reportMap.entrySet().stream().max(Map.Entry.comparingByKey());
        if (!max.isPresent()) {
            return defaultValue;
        }
        Map<String, String> quotaMap = max.get().getValue();
        if (null == quotaMap || quotaMap.isEmpty()) {
            return defaultValue;
        }
        // Null when the latest period map does not contain recording_currency.
        return quotaMap.get("recording_currency");
    }

    /**
     * 查询各个报告期，最大的那一个日期
     * @param dateMap 公告列表
     * @return 最大日期对应关键字
     */
    public static String findMaxDateKey(Map<String, String> dateMap) {
        if (dateMap == null || dateMap.isEmpty()) {
            return null;  // 如果map为空或null，返回null
        }

        // Only the text before the first comma is parsed, which matches the "P,CODE" keys built by
        // getGlobalQuotaData.
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        LocalDate maxDate = null;  // 用于存储找到的最大日期
        String maxDateKey = null;  // 用于存储最大日期的key

        // Keys whose date part is not yyyy-MM-dd are skipped. isAfter is strict, so among equal
        // dates the first one seen is kept. The result is the date part alone, not the full key.
        // For example, "P1,A" and "P2,B" with P2 later return "P2".
        for (Map.Entry<String, String> entry : dateMap.entrySet()) {
            String key = entry.getKey().split(",")[0];
            try {
                // 尝试解析日期字符串为LocalDate对象
                LocalDate date = LocalDate.parse(key, formatter);
                // 比较日期，如果当前日期更大，则更新最大日期和对应的key
                if (maxDate == null || date.isAfter(maxDate)) {
                    maxDate = date;
                    maxDateKey = key;
                }
            } catch (DateTimeParseException e) {
                // 如果解析失败，忽略该字符串
            }
        }

        return maxDateKey;  // 返回最大日期对应的key或null（如果没有有效日期）
    }

    /**
     * 根据日期推测最近的标准报告期
     *<br>1. 1月—4月：前一年三季度报告期
     *<br>2. 5月—8月：当年一季度报告期
     *<br>3. 9月—10月：当年中期报告期
     *<br>4. 11月—12月：当年三季度报告期
     * @param period 日期（yyyy-MM-dd）
     * @return 标准报告期
     */
    @Override
    public String getReportDate(String period) {
        // 解析输入的日期字符串
        LocalDate date = LocalDate.parse(period, DateTimeFormatter.ISO_LOCAL_DATE);
        // LocalDate.parse throws DateTimeParseException on input that is not ISO yyyy-MM-dd,
        // before any month mapping happens.
        int year = date.getYear();
        int month = date.getMonthValue();

        // 根据月份返回对应的报告期
        if (month >= 1 && month <= 4) {
            // A date in January to April of year Y maps to the Q3 period of year Y-1, because the
            // year is decremented only in this branch.
            return (year - 1) + "-09-30"; // 1月-4月，返回前一年的9月30日
        } else if (month >= 5 && month <= 8) {
            return year + "-03-31"; // 5月-8月，返回当年的3月31日
        } else if (month >= 9 && month <= 10) {
            return year + "-06-30"; // 9月-10月，返回当年的6月30日
        } else if (month >= 11 && month <= 12) {
            return year + "-09-30"; // 11月-12月，返回当年的9月30日
        }

        throw new IllegalArgumentException("Invalid month value");
    }

    /**
     * 生成封面标题
     * @param infoF 第一家公司信息
     * @param infoS 第二家公司信息
     * @param quarterlyPeriod 季度周期
     * @return 封面标题
     */
    @Override
    public FileCoverText genCoverTitle(StockReportInfo infoF, StockReportInfo infoS, String quarterlyPeriod) {
        // Calendar-year versus fiscal-year wording is decided from the first company alone; the
        // second company's year end is never checked.
        boolean isNatureyear = getIsNatureYear(infoF.getStockCode());
        // quarterlyPeriod must look like "YYYY-NN". The part after the first dash picks the
        // template, and input without a dash fails on split[1].
        String[] split = quarterlyPeriod.split("-");
        String period = split[1];
        String msgTemplate;

        // Only 01 to 04 are accepted. Anything else, such as "12", raises KDBizException with the
        // raw input.
        switch (period) {
            case "01":
                msgTemplate = ResManagerCustom.loadKDString("%1$s年一季度对比分析", "AnalyFramePlugin_1", "laver-dfa-agent");
                if (!isNatureyear) {
                    msgTemplate = ResManagerCustom.loadKDString("%1$s财年一季度对比分析", "AnalyFramePlugin_9", "laver-dfa-agent");
                }
                break;
            case "02":
                msgTemplate = ResManagerCustom.loadKDString("%1$s年中期对比分析", "AnalyFramePlugin_2", "laver-dfa-agent");
                if (!isNatureyear) {
                    msgTemplate = ResManagerCustom.loadKDString("%1$s财年中期对比分析", "AnalyFramePlugin_10", "laver-dfa-agent");
                }
                break;
            case "03":
                msgTemplate = ResManagerCustom.loadKDString("%1$s年三季度对比分析", "AnalyFramePlugin_3", "laver-dfa-agent");
                if (!isNatureyear) {
                    msgTemplate = ResManagerCustom.loadKDString("%1$s财年三季度对比分析", "AnalyFramePlugin_11", "laver-dfa-agent");
                }
                break;
            case "04":
                msgTemplate = ResManagerCustom.loadKDString("%1$s年度对比分析", "AnalyFramePlugin_4", "laver-dfa-agent");
                if (!isNatureyear) {
                    msgTemplate = ResManagerCustom.loadKDString("%1$s财年年度对比分析", "AnalyFramePlugin_12", "laver-dfa-agent");
                }
                break;
            default:
                throw new KDBizException("quarterlyPeriod error " + quarterlyPeriod);
        }

        // %1$s receives the year part, so "Y-02" for a calendar-year company becomes the
        // interim-analysis subtitle for year Y.
        msgTemplate = String.format(msgTemplate, split[0]);

        FileCoverText fileCoverText = new FileCoverText();
        // The main title is the two stock names joined by " VS ", in the same order as the
        // parameters.
        fileCoverText.setMainTitle(infoF.getStockName()+" VS "+infoS.getStockName());
        fileCoverText.setSubTitle(msgTemplate);
        fileCoverText.setHasFooter(true);

        StockType infoFStockType = StockType.getByValue(infoF.getStockType());
        StockType infoSStockType = StockType.getByValue(infoS.getStockType());
        // An unknown stock type gives an empty tag, so that side of the code text starts with a
        // bare space.
        String infoFCountryTag = infoFStockType == null ? "" : infoFStockType.getCountryTag();
        String infoSCountryTag = infoSStockType == null ? "" : infoSStockType.getCountryTag();
        // Format: "TAG CODE | TAG CODE", first company on the left.
        String stockCodeText = infoFCountryTag+" "+infoF.getStockCode()+" | "+infoSCountryTag+" "+infoS.getStockCode();
        fileCoverText.setStockCodeText(stockCodeText);
        return fileCoverText;
    }
}
