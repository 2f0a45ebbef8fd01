/*
 * Queries the data service for industry comparisons: a ranking of industries, and the best and
 * worst industries. Both methods serialize one IndustryCompareReq to JSON, post it through
 * MigOpenDfaServiceHelper and decode a typed list. Both fall back to an empty list when the answer
 * is empty and when the call throws; in the second case they log the stack trace first.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.vo.IndicatorIndustryCompareResp;
import kd.laver.dfa.business.entity.vo.IndicatorIndustryRankingResp;
import kd.laver.dfa.business.entity.vo.IndustryCompareReq;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.data.servicehelper.MigOpenDfaServiceHelper;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class IndustryCompareAdapter {
    private static final Log logger = LogFactory.getLog(IndustryCompareAdapter.class);

    public static List<IndicatorIndustryRankingResp> getIndustryRanking (IndustryCompareReq request) {
        // The anonymous TypeReference carries the generic element type, so the helper can decode
        // the response into IndicatorIndustryRankingResp elements.
        try {
            List<IndicatorIndustryRankingResp> indicatorIndustryRankingList = MigOpenDfaServiceHelper.executePost("/industry-compare/ranking",
                    JsonUtils.serializeObject(request), new TypeReference<List<IndicatorIndustryRankingResp>>() {
                    });
            if (!CollectionUtils.isEmpty(indicatorIndustryRankingList)) {
                return indicatorIndustryRankingList;
            }
            // The list returned here is Collections.emptyList(), which is immutable, so callers
            // that want to modify the result must copy it first.
            return Collections.emptyList();
        } catch (Exception e) {
            logger.error("查询行业排名接口失败，msg ：{}", ExceptionUtils.getStackTrace(e));
            return Collections.emptyList();
        }
    }

    public static List<IndicatorIndustryCompareResp> getBestAndWorstIndustry (IndustryCompareReq request) {
        try {
            List<IndicatorIndustryCompareResp> indicatorIndustryCompareList = MigOpenDfaServiceHelper.executePost("/industry-compare/bestAndWorst",
                    JsonUtils.serializeObject(request), new TypeReference<List<IndicatorIndustryCompareResp>>() {
                    });
            if (!CollectionUtils.isEmpty(indicatorIndustryCompareList)) {
                return indicatorIndustryCompareList;
            }
            return Collections.emptyList();
        } catch (Exception e) {
            // The error is logged and then dropped: the caller receives an empty list that looks
            // the same as a request that matched no industries.
            logger.error("查询最好/差行业接口失败，msg ：{}", ExceptionUtils.getStackTrace(e));
            return Collections.emptyList();
        }
    }
}
