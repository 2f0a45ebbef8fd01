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
     * @param usccodeList 统一社会信用代码
     * @param quotaCode 指标编码
     * @param startDate 开始日期
     * @param isAverage 是否逐年平均
     * @param industryClassification 行业分类
     * @return IndustryAverageVO
     */
    IndustryAverageVO industryAverage(List<Object> usccodeList, String quotaCode, Date startDate,
                                      boolean isAverage, String industryClassification);
}
