/*
 * Turns command-type chat requests into a business scenario plus condition and uses them to
 * create, find or record IO contexts for the current user. genScenarioInfo maps the command type
 * and its JSON content to one of two financial-report scenarios; IOKeyUtils then builds a key from
 * version, user language, condition and scenario, which links addUserRecord's new context to a
 * later getIOCache lookup. The second addUserRecord records an existing context as completed,
 * using getFileReport to pull a report out of its processed output. getFileReport and
 * getRadarChartData parse that output as a ChatMessage and pick out messages by their type field.
 * Requests that are not commands, or whose command type is unrecognized, give false or null and
 * write nothing.
 */
package kd.laver.dfa.io;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.entity.content.OneCompanyFinRpt;
import kd.laver.dfa.business.entity.content.TwoCompanyFinRptPk;
import kd.laver.dfa.common.chat.command.ChatCommand;
import kd.laver.dfa.common.chat.entity.ChatRequest;
import kd.laver.dfa.common.chat.enums.ChatType;
import kd.laver.dfa.common.chat.message.ChatMessage;
import kd.laver.dfa.common.entity.json.JsonObject;
import kd.laver.dfa.common.user.UserCtx;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.Pair;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.io.dao.IOContextDao;
import kd.laver.dfa.io.dao.impl.IOContextDaoImpl;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.entity.scenario.condition.IOBusinessScenarioCondition;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptAnalysisCondition;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptPkCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.enums.IOType;
import kd.laver.dfa.io.model.FileReport;
import kd.laver.dfa.io.model.IOAgentRelateInfo;
import kd.laver.dfa.io.service.IOScenarioUserRecordService;
import kd.laver.dfa.io.service.impl.IOCacheServiceImpl;
import kd.laver.dfa.io.service.impl.IOScenarioUserRecordServiceImpl;
import kd.laver.dfa.io.utils.IOKeyUtils;
import kd.laver.dfa.is.report.pojo.model.evaluate.radar.ModelRadarCardData;

public class IOServiceHelper {

    private static final Log logger = LogFactory.getLog(IOServiceHelper.class);

    /**
     * 添加用户记录
     */

    public static boolean addUserRecord(ChatRequest chatRequest, String version,
        Long chatSessionId, String chatProcessId) {
        // For any chat type other than COMMAND, or a command type genScenarioInfo does not handle,
        // the method returns false without creating a context or record.
        if (ChatType.COMMAND.getValue().equals(chatRequest.getChatType())) {
            String userId = UserCtx.get().getUserId();
            Pair<IOBusinessScenario, IOBusinessScenarioCondition> pair =
                genScenarioInfo(chatRequest.getCommand());
            IOBusinessScenario scenario = pair.getKey();
            IOBusinessScenarioCondition condition = pair.getValue();
            if (scenario != null && condition != null) {
                // The key is built from the same inputs that getIOCache uses, so a later lookup
                // with the same version and language can find this context.
                String ioKey = IOKeyUtils.generateIOKey(version, UserCtx.get().getLang(), condition,
                    scenario);

                IOContextDao contextDao = new IOContextDaoImpl();
                // Creates an AGENT_IO context holding the raw payload, the serialized condition
                // and the chat session and process ids; the returned id ties the user record to
                // it.
                String ioContextId = contextDao.addIOContext(ioKey, IOType.AGENT_IO, version,
                    UserCtx.get().getLang(), chatRequest.getPayload(),
                    JsonUtils.serializeObject(condition),
                    new IOAgentRelateInfo(chatSessionId, chatProcessId));

                IOScenarioUserRecordService historyService = new IOScenarioUserRecordServiceImpl();

                // The record starts with an empty FileReport and PROCESS status, since the report
                // is not known yet.
                return historyService.addRecord(userId, scenario, condition, chatSessionId,
                    new FileReport(), ioContextId, IOStatus.PROCESS);
            }
        }

        return false;
    }

    /**
     * Unlike the other overload this creates no context; it records the given context's id with
     * COMPLETED status and the report found in its processed output.
     */
    public static boolean addUserRecord(ChatRequest chatRequest,  Long chatSessionId,
        IOContext ioContext) {
        if (ChatType.COMMAND.getValue().equals(chatRequest.getChatType())) {
            String userId = UserCtx.get().getUserId();
            Pair<IOBusinessScenario, IOBusinessScenarioCondition> pair =
                genScenarioInfo(chatRequest.getCommand());
            IOBusinessScenario scenario = pair.getKey();
            IOBusinessScenarioCondition condition = pair.getValue();
            if (scenario != null && condition != null) {

                IOScenarioUserRecordService historyService = new IOScenarioUserRecordServiceImpl();
                // An empty or unparsable processed output yields an empty FileReport, so a record
                // is still written.
                FileReport fileReport = getFileReport(ioContext.getProcessedOutput());
                return historyService.addRecord(userId, scenario, condition, chatSessionId,
                    fileReport, ioContext.getId().toString(), IOStatus.COMPLETED);
            }
        }

        return false;
    }

    /**
     * 获取io缓存
     */

    public static IOContext getIOCache(ChatRequest chatRequest, String version) {
        if (ChatType.COMMAND.getValue().equals(chatRequest.getChatType())) {
            Pair<IOBusinessScenario, IOBusinessScenarioCondition> pair =
                genScenarioInfo(chatRequest.getCommand());
            IOBusinessScenario scenario = pair.getKey();
            IOBusinessScenarioCondition condition = pair.getValue();
            // Returns whatever IOCacheServiceImpl holds for the key, which may be null when
            // nothing was stored under it.
            if (scenario != null && condition != null) {
                String ioKey = IOKeyUtils.generateIOKey(version, UserCtx.get().getLang(), condition,
                    scenario);

                return new IOCacheServiceImpl().getIOContext(ioKey);
            }else{
                // Reached when the command type is not one genScenarioInfo handles; the error is
                // logged and null is returned.
                logger.error("getIOCache:scenario or condition is null");
            }
        }
        return null;
    }

