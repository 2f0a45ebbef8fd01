/*
 * Computes industry-average figures for one indicator. It first checks the inputs, then fetches
 * each company's quota values for an industry and report date through FinrptAnalysisCommonService.
 * It adds stock names from "ipo_listed_company" and ranks the company details. Finally it derives
 * best, median, holistic mean, arithmetic mean and worst values, using Tukey-fence outlier
 * handling, and formats them as strings. Missing inputs return null, while an empty analysis
 * result returns an empty IndustryAverageVO. Every group processed in getIndustryAverage writes to
 * the same VO fields, so only the last group's figures remain.
 */
package kd.laver.dfa.business.fin.impl;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.orm.util.CollectionUtils;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.business.entity.vo.IndustryAverageVO;
import kd.laver.dfa.business.entity.vo.QuotaRuleAnalysisVO;
import kd.laver.dfa.business.enums.QuotaUnitType;
import kd.laver.dfa.business.fin.FinrptAnalysisCommonService;
import kd.laver.dfa.business.fin.IndustryAverageService;
import kd.laver.dfa.business.utils.AverageIndustryUtils;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * @description 行业均值分析
 */
public class IndustryAverageServiceImpl implements IndustryAverageService {

    private static final Log logger = LogFactory.getLog(IndustryAverageServiceImpl.class);

    private static final String LISTED_COMPANY = "ipo_listed_company";


    /**
     * All remote analysis calls, including fence computation and outlier handling, go through this
     * instance.
     */
    private FinrptAnalysisCommonService finrptAnalysisCommonService=new FinrptAnalysisCommonServiceImpl();


    /**
     * 智能财务分析-行业均值指标计算
     *
     * @param quotaKeyList      指标字段管理id集合
     * @param industryNumber    行业编码
     * @param reportDate        报告期
     * @param isIndustryAverage 是否进行行业均值本年累计
     * @param indicatorName     指标名称
     * @return 行业均值
     */
    @Override
    public IndustryAverageVO industryAverage(final List<Object> quotaKeyList, final String industryNumber,
                                             final Date reportDate, final boolean isIndustryAverage, final String indicatorName) {
        long startTime = System.currentTimeMillis();
        //最小数据校验
        if (checkParameter(quotaKeyList, industryNumber, reportDate)) {
            return null;
        }
        IndustryAverageVO industryAverageData = new IndustryAverageVO();
        //行业均值分析
        List<QuotaRuleAnalysisVO> quotaValue = finrptAnalysisCommonService.industryAnalysis(quotaKeyList,
                null, industryNumber, reportDate, isIndustryAverage, null);
        if (CollectionUtils.isEmpty(quotaValue)) {
            return industryAverageData;
        }
        //获取股票代码
        List<String> stockCodes = quotaValue.stream().map(QuotaRuleAnalysisVO::getStockCode).distinct().collect(Collectors.toList());
        // A stock code with no matching company row gets a null name in the details.
        Map<String, String> stockName = getStockName(stockCodes);
        List<IndustryAverageVO.QuotaDetailsData> quotaDetailsList = new ArrayList<>(16);
        quotaValue.forEach(bean -> {
            // getIndustryAverage groups by this value, and Collectors.groupingBy throws on a null
            // key.
            bean.setIndustryNumber(industryNumber);
            IndustryAverageVO.QuotaDetailsData quotaDetails = new IndustryAverageVO.QuotaDetailsData(
                    bean.getStockCode(), stockName.get(bean.getStockCode()),
                    bean.getAmount(), bean.getOriginAmount());
            quotaDetailsList.add(quotaDetails);
        });
        // Orders the details by the reverse of QuotaDetailsData's natural ordering, which
        // therefore must be Comparable.
        List<IndustryAverageVO.QuotaDetailsData> quotaValueSort = quotaDetailsList.stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        // Ranks start at 1 and follow the sorted order, so three companies get ranks 1, 2 and 3.
        int count = 1;
        for (IndustryAverageVO.QuotaDetailsData obj : quotaValueSort) {
            obj.setIndicatorRanking(count++);
        }
        industryAverageData.setIndicatorDetailsList(quotaValueSort);
        //指标均值计算
        getIndustryAverage(quotaValue, industryAverageData, indicatorName);
        logger.info("智能财务分析-行业均值总耗时：{}ms", System.currentTimeMillis() - startTime);
        return industryAverageData;
    }


    /**
     * 最小数据校验
     */
    protected boolean checkParameter(List<Object> quotaKeyList, String industryNumber, Date reportDate) {
        // Returns true when the quota key list is empty, the industry number is empty, or the
        // report date is null.
        return CollectionUtils.isEmpty(quotaKeyList) ||
                StringUtils.isEmpty(industryNumber) ||
                null == reportDate;
    }

