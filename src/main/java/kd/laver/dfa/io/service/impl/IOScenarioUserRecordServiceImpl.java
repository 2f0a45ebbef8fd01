/*
 * Stores and reads per-user scenario records in the dfa_scenario_user_record entity. Each record
 * links a user, a business scenario with its JSON-serialized condition, a chat session, an IO
 * context id and status, and optional report details. addRecord builds a new row; for
 * financial-report analysis or comparison conditions it derives a default title from company names
 * looked up by stock code and a period name taken from the report date. The query methods load
 * rows, map each one through convert, and pass the list to an IOStatusUpdater built on the shared
 * contextDao before returning it. Status changes and deletion load a row, change a field in place
 * and save it back.
 */
package kd.laver.dfa.io.service.impl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.EntityMetadataCache;
import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.io.dao.IOContextDao;
import kd.laver.dfa.io.dao.impl.IOContextDaoImpl;
import kd.laver.dfa.io.entity.scenario.IOScenarioUserRecord;
import kd.laver.dfa.io.entity.scenario.condition.IOBusinessScenarioCondition;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptAnalysisCondition;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptPkCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.FileReport;
import kd.laver.dfa.io.service.IOScenarioUserRecordService;
import kd.laver.dfa.io.unit.IOStatusUpdater;
import kd.laver.dfa.is.report.service.FiQuotaOpenService;
import kd.laver.dfa.is.report.service.impl.FiQuotaOpenServiceImpl;

public class IOScenarioUserRecordServiceImpl implements IOScenarioUserRecordService {

    /**
     * Entity name used by every load and save in this class.
     */
    private static final String ENTITY_NAME = "dfa_scenario_user_record";

    /**
     * Columns fetched by the filtered loads in queryRecord and updateIoStatus. convert reads only
     * fields from this list, so any new field convert reads must also be added here, or rows from
     * those queries will lack it.
     */
    private static final String ENTITY_PROPERTIES = "userid,scenario_type,scenario_condition,io_contextid,io_status,delete," +
            "report_title,report_type,report_url,createtime,update_time,chatsessionid";

    /**
     * One instance per service, shared by every IOStatusUpdater created in the query and refresh
     * methods.
     */
    private final IOContextDao contextDao;
    private final FiQuotaOpenService fiQuotaOpenService;

    /**
     * Concrete implementations are created directly, so each service instance owns its own DAO and
     * quota service.
     */
    public IOScenarioUserRecordServiceImpl() {
        this.contextDao = new IOContextDaoImpl();
        this.fiQuotaOpenService = new FiQuotaOpenServiceImpl();
    }

