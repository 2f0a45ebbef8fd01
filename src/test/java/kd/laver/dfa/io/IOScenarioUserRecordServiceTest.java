/*
 * Exercises the user-record service on fixture records. Querying by session moves each in-process
 * record on, either from its agent message or from the scenario timeout. The tests also cover
 * paging by scenario, explicit refresh of listed ids, lookup by id, status update by context id,
 * stopping and deletion. Several tests read records back through getById, so they check persisted
 * state rather than only the returned objects.
 */
package kd.laver.dfa.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.io.entity.scenario.IOScenarioUserRecord;
import kd.laver.dfa.io.entity.scenario.condition.IOFinRptPkCondition;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.service.IOScenarioUserRecordService;

class IOScenarioUserRecordServiceTest extends HostTest {

    /**
     * Looked up by name through HostTest.service. JUnit builds a new test instance for each test
     * method, so every test does its own lookup.
     */
    private final IOScenarioUserRecordService service = service("IOScenarioUserRecordService");

    /**
     * Keeps the query's order, so assertEquals on the result also checks the order of the records.
     */
    private static List<Long> ids(List<IOScenarioUserRecord> records) {
        return records.stream().map(IOScenarioUserRecord::getId).collect(Collectors.toList());
    }

    @Test
    void queryBySessionMovesProcessRecordsOnFromTheAgentMessage() {
        // Collected into a map by id so each record can be picked out whatever order the session
        // query uses. Collectors.toMap throws on a duplicate id, so the query must not return a
        // record twice.
        Map<Long, IOScenarioUserRecord> records = service.queryRecord(3001L).stream()
                .collect(Collectors.toMap(IOScenarioUserRecord::getId, Function.identity()));
        // 智能体消息失败（同流程的用户消息不算）；成功：完成并带报告标题、类型、地址（也已保存）
        assertEquals(IOStatus.FAIL, records.get(501L).getIoStatus());
        assertEquals(IOStatus.COMPLETED, records.get(502L).getIoStatus());
        assertEquals("贵州茅台 VS 五粮液2024年年报对比简报", records.get(502L).getFileReport().getTitle());
        assertEquals("https://reports.example.com/p-32.pdf", records.get(502L).getFileReport().getUrl());
        assertEquals("pdf", service.getById(502L).getFileReport().getType());
        assertEquals(IOStatus.STOP, records.get(503L).getIoStatus());
        // 仍在处理但已超过场景超时时间：失败
        assertEquals(IOStatus.FAIL, records.get(504L).getIoStatus());
    }

    @Test
    void queryByScenarioPagesTheUsersRecordsNewestFirst() {
        List<IOScenarioUserRecord> records = service.queryRecord(IOBusinessScenario.FIN_RPT_ANALYSIS, false, 0, 10);
        // Newest first. Record 502 is absent because it carries a comparison condition, as
        // loadsRecordsById shows, so it falls outside the analysis scenario. The false flag
        // excludes deleted records.
        assertEquals(Arrays.asList(504L, 503L, 501L), ids(records));
        assertEquals(Arrays.asList(IOStatus.FAIL, IOStatus.STOP, IOStatus.FAIL),
                records.stream().map(IOScenarioUserRecord::getIoStatus).collect(Collectors.toList()));
        // Page index 1 with size 2 skips the first two records, 504 and 503, and leaves 501. The
        // third argument is therefore a page number, not a row offset.
        assertEquals(Arrays.asList(501L), ids(service.queryRecord(IOBusinessScenario.FIN_RPT_ANALYSIS, false, 1, 2)));
    }

    @Test
    void refreshRecordStatusCompletesTheListedRecord() {
        // Only the ids passed in are refreshed. Reading 505 back through getById shows that both
        // the status and the report title were stored.
        service.refreshRecordStatus(Arrays.asList(505L));
        assertEquals(IOStatus.COMPLETED, service.getById(505L).getIoStatus());
        assertEquals("中兴通讯2024年年报简报", service.getById(505L).getFileReport().getTitle());
    }

    @Test
    void loadsRecordsById() {
        assertEquals("000858", ((IOFinRptPkCondition) service.getById(502L).getScenarioCondition()).getStockCode2());
        assertEquals(Arrays.asList(507L, 508L), ids(service.listById(Arrays.asList(507L, 508L))));
    }

    @Test
    void updateIoStatusByContextId() {
        // The context id is passed as a string. Record 506 is the one linked to context 16, so its
        // status follows the update.
        service.updateIoStatus("16", IOStatus.FAIL);
        assertEquals(IOStatus.FAIL, service.getById(506L).getIoStatus());
    }

    @Test
    void stopRecordUnlessCompleted() {
        // Stopping does not override a completed record: 507 moves to STOP, while 508 keeps
        // COMPLETED.
        service.stopRecord(507L);
        service.stopRecord(508L);
        assertEquals(IOStatus.STOP, service.getById(507L).getIoStatus());
        assertEquals(IOStatus.COMPLETED, service.getById(508L).getIoStatus());
    }

    @Test
    void deletedRecordIsListedAmongDeletedOnly() {
        service.delRecord(508L);
        // asUser switches the current user to 2 for this query. With the flag true, the list holds
        // only deleted records, here just 508.
        asUser(2, () -> assertEquals(Arrays.asList(508L),
                ids(service.queryRecord(IOBusinessScenario.FIN_RPT_ANALYSIS, true, 0, 10))));
    }
}
