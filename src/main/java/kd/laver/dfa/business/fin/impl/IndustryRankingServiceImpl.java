/*
 * Builds industry ranking comparison data for a set of financial quotas. industryRanking validates
 * its input, then either returns placeholder rows for the selected industries or ranks every
 * industry by its industry average. On the average path, each quota formula is expanded and
 * averages are requested for every industry, quota and date. One ranking row is then rebuilt per
 * industry with averages for each date, and each date's rows are ranked by sorting their distinct
 * numeric values. The rows are filtered to the current date and the selected industries, ordered
 * by the rank of their first quota, and flattened into an IndustryCompareVO whose header describes
 * that first quota.
 */
package kd.laver.dfa.business.fin.impl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.util.CollectionUtils;
import kd.laver.dfa.business.entity.vo.IndustryCompareDetailsVO;
import kd.laver.dfa.business.entity.vo.IndustryCompareVO;
import kd.laver.dfa.business.entity.vo.IndustryQuotaAverageVO;
import kd.laver.dfa.business.entity.vo.IndustryRankingCurveVO;
import kd.laver.dfa.business.entity.vo.IndustryRankingQuotaVO;
import kd.laver.dfa.business.entity.vo.IndustryRankingVO;
import kd.laver.dfa.business.entity.vo.QuotaDetailsVO;
import kd.laver.dfa.business.enums.QuotaUnitType;
import kd.laver.dfa.business.fin.FinrptAnalysisCommonService;
import kd.laver.dfa.business.fin.IndustryRankingService;
import kd.laver.dfa.common.utils.NumberUtil;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * 行业排名实现类
 */

public class IndustryRankingServiceImpl implements IndustryRankingService {
    private static final Log logger = LogFactory.getLog(IndustryRankingServiceImpl.class);
    /**
     * Placeholder for a missing value; the ranking and conversion code treats it like null and
     * never parses it as a number.
     */
    private static final String DEFAULT_VALUE = "-";
    /**
     * Flag value compared with the quota fields statisticalmethod, industryaverage and
     * businessrelation to choose a branch.
     */
    private static final String ZERO = "0";
    /**
     * Each service instance creates its own common service, which expands quota formulas and
     * fetches industry averages.
     */
    private FinrptAnalysisCommonService finrptAnalysisCommonService = new FinrptAnalysisCommonServiceImpl();

    /**
     * 行业排名比较运算-入口方法
     *
     * @param quota                现有指标
     * @param industry             行业选择-查询出所有行业
     * @param currentIndustry      当前选择的行业编码数据
     * @param dates                历史期间数据
     * @param currentUnit          金额单位
     * @param currentDate          当前期间
     * @param latestReportDate     最新报告期
     * @param currentSortQuota     当前选中排序的指标id
     */
    @Override
    public IndustryCompareVO industryRanking(Map<Object, DynamicObject> quota, Map<Object, DynamicObject> industry, List<String> currentIndustry, List<Date> dates, String currentUnit, Date currentDate, Date latestReportDate, String currentSortQuota) {

        long startTime = System.currentTimeMillis();
        // 1、校验参数
        if (checkParameter(quota, industry, currentIndustry, dates)) {
            // Invalid input yields null rather than an empty result, so callers must handle null.
            return null;
        }

        // 2、初始化变量
        IndustryCompareVO industryCompareVO = new IndustryCompareVO();
        // Filled by getIndustryAverage with one row per industry and date across all periods. It
        // reaches the placeholder build only when getIndustryAverage added nothing, because that
        // method returns false before adding any row.
        List<IndustryRankingVO> industryRankingIndustryHistoryList = new ArrayList<>(16);

        // 3、如果选择期间晚于最新报告期，则不使用行业均值
        if (currentDate.compareTo(latestReportDate) > 0) {

            // 4、组装行业排名数据
            getIndustryRankingList(quota, industry, currentIndustry, dates, currentDate, industryRankingIndustryHistoryList, currentSortQuota);

            // 5、数据转换
            convertResult(industryRankingIndustryHistoryList, industryCompareVO);
            // For a period after the latest report date no averages are requested; the selected
            // industries get placeholder rows whose rankings stay unset because calculateRanking
            // is never called on them.
            return industryCompareVO;
        }

        // 6、判断该报告期下的行业均值是否有数值，如果有数据，则使用均值计算排名
        boolean result = getIndustryAverage(quota, industry, dates, industryRankingIndustryHistoryList, currentUnit, currentSortQuota, currentDate);

        // 7、如果无数据，则不使用行业均值
        if (!result) {

            // 8、组装行业排名数据
            getIndustryRankingList(quota, industry, currentIndustry, dates, currentDate, industryRankingIndustryHistoryList, currentSortQuota);

            // 9、数据转换
            convertResult(industryRankingIndustryHistoryList, industryCompareVO);
            // Reached when the average service returned nothing for the current date; the history
            // list is still empty here, so only the placeholder rows are converted.
            return industryCompareVO;
        }

        // 10、筛选当前期间及所选行业的排名数据
        List<IndustryRankingVO> industryRankingList = statisticsRanking(industryRankingIndustryHistoryList, currentIndustry, currentDate);

        // 11、数据转换
        convertResult(industryRankingList, industryCompareVO);
        logger.info("智能财务分析-行业排名统计总耗时：{}ms", (System.currentTimeMillis() - startTime));
        // Ranks were computed against every industry that has averages, so a selected industry's
        // rank can exceed the number of selected industries, and a selected industry without
        // averages on the current date does not appear at all.
        return industryCompareVO;
    }

