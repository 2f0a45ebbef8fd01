/*
 * Fetches industry-average figures from the data service, with one method per endpoint: company
 * ranking and industry statistics. Each method serializes the same IndustryAvgReq to JSON, posts
 * it through MigOpenDfaServiceHelper and reads back a typed list. Neither method throws: a failure
 * is logged, and both a failure and an empty answer come back as an empty list.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Collections;
import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.vo.IndicatorIndustryValuesResp;
import kd.laver.dfa.business.entity.vo.IndicatorStockValuesResp;
import kd.laver.dfa.business.entity.vo.IndustryAvgReq;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.data.servicehelper.MigOpenDfaServiceHelper;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class IndustryAvgAdapter {
    private static final Log logger = LogFactory.getLog(IndustryAvgAdapter.class);

    public static List<IndicatorStockValuesResp> getStockMetricValues (IndustryAvgReq request) {
        try {
            List<IndicatorStockValuesResp> indicatorStockValueList = MigOpenDfaServiceHelper.executePost("/industry-average/company-ranking",
                    JsonUtils.serializeObject(request), new TypeReference<List<IndicatorStockValuesResp>>() {});
            // Any result that CollectionUtils.isEmpty reports as empty is replaced by
            // Collections.emptyList(), which is immutable, so callers must not add to the list
            // returned in that case.
            if (!CollectionUtils.isEmpty(indicatorStockValueList)) {
                return indicatorStockValueList;
            }
            return Collections.emptyList();
        } catch (Exception e) {
            // Because of this catch, callers cannot tell a failed call from an answer with no
            // ranked companies; only this log line, with its full stack trace, shows the
            // difference.
            logger.error("查询行业公司排名失败，msg ：{}", ExceptionUtils.getStackTrace(e));
            return Collections.emptyList();
        }
    }

    /**
     * 行业均值统计
     */
    public static List<IndicatorIndustryValuesResp> getIndustryMetricValues (IndustryAvgReq request){
        // Follows the same flow as getStockMetricValues, but posts to
        // "/industry-average/statistics" and decodes the answer as IndicatorIndustryValuesResp.
        try {
            List<IndicatorIndustryValuesResp> indicatorIndustryValueList = MigOpenDfaServiceHelper.executePost("/industry-average/statistics",
                    JsonUtils.serializeObject(request), new TypeReference<List<IndicatorIndustryValuesResp>>() {
                    });
            if (!CollectionUtils.isEmpty(indicatorIndustryValueList)) {
                return indicatorIndustryValueList;
            }
            return Collections.emptyList();
        } catch (Exception e) {
            logger.error("查询行业均值失败，msg ：{}", ExceptionUtils.getStackTrace(e));
            return Collections.emptyList();
        }
    }
}
