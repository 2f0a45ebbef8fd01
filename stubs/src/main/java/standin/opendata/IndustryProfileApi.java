// Part of the open data service stand-in: the migrated data platform's industry profile paths
// ("api/v1/industry-profile/..."): scale, trend, profit and loss distribution, increment and growth
// against the same period a year earlier, debt, concentration of revenue in the top N, innovation and
// revenue stratification of one industry at one report date, computed with MigPlatformApi's helpers
// (CNY companies of the industry and its sub-industries). The query's level is not used: the code
// names the industry. A selection names a quota id (ipo_quota_info) or, for concentration, N.
package standin.opendata;

import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import standin.Values;

import static standin.opendata.MigPlatformApi.BASE;
import static standin.opendata.MigPlatformApi.QUOTAS;
import static standin.opendata.MigPlatformApi.companies;
import static standin.opendata.MigPlatformApi.companyValues;
import static standin.opendata.MigPlatformApi.industryValue;
import static standin.opendata.MigPlatformApi.sum;
import static standin.opendata.OpenDataServer.ROUTES;

class IndustryProfileApi {

    private static final String PATH = BASE + "industry-profile/";

    private static final BigDecimal HUNDRED_MILLION = new BigDecimal("100000000");

    /** 营收分层的下限（亿元）与名称，从高到低 */
    private static final Object[][] REVENUE_LEVELS = {{1000, "1000亿元以上"}, {100, "100亿-1000亿元"}, {10, "10亿-100亿元"}, {0, "10亿元以下"}};

    /** 集中度可选的前几名 */
    private static final int[] TOP_N = {1, 3, 5};

    static void register() {
        ROUTES.put(PATH + "industry-scale", request -> indicators(scale(request.body)));
        ROUTES.put(PATH + "industry-trend", IndustryProfileApi::trend);
        ROUTES.put(PATH + "profit-and-loss-distribution", IndustryProfileApi::profitAndLoss);
        ROUTES.put(PATH + "industry-increment", request -> change(request.body, false));
        ROUTES.put(PATH + "industry-growth", request -> change(request.body, true));
        ROUTES.put(PATH + "debt", request -> indicators(debt(request.body)));
        ROUTES.put(PATH + "industry-concentration", IndustryProfileApi::concentration);
        ROUTES.put(PATH + "innovation", request -> indicators(innovation(request.body)));
        ROUTES.put(PATH + "revenue-stratification", IndustryProfileApi::revenueStratification);
    }

    private static List<Map<String, Object>> scale(JSONObject body) {
        String date = body.getString("reportDate");
        List<Map<String, Object>> companies = companies(body.getString("industryNumber"));
        return List.of(indicator("公司数量", BigDecimal.valueOf(companyValues(companies, date, "revenue").size()), "家"),
                amount("营业收入", sum(companies, date, "revenue")),
                amount("净利润", sum(companies, date, "netprofit")),
                amount("总资产", sum(companies, date, "total_assets")));
    }

    /** 所选指标在各年同一报告期（至本期）的行业值（整体法合计） */
    private static Object trend(OpenDataServer.Request request) {
        JSONObject body = request.body;
        String date = body.getString("reportDate");
        Map<String, Object> quota = quota(body, "revenue");
        List<Map<String, Object>> companies = companies(body.getString("industryNumber"));
        List<String> categories = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (String day = date; ; day = yearBefore(day)) {
            BigDecimal value = industryValue(companies, day, (String) quota.get("number"), false);
            if (value == null) {
                break;
            }
            categories.add(0, day);
            values.add(0, new JSONObject().fluentPut("value", scaled(value, quota)));
        }
        return selected(new JSONObject().fluentPut("categories", categories).fluentPut("unit", unit(quota))
                .fluentPut("chartType", "line").fluentPut("values", values), quota);
    }

