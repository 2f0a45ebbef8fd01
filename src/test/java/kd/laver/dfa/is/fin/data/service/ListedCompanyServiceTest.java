/*
 * Checks the listed-company lookups: industry levels for a stock code, company info for a list of
 * codes where unknown codes are dropped, and keyword search filtered either by share types or by a
 * report date. Each search asks for the first page with start 0 and size 10.
 */
package kd.laver.dfa.is.fin.data.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.entity.IpoIndustryInfo;

class ListedCompanyServiceTest extends HostTest {

    private static List<String> codes(List<IpoCompanyInfo> companies) {
        return companies.stream().map(IpoCompanyInfo::getStockCode).collect(Collectors.toList());
    }

    @Test
    void looksUpIndustriesAndCompanies() {
        ListedCompanyService service = service("ListedCompanyService");
        IpoIndustryInfo industry = service.getIndustryByStockCode("00992");
        assertEquals("C C39 C391 计算机制造", String.join(" ", industry.getCodeLevel1(), industry.getCodeLevel2(),
                industry.getCodeLevel3(), industry.getNameLevel3()));
        // XX matches no company, so only one info comes back. Report dates are a single
        // comma-joined string in ascending order.
        List<IpoCompanyInfo> infos = service.getCompanyInfoByStockCodes(List.of("430139", "XX"));
        assertEquals("2023-06-30,2023-12-31,2024-06-30,2024-12-31,2025-06-30,2025-12-31,2026-06-30", infos.get(0).getReportdates());
        assertEquals(1, infos.size());
        // An empty keyword with two share types returns every company of those types.
        assertEquals(List.of("00992", "IBM"), codes(service.searchCompany("", List.of("h-shares", "us-shares"), 0, 10)));
        assertEquals(List.of("600570"), codes(service.searchCompany("hundsun", "2024-12-31", 0, 10)));
    }
}
