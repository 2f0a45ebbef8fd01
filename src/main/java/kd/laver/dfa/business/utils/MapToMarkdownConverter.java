/*
 * Renders quota values as a Markdown table with one row per quota and one column per
 * period-and-company pair. Quota and company order follows the iteration order of the maps passed
 * in, so a stable layout needs ordered maps.
 */
package kd.laver.dfa.business.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kd.laver.dfa.common.utils.Pair;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;

/**
 * 指标数据转为Markdown表格：每个指标一行，每个期间（新到旧）每家公司一列
 */
public class MapToMarkdownConverter {

    /**
     * @param data                         <期间，<指标编码，<公司代码，指标值>>>
     * @param stockCodeAndName             公司代码与名称
     * @param quoteCodeAndName             指标编码与名称
     * @param stockCodePeriodAndPeriodName <公司代码，期间>与期间名称
     * @return Markdown表格
     */
    public static String convertMapToMarkdown(Map<String, Map<String, Map<String, FiQuotaValue>>> data, Map<String, String> stockCodeAndName,
                                              Map<String, String> quoteCodeAndName, Map<Pair<String, String>, String> stockCodePeriodAndPeriodName) {
        List<String> periods = new ArrayList<>(data.keySet());
        // Reverse natural string order, so "2023" comes before "2022"; this gives newest-first
        // only when period keys sort lexicographically.
        periods.sort(Collections.reverseOrder());
        StringBuilder header = new StringBuilder("| 指标 |");
        StringBuilder line = new StringBuilder("| --- |");
        for (String period : periods) {
            for (Map.Entry<String, String> stock : stockCodeAndName.entrySet()) {
                // The column label is the company name plus the period name looked up for that
                // company and period, falling back to the raw period key.
                String periodName = stockCodePeriodAndPeriodName.get(new Pair<>(stock.getKey(), period));
                header.append(' ').append(stock.getValue()).append(' ').append(periodName == null ? period : periodName).append(" |");
                line.append(" --- |");
            }
        }
        StringBuilder markdown = new StringBuilder().append(header).append('\n').append(line);
        for (Map.Entry<String, String> quota : quoteCodeAndName.entrySet()) {
            markdown.append("\n| ").append(quota.getValue()).append(" |");
            for (String period : periods) {
                // A quota absent from a period yields an empty map, so every cell for that period
                // shows a dash.
                Map<String, FiQuotaValue> values = data.get(period).getOrDefault(quota.getKey(), Collections.emptyMap());
                for (String stockCode : stockCodeAndName.keySet()) {
                    FiQuotaValue value = values.get(stockCode);
                    // Missing values and empty display strings both render as "-", which keeps
                    // every row at the header's column count.
                    markdown.append(' ').append(value == null || StringUtils.isEmpty(value.getMetricShowValue()) ? "-" : value.getMetricShowValue()).append(" |");
                }
            }
        }
        return markdown.toString();
    }
}
