/*
 * Stores one saved query JSON per user and insight type in dfa_industry_insight_his. load looks up
 * the current user's record, falls back to user 1's record for the same type, and copies the
 * fields into an IndustryInsightHistory. save updates the current user's record or creates one.
 * Both methods match on the same user and type filter, so load returns what save wrote.
 */
package kd.laver.dfa.business.fin.impl;

import java.util.Date;

import kd.bos.context.RequestContext;
import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.laver.dfa.business.entity.IndustryInsightHistory;
import kd.laver.dfa.business.enums.IndustryInsightType;
import kd.laver.dfa.business.fin.IndustryInsightHistoryService;

public class IndustryInsightHistoryServiceImpl implements IndustryInsightHistoryService {

    private static final String ENTITY_NAME = "dfa_industry_insight_his";

    private final Log logger = LogFactory.getLog(IndustryInsightHistoryServiceImpl.class);

    @Override
    public IndustryInsightHistory load(String type) {
        try {
            QFilter qFilter = new QFilter("user", "=", RequestContext.get().getCurrUserId());
            qFilter.and(new QFilter("type", "=", type));
            DynamicObject object = BusinessDataServiceHelper.loadSingle(ENTITY_NAME, new QFilter[]{qFilter});
            // 没有获取到数据，取缺省值，缺省用户是1
            if (object == null) {
                QFilter defaultQFilter = new QFilter("user", "=", 1L);
                defaultQFilter.and(new QFilter("type", "=", type));

                object = BusinessDataServiceHelper.loadSingle(ENTITY_NAME, new QFilter[]{defaultQFilter});
                if (object == null) {
                    return null;
                }
            }
            IndustryInsightHistory industryInsightHistory = new IndustryInsightHistory();
            // Takes the id from the referenced user, so a fallback result carries user 1, not the
            // current user.
            industryInsightHistory.setUserId(object.getDynamicObject("user").getPkValue());
            industryInsightHistory.setType(IndustryInsightType.of(object.getString("type")));
            industryInsightHistory.setQueryJson(object.getString("query_json_tag"));
            industryInsightHistory.setModifyDate(object.getDate("modify_date"));
            return industryInsightHistory;
        } catch (Exception e) {
            logger.error("获取用户历史记录失败", e);
        }
        return null;
    }

    @Override
    public void save(String type, String queryJson) {
        // Unlike load, save catches nothing, so lookup or save errors reach the caller.
        QFilter qFilter = new QFilter("user", "=", RequestContext.get().getCurrUserId());
        qFilter.and(new QFilter("type", "=", type));
        DynamicObject object = BusinessDataServiceHelper.loadSingle(ENTITY_NAME, new QFilter[]{qFilter});
        // User and type are set only on a new record. It is always the current user's, so user 1's
        // default record is never overwritten by another user.
        if (object == null) {
            object = BusinessDataServiceHelper.newDynamicObject(ENTITY_NAME);
            object.set("user", RequestContext.get().getCurrUserId());
            object.set("type", type);
        }
        object.set("query_json_tag", queryJson);
        // Stamped on every save, whether the record is new or existing.
        object.set("modify_date", new Date());
        SaveServiceHelper.save(new DynamicObject[]{object});
    }
}
