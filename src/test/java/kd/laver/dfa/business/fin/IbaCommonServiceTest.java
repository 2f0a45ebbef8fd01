/*
 * Exercises IbaCommonService against seeded data: indicator tabs and paged indicator queries, the
 * industry tree in compare and plain modes, report period lists, saved comparison plans per user,
 * cached AI interpretation, and streamed answers pushed over WebSocket. Some checks depend on rows
 * the calls themselves write, such as the updated plan and the stored interpretation.
 */
package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.bos.orm.query.QFilter;
import kd.bos.servicehelper.QueryServiceHelper;
import kd.bos.servicehelper.websocket.WebSocketServiceHelper;
import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.AIInfoVO;
import kd.laver.dfa.business.entity.vo.AIInterpretationRequest;
import kd.laver.dfa.business.entity.vo.AIInterpretationStreamRequest;
import kd.laver.dfa.business.entity.vo.HistoryInfoVO;
import kd.laver.dfa.business.entity.vo.IndicatorData;
import kd.laver.dfa.business.entity.vo.IndicatorQueryParam;
import kd.laver.dfa.business.entity.vo.IndustryInfoVO;
import kd.laver.dfa.business.entity.vo.ReportDateVO;
import kd.laver.dfa.common.entity.CodeName;

class IbaCommonServiceTest extends HostTest {

    private final IbaCommonService service = service("IbaCommonService");

    /**
     * Builds an indicator query; pageIndex is zero-based, as the paging test below shows.
     */
    static IndicatorQueryParam query(String name, String group, int pageIndex, int pageSize) {
        IndicatorQueryParam param = new IndicatorQueryParam();
        param.setIndicatorName(name);
        param.setIndicatorGroup(group);
        param.setPageIndex(pageIndex);
        param.setPageSize(pageSize);
        return param;
    }

    static String ids(IndicatorData data) {
        return data.getIndicatorInfoList().stream().map(i -> i.getIndicatorId().toString()).collect(Collectors.joining(","));
    }

    @Test
    void indicatorTabsStartWithTheRecommendedOnes() {
        // The recommend tab comes first and mixes indicators from several groups; within a tab the
        // service sets the order, e.g. 2102 before 2101, not ascending id.
        assertEquals(List.of("recommend 2102,2101,2105,2106", "companySize 2102,2101", "profitAbility 2103,2104",
                "growthAbility 2105,2106", "solveAbility 2107"), service.getIndicatorList(null).stream()
                .map(t -> t.getServiceId() + " " + t.getIndicatorInfoList().stream().map(i -> i.getIndicatorId().toString())
                        .collect(Collectors.joining(","))).collect(Collectors.toList()));
    }

    @Test
    void indicatorsByGroupNameAndPage() {
        IndicatorData page = service.queryIndicators(query(null, "all", 1, 3));
        // Page index 1 with size 3 over the seven indicators yields the fourth to sixth, 2104 to
        // 2106.
        assertEquals("2104,2105,2106", ids(page));
        // The tree's first child counts all seven indicators regardless of paging, and the
        // recommended list comes back alongside the page.
        assertEquals(7, page.getServiceNodeTree().getChildren().get(0).getIndicatorNum());
        assertEquals(4, page.getRecommendIndicatorList().size());
        IndicatorData growth = service.queryIndicators(query("增长", null, 0, 10));
        assertEquals("2105,2106", ids(growth));
        // A name filter narrows the tree too, and the matching group appears first under the first
        // child.
        assertEquals("growthAbility", growth.getServiceNodeTree().getChildren().get(0).getChildren().get(0).getServiceId());
        IndicatorData size = service.queryIndicators(query(null, "companySize", 0, 10));
        assertEquals("companySize 公司规模 2102,2101", size.getCurServiceId() + " " + size.getCurServiceName() + " " + ids(size));
    }

