/*
 * Checks the market-company service on fixture companies: the earliest and latest CSRC periods per
 * code, lookup by name and by code, splitting codes into China and global groups, keyword search
 * and the full list.
 */
package kd.laver.dfa.is.fin.data.service.deprecated;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.HostTest;
import kd.laver.dfa.is.report.enums.MarketCompanyType;
import kd.laver.dfa.is.report.enums.StockType;

class MarketCompanyServiceTest extends HostTest {

    @Test
    void findsEnabledCompaniesAndPeriods() {
        MarketCompanyService service = service("MarketCompanyService");
        assertEquals("2019-02", service.getMinCSRCPeriodDate("600519"));
        // 600519 已登记实际披露日期，可到下一期
        assertEquals("2025-02", service.getMaxCSRCPeriodDate("600519"));
        assertEquals("2025-01", service.getMaxCSRCPeriodDate("000858"));
        assertEquals("000858", service.findCompanyByName("宜宾五粮液股份有限公司").getStockCode());
        // 600087 已停用
        assertNull(service.findCompanyByName("退市长油"));
        assertEquals(StockType.H_SHARES, service.findCompanyByCode("00992").getStockType());
        // 600087 is disabled, so it lands in neither group. An A-share code goes to CHINA and the
        // other code to GLOBAL.
        Map<MarketCompanyType, List<String>> split = service.splitStockCodes(List.of("600519", "IBM", "600087"));
        assertEquals(Map.of(MarketCompanyType.CHINA, List.of("600519"), MarketCompanyType.GLOBAL, List.of("IBM")), split);
        assertEquals(4, service.searchCompanies("600").size());
        assertEquals(11, service.getAllCompanies().size());
        // An empty keyword is rejected with KDBizException instead of matching everything, unlike
        // ListedCompanyService.searchCompany, which accepts an empty keyword.
        assertThrows(KDBizException.class, () -> service.searchCompanies(""));
    }
}
