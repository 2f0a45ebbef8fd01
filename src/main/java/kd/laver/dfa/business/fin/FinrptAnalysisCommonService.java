package kd.laver.dfa.business.fin;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.laver.dfa.business.entity.vo.AverageIndustryVO;
import kd.laver.dfa.business.entity.vo.IndustryQuotaAverageVO;
import kd.laver.dfa.business.entity.vo.QuotaDetailsVO;
import kd.laver.dfa.business.entity.vo.QuotaRuleAnalysisVO;

/**
 * Shared calculations for same-industry financial report analysis: quota rankings, dynamic means,
 * expanding privileged quota expressions down to base quota codes, industry averages and
 * Tukey-fence outlier handling. calculateTukeyFences returns a two-element array, index 0 the
 * lower fence and index 1 the upper, in the form dealOutlierTukeyFences takes as its bounds;
 * isReplace chooses whether values outside them are replaced.
 */
public interface FinrptAnalysisCommonService {

    /**
     * 同行业财报分指标数据分析
     * 
     * @param quotaKeyList 指标集合
     * @param ipoOrgId 上市公司组织id
     * @param industryNumber 行业编码
     * @param reportDate 报表日期
     * @param isIndustryAverage 行业均值标记
     * @param industryList 同类企业集合
     * @return 业绩排名
     */
    List<QuotaRuleAnalysisVO> industryAnalysis(List<Object> quotaKeyList, Long ipoOrgId, String industryNumber, Date reportDate, boolean isIndustryAverage, List<Map<String, Object>> industryList);

    /**
     * 动态均值计算
     * 
     * @param quotaKeyList 指标集合
     * @param number 所属行业
     * @param date 日期列表
     * @param isIndustryAverage 是否计算行业平均
     * @param isHolisticApproach 计算项目
     * @return 均值计算
     */
    List<AverageIndustryVO> meanCalculation(List<Object> quotaKeyList, String number, List<Date> date, boolean isIndustryAverage, boolean isHolisticApproach);

    /**
     * 计算特权指标的最底层表达式，得到最底层基础指标编码
     * 
     * @param quotaList 指标集合
     * @return 最底层基础指标编码
     */
    List<QuotaDetailsVO> analysisExp2BottomExp(List<DynamicObject> quotaList);

    /**
     * 同行业财报-各行业特权指标平均值
     * @param params 入参
     * @return 各行业上市公司均值
     */
    List<IndustryQuotaAverageVO> getIndustryAverage(List<Map<String, Object>> params);

    /**
     * 获取最新报表期间
     * @return 最新报表期间
     */
    Date getLatestReportDate();

    /**
     * 计算上上下限
     * @param data 计算数据
     * @return 0 下限 1 上限
     */
    BigDecimal[] calculateTukeyFences(List<BigDecimal> data);

    /**
     * 处理异常值
     * @param data 原始数组
     * @param bounds 上下限
     * @param isReplace 是否替换
     * @return 处理后的数据
     */
    List<BigDecimal> dealOutlierTukeyFences(List<BigDecimal> data, BigDecimal[] bounds, boolean isReplace);

}