    /**
     * 参数校验方法
     *
     * @param quota
     * @param industry
     * @param currentIndustry
     * @param dates
     * @return 参数无效时返回true
     */
    protected boolean checkParameter(Map<Object, DynamicObject> quota, Map<Object, DynamicObject> industry, List<String> currentIndustry, List<Date> dates) {

        // True means invalid: a null or empty quota map, industry map, selected industry list or
        // date list stops the computation.
        return null == quota || quota.isEmpty() || null == industry || industry.isEmpty()
                || CollectionUtils.isEmpty(currentIndustry) || CollectionUtils.isEmpty(dates);
    }

    /**
     * 组装所选行业的排名数据（指标值使用占位符）
     *
     * @param quota                现有指标
     * @param industry             行业选择-查询出所有行业
     * @param currentIndustry      当前选择的行业编码数据
     * @param dates                历史期间数据
     * @param industryRankingIndustryDataList 根据指标、行业、期间组好的数据
     */
    protected void getIndustryRankingList(Map<Object, DynamicObject> quota, Map<Object, DynamicObject> industry, List<String> currentIndustry, List<Date> dates, Date currentDate, List<IndustryRankingVO> industryRankingIndustryDataList, String currentSortQuota) {

        // 1、遍历所选行业
        currentIndustry.stream().forEach(bean -> {

            // 2、遍历该行业下所有指标，进行组装
            List<IndustryRankingQuotaVO> industryRankingQuotaDataList = new ArrayList<>(16);
            // Each selected industry gets one row with an entry per quota, in the quota map's
            // iteration order before the sort below.
            for (Map.Entry<Object, DynamicObject> quotas : quota.entrySet()) {
                String key = quotas.getKey().toString();
                DynamicObject value = quotas.getValue();

                // 3、组装单个指标的行业排名数据
                List<IndustryRankingCurveVO> industryRankingCurveDataList = new ArrayList<>(16);

                // Every shown value is the placeholder and the curve list is empty; these rows
                // never pass through calculateRanking.
                industryRankingQuotaDataList.add(new IndustryRankingQuotaVO(key, value.getString("name"), DEFAULT_VALUE, DEFAULT_VALUE, null, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, industryRankingCurveDataList));
            }
            // Stable sort on a boolean key: false orders before true, so the entry whose id equals
            // currentSortQuota moves to the front and the others keep their order. For ids [7, 9,
            // 4] and currentSortQuota "9" the result is [9, 7, 4].
            industryRankingQuotaDataList.sort(Comparator.comparing(item -> !Objects.equals(item.getQuotaId(), currentSortQuota)));

            // 4、行业名称转换
            DynamicObject dynamicObject = industry.entrySet().stream().filter(x -> Objects.equals(bean, x.getValue().getString("number"))).findFirst().get().getValue();
            // findFirst().get() throws NoSuchElementException when no industry has the selected
            // number, so every selected code must exist in the industry map. With an empty
            // currentSortQuota, the first quota's id becomes the sort quota.
            industryRankingIndustryDataList.add(new IndustryRankingVO(dynamicObject.getString("number"), dynamicObject.getString("name"), StringUtils.isEmpty(currentSortQuota) ? industryRankingQuotaDataList.get(0).getQuotaId() : currentSortQuota, currentDate, industryRankingQuotaDataList));
        });
    }

