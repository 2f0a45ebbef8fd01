/*
 * Declares the lifecycle of user scenario records. A record is added with an initial status,
 * fetched singly, by id list, by scenario page or by session, and then has its status refreshed,
 * set through its IO context id, stopped or deleted.
 */
package kd.laver.dfa.io.service;

import java.util.List;

import kd.laver.dfa.io.entity.scenario.IOScenarioUserRecord;
import kd.laver.dfa.io.entity.scenario.condition.IOBusinessScenarioCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.FileReport;

public interface IOScenarioUserRecordService {

    boolean addRecord(String userId, IOBusinessScenario ioBusinessScenario, IOBusinessScenarioCondition scenarioCondition, Long sessionId, FileReport fileReport,
                      String ioContextId, IOStatus ioStatus);

    IOScenarioUserRecord getById(long id);

    List<IOScenarioUserRecord> listById(List<Long> idList);

    List<IOScenarioUserRecord> queryRecord(IOBusinessScenario scenarioType, boolean delete, int pageIndex, int pageSize);

    List<IOScenarioUserRecord> queryRecord(Long sessionId);

    void refreshRecordStatus(List<Long> idList);

    /**
     * Addresses records by the IO context id, not by the record id.
     */
    void updateIoStatus(String ioContextId, IOStatus ioStatus);

    void stopRecord(long id);

    void delRecord(long id);

}
