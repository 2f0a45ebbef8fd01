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
     * @param quota 现有指标
     * @param industry 行业选择-查询出所有行业
     * @param currentIndustry 当前选择的行业编码数据
     * @param dates 历史期间数据
     * @param currentUnit 金额单位
     * @param currentDate 当前期间
     * @param latestReportDate 最新报告期
     * @param currentSortQuota 当前选中排序的指标id
     * @return 排名结果
     */
    IndustryCompareVO industryRanking(Map<Object, DynamicObject> quota, Map<Object, DynamicObject> industry, List<String> currentIndustry,
                                       List<Date> dates, String currentUnit, Date currentDate, Date latestReportDate, String currentSortQuota);
}