    /**
     * 向数据库新增一条场景用户记录
     * @param userId   用户id
     * @param scenarioType 业务场景
     * @param scenarioCondition 场景参数
     * @param chatSessionId  会话 id
     * @param fileReport 报告内容
     * @param ioContextId io 上下文id
     * @param ioStatus io 状态
     * @return 是否新增成功
     */
    @Override
    public boolean addRecord(String userId, IOBusinessScenario scenarioType, IOBusinessScenarioCondition scenarioCondition,
                             Long chatSessionId, FileReport fileReport, String ioContextId, IOStatus ioStatus) {
        // 创建一个动态对象
        DynamicObject userRecordObj = BusinessDataServiceHelper.newDynamicObject(ENTITY_NAME);
        userRecordObj.set("userid", userId);
        // scenarioType must be non-null because getValue is called on it unconditionally.
        userRecordObj.set("scenario_type", scenarioType.getValue());
        // The condition is stored as JSON text; convert later picks the class to deserialize into
        // from scenario_type, so the two must stay consistent.
        userRecordObj.set("scenario_condition", JsonUtils.serializeObject(scenarioCondition));
        // A null session id is stored as 0, so queryRecord(0L) would return every record saved
        // without a session.
        userRecordObj.set("chatsessionid", Optional.ofNullable(chatSessionId).orElseGet(() -> 0L));

        // 根据场景参数生成默认报告标题
        String reportTitle = "";
        // Single-company title: company name, then the period name if one is found, then the
        // localized analysis suffix. For a calendar-year company with report date "2023-06-30",
        // this gives the name followed by the 2023 interim period text and the suffix. If no
        // enabled company matches the code, no title is generated, even when the period is known.
        if (scenarioCondition instanceof IOFinRptAnalysisCondition) {
            IOFinRptAnalysisCondition finRptAnalysisCondition = (IOFinRptAnalysisCondition) scenarioCondition;
            String stockCode = finRptAnalysisCondition.getStockCode();
            String companyName = getCompanyNameByCode(stockCode);
            // Chooses between calendar-year and fiscal-year wording for the period name.
            boolean isNatureYear = fiQuotaOpenService.getIsNatureYear(stockCode);
            String reportName = getReportNameByEndDate(finRptAnalysisCondition.getReportDate(), isNatureYear);
            StringBuilder reportTitleSb = new StringBuilder();
            if (StringUtils.isNotEmpty(companyName)) {
                reportTitleSb.append(companyName);
                if (StringUtils.isNotEmpty(reportName)) {
                    reportTitleSb.append(reportName);
                }
                reportTitle = reportTitleSb.append(ResManagerCustom.loadKDString("报告分析解读",
                        "IOScenarioUserRecordServiceImpl_1", "laver-dfa-service")).toString();
            }

        } else if (scenarioCondition instanceof IOFinRptPkCondition) {
            IOFinRptPkCondition finRptPkCondition = (IOFinRptPkCondition) scenarioCondition;
            String stockCode1 = finRptPkCondition.getStockCode1();
            String stockCode2 = finRptPkCondition.getStockCode2();
            String companyName1 = getCompanyNameByCode(stockCode1);
            String companyName2 = getCompanyNameByCode(stockCode2);
            // The comparison title always uses calendar-year wording, with no fiscal-year lookup
            // for either company.
            String reportName = getReportNameByEndDate(finRptPkCondition.getReportDate(), true);
            StringBuilder reportTitleSb = new StringBuilder();
            // Both company names are required. If either lookup fails, reportTitle stays empty and
            // only the report's own title can be stored.
            if (StringUtils.isNotEmpty(companyName1) && StringUtils.isNotEmpty(companyName2)) {
                reportTitleSb.append(companyName1).append(" VS ").append(companyName2);
                if (StringUtils.isNotEmpty(reportName)) {
                    reportTitleSb.append(reportName);
                }
                reportTitleSb.append(ResManagerCustom.loadKDString("对比分析",
                        "IOScenarioUserRecordServiceImpl_2", "laver-dfa-service"));
                reportTitle = reportTitleSb.toString();
            }
        }
        // 优先使用报告自带标题, 否则使用生成的默认标题
        if (StringUtils.isNotEmpty(fileReport.getTitle())) {
            userRecordObj.set("report_title", fileReport.getTitle());
        } else if (StringUtils.isNotEmpty(reportTitle)) {
            userRecordObj.set("report_title", reportTitle);
        }
        // Empty report type and URL are left unset rather than stored as empty values.
        if (StringUtils.isNotEmpty(fileReport.getType())) {
            userRecordObj.set("report_type", fileReport.getType());
        }
        if (StringUtils.isNotEmpty(fileReport.getUrl())) {
            userRecordObj.set("report_url", fileReport.getUrl());
        }

        userRecordObj.set("io_contextid", ioContextId);
        // ioStatus must be non-null, since getValue is called on it.
        userRecordObj.set("io_status", ioStatus.getValue());
        userRecordObj.set("createtime", new Date());
        // The creator comes from the current user context, independently of the userId argument,
        // so the two can differ.
        userRecordObj.set("creater", UserCtx.get().getUserId());
        // There is no path that returns false; the method returns true whenever save returns
        // normally.
        SaveServiceHelper.save(new DynamicObject[] { userRecordObj });
        return true;
    }