    /**
     * The content JSON is read into the DTO that matches the command type; any other type leaves
     * both halves of the pair null, which every caller treats as nothing to do.
     */
    private static Pair<IOBusinessScenario, IOBusinessScenarioCondition> genScenarioInfo(
        ChatCommand commandMsg) {
        IOBusinessScenario scenario = null;
        IOBusinessScenarioCondition condition = null;
        switch (commandMsg.getType()) {
            case one_company_fin_rpt:
                scenario = IOBusinessScenario.FIN_RPT_ANALYSIS;
                OneCompanyFinRpt oneCompanyFinRpt = JsonUtils
                    .deserializeObject(commandMsg.getContent(), OneCompanyFinRpt.class);
                // The stock code is normalized before it goes into the condition, so the key built
                // from the condition matches for both spellings of a four-digit Hong Kong code.
                condition =
                    new IOFinRptAnalysisCondition(
                        companyCodeConvert(oneCompanyFinRpt.getStockCode()),
                        oneCompanyFinRpt.getReportDate());
                break;
            case two_company_fin_rpt_pk:
                scenario = IOBusinessScenario.FIN_RPT_PK;
                TwoCompanyFinRptPk twoCompanyFinRptPk = JsonUtils
                    .deserializeObject(commandMsg.getContent(), TwoCompanyFinRptPk.class);
                condition = new IOFinRptPkCondition(
                    companyCodeConvert(twoCompanyFinRptPk.getStockCode1()),
                    companyCodeConvert(twoCompanyFinRptPk.getStockCode2()),
                    twoCompanyFinRptPk.getReportDate());
                break;
            default:
                break;

        }
        return Pair.instance(scenario, condition);
    }

    /**
     * Pads a four-digit Hong Kong code to five digits, e.g. 0700.HK splits to 0700, length 4, so
     * it becomes 00700.HK; 00700.HK is left as is, as are codes without the .HK suffix. The code
     * must not be null.
     */
    private static String companyCodeConvert(String stockCode) {
        if (stockCode.endsWith(".HK") && stockCode.split(".HK")[0].length() == 4) {
            stockCode = "0" + stockCode;
        }
        return stockCode;
    }

    /**
     * Never returns null: an empty output, a parse failure or a message list that is null or empty
     * all give an empty FileReport.
     */
    public static FileReport getFileReport(String processedOutput) {
        FileReport fileReport = new FileReport();
        if (StringUtils.isEmpty(processedOutput)) {
            return fileReport;
        }
        ChatMessage chatMessage = null;
        try {
            chatMessage =
                JsonUtils.deserializeObject(processedOutput, new TypeReference<ChatMessage>(){});
        } catch (Exception e) {
            // The parse failure is logged with the full output and swallowed so callers still get
            // a usable empty report.
            logger.error("getFileReport  processedOutput : {}",processedOutput,e);
            return fileReport;
        }
        if (chatMessage == null) {
            return fileReport;
        }
        List<JsonObject> messages = chatMessage.getMessages();
        if (messages == null || messages.isEmpty()) {
            return fileReport;
        }
        // Every brief_report message with a non-empty url overwrites the fields, so when several
        // match the last one wins; ones without a url are skipped.
        for (JsonObject message : messages) {
            String type = message.getString("type");
            if ("brief_report".equalsIgnoreCase(type)) {
                JsonObject messageData = message.getJsonObject("data");
                String reportTitle = messageData.getString("title");
                String reportType = messageData.getString("type");
                String reportUrl = messageData.getString("url");
                if(StringUtils.isNotEmpty(reportUrl)){
                    fileReport.setTitle(reportTitle);
                    fileReport.setType(reportType);
                    fileReport.setUrl(reportUrl); 
                }                            
            }
        }
        return fileReport;
    }

    /**
     * Returns null whenever the output is empty, unparsable, has no messages or has no
     * radar_evaluate_score message.
     */
    public static ModelRadarCardData getRadarChartData(String processedOutput) {

        if (StringUtils.isEmpty(processedOutput)) {
            return null;
        }
        ChatMessage chatMessage = null;
        try {
            chatMessage =
                JsonUtils.deserializeObject(processedOutput, new TypeReference<ChatMessage>(){});
        } catch (Exception e) {
            logger.error("getRadarChartData  processedOutput : {}",processedOutput,e);
            return null;
        }
        if (chatMessage == null) {
            return null;
        }
        List<JsonObject> messages = chatMessage.getMessages();
        if (messages == null || messages.isEmpty()) {
            return null;
        }
        // Only the first radar_evaluate_score message is used; the method returns from inside the
        // loop whether or not its conversion succeeds.
        for (JsonObject message : messages) {
            String type = message.getString("type");
            if ("radar_evaluate_score".equalsIgnoreCase(type)) {
                JsonObject messageData = message.getJsonObject("data");
                try {
                    // The data object is serialized back to JSON and read as ModelRadarCardData to
                    // convert it; a conversion failure returns null without logging and without
                    // trying later messages.
                    return JsonUtils.deserializeObject(JsonUtils.serializeObject(messageData),
                        ModelRadarCardData.class);
                } catch (Exception e) {
                    return null;
                }
            }
        }
        return null;
    }
}
