// Part of the open data service stand-in: statistics of indicators over an industry
// (kapi/v2/dfa/global/stock/metric/getIndustryStatistics): for each indicator and report date, the
// count, sum, mean, median, maximum and minimum of the values of the industry's CNY companies
// (MigPlatformApi's helpers); combinations without values are left out. indiparams are not used.
package standin.opendata;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.opendata.MigPlatformApi.companies;
import static standin.opendata.MigPlatformApi.companyValues;
import static standin.opendata.MigPlatformApi.median;
import static standin.opendata.MigPlatformApi.round;
import static standin.opendata.OpenDataServer.ROUTES;

class IndustryStatisticsApi {

    static void register() {
        ROUTES.put("kapi/v2/dfa/global/stock/metric/getIndustryStatistics", IndustryStatisticsApi::statistics);
    }

    private static Object statistics(OpenDataServer.Request request) {
        JSONObject body = request.body;
        List<Map<String, Object>> companies = companies(body.getString("industryCode"));
        List<Object> result = new ArrayList<>();
        for (JSONObject param : body.getJSONArray("indicatorParams").toJavaList(JSONObject.class)) {
            String indicator = param.getString("indicator");
            for (String reportDate : body.getJSONArray("reportDates").toJavaList(String.class)) {
                List<BigDecimal> values = companyValues(companies, reportDate, indicator).values().stream().sorted().collect(Collectors.toList());
                if (values.isEmpty()) {
                    continue;
                }
                BigDecimal sum = values.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
                result.add(new JSONObject().fluentPut("indicator", indicator).fluentPut("reportDate", reportDate)
                        .fluentPut("companyCount", values.size()).fluentPut("sum", round(sum))
                        .fluentPut("mean", round(sum.divide(BigDecimal.valueOf(values.size()), 10, RoundingMode.HALF_UP)))
                        .fluentPut("median", median(values)).fluentPut("max", round(values.get(values.size() - 1)))
                        .fluentPut("min", round(values.get(0))));
            }
        }
        return result;
    }
}
