package kd.laver.dfa.business.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.business.entity.card.ChartData;
import kd.laver.dfa.business.entity.card.ChartDataExtra;
import kd.laver.dfa.business.entity.card.ChartDataTuple;
import kd.laver.dfa.business.entity.card.SeriesData;
import kd.laver.dfa.is.report.pojo.model.evaluate.EvaluateCapacityResult;
import kd.laver.dfa.is.report.pojo.model.evaluate.FiCapacityScoreInfo;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;

class FiQuotaChartHelperTest {

    @Test
    void chartsFromCapacityResultsAndQuotaValues() {
        ChartDataExtra chart = FiQuotaChartHelper.drawChart(Map.of("2024-02", result("2024-02", "81.5"), "2024-01", result("2024-01", "76")));
        assertEquals(List.of("2024-01", "2024-02"), chart.getxAxis().get(0).getData());
        assertEquals("[76, 81.5]", values(chart).toString());

        FiQuota roa = new FiQuota();
        roa.setCode("roa");
        roa.setName("总资产净利率");
        List<ChartDataTuple> tuples = FiQuotaChartHelper.drawChartDataTuple(List.of(roa),
                new ArrayList<>(List.of(value("roa", "2024-02", "0.16"), value("roa", "2024-01", "0.09"))));
        assertEquals("总资产净利率 roa", tuples.get(0).getType().getLabel() + " " + tuples.get(0).getType().getValue());
        assertEquals("[0.09, 0.16]", values(tuples.get(0).getData()).toString());
    }

    private static List<BigDecimal> values(ChartData chart) {
        return chart.getSeries().get(0).getData().stream().map(SeriesData::getValue).collect(java.util.stream.Collectors.toList());
    }

    private static EvaluateCapacityResult result(String period, String score) {
        FiCapacityScoreInfo info = new FiCapacityScoreInfo(null, period);
        info.setCapacityScore(new BigDecimal(score));
        EvaluateCapacityResult result = new EvaluateCapacityResult();
        result.setSelfScoreInfo(info);
        return result;
    }

    private static FiQuotaValue value(String code, String period, String value) {
        FiQuotaValue quotaValue = new FiQuotaValue();
        quotaValue.setCode(code);
        quotaValue.setPeriod(period);
        quotaValue.setValue(new BigDecimal(value));
        return quotaValue;
    }
}
