/*
 * Builds an AnalysisFramework for one stock and period from the catalogue map fetched by
 * AnalyFrameService plus a mapping from ability to chapters, then checks the background text taken
 * from those chapters and the derived period lists.
 */
package kd.laver.dfa.business.entity.vo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.fireport.AnalyFrameService;
import kd.laver.dfa.is.fin.document.dao.FinRptDocDirectoryDAO;
import kd.laver.dfa.is.fin.document.service.impl.FinRptDocumentServiceImpl;

class AnalysisFrameworkTest extends HostTest {

    @Test
    void backgroundFromTheReportChaptersAndPeriodLists() {
        AnalysisFramework framework = AnalysisFramework.create().setStockCode("600519").setQuarterlyPeriod("2024-04")
                .setCatalogueMap(((AnalyFrameService) service("AnalyFrameService")).fetchStockReportData("600519", "2024-04").getCatalogueMap())
                .setAbilityNameAndChapterName(Map.of("主营业务变化分析", List.of("第三节 管理层讨论与分析-二、报告期内公司从事的主要业务"), "费用分析", List.of("第一节　释义")))
                .setFinRptDocumentService(new FinRptDocumentServiceImpl()).setFinRptDocDirectoryDAO(new FinRptDocDirectoryDAO()).build();
        String business = framework.getBackground("主营业务变化分析", 1000);
        // A length of 111 is under the 1000 limit, so the whole chapter text comes back; a limit
        // of 20 returns exactly its first 20 characters.
        assertTrue(business.startsWith("公司主营茅台酒及系列酒的生产与销售。") && business.length() == 111, business);
        assertEquals(business.substring(0, 20), framework.getBackground("主营业务变化分析", 20));
        // 全部章节按报告顺序；所选章节不超过 100 字时取全部章节
        String all = framework.getBackground(1000);
        assertEquals(6, all.split("\n").length);
        assertTrue(all.startsWith("本报告中，公司指贵州茅台酒股份有限公司。\n2024年公司实现营业收入"), all);
        assertEquals(all, framework.getBackground("费用分析", 1000));
        // An ability with no entry in the chapter mapping yields null, not an empty string.
        assertNull(framework.getBackground("现金流分析", 1000));
        // Year-over-year keeps the quarter and steps back one year at a time for three periods,
        // newest first; the five-cycle list walks quarters 04, 03, 02 and 01 of the same year,
        // then 04 of the year before.
        assertEquals(List.of("2024-04", "2023-04", "2022-04"), framework.getYearOverYearPeriodsFromLastThreeYears());
        assertEquals(List.of("2024-04", "2024-03", "2024-02", "2024-01", "2023-04"), framework.getQuarterFromLastFiveCycle("2024-04"));
    }
}
