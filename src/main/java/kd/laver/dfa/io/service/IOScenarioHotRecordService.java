/*
 * Declares paged reading of hot scenario records filtered by scenario type and language.
 */
package kd.laver.dfa.io.service;

import java.util.List;

import kd.laver.dfa.io.entity.scenario.IOScenarioHotRecord;
import kd.laver.dfa.io.enums.IOBusinessScenario;

public interface IOScenarioHotRecordService {

    List<IOScenarioHotRecord> queryRecord(IOBusinessScenario scenarioType, String lang, int pageIndex, int pageSize);

}
