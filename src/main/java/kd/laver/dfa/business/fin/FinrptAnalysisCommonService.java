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
     * @param usccodeList 统一社会信用代码列表
     * @param industryId 行业ID
     * @param quotaCode 指标编码
     * @param reportDate 报表日期
     * @param industryAnalysis 是否执行同行业分析
     * @param quotaLimits 指标限制条件
     * @return 业绩排名
     */
    List<QuotaRuleAnalysisVO> industryAnalysis(List<Object> usccodeList, Long industryId, String quotaCode, Date reportDate, boolean industryAnalysis, List<Map<String, Object>> quotaLimits);

    /**
     * 动态均值计算
     * 
     * @param usccodeList 统一社会信用代码列表
     * @param quotaCode 指标编码
     * @param dateList 日期列表
     * @param deleteAbnormalValue 是否删除异常值
     * @param containsZero 是否包含0值
     * @return 均值计算
     */
    List<AverageIndustryVO> meanCalculation(List<Object> usccodeList, String quotaCode, List<Date> dateList, boolean deleteAbnormalValue, boolean containsZero);

    /**
     * 计算特权指标的最底层表达式，得到最底层基础指标编码
     * 
     * @param exp 表达式集合
     * @return 最底层基础指标编码
     */
    List<QuotaDetailsVO> analysisExp2BottomExp(List<DynamicObject> exp);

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
