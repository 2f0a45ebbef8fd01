package kd.laver.dfa.business.fin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.iba.industryprofile.IndicatorDTO;
import kd.laver.dfa.business.entity.vo.IndicatorValuesVO;
import kd.laver.dfa.business.entity.vo.IndustryAvgReq;
import kd.laver.dfa.business.entity.vo.IndustryConcentrationVO;
import kd.laver.dfa.business.entity.vo.IndustryProfileRequest;
import kd.laver.dfa.business.entity.vo.IndustryTrendVO;
import kd.laver.dfa.persondfa.adapter.IndustryAdaptersTest;
import kd.laver.dfa.persondfa.adapter.IndustryAvgAdapter;
import kd.laver.dfa.persondfa.adapter.IndustryDataAdapter;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

class IndustryProfileServiceTest extends HostTest {

    static IndustryProfileRequest request(String industryNumber, Long indicator) {
        IndustryProfileRequest request = new IndustryProfileRequest();
        request.setIndustryNumber(industryNumber);
        request.setReportDate("2024-12-31");
        request.setIndicator(indicator);
        return request;
    }

    static Map<String, String> values(IndicatorValuesVO vo) {
        return vo.getIndicators().stream().collect(Collectors.toMap(IndicatorDTO::getQuotaName, IndicatorDTO::getQuotaValue));
    }

    @Test
    void profileOfTheLiquorIndustry() {
        IndustryProfileService service = service("IndustryProfileService");
        IndustryProfileRequest liquor = request("C151", null);
        Map<String, String> scale = values(service.getIndustryScale(liquor));
        assertEquals(List.of("4", "3305.30", "1482.40"), List.of(scale.get("公司数量"), scale.get("营业收入"), scale.get("净利润")));
        // 销售净利率（id 103）各年年报的行业整体值
        IndustryTrendVO trend = service.getIndustryTrend(request("C151", 103L));
        assertEquals(List.of("2023-12-31", "2024-12-31"), trend.getCategories());
        assertEquals(List.of(new BigDecimal("44.80"), new BigDecimal("44.85")), trend.getValues());
        assertEquals("%", trend.getUnit());
        assertEquals(Map.of("盈利公司", "4", "亏损公司", "0", "盈利公司占比", "100.00"), values(service.getProfitAndLossDistribution(liquor)));
        assertEquals("345.40", values(service.getIndustryIncrement(liquor)).get("营业收入增量"));
        assertEquals(List.of(1, 3, 0, 0), service.getIncomeDistribution(liquor).getIncomeDistributions().stream()
                .map(bar -> bar.getValue()).collect(Collectors.toList()));
        // 营收前三名（茅台、五粮液、汾酒）占行业营收
        IndustryConcentrationVO concentration = service.getIndustryConcentration(liquor);
        assertEquals("3305.30 90.56", concentration.getIndustryConcentration().getTotal() + " " + concentration.getIndustryConcentration().getValue());
        assertEquals("113.00", values(service.getDebt(liquor)).get("有息负债"));
        assertEquals(Map.of("研发费用", "7.80", "研发费用占营收比", "0.24", "研发费用同比增长率", "15.21"), values(service.getInnovation(liquor)));
    }

    @Test
    void unknownIndustryCodeGivesNoData() {
        IndustryProfileService service = service("IndustryProfileService");
        assertNull(service.getIndustryScale(request("X99", null)));
        assertTrue(IndustryAvgAdapter.getStockMetricValues(new IndustryAvgReq("X99", 3, "2024-12-31", List.of("103"))).isEmpty());
        assertTrue(IndustryDataAdapter.getSubIndustries("X99").isEmpty());
        assertThrows(RuntimeException.class, () -> MarketCompanyDataAdapter.getIndustryStatistics(IndustryAdaptersTest.statsRequest("X99")));
    }
}
