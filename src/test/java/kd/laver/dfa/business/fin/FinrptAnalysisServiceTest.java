/*
 * Checks document search, the report periods of one stock, and search by name through
 * FinrptAnalysisService.
 */
package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.CompanyListVO;
import kd.laver.dfa.business.entity.vo.ReportPeriodVO;

class FinrptAnalysisServiceTest extends HostTest {

    private static List<String> codes(CompanyListVO list) {
        return list.getCompanyList().stream().map(c -> c.getStockCode()).collect(Collectors.toList());
    }

    @Test
    void searchesDocumentsPeriodsAndCompanies() {
        FinrptAnalysisService service = service("FinrptAnalysisService");
        // 代码升序的前 5 家含 "0" 的公司中，港股 00992 不展示
        assertEquals(List.of("000063", "000568", "000858", "002410"), codes(service.searchDocument("0", null, 0, 5)));
        // For this stock the periods come back newest first, and only mid-year and year-end
        // periods appear.
        assertEquals(List.of("2026-06-30", "2025-12-31", "2025-06-30", "2024-12-31", "2024-06-30", "2023-12-31", "2023-06-30"),
                service.getReportPeriod("430139").getPeriods().stream().map(ReportPeriodVO::getReportDate).collect(Collectors.toList()));
        // Search by name matches on a fragment of the short name and returns the single matching
        // code.
        assertEquals(List.of("600519"), codes(service.searchCompany("茅台", 0, 5)));
    }
}
