/*
 * Base payload of a chart card in a chat message: title, organization, status, period, indicator,
 * chart type, the chart data, and its display option and extra settings. loadData flattens
 * chartData into one string map per series point, then adds X-axis values by row index, giving
 * rows that can be shown as a table.
 */
package kd.laver.dfa.business.entity.card;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import kd.laver.dfa.common.chat.message.MessageData;

public class CardData extends MessageData {

    private String title;

    private LabelValue organization;

    private Status status;

    private Period period;

    private Indicator indicator;

    private String chartType;

    private ChartData chartData;

    private ChartOption chartOption;

    private ChartExtra chartExtra;

    public LabelValue getOrganization() {
        return organization;
    }

    public void setOrganization(LabelValue organization) {
        this.organization = organization;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public Period getPeriod() {
        return period;
    }

    public void setPeriod(Period period) {
        this.period = period;
    }

    public Indicator getIndicator() {
        return indicator;
    }

    public void setIndicator(Indicator indicator) {
        this.indicator = indicator;
    }

    public String getChartType() {
        return chartType;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public ChartData getChartData() {
        return chartData;
    }

    public void setChartData(ChartData chartData) {
        this.chartData = chartData;
    }

    public ChartOption getChartOption() {
        return chartOption;
    }

    public void setChartOption(ChartOption chartOption) {
        this.chartOption = chartOption;
    }

    public ChartExtra getChartExtra() {
        return chartExtra;
    }

    public void setChartExtra(ChartExtra chartExtra) {
        this.chartExtra = chartExtra;
    }

    /**
     * 数据聚合
     * 每个序列数据项生成一条记录：键为标题加数据名称，值为数据文本加对应Y轴名称；
     * 再按下标把X轴数据以X轴名称为键补充到对应记录中
     */
    public List<Map<String, String>> loadData() {
        // A card with no chart data yields an empty list rather than null.
        if (chartData == null)
            return new ArrayList<>();
        List<Map<String, String>> dataList = new ArrayList<>();
        // Missing series or axis lists are treated as empty, so the loops below need no further
        // null checks on them.
        List<Series> seriesItems = Optional.ofNullable(chartData.getSeries()).orElseGet(ArrayList::new);
        List<Axis> yAxis = Optional.ofNullable(chartData.getyAxis()).orElseGet(ArrayList::new);
        List<Axis> xAxis = Optional.ofNullable(chartData.getxAxis()).orElseGet(ArrayList::new);
        for (int i = 0; i < seriesItems.size(); i++) {
            Series seriesItem = seriesItems.get(i);
            if (seriesItem == null || seriesItem.getData() == null || seriesItem.getData().isEmpty())
                continue;
            String suffix = "";
            // Only the Y-axis at the same index as the series supplies the suffix. With fewer
            // axes, a null axis or an axis without a name, nothing is appended.
            if (i < yAxis.size()) {
                Axis y = yAxis.get(i);
                suffix = y == null || y.getName() == null ? "" : y.getName();
            }
            // A worked example: with title Revenue, a series whose points are (2023, 100) and
            // (2024, 120), and Y-axis name yuan, the rows are {Revenue2023: 100yuan} and
            // {Revenue2024: 120yuan}. A null point name or text is joined in as the word null.
            for (SeriesData seriesData : seriesItem.getData()) {
                Map<String, String> map = new HashMap<>();
                map.put(title + seriesData.getName(), seriesData.getText() + suffix);
                dataList.add(map);
            }
        }
        // Rows are numbered across all series in order. So with two series of three points each, X
        // value 1 goes only to the second point of the first series. Indexes past the row count
        // and null X values are skipped.
        for (Axis x : xAxis) {
            if (x.getData() == null || x.getData().isEmpty())
                continue;
            List<Serializable> xData = x.getData();
            for (int i = 0; i < xData.size(); i++) {
                Object xObj = xData.get(i);
                if (xObj == null || i >= dataList.size())
                    continue;
                // For example, with X-axis name period and data [Q1, Q2], row 0 gains period=Q1
                // and row 1 gains period=Q2. A later axis with the same name overwrites the
                // earlier value.
                dataList.get(i).put(x.getName(), String.valueOf(xObj));
            }
        }
        return dataList;
    }

}
