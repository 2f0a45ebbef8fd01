/*
 * Checks CompanySearchService paging on a keyword search, and the search by report date, which
 * also fills in each company's report date.
 */
package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.CompanyListVO;

class CompanySearchServiceTest extends HostTest {

    private final CompanySearchService service = service("CompanySearchService");

    private static List<String> codes(CompanyListVO list) {
        // Joins code and report date, so a search that sets no date shows "null".
        return list.getCompanyList().stream().map(c -> c.getStockCode() + " " + c.getReportDate()).collect(Collectors.toList());
    }

    @Test
    void searchesByKeywordPageByPage() {
        // "6" 匹配 6 家：600519 000568 600809 000063 600498 600570，第二页（每页 3 家）
        assertEquals(List.of("000063 null", "600498 null", "600570 null"), codes(service.searchCompany("6", 1, 3)));
    }

    @Test
    void searchByReportDateTakesTheReportDateFirst() {
        // 华岭股份只披露半年报与年报；广联达没有 2024 年报
        assertEquals(List.of("430139 2024-06-30"), codes(service.searchCompanyByReportDate("2024-06-30", "华岭", 0, 10)));
        // No match yields a null company list rather than an empty one.
        assertNull(service.searchCompanyByReportDate("2024-12-31", "广联达", 0, 10).getCompanyList());
    }
}