    /**
     * 根据行业均值计算行业排名方法
     *
     * @param quota                 现有指标
     * @param industry              行业选择-查询出所有行业
     * @param dates                 历史期间数据
     * @param currentSortQuota      当前选中排序的指标id
     * @param industryRankingIndustryDataList  行业排名数据-为空
     */
    protected boolean getIndustryAverage(Map<Object, DynamicObject> quota, Map<Object, DynamicObject> industry, List<Date> dates, List<IndustryRankingVO> industryRankingIndustryDataList, String currentUnit, String currentSortQuota, Date currentDate) {

        // 1、解析指标公式
        List<QuotaDetailsVO> quotaDetails = finrptAnalysisCommonService.analysisExp2BottomExp(quota.entrySet().stream().map(item -> item.getValue()).collect(Collectors.toList()));
        // Keyed by quota key in the order the formula expansion returned; a repeated key keeps the
        // last detail.
        LinkedHashMap<Object, QuotaDetailsVO> quotaDetailsMap = quotaDetails.stream().collect(LinkedHashMap::new, (map, item) -> map.put(item.getQuotaKey(), item), Map::putAll);

        // list and requestList are built in step: both hold one entry per industry, quota detail
        // and date, with the same values.
        List<IndustryQuotaAverageVO> list = new ArrayList<>(16);
        List<Map<String, Object>> requestList = new ArrayList<>(16);
        // Maps every industry number to its name, including industries that later turn out to have
        // no averages.
        Map<String, String> industryMap = new HashMap<>(16);

        // 2、循环行业、指标、期间进行赋值
        for (Map.Entry<Object, DynamicObject> industryEntry : industry.entrySet()) {
            // Every industry in the full map is requested, not only the selected ones, so rankings
            // compare against all industries.
            for (Map.Entry<Object, QuotaDetailsVO> integerQuotaDetailsDtoEntry : quotaDetailsMap.entrySet()) {
                QuotaDetailsVO quotaDetailsDto = integerQuotaDetailsDtoEntry.getValue();
                StringBuilder sb = new StringBuilder();
                Integer year = quotaDetailsDto.getYear();
                sb.append(String.join("", quotaDetailsDto.getExpression()));
                // The request formula is the joined expression; the year is appended after a fixed
                // separator only when the detail has a non-null, non-zero year.
                if (null != year && 0 != year) {
                    sb.append("#$%").append(year);
                }
                dates.stream().forEach(date -> {
                    // Long.parseLong needs the quota key's string form to be numeric; a
                    // non-numeric key throws NumberFormatException.
                    list.add(new IndustryQuotaAverageVO(industryEntry.getValue().getString("number"), date, sb.toString(), Long.parseLong(integerQuotaDetailsDtoEntry.getKey().toString()), null));
                    Map<String, Object> map = new HashMap<>(16);
                    map.put("industryNumber", industryEntry.getValue().getString("number"));
                    map.put("reportDate", date);
                    map.put("formula", sb.toString());
                    map.put("quotaId", Long.parseLong(integerQuotaDetailsDtoEntry.getKey().toString()));
                    map.put("quotaNumber", null);
                    requestList.add(map);
                });
            }
            industryMap.put(industryEntry.getValue().getString("number"), industryEntry.getValue().getString("name"));
        }

        // 3、通过行业均值接口查询均值数据
        List<IndustryQuotaAverageVO> average = finrptAnalysisCommonService.getIndustryAverage(requestList);

        // 4、转换map
        Map<Date, List<IndustryQuotaAverageVO>> quotaMap = list.stream().collect(Collectors.groupingBy(IndustryQuotaAverageVO::getReportdate));
        // Grouping by report date relies on Date.equals, so currentDate must match a returned
        // report date to the millisecond for the check below to find data.
        Map<Date, List<IndustryQuotaAverageVO>> averageMap = average.stream().collect(Collectors.groupingBy(IndustryQuotaAverageVO::getReportdate));

        // 5、如果该报告期无数据，则不使用行业均值
        if (CollectionUtils.isEmpty(averageMap.get(currentDate))) {
            // Returning here leaves industryRankingIndustryDataList untouched, which the caller
            // relies on when it falls back to placeholder rows.
            return false;
        }

        // 6、循环期间计算排名
        long startTime = System.currentTimeMillis();
        // Each date is ranked separately. The per-date list holds the same quota entries as the
        // rows added to the shared history list, so the rankings set by calculateRanking appear in
        // that history list, which statisticsRanking later filters.
        for (Date date : dates) {

            // 7、初始化封装对象
            List<IndustryRankingVO> industryRankingList = new ArrayList<>(16);

            // 8、获取每期数据
            matchIndustryAverageHistoryData(quota, date, industryRankingIndustryDataList, industryRankingList, industryMap, quotaMap.get(date), averageMap.get(date), currentSortQuota);

            // 9、根据不同情况计算行业排名
            calculateRanking(industryRankingList, null, quota, currentUnit);
        }
        logger.info("行业排名报告期循环耗时：{}ms", (System.currentTimeMillis() - startTime));
        return true;
    }

