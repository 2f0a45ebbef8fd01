package kd.laver.dfa.is.fin.document.service;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.laver.dfa.is.fin.data.entity.AverageIndustryData;
import kd.laver.dfa.is.fin.data.entity.IndustryQuotaAverageData;
import kd.laver.dfa.is.fin.data.entity.QuotaDetails;
import kd.laver.dfa.is.fin.data.entity.QuotaRuleAnalysisData;

/**
 * 分析(自定义报表指标)相关接口定义文件
 */
public interface FinrptAnalysisCommonService {

    /**
     * @Description: 数据统计 => 根据计算规则计算出指标数据
     *  @param quotaKeyList 指标集合
     *  @param ipoOrgId 控股公司主体
     *  @param industryNumber 所属行业
     *  @param reportDate 报告期
     */
    List<QuotaRuleAnalysisData> industryAnalysis(List<Object> quotaKeyList, Long ipoOrgId, String industryNumber, Date reportDate, boolean isIndustryAverage , List<Map<String,Object>> industryList);


    /**
     * 均值法。对行业数据做均值计算
     @param quotaKeyList : 指标集合(同行业下的指标集合)
     @param number : 所属行业
     @param date : 计算时间集合(报告期)
     @param isIndustryAverage :要不要算行业平均
     @param isHolisticApproach: 计算项目
     @return : List<AverageIndustryData>
     */
    public List<AverageIndustryData> meanCalculation(List<Object> quotaKeyList, String number,
                                                     List<Date> date, boolean isIndustryAverage , boolean isHolisticApproach);


    /**
     * 调用分析服务解析指标表达式
     @param quotaList : 指标集合
     @return : 指标明细集合
     */
    List<QuotaDetails> analysisExp2BottomExp(List<DynamicObject> quotaList);


    /**
     * 通过行业数据查询行业平均值
     * @param request : 行业数据集合(行业编号，输入年报日期)
     */
    List<IndustryQuotaAverageData> getIndustryAverage(List<Map<String ,Object>> request);
}
