/*
 * Forwards financial-report analysis requests to the remote business service DfaAnalysisService
 * through DispatchServiceHelper.invokeBizService with app "di"/"iba". It turns the returned list
 * of maps into typed VOs by reading fixed keys, so a missing key becomes a null field. The
 * arguments are positional. Some calls prepend a leading true and others (analysisExp2BottomExp,
 * calculateTukeyFences, dealOutlierTukeyFences) do not, so the array layout must match the remote
 * method exactly. The list-mapping methods turn a null remote result into an empty list. The
 * scalar and array methods cast the raw result, so null passes straight through. The class holds
 * no state besides the logger and the service name.
 */
package kd.laver.dfa.business.fin.impl;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.laver.dfa.business.entity.vo.AverageIndustryVO;
import kd.laver.dfa.business.entity.vo.IndustryQuotaAverageVO;
import kd.laver.dfa.business.entity.vo.QuotaDetailsVO;
import kd.laver.dfa.business.entity.vo.QuotaRuleAnalysisVO;
import kd.laver.dfa.business.fin.FinrptAnalysisCommonService;

public class FinrptAnalysisCommonServiceImpl implements FinrptAnalysisCommonService {

    private static final Log logger = LogFactory.getLog(FinrptAnalysisCommonServiceImpl.class);

