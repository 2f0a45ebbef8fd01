package kd.laver.dfa.business.fin;

import kd.laver.dfa.business.entity.IndustryInsightHistory;

/**
 * 行业洞察历史记录服务接口
 * 
 */
public interface IndustryInsightHistoryService {

    /**
     * 加载行业洞察历史记录
     * 
     * @param id 历史记录ID
     * @return 行业洞察历史记录
     */
    IndustryInsightHistory load(String id);

    /**
     * 保存行业洞察历史记录
     * 
     * @param industryId 行业ID
     * @param result 分析结果
     */
    void save(String industryId, String result);
}
