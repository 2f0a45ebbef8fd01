/*
 * Reads enabled hot scenario records for one scenario type and language, ranked by rank_num
 * descending and paged. Each loaded row is then mapped into an IOScenarioHotRecord. The condition
 * JSON is parsed into the condition class that matches the row's scenario type, and the report
 * columns are grouped into a FileReport.
 */
package kd.laver.dfa.io.service.impl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.io.entity.scenario.IOScenarioHotRecord;
import kd.laver.dfa.io.entity.scenario.condition.IOBusinessScenarioCondition;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptAnalysisCondition;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptPkCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.FileReport;
import kd.laver.dfa.io.service.IOScenarioHotRecordService;

public class IOScenarioHotRecordServiceImpl implements IOScenarioHotRecordService {

    private static final String ENTITY_NAME = "dfa_scenario_hot_record";
    /**
     * The columns loaded; convert reads each of these, so a column read there but missing here
     * would not be loaded.
     */
    private static final String ENTITY_PROPERTIES = "scenario_type,enable,lang,rank_num,scenario_condition,report_title,report_type,report_url,io_contextid,io_status,createtime";

    @Override
    public List<IOScenarioHotRecord> queryRecord(IOBusinessScenario scenarioType, String lang, int pageIndex, int pageSize) {
        // A null scenarioType throws NullPointerException here. pageIndex and pageSize pass
        // straight to the platform loader.
        DynamicObject[] hotRecordObjs = BusinessDataServiceHelper.load(ENTITY_NAME, ENTITY_PROPERTIES, new QFilter[]{
                        new QFilter("scenario_type", "=", scenarioType.getValue()),
                        new QFilter("lang", "=", lang),
                        new QFilter("enable", "=", Boolean.TRUE),
                },
                "rank_num desc", pageIndex, pageSize);
        return convert(hotRecordObjs);
    }

    private IOScenarioHotRecord convert(DynamicObject hotRecordObj) {
        IOScenarioHotRecord hotRecord = new IOScenarioHotRecord();
        // The cast requires the entity's primary key to be a Long.
        hotRecord.setId((Long) hotRecordObj.getPkValue());
        IOBusinessScenario scenarioType = IOBusinessScenario.getByValue(hotRecordObj.getString("scenario_type"));
        hotRecord.setScenarioType(scenarioType);
        hotRecord.setEnable(hotRecordObj.getBoolean("enable"));
        hotRecord.setLang(hotRecordObj.getString("lang"));
        hotRecord.setRankNum(hotRecordObj.getInt("rank_num"));
        String scenarioCondition = hotRecordObj.getString("scenario_condition");
        IOBusinessScenarioCondition condition = null;
        // A scenario_type code that getByValue cannot map gives null, so requireNonNull throws and
        // the whole page fails to convert.
        switch (Objects.requireNonNull(scenarioType)) {
            case FIN_RPT_ANALYSIS:
                condition = JsonUtils.deserializeObject(scenarioCondition, IOFinRptAnalysisCondition.class);
                break;
            case FIN_RPT_PK:
                condition = JsonUtils.deserializeObject(scenarioCondition, IOFinRptPkCondition.class);
                break;
            // METRIC_PK and any other scenario without its own case keep a null condition.
            default:
                break;
        }
        hotRecord.setScenarioCondition(condition);
        hotRecord.setFileReport(new FileReport(hotRecordObj.getString("report_title"), hotRecordObj.getString("report_type"), hotRecordObj.getString("report_url")));
        hotRecord.setIoContextId(hotRecordObj.getString("io_contextid"));
        // An unknown or blank io_status code leaves the status null instead of failing.
        hotRecord.setIoStatus(IOStatus.getByValue(hotRecordObj.getString("io_status")));
        hotRecord.setCreateTime(hotRecordObj.getDate("createtime"));
        return hotRecord;
    }

    private List<IOScenarioHotRecord> convert(DynamicObject[] hotRecordObjs) {
        // Keeps the loader's rank_num order; an empty array gives an empty list.
        return Arrays.stream(hotRecordObjs).map(this::convert).collect(Collectors.toList());
    }
}
