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
     * @param type 行业洞察类型
     * @return 行业洞察历史记录
     */
    IndustryInsightHistory load(String type);

    /**
     * 保存行业洞察历史记录
     * 
     * @param type 行业洞察类型
     * @param queryJson 查询条件JSON
     */
    void save(String type, String queryJson);
}