    /** 所选指标（默认净利润）为正、为负的公司数及为正的占比 */
    private static Object profitAndLoss(OpenDataServer.Request request) {
        JSONObject body = request.body;
        Map<String, Object> quota = quota(body, "netprofit");
        List<BigDecimal> values = new ArrayList<>(companyValues(companies(body.getString("industryNumber")),
                body.getString("reportDate"), (String) quota.get("number")).values());
        long profit = values.stream().filter(v -> v.signum() > 0).count();
        return selected(indicators(List.of(indicator("盈利公司", BigDecimal.valueOf(profit), "家"),
                indicator("亏损公司", BigDecimal.valueOf(values.stream().filter(v -> v.signum() < 0).count()), "家"),
                indicator("盈利公司占比", values.isEmpty() ? null : percent(BigDecimal.valueOf(profit), BigDecimal.valueOf(values.size())), "%"))), quota);
    }

    /** 所选指标（默认营业收入）本期与上年同期的行业值，及增量（growth 时为增长率） */
    private static Object change(JSONObject body, boolean growth) {
        String date = body.getString("reportDate");
        Map<String, Object> quota = quota(body, "revenue");
        String name = (String) quota.get("name");
        List<Map<String, Object>> companies = companies(body.getString("industryNumber"));
        BigDecimal current = industryValue(companies, date, (String) quota.get("number"), false);
        BigDecimal before = industryValue(companies, yearBefore(date), (String) quota.get("number"), false);
        BigDecimal change = current == null || before == null ? null : growth ? percent(current.subtract(before), before.abs())
                : scaled(current.subtract(before), quota);
        return selected(indicators(List.of(indicator(name, scaled(current, quota), unit(quota)),
                indicator("上年同期" + name, scaled(before, quota), unit(quota)),
                growth ? indicator(name + "同比增长率", change, "%") : indicator(name + "增量", change, unit(quota)))), quota);
    }

    private static List<Map<String, Object>> debt(JSONObject body) {
        String date = body.getString("reportDate");
        List<Map<String, Object>> companies = companies(body.getString("industryNumber"));
        return List.of(indicator("资产负债率", percent(sum(companies, date, "total_liabilities"), sum(companies, date, "total_assets")), "%"),
                amount("有息负债", sum(companies, date, "interest_bearing_debt")));
    }

    /** 行业营收合计（亿元）与营收前 N 名公司的占比 */
    private static Object concentration(OpenDataServer.Request request) {
        JSONObject body = request.body;
        int top = Integer.parseInt(Objects.toString(body.getString("selection"), "3"));
        List<BigDecimal> revenues = companyValues(companies(body.getString("industryNumber")), body.getString("reportDate"), "revenue")
                .values().stream().sorted(Comparator.reverseOrder()).collect(Collectors.toList());
        BigDecimal total = revenues.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal topTotal = revenues.stream().limit(top).reduce(BigDecimal.ZERO, BigDecimal::add);
        List<Object> options = new ArrayList<>();
        for (int n : TOP_N) {
            options.add(new JSONObject().fluentPut("quotaNumber", String.valueOf(n)).fluentPut("quotaName", "CR" + n));
        }
        return new JSONObject().fluentPut("industryConcentration", new JSONObject()
                        .fluentPut("total", total.divide(HUNDRED_MILLION, 2, RoundingMode.HALF_UP)).fluentPut("value", percent(topTotal, total)))
                .fluentPut("selection", String.valueOf(top)).fluentPut("selectionList", options);
    }

    private static List<Map<String, Object>> innovation(JSONObject body) {
        String date = body.getString("reportDate");
        List<Map<String, Object>> companies = companies(body.getString("industryNumber"));
        BigDecimal research = sum(companies, date, "rd_expense");
        BigDecimal before = sum(companies, yearBefore(date), "rd_expense");
        return List.of(amount("研发费用", research),
                indicator("研发费用占营收比", percent(research, sum(companies, date, "revenue")), "%"),
                indicator("研发费用同比增长率", research == null || before == null ? null : percent(research.subtract(before), before), "%"));
    }