    /**
     * 匹配带有行业历史数据的方法（计算的行业均值与行业历史数据进行区分）
     *
     * @param quota                      现有指标
     * @param date                       期间
     * @param industryRankingIndustryDataList 所有期间的行业排名数据
     * @param industryRankingList        本期的行业排名数据
     * @param industryMap                行业集合-编码为key，名称为value
     * @param list                       本期的行业均值查询参数
     * @param average                    本期的行业均值
     * @param currentSortQuota           当前选中的指标id
     * @return 没有均值的行业指标集合
     */
    protected Map<Object, Map<Object, DynamicObject>> matchIndustryAverageHistoryData(Map<Object, DynamicObject> quota, Date date, List<IndustryRankingVO> industryRankingIndustryDataList, List<IndustryRankingVO> industryRankingList, Map<String, String> industryMap, List<IndustryQuotaAverageVO> list, List<IndustryQuotaAverageVO> average, String currentSortQuota) {

        // 1、初始化变量
        Map<Object, Map<Object, DynamicObject>> industryQuotaMap = new HashMap<>(16);

        // 2、根据行业进行分组
        Map<String, List<IndustryQuotaAverageVO>> map = list.stream().collect(Collectors.groupingBy(IndustryQuotaAverageVO::getIndustryNumber));

        // 3、无均值不处理
        boolean noAverage = CollectionUtils.isEmpty(average);
        // Averages are grouped by industry so each requested industry can find its own; with no
        // averages the map stays empty and every industry takes the no-average branch.
        Map<String, List<IndustryQuotaAverageVO>> averageMap = !noAverage ? average.stream().collect(Collectors.groupingBy(IndustryQuotaAverageVO::getIndustryNumber)) : new HashMap<>(16);

        // 4、遍历行业指标集合
        for (Iterator<Map.Entry<String, List<IndustryQuotaAverageVO>>> iter = map.entrySet().iterator(); iter.hasNext(); ) {
            Map.Entry<String, List<IndustryQuotaAverageVO>> industryEntry = iter.next();
            // Iteration follows the industries that were requested, not those that returned
            // averages, so an average for an industry never requested is ignored.
            String industryName = industryMap.get(industryEntry.getKey());

            // 5、如果均值为空，记录全部指标
            if (noAverage) {
                // Keys of the returned map join industry number and name with an underscore; the
                // value is the whole quota map because nothing was found.
                industryQuotaMap.put(industryEntry.getKey() + "_" + industryName, quota);
                continue;
            }
            List<IndustryQuotaAverageVO> industryDetails = averageMap.get(industryEntry.getKey());
            if (CollectionUtils.isEmpty(industryDetails)) {
                industryQuotaMap.put(industryEntry.getKey() + "_" + industryName, quota);
                continue;
            }

            // 6、根据数据组装带有行业均值的封装类
            List<IndustryRankingQuotaVO> industryRankingQuotaDataList = new ArrayList<>(16);

            // Copy of the quota map; each quota that receives an average is removed, so what
            // remains are the quotas this industry lacks an average for.
            Map<Object, DynamicObject> quotaMap = new HashMap<>(quota);

            // 7、如果行业属于带有均值的行业企业,组装所有均值数据
            for (IndustryQuotaAverageVO averageDto : industryDetails) {

                // 8、赋值指标名称
                DynamicObject dynamicObject = quota.get(averageDto.getQuotaId());
                // The quota map is looked up with the average's quota id object, so that id must
                // equal a key of the map; otherwise dynamicObject is null and getString throws.
                String quotaValue = null;
                // Statistical method "0" shows the sum. Otherwise, industry-average flag "0"
                // prefers meanhapproach and falls back to amean, and any other flag uses amean. A
                // null chosen figure becomes the placeholder.
                if (Objects.equals(ZERO, dynamicObject.getString("statisticalmethod"))) {
                    quotaValue = null != averageDto.getSum() ? averageDto.getSum().toString() : DEFAULT_VALUE;
                } else {
                    quotaValue = Objects.equals(ZERO, dynamicObject.getString("industryaverage")) ? (null != averageDto.getMeanhapproach() ? averageDto.getMeanhapproach().toString() : (null != averageDto.getAmean() ? averageDto.getAmean().toString() : DEFAULT_VALUE)) : (null != averageDto.getAmean() ? averageDto.getAmean().toString() : DEFAULT_VALUE);
                }
                // The list follows the order of the returned averages until the selected sort
                // quota is moved first below. Its first entry is the one statisticsRanking orders by.
                industryRankingQuotaDataList.add(new IndustryRankingQuotaVO(averageDto.getQuotaId().toString(), dynamicObject.getString("showname"), quotaValue, null));

                // 9、移除已有统计均值的指标
                quotaMap.remove(averageDto.getQuotaId());
            }
            // Same stable sort as in the placeholder build, so the selected sort quota comes first
            // when present.
            industryRankingQuotaDataList.sort(Comparator.comparing(item -> !Objects.equals(item.getQuotaId(), currentSortQuota)));

            // Two rows are created for the same industry and date but they share one quota list:
            // this one stays in the all-period history and the next goes to the list ranked for
            // this date, so rankings written through either show in both.
            industryRankingIndustryDataList.add(new IndustryRankingVO(industryEntry.getKey(), industryMap.get(industryEntry.getKey()), StringUtils.isEmpty(currentSortQuota) ? industryRankingQuotaDataList.get(0).getQuotaId() : currentSortQuota, date, industryRankingQuotaDataList));

            // The list is never empty here because industryDetails was checked, so get(0) has an
            // entry when currentSortQuota is empty.
            industryRankingList.add(new IndustryRankingVO(industryEntry.getKey(), industryMap.get(industryEntry.getKey()), StringUtils.isEmpty(currentSortQuota) ? industryRankingQuotaDataList.get(0).getQuotaId() : currentSortQuota, date, industryRankingQuotaDataList));

            // 10、记录没有统计均值的指标
            if (null != quotaMap && !quotaMap.isEmpty()) {
                // Only industries with at least one quota left without an average are recorded
                // here.
                industryQuotaMap.put(industryEntry.getKey() + "_" + industryName, quotaMap);
            }
        }
        return industryQuotaMap;
    }

