/*
 * Wraps four calls to the remote analysis service named by SERVICENAME, made through
 * DispatchServiceHelper.invokeBizService with the app pair di and iba and a remote method name
 * equal to the local method's name. Each method packs its arguments into an Object array and
 * returns an immutable empty list when the remote call yields null. Otherwise it casts the result
 * to a list of maps and builds one entity per map by reading known keys. Apart from the constants
 * the class holds no state, so the calls need no set-up and no particular order.
 */
package kd.laver.dfa.is.fin.document.service.impl;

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
import kd.laver.dfa.is.fin.data.entity.AverageIndustryData;
import kd.laver.dfa.is.fin.data.entity.IndustryQuotaAverageData;
import kd.laver.dfa.is.fin.data.entity.QuotaDetails;
import kd.laver.dfa.is.fin.data.entity.QuotaRuleAnalysisData;
import kd.laver.dfa.is.fin.document.service.FinrptAnalysisCommonService;

public class FinrptAnalysisCommonServiceImpl implements FinrptAnalysisCommonService {
    private static final Log logger = LogFactory.getLog(FinrptAnalysisCommonServiceImpl.class);
    /**
     * Remote service name used by all four calls, so changing it redirects them all at once.
     */
    private static final String SERVICENAME = "DfaAnalysisService";

