package kd.laver.dfa.business.fin;

import java.util.Date;
import java.util.List;

import kd.laver.dfa.business.entity.vo.IndustryAverageVO;

/**
 * 行业均值接口
 */
public interface IndustryAverageService {

    /**
     * 行业均值接口
     * 计算不同行业的均值
     * @param quotaKeyList 指标字段管理id集合
     * @param industryNumber 行业编码
     * @param reportDate 报告期
     * @param isIndustryAverage 是否进行行业均值本年累计
     * @param indicatorName 指标名称
     * @return IndustryAverageVO
     */
    IndustryAverageVO industryAverage(List<Object> quotaKeyList, String industryNumber, Date reportDate,
                                      boolean isIndustryAverage, String indicatorName);
}