    /** 各营收区间的公司数 */
    private static Object revenueStratification(OpenDataServer.Request request) {
        JSONObject body = request.body;
        List<BigDecimal> revenues = new ArrayList<>(companyValues(companies(body.getString("industryNumber")),
                body.getString("reportDate"), "revenue").values());
        List<Object> levels = new ArrayList<>();
        BigDecimal upper = null;
        for (Object[] level : REVENUE_LEVELS) {
            BigDecimal lower = HUNDRED_MILLION.multiply(BigDecimal.valueOf((Integer) level[0]));
            BigDecimal ceiling = upper;
            levels.add(new JSONObject().fluentPut("name", level[1]).fluentPut("value", revenues.stream()
                    .filter(r -> r.compareTo(lower) >= 0 && (ceiling == null || r.compareTo(ceiling) < 0)).count()));
            upper = lower;
        }
        return new JSONObject().fluentPut("incomeDistributions", levels);
    }

    /** 所选指标（selection 为其 id），未选时取编码为 defaultNumber 的指标 */
    private static Map<String, Object> quota(JSONObject body, String defaultNumber) {
        String selection = body.getString("selection");
        return QUOTAS.stream().filter(q -> selection == null ? defaultNumber.equals(q.get("number"))
                : Values.looseEquals(q.get("id"), selection)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no such indicator: " + selection));
    }

    /** 结果带上所选指标及可选指标（全部指标） */
    private static JSONObject selected(JSONObject result, Map<String, Object> quota) {
        return result.fluentPut("selection", String.valueOf(quota.get("id"))).fluentPut("selectionList", QUOTAS.stream()
                .map(q -> new JSONObject().fluentPut("quotaNumber", String.valueOf(q.get("id"))).fluentPut("quotaName", q.get("name")))
                .collect(Collectors.toList()));
    }

    private static JSONObject indicators(List<Map<String, Object>> indicators) {
        return new JSONObject().fluentPut("indicators", indicators);
    }

    /** 指标：值至多两位小数，无值为 "-"，负值标为下降 */
    private static Map<String, Object> indicator(String name, BigDecimal value, String unit) {
        BigDecimal number = value == null ? null : value.setScale(Math.min(2, value.scale()), RoundingMode.HALF_UP);
        return new JSONObject().fluentPut("negative", number != null && number.signum() < 0).fluentPut("quotaName", name)
                .fluentPut("quotaUnit", unit).fluentPut("quotaValue", number == null ? "-" : number.toPlainString())
                .fluentPut("quotaValueNumber", number);
    }

    /** 金额指标，以亿元计 */
    private static Map<String, Object> amount(String name, BigDecimal value) {
        return indicator(name, value == null ? null : value.divide(HUNDRED_MILLION, 10, RoundingMode.HALF_UP), "亿元");
    }

    /** 指标的展示单位：百分比为 %，金额为亿元，其余同指标单位 */
    private static String unit(Map<String, Object> quota) {
        return "1".equals(quota.get("units")) ? "亿元" : MigPlatformApi.unit(quota);
    }

    /** 换算为展示单位的值 */
    private static BigDecimal scaled(BigDecimal value, Map<String, Object> quota) {
        if (value == null) {
            return null;
        }
        BigDecimal result = "0".equals(quota.get("units")) ? value.movePointRight(2)
                : "1".equals(quota.get("units")) ? value.divide(HUNDRED_MILLION, 10, RoundingMode.HALF_UP) : value;
        return result.setScale(2, RoundingMode.HALF_UP);
    }

    /** part / whole 的百分数，缺值或除以零为 null */
    private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
        return part == null || whole == null || whole.signum() == 0 ? null
                : part.movePointRight(2).divide(whole, 2, RoundingMode.HALF_UP);
    }

    private static String yearBefore(String date) {
        return (Integer.parseInt(date.substring(0, 4)) - 1) + date.substring(4);
    }
}