    /**
     * 根据股票代码获取公司名称
     * @param stockCode 股票代码
     * @return 公司名称
     */
    private String getCompanyNameByCode(String stockCode) {
        // A null or empty code returns null without querying. Callers test the result with
        // isNotEmpty, so this just drops the name from the title.
        if (StringUtils.isEmpty(stockCode)) {
            return null;
        }
        List<QFilter> qFilters = new ArrayList<>(8);
        // Only rows matching the code exactly and with enable = "1" are considered, and only the
        // name field is fetched.
        qFilters.add(new QFilter("number", "=", stockCode));
        qFilters.add(new QFilter("enable", "=", "1"));
        DynamicObject companyObj = BusinessDataServiceHelper.loadSingle("dfa_listed_company_all", "name", qFilters.toArray(new QFilter[0]));
        if (null == companyObj) {
            return null;
        }
        return companyObj.getString("name");
    }

    /**
     * 根据报告时间获取报告名称
     * @param endDateStr  报告时间
     * @return 报告名称
     */
    public static String getReportNameByEndDate(String endDateStr, boolean isNatureYear) {
        // 日期格式为 yyyy-MM-dd
        if (endDateStr == null || endDateStr.length() != 10) {
            // Any input that is not exactly 10 characters yields an empty name. Beyond its length,
            // the string is not checked against the yyyy-MM-dd format.
            return "";
        }
        // For "2023-09-30", year is "2023" and monthDay (from index 5) is "09-30", which selects
        // the third-quarter text with 2023 substituted for %s.
        String year = endDateStr.substring(0, 4);
        String monthDay = endDateStr.substring(5);
        // Only the four quarter-end dates produce a name; in both branches, any other month-day
        // returns an empty string, so the title simply has no period.
        if (isNatureYear) {
            switch (monthDay) {
                case "03-31":
                    return String.format(ResManagerCustom.loadKDString("%s年一季报",
                            "IOScenarioUserRecordServiceImpl_3", "laver-dfa-service"), year);
                case "06-30":
                    return String.format(ResManagerCustom.loadKDString("%s年中期",
                            "IOScenarioUserRecordServiceImpl_4", "laver-dfa-service"), year);
                case "09-30":
                    return String.format(ResManagerCustom.loadKDString("%s年三季报",
                            "IOScenarioUserRecordServiceImpl_5", "laver-dfa-service"), year);
                case "12-31":
                    return String.format(ResManagerCustom.loadKDString("%s年年报",
                            "IOScenarioUserRecordServiceImpl_6", "laver-dfa-service"), year);
                default:
                    return "";
            }
        } else {
            // Same four dates as the calendar-year branch, but with fiscal-year wording.
            switch (monthDay) {
                case "03-31":
                    return String.format(ResManagerCustom.loadKDString("%s财年一季报",
                            "IOScenarioUserRecordServiceImpl_7", "laver-dfa-service"), year);
                case "06-30":
                    return String.format(ResManagerCustom.loadKDString("%s财年中期",
                            "IOScenarioUserRecordServiceImpl_8", "laver-dfa-service"), year);
                case "09-30":
                    return String.format(ResManagerCustom.loadKDString("%s财年三季报",
                            "IOScenarioUserRecordServiceImpl_9", "laver-dfa-service"), year);
                case "12-31":
                    return String.format(ResManagerCustom.loadKDString("%s财年年报",
                            "IOScenarioUserRecordServiceImpl_10", "laver-dfa-service"), year);
                default:
                    return "";
            }
        }
    }

    /**
     * 根据用户记录id查询用户记录
     * @param id 用户记录id
     * @return 用户记录
     */
    @Override
    public IOScenarioUserRecord getById(long id) {
        // 使用 BusinessDataServiceHelper 加载数据
        DynamicObject userRecordObj = BusinessDataServiceHelper.loadSingle(id, ENTITY_NAME);

        // 检查是否找到记录
        if (userRecordObj == null) {
            // A missing id gives null rather than an exception.
            return null;
        }

        // 转换数据
        return convert(userRecordObj);
    }