    /**
     * 根据不同情况计算行业排名方法
     *
     * @param industryRankingIndustryHistoryList 需计算排名的行业数据
     * @param industryRankingIndustryList        追加计算排名的行业数据
     * @param quota                              现有指标集合
     * @param currentUnit                        当前选择单位
     */
    protected void calculateRanking(List<IndustryRankingVO> industryRankingIndustryHistoryList, List<IndustryRankingVO> industryRankingIndustryList, Map<Object, DynamicObject> quota, String currentUnit) {

        // Nothing to rank when both lists are empty. When the second list has rows they are
        // appended to the first, which is then ranked as one group; getIndustryAverage passes null
        // as the second list.
        if (CollectionUtils.isEmpty(industryRankingIndustryHistoryList) && CollectionUtils.isEmpty(industryRankingIndustryList)) {
            return;
        }

        if (!CollectionUtils.isEmpty(industryRankingIndustryList)) {
            industryRankingIndustryHistoryList.addAll(industryRankingIndustryList);
        }

        // 1、遍历出所有行业指标数据
        Map<Object, Integer> currentRanking = new HashMap<>(16);
        // Caches, per quota id, a map from numeric value to industry name over every row. Equal
        // values share one key, so ties collapse into one distinct value and keep the last row's
        // name; all null or placeholder values share the null key. BigDecimal keys use equals, so
        // 1.0 and 1.00 are separate keys.
        Map<Object, Map<BigDecimal, String>> map = new HashMap<>(16);
        for (IndustryRankingVO industryRanking : industryRankingIndustryHistoryList) {
            for (IndustryRankingQuotaVO bean : industryRanking.getIndustryRankingQuotaData()) {

                // 2、通过行业指标集合获取指标排行数据集合
                if (!map.containsKey(bean.getQuotaId())) {
                    // Built the first time a quota id is met, before any row's value for that
                    // quota is overwritten with its display form, so the map holds raw values.
                    Map<BigDecimal, String> rankingMap = new HashMap<>(16);
                    industryRankingIndustryHistoryList.stream().forEach(otherIndustry -> {
                        for (IndustryRankingQuotaVO otherQuota : otherIndustry.getIndustryRankingQuotaData()) {

                            // 3、获取指标id
                            if (Objects.equals(bean.getQuotaId(), otherQuota.getQuotaId())) {
                                // new BigDecimal throws NumberFormatException for a value that is
                                // neither null, the placeholder nor numeric. Only the first entry
                                // with the matching id is taken from each row.
                                rankingMap.put((null != otherQuota.getQuotaValue() && !Objects.equals(DEFAULT_VALUE, otherQuota.getQuotaValue())) ? new BigDecimal(otherQuota.getQuotaValue()) : null, otherIndustry.getIndustryName());
                                break;
                            }
                        }
                    });
                    map.put(bean.getQuotaId(), rankingMap);
                }

                // 4、判断指标业务关系（是否数值越大越优）
                boolean businessrelation = Objects.equals(ZERO, quota.get(Long.parseLong(bean.getQuotaId())).getString("businessrelation"));

                // 5、获取指标录入单位
                String quotaUnit = quota.get(Long.parseLong(bean.getQuotaId())).getString("units");

                // The quota lookups above need Long keys equal to the parsed id; businessrelation
                // "0" means a larger value ranks higher. value holds the distinct non-null values
                // in ascending order.
                Map<BigDecimal, String> mapSort = map.get(bean.getQuotaId());
                BigDecimal[] value = mapSort.keySet().stream().filter(x -> null != x).toArray(BigDecimal[]::new);
                sort(value);

                // 6、判断行业指标是否含空值
                int mapSortSize = mapSort.size();
                // mapSortSize exceeds valueLength by one when some row had no value (the null
                // key), otherwise they are equal. Example with businessrelation "0" and A=5, B=3,
                // C missing: value is [3, 5], A matches i=1 and gets rank 2-1=1, B matches i=0 and
                // gets rank 2.
                int valueLength = value.length;

                // 7、遍历所有行业指标
                for (int i = 0; i < valueLength; i++) {

                    // 8、空值或不匹配的值，跳过
                    if (null == value[i] || !Objects.equals(bean.getQuotaValue(), value[i].toString())) {
                        // The row's raw string must equal the BigDecimal's toString, which
                        // round-trips plain decimal strings such as "12.50". Tied rows match the
                        // same index and so share a rank.
                        continue;
                    }

                    // 9、设置排名
                    bean.setQuotaRanking(businessrelation ? (valueLength - i) : i + 1);
                    // The raw value is kept as the origin value while the shown value is replaced
                    // by its unit-converted form.
                    String quotaValue = bean.getQuotaValue();

                    // 10、设置当前指标值
                    bean.setQuotaValue(convertQuotaValue(quotaValue, currentUnit, quotaUnit));
                    bean.setOriginValue(quotaValue);

                    // 11、设置最优排名值
                    String bestQuotaValue = businessrelation ? value[valueLength - 1].toString() : value[0].toString();
                    bean.setBestQuotaValue(convertQuotaValue(bestQuotaValue, currentUnit, quotaUnit));
                    bean.setOriginBestQuotaValue(bestQuotaValue);
                    // The best value is the largest when larger is better, otherwise the smallest;
                    // its industry name comes from the value map, which is the last row with that
                    // value when there are ties.
                    bean.setBestIndustryName(mapSort.get(new BigDecimal(bestQuotaValue)));

                    // 12、设置最差排名值
                    if (mapSortSize == valueLength) {
                        // Reached only when every row had a number: the worst value is the
                        // opposite end of the sorted values.
                        String worstQuotaValue = businessrelation ? value[0].toString() : value[valueLength - 1].toString();
                        bean.setWorstQuotaValue(convertQuotaValue(worstQuotaValue, currentUnit, quotaUnit));
                        bean.setOriginWorstQuotaValue(worstQuotaValue);
                        bean.setWorstIndustryName(mapSort.get(new BigDecimal(worstQuotaValue)));
                    } else {
                        // Some row had no value, so the worst value is the placeholder and the
                        // worst industry is the name under the null key, the last row without a
                        // value; in the example above that is C for A, B and C.
                        bean.setWorstQuotaValue(DEFAULT_VALUE);
                        bean.setOriginWorstQuotaValue(DEFAULT_VALUE);
                        bean.setWorstIndustryName(mapSort.get(null));
                    }
                    // Values are distinct, so at most one index can match.
                    break;
                }
                // Rows still without a rank had no value or one that matched none of the sorted
                // values; they rank after all numeric values, in the order met.
                if (null == bean.getQuotaRanking()) {
                    // 13、设置空值指标排名
                    currentRanking.merge(bean.getQuotaId(), valueLength + 1, (ranking, first) -> ranking + 1);
                    bean.setQuotaRanking(currentRanking.get(bean.getQuotaId()));
                    // 14、如果全部为空值，最优值设置为占位符，最优行业为当前行业
                    if (0 == valueLength) {
                        // With no numeric values at all, each row names itself as the best
                        // industry.
                        bean.setBestQuotaValue(DEFAULT_VALUE);
                        bean.setOriginBestQuotaValue(DEFAULT_VALUE);
                        bean.setBestIndustryName(industryRanking.getIndustryName());
                    }
                    // Best fields of a row without a value are set only in the all-empty case
                    // above; otherwise they keep what they held.
                    bean.setWorstQuotaValue(DEFAULT_VALUE);
                    bean.setOriginWorstQuotaValue(DEFAULT_VALUE);
                    bean.setWorstIndustryName(mapSort.get(null));
                }
            }
        }
    }