    /**
     * This one service name is used by every remote call in the class; renaming it redirects all
     * of them.
     */
    private static final String SERVICENAME = "DfaAnalysisService";
    /**
     * 根据行业编码计算行业均值
     * @param quotaKeyList 指标集合
     * @param ipoOrgId 上市公司组织id
     * @param industryNumber 行业编码
     * @param reportDate 报告日期
     * @param isIndustryAverage 行业均值标记
     * @param industryList 同类企业集合
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<QuotaRuleAnalysisVO> industryAnalysis(List<Object> quotaKeyList, Long ipoOrgId, String industryNumber,
                                                      Date reportDate, boolean isIndustryAverage, List<Map<String, Object>> industryList) {
        // Only industryAnalysis measures and logs the remote call's duration.
        long start=System.currentTimeMillis();
        // The array is matched by position, so the seven values must stay in this order, with the
        // leading true first.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "industryAnalysis",
                new Object[]{true, quotaKeyList, ipoOrgId, industryNumber, reportDate, isIndustryAverage, industryList});
        logger.info("根据行业编码，获取具体指标明细耗时：{}", System.currentTimeMillis()-start);
        // Collections.emptyList is immutable; callers such as IndustryAverageServiceImpl only test
        // it for emptiness.
        if(null==result){
            return Collections.emptyList();
        }else {
            // Each value is cast to its VO type. If the remote side returns another type for a key
            // (for example Integer instead of Long for ipoOrgId), this throws ClassCastException.
            // quotaKey is passed through uncast.
            return ((List<Map<String, Object>>) result).stream().map(map -> new QuotaRuleAnalysisVO(map.get("quotaKey"), null != map.get("reportDate") ? (Date) map.get("reportDate") : null,
                    null != map.get("ipoOrgId") ? (Long) map.get("ipoOrgId") : null,
                    null != map.get("stockCode") ? (String) map.get("stockCode") : null,
                    null != map.get("amount") ? (String) map.get("amount") : null,
                    null != map.get("originAmount") ? (BigDecimal) map.get("originAmount") : null,
                    null != map.get("businessRelation") ? (String) map.get("businessRelation") : null,
                    null != map.get("unit") ? (Integer) map.get("unit") : null,
                    null != map.get("industryAverage") ? (String) map.get("industryAverage") : null,
                    null != map.get("industryAverageAmount") ? (BigDecimal) map.get("industryAverageAmount") : null,
                    null != map.get("expression") ? (List<String>) map.get("expression") : null,
                    null != map.get("year") ? (Integer) map.get("year") : null)).collect(Collectors.toList());
        }
    }

    /**
     * 均值处理
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<AverageIndustryVO> meanCalculation(List<Object> quotaKeyList, String number, List<Date> date, boolean isIndustryAverage, boolean isHolisticApproach) {
        // Six positional arguments, again led by true; the date list and both flags are forwarded
        // unchanged.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "meanCalculation",
                new Object[]{true, quotaKeyList, number, date, isIndustryAverage, isHolisticApproach});
        // A null result gives an immutable empty list, as in industryAnalysis.
        if(null==result){
            return Collections.emptyList();
        }else{
        // Each key is cast to its VO type and fails the same way on a type mismatch.
        return ((List<Map<String, Object>>) result).stream().map(map ->
                new AverageIndustryVO(map.get("quotaKey"),
                null != map.get("reportDate") ? (Date) map.get("reportDate") : null,
                null != map.get("median") ? (BigDecimal) map.get("median") : null,
                null != map.get("meanHApproach") ? (BigDecimal) map.get("meanHApproach") : null,
                null != map.get("meanAverage") ? (BigDecimal) map.get("meanAverage") : null,
                null != map.get("best") ? (BigDecimal) map.get("best") : null,
                null != map.get("worst") ? (BigDecimal) map.get("worst") : null,
                null != map.get("isPercentage") ? (Boolean) map.get("isPercentage") : null,
                null != map.get("companyAmount") ? (Map<String, BigDecimal>) map.get("companyAmount") : null,
                null != map.get("unit") ? (Integer) map.get("unit") : null,
                null != map.get("industryAverage") ? (String) map.get("industryAverage") : null,
                null != map.get("sum") ? (BigDecimal) map.get("sum") : null,
                null != map.get("industryNumber") ? (String) map.get("industryNumber") : null,
                null != map.get("numberCompanies") ? (Integer) map.get("numberCompanies") : null,
                null != map.get("provinceNumber") ? (String) map.get("provinceNumber") : null,
                null != map.get("dataType") ? (String) map.get("dataType") : null)).collect(Collectors.toList());
        }

    }

    /**
     * 测算表达式转化成底层字段表达式
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<QuotaDetailsVO> analysisExp2BottomExp(List<DynamicObject> quotaList) {
        // This call passes the DynamicObject list alone, with no leading true flag.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "analysisExp2BottomExp",
                new Object[]{quotaList});
        if(null==result){
            return Collections.emptyList();
        }else{
        // This mapping reads the key "units", while the other mappings read "unit", so each key
        // must match what this remote method puts in its maps.
        return ((List<Map<String, Object>>) result).stream().map(map -> new QuotaDetailsVO(
                map.get("quotaKey"),
                null != map.get("accuracy") ? (String) map.get("accuracy") : null,
                null != map.get("units") ? (Integer) map.get("units") : null,
                null != map.get("year") ? (Integer) map.get("year") : null,
                null != map.get("businessRelation") ? (String) map.get("businessRelation") : null,
                null != map.get("industryAverage") ? (String) map.get("industryAverage") : null,
                null != map.get("calculationbasis") ? (String) map.get("calculationbasis") : null,
                null != map.get("expression") ? (List<String>) map.get("expression") : null
        )).collect(Collectors.toList());
        }
    }
    /**
     * 分析版取行业均值非同步方法
     * @param request 请求参数
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<IndustryQuotaAverageVO> getIndustryAverage(List<Map<String, Object>> request){
        // The request maps are forwarded as they are, after the leading true.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "getIndustryAverage",
                new Object[]{true,request});
        if(null==result){
            return Collections.emptyList();
        }else {
            // Keys here use lowercase names such as "meanhapproach", "amean" and "worstvalue",
            // unlike the camel-case keys read in meanCalculation. Each key must match this remote
            // method's output, or the field silently ends up null.
            return ((List<Map<String, Object>>) result).stream().map(map ->new IndustryQuotaAverageVO(
                    null != map.get("industryNumber") ? (String) map.get("industryNumber") : null,
                    null != map.get("reportDate") ? (Date) map.get("reportDate") : null,
                    null != map.get("formula") ? (String) map.get("formula") : null,
                    null != map.get("quotaId") ? (Long) map.get("quotaId") : null,
                    null != map.get("quotaNumber") ? (String) map.get("quotaNumber") : null,
                    null != map.get("best") ? (BigDecimal) map.get("best") : null,
                    null != map.get("median") ? (BigDecimal) map.get("median") : null,
                    null != map.get("meanhapproach") ? (BigDecimal) map.get("meanhapproach") : null,
                    null != map.get("amean") ? (BigDecimal) map.get("amean") : null,
                    null != map.get("worstvalue") ? (BigDecimal) map.get("worstvalue") : null,
                    null != map.get("isMean") ? (Boolean) map.get("isMean") : null,
                    null != map.get("sum") ? (BigDecimal) map.get("sum") : null,
                    null != map.get("numberCompanies") ? (Integer) map.get("numberCompanies") : null,
                    null != map.get("provinceNumber") ? (String) map.get("provinceNumber") : null,
                    null != map.get("dataType") ? (String) map.get("dataType") : null
            )).collect(Collectors.toList());
        }
    }
    /**
     * 获取数据库最新的报告期
     */
    @Override
    public Date getLatestReportDate() {
        // The raw result is cast to Date, so a null reply is returned as null and a reply of
        // another type throws ClassCastException.
        return (Date) DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "getLatestReportDate",
                new Object[]{true});
    }

    /**
     * 极大极小奇异值处理算法
     * @param value 需要计算的数组
     */
    @Override
    public BigDecimal[] calculateTukeyFences(List<BigDecimal> value) {
        // The returned bounds array is what IndustryAverageServiceImpl passes straight back into
        // dealOutlierTukeyFences.
        return (BigDecimal[]) DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "calculateTukeyFences",
                new Object[]{value});
    }
    /**
     * 根据fences剔除、替换值处理奇异值
     * @param value 需要计算的数组
     * @param bound fences
     * @param isReplace 奇异值处理(true替换、false剔除)
     */
    @SuppressWarnings("unchecked")
    @Override
    public List<BigDecimal> dealOutlierTukeyFences(List<BigDecimal> value, BigDecimal[] bound, boolean isReplace) {
        // The unchecked cast does not inspect the elements, so a wrong element type only fails
        // when a caller reads an element as BigDecimal.
        return (List<BigDecimal>) DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "dealOutlierTukeyFences",
                new Object[]{value,bound,isReplace});
    }
}