    /**
     * 获取股票名称
     */
    protected Map<String, String> getStockName(List<String> stockCodes) {
        // Loads names for all codes in one query with an "in" filter.
        DynamicObject[] companyList = BusinessDataServiceHelper.load(LISTED_COMPANY,
                "number,name", new QFilter[]{new QFilter("number", "in", stockCodes)});
        // The merge function keeps the later name when two rows share a number; without it toMap
        // would throw IllegalStateException.
        return Arrays.stream(companyList).collect(Collectors.toMap(
                item -> item.getString("number"),
                item -> item.getString("name"), (v1, v2) -> v2)
        );
    }

    /**
     * 行业均值计算
     */
    protected void getIndustryAverage(List<QuotaRuleAnalysisVO> quotaValue, IndustryAverageVO industryAverageData, String indicatorName) {
        // Values are grouped by report date, then by industry number, then by quota key, and each
        // innermost group is one indicator's set of company values.
        Map<Date, List<QuotaRuleAnalysisVO>> dateListMap = quotaValue.stream().collect(
                Collectors.groupingBy(QuotaRuleAnalysisVO::getReportdate));
        for (Map.Entry<Date, List<QuotaRuleAnalysisVO>> listEntry : dateListMap.entrySet()) {
            Map<String, List<QuotaRuleAnalysisVO>> industryMap =
                    listEntry.getValue().stream().collect(Collectors.groupingBy(QuotaRuleAnalysisVO::getIndustryNumber));
            for (Map.Entry<String, List<QuotaRuleAnalysisVO>> industryEntry : industryMap.entrySet()) {
                Map<Object, List<QuotaRuleAnalysisVO>> listMap =
                        industryEntry.getValue().stream().collect(Collectors.groupingBy(QuotaRuleAnalysisVO::getQuotaKey));
                for (Map.Entry<Object, List<QuotaRuleAnalysisVO>> entry : listMap.entrySet()) {
                    List<BigDecimal> decimals = entry.getValue().stream().filter(item -> null != item.getOriginAmount())
                            .map(QuotaRuleAnalysisVO::getOriginAmount).collect(Collectors.toList());
                    // Skips groups in which no company has an original amount, because the fences
                    // need at least one value.
                    if (decimals.isEmpty()) {
                        continue;
                    }
                    // Takes the first entry with a display amount as the source of business
                    // relation, unit and holistic mean; a group with none throws
                    // NoSuchElementException.
                    QuotaRuleAnalysisVO data = entry.getValue().stream().filter(item -> item.getAmount() != null).findFirst().get();
                    String businessrelation = data.getBusinessRelation();
                    // Fences are computed once and then reused. The outlier-removed list feeds
                    // best, median and worst, and the outlier-replaced list feeds the arithmetic
                    // mean.
                    BigDecimal[] bound = finrptAnalysisCommonService.calculateTukeyFences(decimals);
                    List<BigDecimal> data2Remove = finrptAnalysisCommonService.dealOutlierTukeyFences(decimals, bound, false);
                    List<BigDecimal> data2Replace = finrptAnalysisCommonService.dealOutlierTukeyFences(decimals, bound, true);
                    String best = amount2String(AverageIndustryUtils.countBestOrWorst(data2Remove, businessrelation, Boolean.TRUE), data.getUnit());
                    String median = amount2String(AverageIndustryUtils.countMedian(data2Remove), data.getUnit());
                    // The holistic mean is not computed here; it is the remote
                    // industryAverageAmount of the chosen entry.
                    String meanhapproach = amount2String(data.getIndustryAverageAmount(), data.getUnit());
                    String meanAverage = amount2String(AverageIndustryUtils.arithmeticMean(data2Replace), data.getUnit());
                    String worstValue = amount2String(AverageIndustryUtils.countBestOrWorst(data2Remove, businessrelation, Boolean.FALSE), data.getUnit());
                    // Each pass overwrites these fields, and map iteration order is unspecified,
                    // so with several dates or quota keys the surviving values are not
                    // predictable.
                    industryAverageData.setBest(best);
                    industryAverageData.setMedian(median);
                    industryAverageData.setMeanhapproach(meanhapproach);
                    industryAverageData.setMeanAverage(meanAverage);
                    industryAverageData.setWorstValue(worstValue);
                    // The quota key must be numeric text, or Long.parseLong throws
                    // NumberFormatException.
                    industryAverageData.setIndicatorId(Long.parseLong(data.getQuotaKey().toString()));
                    industryAverageData.setIndicatorName(indicatorName);
                }
            }
        }
    }

    /**
     * 数值格式化
     */
    protected String amount2String(BigDecimal value, Integer units) {
        // A null value yields null. For a percent unit the value is multiplied by 100, rounded
        // half-up to 2 places and suffixed with "%", so 0.12345 becomes "12.35%". Other values are
        // only rounded, so 1234.5 becomes "1234.50". units must be non-null whenever value is not.
        return null != value ? !Objects.equals(QuotaUnitType.PERCENT.getValue(), units.toString()
                ) ? value.setScale(2, RoundingMode.HALF_UP).toString() : value.multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP) + "%" : null;
    }


}
