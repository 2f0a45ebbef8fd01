// Part of the open data service stand-in: metric values of listed companies per report date, from
// stubs/data/metric_values.json (amounts in the company's recording currency), the company
// attributes accounting_date and recording_currency from companies.json, and the amount codes
// (global_stock_metric rows with an amount unit) converted by stubs/data/exchange_rates.json.
package standin.opendata;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import standin.EntityStore;

import static standin.opendata.OpenDataServer.ROUTES;
import static standin.opendata.OpenDataServer.seed;

class MetricApi {

    /** 公司属性类编码 -> companies.json 中的字段 */
    private static final Map<String, String> ATTRIBUTES = Map.of("accounting_date", "accountingDate",
            "recording_currency", "recordingCurrency");

    private static final Set<String> AMOUNT_UNITS = Set.of("yuan", "ten_thousand", "hundred_million");

    static void register() {
        ROUTES.put("kapi/v2/dfa/global/stock/metric/get/val", MetricApi::values);
    }

    /** 股票代码 -> 报告期 -> 指标编码 -> 原值文本，未披露为空串；未知股票不返回 */
    @SuppressWarnings("unchecked")
    private static Object values(OpenDataServer.Request request) {
        JSONObject body = request.body;
        JSONArray items = body.getJSONArray("items");
        List<String> codes = body.getJSONArray("metricCodes") != null ? body.getJSONArray("metricCodes").toJavaList(String.class)
                : items == null ? List.of() : items.stream().map(i -> ((JSONObject) i).getString("code")).collect(Collectors.toList());
        String currency = body.getString("currency");
        Map<String, Map<String, Map<String, Object>>> values = (Map<String, Map<String, Map<String, Object>>>) EntityStore.seed("metric_values");
        Map<String, Object> rates = (Map<String, Object>) EntityStore.seed("exchange_rates");
        Set<Object> amountCodes = seed("global_stock_metric").stream().filter(m -> AMOUNT_UNITS.contains(m.get("switch_unit_zh")))
                .map(m -> m.get("number")).collect(Collectors.toSet());
        Map<String, Object> result = new LinkedHashMap<>();
        for (String stockCode : body.getJSONArray("stockCodes").toJavaList(String.class)) {
            Map<String, Object> company = CompanyApi.company(stockCode);
            if (company == null) {
                continue;
            }
            String own = (String) company.get("recordingCurrency");
            BigDecimal rate = currency == null || "BB".equals(currency) || own.equals(currency) ? null
                    : new BigDecimal(rates.get(own).toString()).divide(new BigDecimal(rates.get(currency).toString()), 10, RoundingMode.HALF_UP);
            Map<String, Object> dates = new LinkedHashMap<>();
            for (String reportDate : body.getJSONArray("reportDates").toJavaList(String.class)) {
                Map<String, Object> stored = values.getOrDefault(stockCode, Map.of()).getOrDefault(reportDate, Map.of());
                Map<String, String> metrics = new LinkedHashMap<>();
                for (String code : codes) {
                    Object value = ATTRIBUTES.containsKey(code) ? company.get(ATTRIBUTES.get(code)) : stored.get(code);
                    if (value instanceof Number && rate != null && amountCodes.contains(code)) {
                        value = new BigDecimal(value.toString()).multiply(rate).setScale(2, RoundingMode.HALF_UP);
                    }
                    metrics.put(code, value == null ? "" : value instanceof BigDecimal ? ((BigDecimal) value).toPlainString() : value.toString());
                }
                dates.put(reportDate, metrics);
            }
            result.put(stockCode, dates);
        }
        return result;
    }
}
