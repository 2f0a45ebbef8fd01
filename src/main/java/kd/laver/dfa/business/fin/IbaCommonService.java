package kd.laver.dfa.business.fin;

import java.util.List;

import kd.laver.dfa.business.entity.vo.AIInfoVO;
import kd.laver.dfa.business.entity.vo.AIInterpretationRequest;
import kd.laver.dfa.business.entity.vo.AIInterpretationStreamRequest;
import kd.laver.dfa.business.entity.vo.CompanySearchVO;
import kd.laver.dfa.business.entity.vo.IndicatorData;
import kd.laver.dfa.business.entity.vo.IndicatorQueryParam;
import kd.laver.dfa.business.entity.vo.IndustryInfoVO;
import kd.laver.dfa.business.entity.vo.QuotaTypeVO;
import kd.laver.dfa.business.entity.vo.ReportDateVO;
import kd.laver.dfa.common.entity.CodeName;

/**
 * 行研公共服务接口
 * 
 * 功能描述：
 *  提供行研模块的公共服务，包括指标查询、搜索、AI解读等
 * 
 * 主要功能：
 * - getIndicatorList: 查询指标列表
 * - getIndustryList: 查询行业列表
 * - getReportDate: 查询报表期间
 * - getHistoryInfo: 获取历史记录信息
 * - getAIInterpretation: 获取AI智能解读
 * - getAIInterpretationStream: 获取AI智能解读（流式）
 * - updateHistoryAIInterpretation: 更新AI智能解读
 * - queryIndicators: 查询指标
 * - getCurrCompanyInfo: 获取当前公司信息
 * 
 */
public interface IbaCommonService {

    /**
     * 指标搜索
     * 
     * @param codeNames 入参
     * @return 指标列表
     */
    List<QuotaTypeVO> getIndicatorList(List<String> codeNames);

    /**
     * 行业搜索
     * 
     * @param isIndustryCompare 是否行业对比（展示全部一级、二级行业选项）
     * @param industryNumber 选中的行业编码
     * @return 行业列表
     */
    List<IndustryInfoVO> getIndustryList(boolean isIndustryCompare, String industryNumber);

    /**
     * 查询报表期间
     * 
     * @param stockCodes 股票代码
     * @return 报表期间
     */
    List<ReportDateVO> getReportDate(List<CodeName> stockCodes);

    /**
     * 获取历史记录信息
     * 
     * @param serviceId 服务id
     * @param pageIndex 页码
     * @param pageSize 每页大小
     * @return 历史记录信息
     */
    Object getHistoryInfo(String serviceId, int pageIndex, int pageSize);

    /**
     * 获取AI智能解读
     * 
     * @param request 请求参数
     * @return AI智能解读结果
     */
    AIInfoVO getAIInterpretation(AIInterpretationRequest request);

    /**
     * 更新AI智能解读
     * 
     * @param serviceData 上市公司对比数据（JSON）
     */
    void updateHistoryAIInterpretation(String serviceData);

    /**
     * 查询指标
     * 
     * @param param 查询参数
     * @return 指标数据
     */
    IndicatorData queryIndicators(IndicatorQueryParam param);

    /**
     * 获取当前公司信息
     * 
     * @return 当前公司信息列表
     */
    List<CompanySearchVO> getCurrCompanyInfo();

    /**
     * 获取AI智能解读（流式）
     * 
     * @param request 请求参数
     */
    void getAIInterpretationStream(AIInterpretationStreamRequest request);
}