    /**
     * 统计(自定义报表指标)
     */
    @Override
    public List<QuotaRuleAnalysisData> industryAnalysis(List<Object> quotaKeyList, Long ipoOrgId, String industryNumber, Date reportDate, boolean isIndustryAverage , List<Map<String,Object>> industryList) {
        // The leading true goes ahead of the caller's arguments, and the array order is the order
        // in which the remote method receives its arguments. Inserting or reordering an element
        // here shifts every later argument.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "industryAnalysis",
                new Object[]{true, quotaKeyList, ipoOrgId, industryNumber, reportDate, isIndustryAverage, industryList});
        // A null reply becomes Collections.emptyList(), which is immutable, so a caller that adds
        // to the returned list fails only in this case.
        if (null == result) {
            return Collections.emptyList();
        }
        // The result must be a list of maps, or this cast fails with ClassCastException. Each
        // check returns the value cast to its entity type or null, so a missing key and a null
        // value both give null, and any other type from the remote side throws.
        return ((List<Map<String, Object>>) result).stream()
                .map(map -> new QuotaRuleAnalysisData(map.get("quotaKey"),
                                                    (null != map.get("reportDate")) ? (Date) map.get("reportDate") : null,
                                                    (null != map.get("ipoOrgId")) ? (Long) map.get("ipoOrgId") : null,
                                                    (null != map.get("stockCode")) ? (String) map.get("stockCode") : null,
                                                    (null != map.get("amount")) ? (String) map.get("amount") : null,
                                                    (null != map.get("originAmount")) ? (BigDecimal) map.get("originAmount") : null,
                                                    (null != map.get("businessRelation")) ? (String) map.get("businessRelation") : null,
                                                    (null != map.get("unit")) ? (Integer) map.get("unit") : null,
                                                    (null != map.get("industryAverage")) ? (String) map.get("industryAverage") : null,
                                                    (null != map.get("industryAverageAmount")) ? (BigDecimal) map.get("industryAverageAmount") : null,
                                                    (null != map.get("expression")) ? (List<String>) map.get("expression") : null,
                                                    (null != map.get("year")) ? (Integer) map.get("year") : null))
                .collect(Collectors.toList());
    }

    /**
     * 均值法。对行业数据做均值计算
     * @param quotaKeyList : 指标集合(同行业下的指标集合)
     * @param number : 所属行业
     * @param date : 计算时间集合(报告期)
     * @param isIndustryAverage :要不要算行业平均
     * @param isHolisticApproach: 计算项目
     * @return : List<AverageIndustryData>
     */
    @Override
    public List<AverageIndustryData> meanCalculation(List<Object> quotaKeyList, String number, List<Date> date, boolean isIndustryAverage, boolean isHolisticApproach) {
        // Besides the leading true, the report dates go over as one List argument. Keys such as
        // unit and numberCompanies must arrive as Integer, so a Long there throws at once and
        // aborts the whole list. companyAmount is cast to Map<String, BigDecimal> without any
        // check of its entries, because generic casts are erased at run time, so a wrongly typed
        // entry fails only when it is read later.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "meanCalculation",
                new Object[]{true, quotaKeyList, number, date, isIndustryAverage, isHolisticApproach});
        if (null == result) {
            return Collections.emptyList();
        }
        // Keys must match the remote map keys exactly, including case, e.g. reportDate rather than
        // reportdate.
        return ((List<Map<String, Object>>) result).stream()
                .map(map -> new AverageIndustryData(map.get("quotaKey"),
                        (null != map.get("reportDate")) ? (Date) map.get("reportDate") : null,
                        (null != map.get("median")) ? (BigDecimal) map.get("median") : null,
                        (null != map.get("meanHApproach")) ? (BigDecimal) map.get("meanHApproach") : null,
                        (null != map.get("meanAverage")) ? (BigDecimal) map.get("meanAverage") : null,
                        (null != map.get("best")) ? (BigDecimal) map.get("best") : null,
                        (null != map.get("worst")) ? (BigDecimal) map.get("worst") : null,
                        (null != map.get("isPercentage")) ? (Boolean) map.get("isPercentage") : null,
                        (null != map.get("companyAmount")) ? (Map<String, BigDecimal>) map.get("companyAmount") : null,
                        (null != map.get("unit")) ? (Integer) map.get("unit") : null,
                        (null != map.get("industryAverage")) ? (String) map.get("industryAverage") : null,
                        (null != map.get("sum")) ? (BigDecimal) map.get("sum") : null,
                        (null != map.get("industryNumber")) ? (String) map.get("industryNumber") : null,
                        (null != map.get("numberCompanies")) ? (Integer) map.get("numberCompanies") : null,
                        (null != map.get("provinceNumber")) ? (String) map.get("provinceNumber") : null,
                        (null != map.get("dataType")) ? (String) map.get("dataType") : null))
                .collect(Collectors.toList());
    }

    /**
     * 调用分析服务解析指标表达式
     * @param quotaList : 指标集合
     * @return : 指标明细集合
     */
    @Override
    public List<QuotaDetails> analysisExp2BottomExp(List<DynamicObject> quotaList) {
        // Unlike the other three calls, this one sends no leading true: the quota list is the only
        // argument the remote method receives.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "analysisExp2BottomExp",
                new Object[]{quotaList});
        if (null == result) {
            return Collections.emptyList();
        }
        // Each map gives one QuotaDetails. quotaKey is passed through uncast. expression is cast
        // to List<String> without any check of its elements, so a list holding other types fails
        // only when an element is read.
        return ((List<Map<String, Object>>) result).stream()
                .map(map -> new QuotaDetails(map.get("quotaKey"),
                        (null != map.get("accuracy")) ? (String) map.get("accuracy") : null,
                        (null != map.get("units")) ? (Integer) map.get("units") : null,
                        (null != map.get("year")) ? (Integer) map.get("year") : null,
                        (null != map.get("businessRelation")) ? (String) map.get("businessRelation") : null,
                        (null != map.get("industryAverage")) ? (String) map.get("industryAverage") : null,
                        (null != map.get("calculationbasis")) ? (String) map.get("calculationbasis") : null,
                        (null != map.get("expression")) ? (List<String>) map.get("expression") : null))
                .collect(Collectors.toList());
    }

    /**
     * 通过行业数据查询行业平均值
     *
     * @param request : 行业数据集合(行业编号，输入年报日期)
     */
    @Override
    public List<IndustryQuotaAverageData> getIndustryAverage(List<Map<String, Object>> request) {
        // The request maps go over unchanged as a single argument after the leading true.
        Object result = DispatchServiceHelper.invokeBizService("di", "iba", SERVICENAME, "getIndustryAverage",
                new Object[]{true, request});
        if (null == result) {
            return Collections.emptyList();
        }
        // This mapping has no quotaKey and reads quotaId as a Long together with quotaNumber. Its
        // value keys are lowercase forms such as meanhapproach, amean and worstvalue, unlike
        // meanHApproach in meanCalculation, so a map shaped for one method does not fill the
        // other's fields.
        return ((List<Map<String, Object>>) result).stream()
                .map(map -> new IndustryQuotaAverageData((null != map.get("industryNumber")) ? (String) map.get("industryNumber") : null,
                        (null != map.get("reportDate")) ? (Date) map.get("reportDate") : null,
                        (null != map.get("formula")) ? (String) map.get("formula") : null,
                        (null != map.get("quotaId")) ? (Long) map.get("quotaId") : null,
                        (null != map.get("quotaNumber")) ? (String) map.get("quotaNumber") : null,
                        (null != map.get("best")) ? (BigDecimal) map.get("best") : null,
                        (null != map.get("median")) ? (BigDecimal) map.get("median") : null,
                        (null != map.get("meanhapproach")) ? (BigDecimal) map.get("meanhapproach") : null,
                        (null != map.get("amean")) ? (BigDecimal) map.get("amean") : null,
                        (null != map.get("worstvalue")) ? (BigDecimal) map.get("worstvalue") : null,
                        (null != map.get("isMean")) ? (Boolean) map.get("isMean") : null,
                        (null != map.get("sum")) ? (BigDecimal) map.get("sum") : null,
                        (null != map.get("numberCompanies")) ? (Integer) map.get("numberCompanies") : null,
                        (null != map.get("provinceNumber")) ? (String) map.get("provinceNumber") : null,
                        (null != map.get("dataType")) ? (String) map.get("dataType") : null))
                .collect(Collectors.toList());
    }

}
