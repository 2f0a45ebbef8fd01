package kd.laver.dfa.business.fireport;

import java.time.LocalDate;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.fireportanalysis.StockReportInfo;

class AnalyFrameServiceTest extends HostTest {

    private final AnalyFrameService service = service("AnalyFrameService");

    @Test
    void stockReportDataWithIndustryDocumentAndCatalogue() {
        StockReportInfo info = service.fetchStockReportData("600519", "2024-04");
        assertEquals("贵州茅台.酒的制造", info.getIndustryNameWithStock());
        assertEquals("a-shares", info.getStockType());
        assertEquals("PDF-600519-20241231", info.getPdfId());
        // 有子章节的章节只列“章节-子章节”
        assertEquals("第一节 释义,第三节 管理层讨论与分析-一、报告期内公司所处行业情况,第三节 管理层讨论与分析-二、报告期内公司从事的主要业务,第十节 财务报告-一、审计报告",
                info.getCatalogue());
        assertEquals("600519A-3-2", info.getCatalogueMap().get("第三节管理层讨论与分析-二、报告期内公司从事的主要业务"));
        assertEquals(4, info.getCatalogueMap().size());
        StockReportInfo none = service.fetchStockReportData("600519", "2023-04");
        assertEquals("", none.getCatalogue());
        assertNull(none.getPdfId());
    }

    @Test
    void intersectionReportDateOfTwoCompanies() {
        // 联想 2024-12-31 的财年年报与 IBM 同为 12 月的年报对应：报告期自上一年起，IBM 的 12 月报告期为上一年年报
        assertEquals((LocalDate.now().getYear() - 1) + "-12-31", service.getIntersectionReportDate("00992", "IBM", "2024-12-31"));
    }

    @Test
    void basisNotesOfAComparisonAndOfCalendarAndFiscalYears() {
        String pk = service.generateAnalysisBasisNoteFromPk("贵州茅台", "联想集团", "CNY", "USD", "2024年", "2024财年");
        assertTrue(pk.startsWith("+ 贵州茅台记账本位币为CNY，联想集团记账本位币为USD，为横向可比，本报告中所有财务数据，除非特别标注外，均转换为了人民币进行横向比较。转换为人民币采用"), pk);
        assertTrue(pk.endsWith("\n+ 本报告中两家公司可比报告期为：贵州茅台为2024年，联想集团为2024财年\n"), pk);
        assertEquals("+ 本报告中所有财务数据除非特别标注外，币别均为CNY。\n",
                service.generateAnalysisBasisNoteFromAnalysis("CNY", true, "1231", "2024-04", "2024-01-01", "2024-12-31"));
        assertEquals("+ 本报告中所有财务数据除非特别标注外，币别均为USD。\n+ 该公司采用财年，年结日为0331，2024财年数据期间为（2023-04-01至2024-03-31）。\n",
                service.generateAnalysisBasisNoteFromAnalysis("USD", false, "0331", "2024-04", "2023-04-01", "2024-03-31"));
        assertEquals("+ 该公司采用财年，年结日为0331，2024财年上半年数据期间为（2023-04-01至2023-09-30）。",
                service.generateAnalysisBasisNoteFromAnalysis("USD", false, "0331", "2024-02", "2023-04-01", "2023-09-30").split("\n")[1]);
    }
}