    /**
     * 根据用户记录id查询用户记录
     * @param ids 用户记录id
     * @return 用户记录
     */
    @Override
    public List<IOScenarioUserRecord> listById(List<Long> ids) {
        // 使用 BusinessDataServiceHelper 加载数据
        DynamicObject[] userRecordObjs = BusinessDataServiceHelper.load(ids.toArray(), EntityMetadataCache.getDataEntityType(ENTITY_NAME));

        // 检查是否找到记录
        if (userRecordObjs == null) {
            // The platform's load returns a possibly empty array; an empty array maps to an empty
            // list, and only a null array maps to null.
            return null;
        }

        // 转换数据
        return Arrays.stream(userRecordObjs).map(this::convert).collect(Collectors.toList());
    }

    /**
     * 分页查询用户记录
     * @param scenarioType 业务场景
     * @param delete 是否删除
     * @param pageIndex 页码
     * @param pageSize 每页数量
     * @return 用户记录列表
     */
    @Override
    public List<IOScenarioUserRecord> queryRecord(IOBusinessScenario scenarioType, boolean delete, int pageIndex, int pageSize) {
        // Filters by the current user from UserCtx, the scenario type and the delete flag, orders
        // newest first, and passes pageIndex and pageSize straight through to the platform's
        // paging.
        DynamicObject[] userRecordObjs = BusinessDataServiceHelper.load(
                ENTITY_NAME,
                ENTITY_PROPERTIES,
                new QFilter[] { new QFilter("scenario_type", "=", scenarioType.getValue()),
                        new QFilter("userid", "=", UserCtx.get().getUserId()),
                        new QFilter("delete", "=", delete)},
                "createtime desc",
                pageIndex,
                pageSize
        );
        // The status refresh runs on the converted records, so callers receive the list only after
        // IOStatusUpdater has processed it.
        List<IOScenarioUserRecord> userRecords = convert(userRecordObjs);
        new IOStatusUpdater(contextDao).updateUserRecordStatus(userRecords);
        return userRecords;
    }

    /**
     * 根据 sessionId 查询用户记录
     * @param chatSessionId 会话 id
     */
    @Override
    public List<IOScenarioUserRecord> queryRecord(Long chatSessionId) {
        // Unlike the paged query, this filters only by session, so deleted records and records of
        // any user in that session are returned.
        DynamicObject[] userRecordObjs = BusinessDataServiceHelper.load(
                ENTITY_NAME,
                ENTITY_PROPERTIES,
                new QFilter[] { new QFilter("chatsessionid", "=", chatSessionId)},
                "createtime desc"
        );
        List<IOScenarioUserRecord> userRecords = convert(userRecordObjs);
        new IOStatusUpdater(contextDao).updateUserRecordStatus(userRecords);
        return userRecords;
    }

    /**
     * 刷新用户记录状态
     * @param ids 用户记录id列表
     */
    @Override
    public void refreshRecordStatus(List<Long> ids) {
        // The records are loaded only to feed the updater; the list itself is discarded, so the
        // only effect is what updateUserRecordStatus does with it.
        List<IOScenarioUserRecord> userRecords = listById(ids);
        new IOStatusUpdater(contextDao).updateUserRecordStatus(userRecords);
    }

    /**
     * 根据 ioContextId 更新用户记录的 io_status
     * @param ioContextId io 上下文id
     * @param ioStatus io 状态
     */
    @Override
    public void updateIoStatus(String ioContextId, IOStatus ioStatus) {
        // Every record sharing the IO context id is updated together, and each gets a fresh
        // update_time.
        DynamicObject[] userRecordObjs = BusinessDataServiceHelper.load(
                ENTITY_NAME,
                ENTITY_PROPERTIES,
                new QFilter[] { new QFilter("io_contextid", "=", ioContextId)}
        );
        // With no matching rows, the method returns without saving.
        if (userRecordObjs == null) {
            return;
        }
        for (DynamicObject userRecordObj : userRecordObjs) {
            userRecordObj.set("io_status", ioStatus.getValue());
            userRecordObj.set("update_time", new Date());
        }
        // All changed rows are written in a single update call.
        SaveServiceHelper.update(userRecordObjs);
    }

