/*
 * Drives IOServiceHelper end to end. A command chat request becomes a user record plus an IO
 * context, whose relate info keeps the agent process id. Once that context completes, it is found
 * again by key and reused for a record in another session. The helper's parsers pick the report
 * and the radar card out of agent output JSON. The last tests cover IOKeyUtils: the key depends on
 * every field value, including nested beans, decimals and superclass fields, ignores the order of
 * array and list items, and leaves the caller's array unchanged.
 */
package kd.laver.dfa.io;

import static kd.laver.dfa.common.chat.command.ChatCommand.CommandType.one_company_fin_rpt;
import static kd.laver.dfa.common.chat.command.ChatCommand.CommandType.two_company_fin_rpt_pk;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

import kd.bos.lang.Lang;
import kd.laver.dfa.HostTest;
import kd.laver.dfa.common.chat.command.ChatCommand;
import kd.laver.dfa.common.chat.entity.ChatRequest;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.io.dao.impl.IOContextDaoImpl;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.entity.scenario.IOScenarioUserRecord;
import kd.laver.dfa.io.enums.IOBusinessScenario;
import kd.laver.dfa.io.enums.IOStatus;
import kd.laver.dfa.io.model.IOAgentRelateInfo;
import kd.laver.dfa.io.service.IOScenarioUserRecordService;
import kd.laver.dfa.io.utils.IOKeyUtils;
import kd.laver.dfa.is.report.pojo.model.evaluate.radar.ModelRadarCardData;

class IOServiceHelperTest extends HostTest {

    /**
     * Single-company condition content shared by both record tests, so each test builds its
     * request from the same condition.
     */
    private static final String LUZHOU = "{\"stockCode\":\"000568\",\"reportDate\":\"2024-12-31\"}";

    /**
     * Builds the smallest request the helper treats as a command: chat type "command" plus a
     * command with a type and JSON content. Another chat type is ignored, as
     * chatRequestThatIsNotACommandIsNotRecorded shows.
     */
    private static ChatRequest command(ChatCommand.CommandType type, String content) {
        ChatRequest request = new ChatRequest();
        request.setChatType("command");
        request.setCommand(new ChatCommand());
        request.getCommand().setType(type);
        request.getCommand().setContent(content);
        return request;
    }

    @Test
    void newRequestCreatesContextAndProcessRecordWithGeneratedTitle() {
        IOScenarioUserRecordService records = service("IOScenarioUserRecordService");
        asUser(21, () -> {
            // true means a record was stored. Process ids p-40 and p-42 end up in each new
            // context's relate info, as checked below for p-42.
            assertTrue(IOServiceHelper.addUserRecord(command(one_company_fin_rpt, LUZHOU), "t1", 3002L, "p-40"));
            assertTrue(IOServiceHelper.addUserRecord(command(two_company_fin_rpt_pk,
                    "{\"stockCode1\":\"600519\",\"stockCode2\":\"000858\",\"reportDate\":\"2024-12-31\"}"), "t1", 3002L, "p-42"));
            // get(0) is the newest record of each scenario for user 21, which is the one just
            // added, because the scenario query returns newest first.
            IOScenarioUserRecord one = records.queryRecord(IOBusinessScenario.FIN_RPT_ANALYSIS, false, 0, 10).get(0);
            IOScenarioUserRecord pk = records.queryRecord(IOBusinessScenario.FIN_RPT_PK, false, 0, 10).get(0);
            assertEquals(IOStatus.PROCESS, one.getIoStatus());
            // This title is generated from the condition before any agent output exists, so it
            // differs from the report title a completed record later carries.
            assertEquals("泸州老窖2024年年报报告分析解读", one.getFileReport().getTitle());
            assertEquals("贵州茅台 VS 五粮液2024年年报对比分析", pk.getFileReport().getTitle());
            // The record stores its context id as a string. The DAO reads that context directly so
            // its relate info can be inspected.
            IOContext context = new IOContextDaoImpl().findById(pk.getIoContextId());
            assertEquals("p-42", JsonUtils.deserializeObject(context.getRelateInfo(), IOAgentRelateInfo.class).getProcessId());
        });
    }

    @Test
    void cachedRequestRecordsCompletedReusingTheContext() {
        IOScenarioUserRecordService records = service("IOScenarioUserRecordService");
        asUser(22, () -> {
            ChatRequest request = command(one_company_fin_rpt, LUZHOU);
            assertTrue(IOServiceHelper.addUserRecord(request, "t2", 3002L, "p-41"));
            // 智能体消息已成功：上下文完成，之后按 key 可取到缓存
            records.queryRecord(3002L);
            IOContext cached = IOServiceHelper.getIOCache(request, "t2");
            assertEquals(IOStatus.COMPLETED, cached.getIoStatus());

            // This overload takes the cached context instead of a process id. It creates a record
            // in session 3006 that points at the same context id and is already completed, with
            // the report title and url taken from the context's output.
            assertTrue(IOServiceHelper.addUserRecord(request, 3006L, cached));
            IOScenarioUserRecord record = records.queryRecord(3006L).get(0);
            assertEquals(IOStatus.COMPLETED, record.getIoStatus());
            assertEquals(cached.getId().toString(), record.getIoContextId());
            assertEquals("泸州老窖2024年年报简报", record.getFileReport().getTitle());
            assertEquals("https://reports.example.com/p-41.pdf", record.getFileReport().getUrl());
        });
    }

