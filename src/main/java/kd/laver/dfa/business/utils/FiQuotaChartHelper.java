/*
 * Builds chart payloads from capacity evaluation results and financial quota values. drawChart
 * makes one x-axis of sorted period keys and a single y-axis, then adds one line series from
 * drawAbilitySeries. drawChartDataTuple groups quota values by code and makes one chart per code,
 * using getAxis for the x-axis and drawSeries for the line. Each chart is labelled with the quota
 * name matched by code. The helpers sort the caller's lists in place, so callers see their lists
 * reordered after a call.
 */
package kd.laver.dfa.business.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.laver.dfa.business.entity.card.Axis;
import kd.laver.dfa.business.entity.card.ChartDataExtra;
import kd.laver.dfa.business.entity.card.ChartDataTuple;
import kd.laver.dfa.business.entity.card.LabelValue;
import kd.laver.dfa.business.entity.card.Series;
import kd.laver.dfa.business.entity.card.SeriesData;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.is.report.pojo.model.evaluate.EvaluateCapacityResult;
import kd.laver.dfa.is.report.pojo.model.evaluate.FiCapacityScoreInfo;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuota;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;

public class FiQuotaChartHelper {

    /**
     * Points are ordered by each result's self-score period, while the x-axis labels are the map
     * keys sorted as strings.
     */
    public static ChartDataExtra drawChart(Map<String, EvaluateCapacityResult> periodEv) {
        ChartDataExtra chartData = new ChartDataExtra();
        List<Axis> yaxis = new ArrayList<>();
        Axis xaxis = new Axis();
        Axis yaxis4Line = new Axis();
        Axis yaxis4Bar = new Axis();
        xaxis.setName("");
        // The keys are copied into a new list so that sorting them leaves the map untouched.
        List<String> periods = new ArrayList<>(periodEv.keySet());
        Collections.sort(periods);
        xaxis.setData(periods);
        yaxis4Bar.setName("");
        yaxis.add(yaxis4Bar);
        chartData.setxAxis(Collections.singletonList(xaxis));
        chartData.setyAxis(yaxis);
        List<Series> seriesList = new ArrayList<>();
        chartData.setSeries(seriesList);
        // Set the drawing element
        // line
        Series line = drawAbilitySeries("line", ResManagerCustom.loadKDString("能力评分折线图", "FiQuotaChartHelper_0", "laver-dfa-service", new Object[0]), periodEv.values().stream().collect(Collectors.toList()), Boolean.FALSE);
        // Percentage is false here, so the line plots capacity scores on y-axis index 0, the only
        // axis added above.
        seriesList.add(line);
        return chartData;
    }

    public static List<ChartDataTuple> drawChartDataTuple(List<FiQuota> capacityQuotas, List<FiQuotaValue> quotaValues) {
        List<ChartDataTuple> result = new ArrayList<>();
        // Collectors.toMap throws IllegalStateException when two quotas share a code, and
        // NullPointerException when a name is null.
        Map<String, String> codeAndName = capacityQuotas.stream().collect(Collectors.toMap(i -> i.getCode(), i -> i.getName()));
        // quotaValues group
        Map<String, List<FiQuotaValue>> codeAndQuotaValues = quotaValues.stream().collect(Collectors.groupingBy(m -> m.getCode()));
        for (Map.Entry<String, List<FiQuotaValue>> entry : codeAndQuotaValues.entrySet()) {
            ChartDataExtra chartData = new ChartDataExtra();
            // The labels are distinct periods in string order, so periods 2023, 2022, 2023 give
            // the labels [2022, 2023].
            chartData.setxAxis(Collections.singletonList(getAxis(entry.getValue(), "", FiQuotaValue::getPeriod)));
            List<Series> seriesList = new ArrayList<>();
            chartData.setSeries(seriesList);
            // A code that has values but no matching quota still gets a chart, with an empty name.
            String name = codeAndName.getOrDefault(entry.getKey(), "");
            // This sorts the grouped list in place; drawSeries sorts it again by the same key.
            entry.getValue().sort(Comparator.comparing(FiQuotaValue::getPeriod));
            Series series = drawSeries("line", name, entry.getValue());
            seriesList.add(series);
            ChartDataTuple chartDataTuple = new ChartDataTuple();
            chartDataTuple.setType(new LabelValue(name, entry.getKey()));
            chartDataTuple.setData(chartData);
            result.add(chartDataTuple);
        }
        return result;
    }

    /**
     * Each value becomes one point that carries only the value, so it lines up with an axis label
     * by position alone.
     */
    public static Series drawSeries(String type, String name, List<FiQuotaValue> data) {
        Series series = new Series();
        series.setName(name);
        series.setType(type);
        // Extract data
        List<SeriesData> seriesDataList = new ArrayList<>();
        series.setData(seriesDataList);
        // Sort by period in ascending order
        data.sort(Comparator.comparing(FiQuotaValue::getPeriod));
        for (FiQuotaValue value : data) {
            SeriesData seriesData = new SeriesData();
            seriesData.setValue(value.getValue());
            seriesDataList.add(seriesData);
        }
        return series;
    }

    /**
     * The line goes on y-axis 1 with rank over company count when percentage is true, and on
     * y-axis 0 with the capacity score otherwise. A null
     * percentage fails on unboxing. Sorting reorders the caller's list, and a result without
     * self-score info throws.
     */
    public static Series drawAbilitySeries(String type, String name, List<EvaluateCapacityResult> data, Boolean percentage) {
        Series series = new Series();
        series.setName(name);
        series.setType(type);
        // Extract data
        List<SeriesData> seriesDataList = new ArrayList<>();
        series.setData(seriesDataList);
        // Sort by period in ascending order
        data.sort(Comparator.comparing(evaluateResult -> evaluateResult.getSelfScoreInfo().getPeriod()));
        for (EvaluateCapacityResult value : data) {
            SeriesData seriesData = new SeriesData();
            if(percentage){
                // The axis index is set again on each item. An empty list leaves it unset.
                series.setyAxisIndex(1);
                int rankNO = value.getCapacityScoreAndRank().getRankNO();
                int companyNum = value.getCompanyNum();
                // The rank is divided by the company count to four places; rank 3 of 8 gives
                // 0.3750. A company count of zero throws ArithmeticException.
                seriesData.setValue(new BigDecimal(rankNO).divide(new BigDecimal(companyNum), 4, RoundingMode.HALF_UP));
            } else {
                series.setyAxisIndex(0);
                FiCapacityScoreInfo selfScoreInfo = value.getSelfScoreInfo();
                seriesData.setValue(selfScoreInfo.getCapacityScore());
            }
            seriesDataList.add(seriesData);
        }
        return series;
    }

    public static Axis getAxis(List<FiQuotaValue> quotaValues, String axisName, Function<FiQuotaValue, String> valueFunction) {
        // Duplicates are dropped before the natural string sort.
        List<String> axisData = quotaValues.stream().map(valueFunction).distinct().sorted().collect(Collectors.toList());
        Axis axis = new Axis();
        axis.setName(axisName);
        axis.setData(axisData);
        return axis;
    }
}
