/*
 * Runs the industry analysis service over seeded quota and industry data: rule analysis per
 * company, industry statistics, expansion of expressions into base items, industry averages and
 * Tukey outlier handling. The second test calls FinrptAnalysisCommonServiceImpl directly, which
 * returns data entities instead of VOs, and checks them with the same request keys.
 */
package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.math.BigDecimal;
import java.sql.Date;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.servicehelper.BusinessDataServiceHelper;
import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.vo.AverageIndustryVO;
import kd.laver.dfa.business.entity.vo.IndustryQuotaAverageVO;
import kd.laver.dfa.business.entity.vo.QuotaRuleAnalysisVO;
import kd.laver.dfa.is.fin.data.entity.AverageIndustryData;
import kd.laver.dfa.is.fin.data.entity.QuotaRuleAnalysisData;
import kd.laver.dfa.is.fin.document.service.impl.FinrptAnalysisCommonServiceImpl;

class FinrptAnalysisCommonServiceTest extends HostTest {

    static final Date DATE = Date.valueOf("2024-12-31");

    @Test
    void everyMethodOnTheLiquorIndustry() {
        FinrptAnalysisCommonService service = service("FinrptAnalysisCommonService");
        assertEquals(Date.valueOf("2026-09-30").getTime(), service.getLatestReportDate().getTime());

        // Quota 103 in industry C151 for DATE: rows come back in the asserted order, the company
        // value as a percentage string with two decimals, and the industry average as a raw ratio
        // with six decimals.
        List<QuotaRuleAnalysisVO> rows = service.industryAnalysis(List.of(103L), null, "C151", DATE, true, null);
        assertEquals(List.of("600519", "000858", "000568", "600809"),
                rows.stream().map(QuotaRuleAnalysisVO::getStockCode).collect(Collectors.toList()));
        assertEquals("51.30%", rows.get(0).getAmount());
        // 整体法：Σ净利润 / Σ营业收入
        assertEquals(new BigDecimal("0.448492"), rows.get(0).getIndustryAverageAmount());

        AverageIndustryVO turnover = service.meanCalculation(List.of(105L), "C151", List.of(DATE), true, true).get(0);
        assertEquals(new BigDecimal("5903.050847"), turnover.getBest());
        assertEquals(new BigDecimal("48.510823"), turnover.getMedian());
        assertEquals(new BigDecimal("87.860181"), turnover.getMeanHApproach());

        DynamicObject days = BusinessDataServiceHelper.loadSingle(106L, "ipo_quota_info");
        // The expression is expanded into base tokens, and the parentheses stay as separate
        // elements.
        assertEquals(List.of("360", "/", "(", "revenue", "/", "receivables", ")"),
                service.analysisExp2BottomExp(List.of(days)).get(0).getExpression());
        days.set("units", null);
        // A null units field stays null in the result; no default unit is put in its place.
        assertNull(service.analysisExp2BottomExp(List.of(days)).get(0).getUnits());

        // 计算机制造（C391）没有所覆盖的公司，不返回
        List<IndustryQuotaAverageVO> averages = service.getIndustryAverage(List.of(request("C151", 103L), request("C391", 103L)));
        assertEquals(1, averages.size());
        // Same quota, industry and date as the rule analysis above, so this average matches its
        // industry average of 0.448492.
        assertEquals(new BigDecimal("0.448492"), averages.get(0).getMeanhapproach());

        List<BigDecimal> values = decimals(1, 2, 3, 4, 100);
        BigDecimal[] fences = service.calculateTukeyFences(values);
        // For 1, 2, 3, 4 and 100 the expected fences fit the usual Tukey rule with quartiles 2 and
        // 4: 2 − 1.5×2 = −1 and 4 + 1.5×2 = 7; since BigDecimal.equals checks scale, the fences
        // must come back with scale zero.
        assertEquals(decimals(-1, 7), List.of(fences));
        assertEquals(decimals(1, 2, 3, 4), service.dealOutlierTukeyFences(values, fences, false));
        // With false, the value 100 above the upper fence is dropped; with true it is replaced by
        // the fence value 7.
        assertEquals(decimals(1, 2, 3, 4, 7), service.dealOutlierTukeyFences(values, fences, true));
    }

    @Test
    void documentCopyReadsTheSameKeys() {
        FinrptAnalysisCommonServiceImpl service = new FinrptAnalysisCommonServiceImpl();
        QuotaRuleAnalysisData zte = service.industryAnalysis(List.of(103L), 205L, "C39", DATE, true, null).get(0);
        assertEquals("000063", zte.getStockCode());
        assertEquals(DATE.getTime(), zte.getReportdate().getTime());

        AverageIndustryData revenue = service.meanCalculation(List.of(101L), "C392", List.of(DATE), true, false).get(0);
        assertEquals(new BigDecimal("149900000000"), revenue.getSum());
        assertEquals(DATE.getTime(), revenue.getReportDate().getTime());
        // With the last flag false this call leaves getMeanHApproach null, unlike the call above
        // with both flags true.
        assertNull(revenue.getMeanHApproach());

        DynamicObject margin = BusinessDataServiceHelper.loadSingle(103L, "ipo_quota_info");
        assertEquals(List.of("netprofit", "/", "revenue"), service.analysisExp2BottomExp(List.of(margin)).get(0).getExpression());
        margin.set("units", null);
        assertNull(service.analysisExp2BottomExp(List.of(margin)).get(0).getUnits());
        // 74950000000 is exactly half of the 149900000000 sum asserted above for the same quota,
        // industry and date.
        assertEquals(new BigDecimal("74950000000"), service.getIndustryAverage(List.of(request("C392", 101L))).get(0).getAmean());
    }

    static Map<String, Object> request(String industryNumber, Long quotaId) {
        // Map.of rejects null keys and values, so industryNumber and quotaId must not be null
        // here.
        return Map.of("industryNumber", industryNumber, "reportDate", DATE, "quotaId", quotaId);
    }

    static List<BigDecimal> decimals(int... values) {
        // BigDecimal.valueOf(long) gives scale zero, so these are equal only to results that also
        // have scale zero.
        return IntStream.of(values).mapToObj(BigDecimal::valueOf).collect(Collectors.toList());
    }
}
