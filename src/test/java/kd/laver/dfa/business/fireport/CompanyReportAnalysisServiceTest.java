package kd.laver.dfa.business.fireport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.is.report.pojo.model.item.FiStandardRptItem;

class CompanyReportAnalysisServiceTest extends HostTest {

    @Test
    void quotaTypesCodesAndItemHierarchy() {
        CompanyReportAnalysisService service = service("CompanyReportAnalysisService");
        assertEquals(5, service.loadQuotaTypeAndDetails("偿债能力分析", false).size());
        // 类型存在时取全部类型的指标（去重）
        assertEquals(50, service.loadQuotaTypeAndDetails("偿债能力分析", true).size());
        assertNull(service.loadQuotaTypeAndDetails("不存在", true));
        assertEquals("流动比率", service.loadQuoteCodeAndName().get("CZNL01"));
        Map<Long, List<FiStandardRptItem>> map = CompanyReportAnalysisService.convertToHierarchyMap(List.of(item(401L, null), item(402L, 401L), item(404L, null)));
        assertEquals(2, map.get(null).size());
        assertEquals(402L, map.get(401L).get(0).getId());
    }

    private static FiStandardRptItem item(Long id, Long parentId) {
        FiStandardRptItem item = new FiStandardRptItem();
        item.setId(id);
        item.setParentId(parentId);
        return item;
    }
}