    @Test
    void chatRequestThatIsNotACommandIsNotRecorded() {
        ChatRequest request = new ChatRequest();
        request.setChatType("text");
        // A non-command request is rejected before anything is stored, and the same request has no
        // cache entry.
        assertFalse(IOServiceHelper.addUserRecord(request, "t1", 3002L, "p-43"));
        assertNull(IOServiceHelper.getIOCache(request, "t1"));
    }

    @Test
    void fileReportIsTheLastBriefReportWithUrl() {
        // Three brief_report messages: A and B carry a url, C does not.
        String output = "{\"messages\":[{\"type\":\"brief_report\",\"data\":{\"title\":\"A\",\"url\":\"u1\"}},"
                + "{\"type\":\"brief_report\",\"data\":{\"title\":\"B\",\"type\":\"pdf\",\"url\":\"u2\"}},"
                + "{\"type\":\"brief_report\",\"data\":{\"title\":\"C\"}}]}";
        // The result is B. C is passed over because it has no url, and B comes after A, so the
        // last message with a url wins.
        assertEquals("B", IOServiceHelper.getFileReport(output).getTitle());
        assertEquals("u2", IOServiceHelper.getFileReport(output).getUrl());
        // Output that is not JSON yields an empty report object rather than null, so the title can
        // be read without a null check.
        assertNull(IOServiceHelper.getFileReport("not json").getTitle());
    }

    @Test
    void radarChartDataFromTheRadarScoreMessageOnly() {
        // Only the radar_evaluate_score message feeds the card; the brief_report message before it
        // is passed over.
        ModelRadarCardData card = IOServiceHelper.getRadarChartData("{\"messages\":[{\"type\":\"brief_report\",\"data\":{}},"
                + "{\"type\":\"radar_evaluate_score\",\"data\":{\"title\":\"财务健康评估\",\"chartType\":\"radar\","
                + "\"score\":{\"totalScore\":\"82\",\"onYear\":3.5,\"increase\":true}}}]}");
        assertEquals("财务健康评估", card.getTitle());
        assertEquals("82", card.getScore().getTotalScore());
        // onYear is parsed into a BigDecimal equal to 3.5, while totalScore stays the string "82".
        assertEquals(new BigDecimal("3.5"), card.getScore().getOnYear());
        assertTrue(card.getScore().getIncrease());
        // Without a radar message the result is null, unlike getFileReport, which returns an empty
        // report.
        assertNull(IOServiceHelper.getRadarChartData("{\"messages\":[{\"type\":\"brief_report\",\"data\":{}}]}"));
    }

    /**
     * Minimal condition object with two arbitrary values, letting the key tests change one value
     * at a time.
     */
    public static class Bean {
        private final Object a;
        private final Object b;

        public Bean(Object a, Object b) {
            this.a = a;
            this.b = b;
        }

        public Object getA() {
            return a;
        }

        public Object getB() {
            return b;
        }
    }

    /**
     * Fixes b to null, so two instances differ only in a field declared on the superclass.
     */
    public static class SubBean extends Bean {
        public SubBean(Object a) {
            super(a, null);
        }
    }

    /**
     * Every key uses the same version and language, so the condition is the only input that
     * varies.
     */
    private static String key(Object condition) {
        return IOKeyUtils.generateIOKey("v1", Lang.zh_CN, condition);
    }

    @Test
    void ioKeyTellsApartFieldValuesOfAnyKind() {
        // Each pair differs in one place: a superclass field, a decimal value, or a string nested
        // one bean deeper. Each difference must change the key.
        assertNotEquals(key(new SubBean("A")), key(new SubBean("B")));
        assertNotEquals(key(new Bean(new BigDecimal("1"), new BigDecimal("2"))),
                key(new Bean(new BigDecimal("2"), new BigDecimal("2"))));
        assertNotEquals(key(new Bean(new Bean("A", null), new Bean("B", null))),
                key(new Bean(new Bean("B", null), new Bean("B", null))));
    }

    @Test
    void ioKeyOfItemsInAnyOrderLeavesTheCallersArray() {
        // Holds a null item to show that ordering the items tolerates nulls.
        String[] codes = {"b", null, "a"};
        assertEquals(key(new Bean(codes, null)), key(new Bean(new String[]{"a", "b", null}, null)));
        // The caller's array keeps its order, so any ordering for the key must work on a copy, not
        // on the array passed in.
        assertArrayEquals(new String[]{"b", null, "a"}, codes);
        // Primitive arrays are also compared without regard to order.
        assertEquals(key(new Bean(new int[]{2, 1}, null)), key(new Bean(new int[]{1, 2}, null)));
        // List items are compared the same way, with nested beans and a null element in different
        // positions.
        assertEquals(key(new Bean(Arrays.asList(new Bean("x", null), null, new Bean("y", null)), null)),
                key(new Bean(Arrays.asList(new Bean("y", null), new Bean("x", null), null), null)));
    }
}