    /**
     * 停止用户记录的 io_status
     * @param id 用户记录id
     */
    @Override
    public void stopRecord(long id) {
        DynamicObject userRecordObj = BusinessDataServiceHelper.loadSingle(id, ENTITY_NAME);
        if (userRecordObj == null) {
            return;
        }
        // 如果已经完成, 不允许停止
        IOStatus ioStatus = IOStatus.getByValue(userRecordObj.getString("io_status"));
        // Any status other than COMPLETED, including one that is already STOP, is overwritten with
        // STOP and saved. A completed record is left untouched.
        if (ioStatus != IOStatus.COMPLETED) {
            userRecordObj.set("io_status", IOStatus.STOP.getValue());
            SaveServiceHelper.update(userRecordObj);
        }
    }

    /**
     * 根据用户记录id删除记录(逻辑删除, 设置 delete 标记)
     * @param id 用户记录id
     */
    @Override
    public void delRecord(long id) {
        DynamicObject userRecordObj = BusinessDataServiceHelper.loadSingle(id, ENTITY_NAME);
        if (userRecordObj == null) {
            return;
        }
        // Soft delete: the row stays in the table and is excluded only when queryRecord is called
        // with delete set to false.
        userRecordObj.set("delete", true);
        SaveServiceHelper.update(userRecordObj);
    }


    /**
     * 将 DynamicObject 转换为 IOScenarioUserRecord 对象
     * @param userRecordObj DynamicObject
     * @return IOScenarioUserRecord
     */
    private IOScenarioUserRecord convert(DynamicObject userRecordObj) {
        IOScenarioUserRecord userRecord = new IOScenarioUserRecord();
        // Assumes the primary key is a Long; a different key type would fail at this cast.
        userRecord.setId((Long) userRecordObj.getPkValue());
        userRecord.setUserId(userRecordObj.getString("userid"));
        userRecord.setSessionId(userRecordObj.getLong("chatsessionid"));
        IOBusinessScenario scenarioType = IOBusinessScenario.getByValue(userRecordObj.getString("scenario_type"));
        userRecord.setScenarioType(scenarioType);

        // 解析场景参数
        String scenarioCondition = userRecordObj.getString("scenario_condition");
        IOBusinessScenarioCondition condition = null;
        // Only the two financial-report scenarios have condition classes; every other scenario
        // ends up with a null condition.
        switch (scenarioType) {
            case FIN_RPT_ANALYSIS:
                condition = JsonUtils.deserializeObject(scenarioCondition, IOFinRptAnalysisCondition.class);
                break;
            case FIN_RPT_PK:
                condition = JsonUtils.deserializeObject(scenarioCondition, IOFinRptPkCondition.class);
                break;
            default:
                break;
        }
        userRecord.setScenarioCondition(condition);

        userRecord.setIoContextId(userRecordObj.getString("io_contextid"));
        userRecord.setIoStatus(IOStatus.getByValue(userRecordObj.getString("io_status")));
        // A FileReport is always created, even when all three report fields are empty.
        userRecord.setFileReport(new FileReport(
                userRecordObj.getString("report_title"),
                userRecordObj.getString("report_type"),
                userRecordObj.getString("report_url")
        ));
        userRecord.setCreateTime(userRecordObj.getDate("createtime"));
        return userRecord;
    }

    /**
     * 将 DynamicObject 数组转换为 IOScenarioUserRecord 对象列表
     * @param userRecordObjs DynamicObject 数组
     * @return IOScenarioUserRecord 对象列表
     */
    private List<IOScenarioUserRecord> convert(DynamicObject[] userRecordObjs) {
        // Preserves the order of the loaded array, so queryRecord results stay newest first after
        // conversion.
        return Arrays.stream(userRecordObjs).map(this::convert).collect(Collectors.toList());
    }

}