    /**
     * 筛选当前期间及所选行业的排名数据
     *
     * @param industryRankingIndustryDataList 行业指标排名数据集合
     * @param currentIndustry                 当前选择的行业编码
     * @param currentDate                     当前期间
     * @return 按首个指标排名升序的行业数据
     */
    protected List<IndustryRankingVO> statisticsRanking(List<IndustryRankingVO> industryRankingIndustryDataList, List<String> currentIndustry, Date currentDate) {

        if (CollectionUtils.isEmpty(industryRankingIndustryDataList)) {
            // Empty input yields null, not an empty list.
            return null;
        }

        List<IndustryRankingVO> industryRankingList = new ArrayList<>(16);

        // 1、根据行业对数据集合进行分组
        Map<String, List<IndustryRankingVO>> listMap = industryRankingIndustryDataList.stream().collect(Collectors.groupingBy(IndustryRankingVO::getIndustryNumber));

        // 2、遍历各行业数据
        for (Iterator<Map.Entry<String, List<IndustryRankingVO>>> iter = listMap.entrySet().iterator(); iter.hasNext(); ) {
            // Grouping by industry number does not change which rows pass; only rows of selected
            // industries whose report date equals currentDate exactly are kept.
            Map.Entry<String, List<IndustryRankingVO>> industryEntry = iter.next();
            List<IndustryRankingVO> value = industryEntry.getValue();
            value.stream().forEach(industry -> {
                // 3、过滤选择期间及行业
                if (currentIndustry.contains(industry.getIndustryNumber()) && currentDate.compareTo(industry.getReportDate()) == 0) {
                    industryRankingList.add(industry);
                }
            });
        }

        // 4、根据指标排名升序
        Collections.sort(industryRankingList, Comparator.comparingInt(m -> m.getIndustryRankingQuotaData().get(0).getQuotaRanking()));
        // The sort above unboxes each row's first rank, so every kept row must have been ranked;
        // calculateRanking sets a rank on each row it processes. Rows with equal ranks keep their
        // relative order.
        return industryRankingList;
    }