    @Test
    void industryTreeInCompareModeAndWithTheDefaultSelection() {
        List<IndustryInfoVO> compare = service.getIndustryList(true, "C39");
        // In compare mode the top level has four nodes; under node C the parent code itself
        // appears again at level 1 before its level-2 children, and selected is set only on the
        // requested code and stays null on the others.
        assertEquals("0 1 C I", compare.stream().map(IndustryInfoVO::getCode).collect(Collectors.joining(" ")));
        assertEquals("C:1 C15:2 C39:2:true", compare.get(2).getChildren().stream()
                .map(i -> i.getCode() + ":" + i.getLevel() + (i.getSelected() == null ? "" : ":" + i.getSelected()))
                .collect(Collectors.joining(" ")));
        List<IndustryInfoVO> plain = service.getIndustryList(false, null);
        // Without a requested code, a default industry is preselected, here I65 under the second
        // top node.
        assertEquals("I65", plain.get(1).getChildren().get(1).getCode());
        assertTrue(plain.get(1).getChildren().get(1).getSelected());
    }

    @Test
    void reportDatesGenericAndOfAFiscalYearCompany() {
        List<ReportDateVO> generic = service.getReportDate(null);
        // Generic periods: at most five, all shown, no stock code, and the year label is the first
        // four characters of the period code followed by 年.
        assertTrue(generic.size() <= 5 && generic.stream().allMatch(r -> r.getIsShow() && r.getStockCode() == null));
        assertTrue(generic.stream().allMatch(r -> r.getYear().equals(r.getPeriodCode().substring(0, 4) + "年")));
        // 联想集团会计年度止于 3 月 31 日，种子数据只到 2026-09-30
        List<ReportDateVO> lenovo = service.getReportDate(List.of(new CodeName("00992", null)));
        ReportDateVO last = lenovo.get(lenovo.size() - 1);
        assertEquals("2024-12-31 2024 财年年报 true", last.getPeriodCode() + " " + last.getYear() + " " + last.getPeriod() + " " + last.getIsShow());
        // Every other entry is shown exactly when its period code is not after the last seeded
        // period, its label starts with 财年, and it carries the (未披露) suffix exactly when it is
        // hidden.
        assertTrue(lenovo.subList(0, lenovo.size() - 1).stream().allMatch(r -> r.getIsShow() == (r.getPeriodCode().compareTo("2026-09-30") <= 0)
                && r.getPeriod().startsWith("财年") && r.getPeriod().endsWith("(未披露)") != r.getIsShow()));
        // Period codes are compared as strings, which orders them correctly because they use a
        // fixed-width year-month-day form.
        assertTrue(service.getReportDate(List.of(new CodeName("600519", null))).stream()
                .allMatch(r -> r.getPeriodCode().compareTo("2024-12-31") >= 0));
        // 第三家（境内）公司同样取通用报告期
        assertFalse(service.getReportDate(List.of(new CodeName("00992", null), new CodeName("600519", null), new CodeName("000858", null))).isEmpty());
    }

    @SuppressWarnings("unchecked")
    @Test
    void savedPlansOfTheUserElseTheDefaultAndTheirInterpretationUpdate() {
        // The update runs first so that the read below sees the new contents for plan r-1001.
        service.updateHistoryAIInterpretation("{\"relationId\":\"r-1001\",\"listedCompanyCompareList\":"
                + "[{\"serviceId\":\"growthAbility\",\"contents\":\"营收增速领先\"}]}");
        List<HistoryInfoVO> plans = (List<HistoryInfoVO>) service.getHistoryInfo("listedCompanyComapre", 0, 10);
        // The current user has two saved plans; in the second, only the updated service has
        // contents and the other stays null.
        assertEquals("000063 600519", plans.stream().map(p -> p.getCompanyList().get(0).getStockCode()).collect(Collectors.joining(" ")));
        assertEquals("null 营收增速领先", plans.get(1).getServiceNameList().stream().map(d -> d.getContents())
                .collect(Collectors.joining(" ")));
        asUser(9, () -> {
            // For user 9 the call returns one default HistoryInfoVO instead of a list, hence the
            // different cast; the comparison default has no industries but has report dates, and
            // the ranking default starts at industry 0.
            HistoryInfoVO standard = (HistoryInfoVO) service.getHistoryInfo("listedCompanyComapre", 0, 10);
            assertNull(standard.getIndustryList());
            assertFalse(standard.getReporDatetList().isEmpty());
            assertEquals("0", ((HistoryInfoVO) service.getHistoryInfo("industryRanking", 0, 10)).getIndustryList().get(0).getCode());
        });
    }

