package kd.laver.dfa.business.fin;

import java.util.Date;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.laver.dfa.business.entity.vo.IndustryCompareVO;

/**
 * 业绩排名接口
 */
public interface IndustryRankingService {

    /**
     * 业绩排名接口
     * 企业在同行业中的业绩排名
     * @param ibaList 数据库查询到的所有数据
     * @param effectivePeriod 上上年 上年 当年
     * @param fieldList 上上年 上年 当年指标
     * @param startDate 开始日期
     * @param endDate 结束日期
     * @param usccode 用户输入的统一社会代码
     * @return 排名结果
     */
    IndustryCompareVO industryRanking(Map<Object, DynamicObject> ibaList, Map<Object, DynamicObject> iboMap, List<String> effectivePeriod,
                                       List<Date> fieldList, String usccode, Date startDate, Date endDate, String industryClassification);
}