    /**
     * 指标值单位转换
     *
     * @param quotaValue 当前指标值
     * @param currentUnit 当前选择的货币单位
     * @param quotaUnit 当前的指标单位
     * @return 转换后的展示值，无法转换时返回null
     */
    protected String convertQuotaValue(String quotaValue, String currentUnit, String quotaUnit) {

        // Returns null for the placeholder or any missing input, so rows without a value carry a
        // null display value.
        if (StringUtils.isEmpty(quotaValue) || StringUtils.isEmpty(currentUnit) || StringUtils.isEmpty(quotaUnit) || Objects.equals(DEFAULT_VALUE, quotaValue)) {
            return null;
        }
        // Money values are scaled to the selected unit, MONEY_DAY values pass the quota unit
        // itself to convertAmount, percentages go through convertRateShow and other units through
        // convertShow, both with 2 as the scale argument.
        return Objects.equals(QuotaUnitType.MONEY.getValue(), quotaUnit) ? NumberUtil.convertAmount(new BigDecimal(quotaValue), currentUnit) : Objects.equals(QuotaUnitType.MONEY_DAY.getValue(), quotaUnit) ? NumberUtil.convertAmount(new BigDecimal(quotaValue), quotaUnit) : Objects.equals(QuotaUnitType.PERCENT.getValue(), quotaUnit) ? NumberUtil.convertRateShow(new BigDecimal(quotaValue), 2) : NumberUtil.convertShow(new BigDecimal(quotaValue), 2, false);
    }