    @Test
    void companiesOfTheFinancialReports() {
        // Sorted before joining, so the order the service returns does not affect the check.
        assertEquals("000063 中兴通讯,600519 贵州茅台", service.getCurrCompanyInfo().stream().map(c -> c.getStockCode() + " " + c.getStockName())
                .sorted().collect(Collectors.joining(",")));
    }

    @Test
    void interpretationIsAskedOnceThenReused() {
        AIInterpretationRequest request = new AIInterpretationRequest();
        request.setServiceId("profitAbility");
        request.setServiceData("{\"reportDate\":\"2024-12-31\",\"stockCodeList\":[\"600519\",\"000858\"],\"listedCompanyCompareList\":"
                + "[{\"serviceId\":\"profitAbility\",\"serviceName\":\"盈利能力\",\"indicatorInfoList\":[{\"indicatorId\":2103,"
                + "\"indicatorName\":\"净资产收益率\",\"unit\":\"%\",\"listedCompanyList\":[{\"stockName\":\"贵州茅台\","
                + "\"indicatorValues\":[{\"reportDate\":\"2024-06-30\",\"value\":\"18.20\"}]}]}]}]}");
        AIInfoVO first = service.getAIInterpretation(request);
        // The returned text shows the value with its unit and the report date as a period label.
        assertEquals("盈利能力 【盈利能力】贵州茅台同行对比解读：{\"净资产收益率\":{\"贵州茅台\":{\"2024年半年报\":\"18.20%\"}}}",
                first.getServiceName() + " " + first.getContents());
        assertEquals(first.getContents(), service.getAIInterpretation(request).getContents());
        // The second call reuses the stored answer: the table holds one row after two calls.
        assertEquals(1, QueryServiceHelper.query("dfa_bm_ai_contents", "uuid", new QFilter[]{}).size());
    }

    @Test
    void streamedAnswersArriveThroughTheCallbackPerRequest() throws InterruptedException {
        AIInterpretationStreamRequest request = JSON.parseObject("{\"wsId\":\"ws-t\",\"requestContent\":["
                + "{\"summaryRequestId\":\"a\",\"scene\":\"riskMonitor\",\"data\":{\"riskScanDetail\":{\"riskLevelList\":[{\"code\":\"high\"}]},"
                + "\"riskCategoryList\":[{\"riskItemList\":[{\"name\":\"商誉\",\"description\":\"偏高\"}]}]}},"
                + "{\"summaryRequestId\":\"b\",\"scene\":\"industryCompare\",\"data\":{\"x\":1}}]}", AIInterpretationStreamRequest.class);
        service.getAIInterpretationStream(request);
        Map<String, String> answers = Map.of();
        // Polls up to 50 times at 100 ms, about five seconds in all, until both requests have an
        // answer for this WebSocket id.
        for (int i = 0; i < 50 && answers.size() < 2; i++) {
            Thread.sleep(100);
            // Collectors.toMap throws IllegalStateException if the same summaryRequestId is pushed
            // twice, which fails the test.
            answers = WebSocketServiceHelper.PUSHED.stream().filter(p -> "ws-t".equals(p.getString("wsId")))
                    .map(p -> JSON.parseObject(p.getString("message"))).collect(Collectors.toMap(m -> m.getString("summaryRequestId"),
                            m -> m.getString("content")));
        }
        // The risk answer fills the high-risk part from the request and keeps the ${medium}
        // placeholder as written.
        assertTrue(answers.get("a").startsWith("风险监控解读：高风险项 {\"商誉\":\"偏高\"}；中风险项 ${medium}"));
        // The second answer contains the raw data and must not contain a think> marker.
        assertTrue(answers.get("b").startsWith("深度解读：") && answers.get("b").contains("{\"x\":1}") && !answers.get("b").contains("think>"));

        // The request object is reused and changed here, so this check must stay last; an unknown
        // scene makes the call itself throw.
        request.getRequestContent().get(0).setScene("noSuchScene");
        assertThrows(NumberFormatException.class, () -> service.getAIInterpretationStream(request));
    }
}
