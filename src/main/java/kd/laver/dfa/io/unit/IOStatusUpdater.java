/*
 * Moves in-progress scenario user records to a final status by checking the agent chat they are
 * linked to. For each record still in PROCESS, it loads the record's IO context through the DAO.
 * For agent IO contexts it then finds the agent's chat message for the linked session and process.
 * The message status picks the new status, and a record that has run past its scenario timeout
 * fails. When a status is chosen, the context is saved first, then the stored user record row gets
 * the report fields and status, and the in-memory record is changed to match.
 */
package kd.laver.dfa.io.unit;

import java.util.List;
import java.util.Optional;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.bos.servicehelper.operation.SaveServiceHelper;
import kd.laver.dfa.common.chat.enums.ChatStatus;
import kd.laver.dfa.common.chat.enums.ChatUserType;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.common.utils.TimeUtils;
import kd.laver.dfa.io.IOServiceHelper;
import kd.laver.dfa.io.dao.IOContextDao;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.entity.scenario.IOScenarioUserRecord;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.FileReport;
import kd.laver.dfa.io.model.IOAgentRelateInfo;

public class IOStatusUpdater {
	
	private static final Log log = LogFactory.getLog(IOStatusUpdater.class);
    /**
     * Context store used both to read a record's IO context and to save it back once a new status
     * is chosen.
     */
    private IOContextDao contextDao;
	
	public IOStatusUpdater(IOContextDao contextDao) {
		this.contextDao = contextDao;
	}

	/**
	 * A null or empty list does nothing, and records not in PROCESS are skipped. Each record is
	 * written on its own, so a failure partway leaves the earlier records already saved.
	 */
	public void updateUserRecordStatus(List<IOScenarioUserRecord> userRecords) {
        if (userRecords == null || userRecords.isEmpty()) {
            return;
        }
        for (IOScenarioUserRecord userRecord : userRecords) {
            if (userRecord.getIoStatus() == IOStatus.PROCESS) {
                updateUserRecordStatus(userRecord);
            }
        }
    }

    private void updateUserRecordStatus(IOScenarioUserRecord userRecord) {
        // A context id of "0" skips the record before any DAO lookup.
        if ("0".equals(userRecord.getIoContextId())) {
            return;
        }
        IOContext ioContext = contextDao.findById(userRecord.getIoContextId());
        // Only AGENT_IO contexts are handled; any other IO type leaves the record unchanged.
        switch (ioContext.getIoType()) {
            case AGENT_IO:
                updateUserRecordStatus4AgentIO(userRecord, ioContext);
                break;
        }
    }
    
    private void updateUserRecordStatus4AgentIO(IOScenarioUserRecord userRecord, IOContext ioContext) {
        // The relate info JSON holds the chat session id and the process id used to find the
        // agent's message.
        IOAgentRelateInfo agentRelateInfo = JsonUtils.deserializeObject(ioContext.getRelateInfo(), IOAgentRelateInfo.class);
        DynamicObject processObj = getProcessObj(agentRelateInfo.getChatSessionId(), agentRelateInfo.getProcessId());
        // With no matching message nothing is written and the record stays in PROCESS, so a later
        // call checks it again.
        if (processObj == null) {
            return;
        }
        ChatStatus chatStatus = ChatStatus.getByValue(processObj.getString("msg_status"));
        // A missing or unknown msg_status counts as PROCESS, so only the timeout below can end
        // such a record.
        chatStatus = Optional.ofNullable(chatStatus).orElse(ChatStatus.PROCESS);
        IOStatus newIOStatus = null;
        switch (chatStatus) {
            case PROCESS:
                // Still processing after the scenario's timeout counts as FAIL. Before the timeout
                // newIOStatus stays null and nothing is saved.
                if (userRecord.getScenarioType().isTimeout(userRecord.getCreateTime())) {
                    newIOStatus = IOStatus.FAIL;
                }
                break;
            case SUCCESS:
                newIOStatus = IOStatus.COMPLETED;
                break;
            case FAIL:
                newIOStatus = IOStatus.FAIL;
                break;
            case STOP:
                newIOStatus = IOStatus.STOP;
                break;
        }
        
        if (newIOStatus != null) {
            ioContext.setIoStatus(newIOStatus);
            
            String processedOutput = processObj.getString("content_tag");
            // An output already stored on the context is kept. The file report below is still
            // parsed from this message's content_tag.
            if (StringUtils.isEmpty(ioContext.getProcessedOutput())) {
                ioContext.setProcessedOutput(processedOutput);
            }
            ioContext.setUpdateTime(TimeUtils.currentDateTime());
            // The context is saved before the user record row is loaded and changed.
            contextDao.updateById(ioContext);
            
            DynamicObject userRecordObj = BusinessDataServiceHelper.loadSingle(Long.valueOf(userRecord.getId()), "dfa_scenario_user_record");
            FileReport fileReport = IOServiceHelper.getFileReport(processedOutput);
            // Each report field is overwritten only with a non-empty value, so earlier values stay
            // in the row.
            if (StringUtils.isNotEmpty(fileReport.getTitle())) {
                userRecordObj.set("report_title", fileReport.getTitle());
            }
            if (StringUtils.isNotEmpty(fileReport.getType())) {
                userRecordObj.set("report_type", fileReport.getType());
            }
            if (StringUtils.isNotEmpty(fileReport.getUrl())) {
                userRecordObj.set("report_url", fileReport.getUrl());
            }
            // The in-memory report is built from the row after that merge, so it carries both kept
            // and new values.
            userRecord.setFileReport(new FileReport(userRecordObj.getString("report_title"), userRecordObj.getString("report_type"), userRecordObj.getString("report_url")));
            // A record already in STOP keeps STOP in memory and in io_status, though its report
            // fields are still saved.
            if (userRecord.getIoStatus() == null || userRecord.getIoStatus() != IOStatus.STOP) {
                userRecord.setIoStatus(newIOStatus);
                userRecordObj.set("io_status", newIOStatus.getValue());
            }
            SaveServiceHelper.update(userRecordObj);
        }
    }
    
    private DynamicObject getProcessObj(Long chatSessionId, String chatProcessId) {
    	if (chatSessionId == null) return null;
    	// The session is read from the cache, not straight from the database.
    	DynamicObject session = BusinessDataServiceHelper.loadSingleFromCache(chatSessionId, "dfa_chatsession");
        if (session == null) {
            log.error("session not exists, {}", chatSessionId);
            return null;
        }

        DynamicObjectCollection chatMessageCollection = session.getDynamicObjectCollection("dfa_chatmessage");
        // An empty message list is only logged; the search below then finds nothing and null is
        // returned.
        if (CollectionUtils.isEmpty(chatMessageCollection)) {
            log.error("chatEntry is empty, {}", chatSessionId);
        }
        // Takes the first message whose process matches and whose user_type is AGENT.
        DynamicObject chatMessage = chatMessageCollection.stream().filter(
            c -> c.getString("process").equals(chatProcessId) && c.getString("user_type").equals(ChatUserType.AGENT.getValue())
        ).findFirst().orElse(null);

        if (chatMessage == null) {
            log.error("chat not exists, {}", chatSessionId);
            return null;
        }
        return chatMessage;
    }
}