    /**
     * 行业排名比较图表转换
     *
     * @param industryRankingList 行业指标排名数据集合
     * @param industryCompareVO   转换结果
     */
    protected void convertResult(List<IndustryRankingVO> industryRankingList, IndustryCompareVO industryCompareVO) {

        // Empty input leaves the result object unchanged, so the caller returns it without
        // details.
        if (CollectionUtils.isEmpty(industryRankingList)) {
            return;
        }
        // One detail per row in list order; only each row's first quota, the selected sort quota
        // when present, is shown.
        List<IndustryCompareDetailsVO> industryCompareDetailsList = new ArrayList<>(16);
        industryRankingList.forEach(bean -> {
            // 1、组装明细数据
            IndustryCompareDetailsVO industryCompareDetailsVO = new IndustryCompareDetailsVO();
            industryCompareDetailsVO.setIndustryNumber(bean.getIndustryNumber());
            industryCompareDetailsVO.setIndustryName(bean.getIndustryName());
            List<IndustryRankingQuotaVO> detailsList = bean.getIndustryRankingQuotaData();
            if (!CollectionUtils.isEmpty(detailsList)) {
                IndustryRankingQuotaVO details = detailsList.get(0);
                industryCompareDetailsVO.setIndicatorValue(details.getQuotaValue());
                // The raw value becomes a BigDecimal only when present and not the placeholder, so
                // placeholder rows give null.
                industryCompareDetailsVO.setOriginIndicatorValue(StringUtils.isNotEmpty(details.getOriginValue()) && !Objects.equals(DEFAULT_VALUE, details.getOriginValue()) ? new BigDecimal(details.getOriginValue()) : null);
                industryCompareDetailsVO.setQuotaRanking(details.getQuotaRanking());
            }
            industryCompareDetailsList.add(industryCompareDetailsVO);
        });

        // The chart header comes from the first row: the best-ranked industry on the averaged
        // path, the first selected industry on the placeholder path.
        List<IndustryRankingQuotaVO> detailsList = industryRankingList.get(0).getIndustryRankingQuotaData();
        if (!CollectionUtils.isEmpty(detailsList)) {
            IndustryRankingQuotaVO details = detailsList.get(0);
            // 2、设置X轴指标
            industryCompareVO.setIndicatorId(Long.parseLong(details.getQuotaId()));
            industryCompareVO.setIndicatorName(details.getQuotaName());
            // 3、设置X轴期间
            industryCompareVO.setReportDate(industryRankingList.get(0).getReportDate());
            // 4、设置最优值、最差值
            industryCompareVO.setBestIndustryName(details.getBestIndustryName());
            industryCompareVO.setBestIndicatorValue(details.getBestQuotaValue());
            industryCompareVO.setWorstIndustryName(details.getWorstIndustryName());
            industryCompareVO.setWorstIndicatorValue(details.getWorstQuotaValue());
        }
        industryCompareVO.setIndustryCompareDetails(industryCompareDetailsList);
    }

    /**
     * 冒泡排序方法-升序
     *
     * @param data 指标数据集合
     */
    protected void sort(BigDecimal[] data) {
        // Ascending in-place bubble sort; the caller filters out nulls, so compareTo never meets
        // one. compareTo ignores scale, so 1.0 and 1.00 count as equal and are not swapped.
        if (null == data || 0 == data.length) {
            return;
        }
        int length = data.length;
        // After pass i the largest i+1 values sit at the end, so each inner pass stops one
        // earlier; [5, 3, 4] becomes [3, 4, 5] after the first pass.
        for (int i = 0; i < length - 1; i++) {
            for (int j = 0; j < length - i - 1; j++) {
                if (data[j].compareTo(data[j + 1]) > 0) {
                    BigDecimal temp = data[j];
                    data[j] = data[j + 1];
                    data[j + 1] = temp;
                }
            }
        }
    }
}
