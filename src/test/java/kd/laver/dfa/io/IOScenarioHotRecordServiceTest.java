/*
 * Checks that the hot-record query for one scenario and language returns the matching records in
 * rank order, 602 ahead of 601. It also checks that each record's scenario condition comes back
 * typed as the single-company analysis condition.
 */
package kd.laver.dfa.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.io.entity.scenario.IOScenarioHotRecord;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptAnalysisCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.service.IOScenarioHotRecordService;

class IOScenarioHotRecordServiceTest extends HostTest {

    @Test
    void enabledRecordsOfTheScenarioAndLanguageByRank() {
        IOScenarioHotRecordService service = service("IOScenarioHotRecordService");
        // Page 0 with size 10 is the first page, and it is large enough to hold every matching
        // record.
        List<IOScenarioHotRecord> records = service.queryRecord(IOBusinessScenario.FIN_RPT_ANALYSIS, "zh_CN", 0, 10);
        assertEquals(Arrays.asList(602L, 601L), records.stream().map(IOScenarioHotRecord::getId).collect(Collectors.toList()));
        assertEquals("000858", ((IOFinRptAnalysisCondition) records.get(0).getScenarioCondition()).getStockCode());
    }
}
