package kd.laver.dfa.business.fin;

import kd.laver.dfa.business.entity.vo.IncomeDistributionVO;
import kd.laver.dfa.business.entity.vo.IndicatorValuesVO;
import kd.laver.dfa.business.entity.vo.IndustryConcentrationVO;
import kd.laver.dfa.business.entity.vo.IndustryProfileRequest;
import kd.laver.dfa.business.entity.vo.IndustryTrendVO;

/**
 * 行业全貌服务接口
 * 
 */
public interface IndustryProfileService {

    /**
     * 获取行业规模
     *
     * @param profileRequest 请求参数
     * @return 行业规模数据
     */
    IndicatorValuesVO getIndustryScale(IndustryProfileRequest profileRequest);

    /**
     * 获取行业走势
     *
     * @param profileRequest 请求参数
     * @return 行业走势数据
     */
    IndustryTrendVO getIndustryTrend(IndustryProfileRequest profileRequest);

    /**
     * 获取盈亏结构
     *
     * @param profileRequest 请求参数
     * @return 盈亏结构数据
     */
    IndicatorValuesVO getProfitAndLossDistribution(IndustryProfileRequest profileRequest);

    /**
     * 获取行业增量
     *
     * @param profileRequest 请求参数
     * @return 行业增量数据
     */
    IndicatorValuesVO getIndustryIncrement(IndustryProfileRequest profileRequest);

    /**
     * 获取收入分级
     *
     * @param profileRequest 请求参数
     * @return 收入分级数据
     */
    IncomeDistributionVO getIncomeDistribution(IndustryProfileRequest profileRequest);

    /**
     * 获取企业集中度
     *
     * @param profileRequest 请求参数
     * @return 企业集中度数据
     */
    IndustryConcentrationVO getIndustryConcentration(IndustryProfileRequest profileRequest);

    /**
     * 获取负债
     *
     * @param profileRequest 请求参数
     * @return 负债数据
     */
    IndicatorValuesVO getDebt(IndustryProfileRequest profileRequest);

    /**
     * 获取创新力
     *
     * @param profileRequest 请求参数
     * @return 创新力数据
     */
    IndicatorValuesVO getInnovation(IndustryProfileRequest profileRequest);
}
