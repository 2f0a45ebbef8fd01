/*
 * Checks capacity lookup by exact name, search by a name fragment, the full list, and the quotas
 * of a capacity filtered by report type. Quotas are fetched both for one capacity and for several
 * at once, and each capacity keeps its quota order.
 */
package kd.laver.dfa.is.report.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.is.report.enums.FiCapacityType;
import kd.laver.dfa.is.report.enums.FiReportTypeEnum;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;

class FiCapacityServiceTest extends HostTest {

    private final FiCapacityService service = service("FiCapacityService");

    private static List<String> codes(List<FiQuota> quotas) {
        return quotas.stream().map(FiQuota::getCode).collect(Collectors.toList());
    }

    @Test
    void capacitiesAndTheirQuotasByReportType() {
        assertEquals(FiCapacityType.PROFIT, service.findCapacity("盈利能力"));
        assertNull(service.findCapacity("不存在"));
        // The expected list fixes the order the search returns, so the assertion fails if that
        // ordering changes.
        assertEquals(List.of(FiCapacityType.DEBT, FiCapacityType.GROW, FiCapacityType.PROFIT, FiCapacityType.OPERATE), service.searchCapacitys("能力"));
        assertEquals(6, service.getAllCapacity().size());
        // 合并报表取适用 0/1 的指标，个别报表取 0/2
        assertEquals(List.of("netprofit", "netmargin"), codes(service.getCapacityQuotas(FiCapacityType.PROFIT, FiReportTypeEnum.CONSOLIDATED_REPORT)));
        // The individual report adds roa to the two shared quotas, because roa is marked 2 and so
        // applies to individual reports only.
        assertEquals(List.of("netprofit", "netmargin", "roa"), codes(service.getCapacityQuotas(FiCapacityType.PROFIT, FiReportTypeEnum.INDIVIDUAL_REPORT)));
        // The list overload returns a map keyed by capacity and applies the same report-type
        // filter to each capacity.
        Map<FiCapacityType, List<FiQuota>> quotas = service.getCapacityQuotas(List.of(FiCapacityType.OPERATE, FiCapacityType.DEBT),
                FiReportTypeEnum.CONSOLIDATED_REPORT);
        assertEquals(List.of("arturnover", "arturnoverdays", "assetturnover"), codes(quotas.get(FiCapacityType.OPERATE)));
        assertEquals(List.of("debtratio"), codes(quotas.get(FiCapacityType.DEBT)));
        // The debt quota is flagged as not positively correlated.
        assertEquals(false, quotas.get(FiCapacityType.DEBT).get(0).isPositiveCorrelation());
    }
}
