/*
 * Checks item values for several companies and one quarter. Each value carries the stock code,
 * period end, standard item name and a display value converted to the requested currency. Unknown
 * codes contribute nothing, and an empty code list gives an empty list rather than null.
 */
package kd.laver.dfa.is.report.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;

class FiRptDataOpenServiceTest extends HostTest {

    @Test
    void itemValuesPerCompanyAndReportDate() {
        FiRptDataOpenService service = service("FiRptDataOpenService");
        assertEquals(List.of("IBM 2024-06-30 营业收入 2168.64亿元", "IBM 2024-06-30 净利润 212.21亿元"),
                service.getMarketCompaniesItemValue(List.of("IBM", "XX"), List.of("2024-02"), List.of("revenue", "netprofit"), null, "CNY")
                        .stream().map(v -> String.join(" ", v.getStockCode(), v.getQuarterlyPeriod(), v.getStandardRptItemName(), v.getItemValue()))
                        .collect(Collectors.toList()));
        assertEquals(0, service.getMarketCompaniesItemValue(List.of(), List.of("2024-02"), List.of("revenue"), null, "CNY").size());
    }
}
