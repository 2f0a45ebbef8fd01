// Part of the open data service stand-in: the migrated data platform that MigOpenDfaServiceHelper calls
// (config key mig_open_dfa_config, "api/v1/..." paths, Bearer header). Here: the Bearer check, the
// industry tree (first level, sub-industries, search), industry averages (company ranking,
// statistics) and industry comparison (ranking, best and worst), computed from companies.json,
// industries.json, the quota rows (ipo_quota_info) and the metric values; plus the helpers that
// IndustryProfileApi and IndustryStatisticsApi share. An industry holds the companies of its
// sub-industries; only companies reporting in CNY are aggregated (IBM and Lenovo report in USD).
package standin.opendata;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import standin.EntityStore;
import standin.Values;

import static standin.opendata.OpenDataServer.ROUTES;
import static standin.opendata.OpenDataServer.seed;

class MigPlatformApi {

    static final String BASE = "api/v1/";

    private static final String AUTHORIZATION = "Bearer " + JSON.parseObject(System.getProperty("mig_open_dfa_config")).getString("authorization");

    /** 单位代码（ipo_quota_info.units）对应的单位 */
    private static final String[] UNITS = {"%", "元", "天", "次"};

    /** 股票代码 -> 报告期 -> 编码 -> 值：metric_values.json */
    @SuppressWarnings("unchecked")
    private static final Map<String, Map<String, Map<String, Object>>> VALUES =
            (Map<String, Map<String, Map<String, Object>>>) EntityStore.seed("metric_values");

    private static final List<Map<String, Object>> INDUSTRIES = seed("industries");

    /** 指标（ipo_quota_info）：id、编码、名称、单位、业务关系、表达式 */
    static final List<Map<String, Object>> QUOTAS = seed("ipo_quota_info");

    static void register() {
        ROUTES.put(BASE + "industry/first-level", request -> industries(null, i -> Values.looseEquals(i.get("level"), 1)));
        ROUTES.put(BASE + "industry/sub-industries", request -> industries(request.query("firstLevelCode"),
                i -> !Values.looseEquals(i.get("level"), 1)));
        ROUTES.put(BASE + "industry/search", request -> {
            String keyword = Objects.toString(request.query("keyword"), "").toLowerCase();
            return industries(request.query("firstLevelCode"),
                    i -> (i.get("code") + "\n" + i.get("name") + "\n" + i.get("nameEnUs")).toLowerCase().contains(keyword));
        });
        ROUTES.put(BASE + "industry-average/company-ranking", MigPlatformApi::companyRanking);
        ROUTES.put(BASE + "industry-average/statistics", MigPlatformApi::statistics);
        ROUTES.put(BASE + "industry-compare/ranking", request -> industryRankings(request.body).entrySet().stream()
                .map(entry -> new JSONObject().fluentPut("indicatorNumber", entry.getKey().get("number"))
                        .fluentPut("indicatorId", String.valueOf(entry.getKey().get("id")))
                        .fluentPut("indicatorIndustryValueList", entry.getValue()))
                .collect(Collectors.toList()));
        ROUTES.put(BASE + "industry-compare/bestAndWorst", MigPlatformApi::bestAndWorst);
    }

    /** 请求头 Authorization 须为 "Bearer " 加启动时 mig_open_dfa_config 的 authorization */
    static boolean authorized(HttpExchange exchange) {
        return AUTHORIZATION.equals(exchange.getRequestHeaders().getFirst("Authorization"));
    }

    /** 按编码取行业，不存在时报错 */
    static Map<String, Object> industry(String code) {
        return INDUSTRIES.stream().filter(i -> i.get("code").equals(code)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no such industry: " + code));
    }

    /** 行业 code 是 ancestor 本身或其下级 */
    private static boolean within(Object code, String ancestor) {
        for (Object c = code; c != null; c = industry((String) c).get("parent")) {
            if (c.equals(ancestor)) {
                return true;
            }
        }
        return false;
    }

    /** firstLevelCode 之下（为空时不限）满足条件的行业 */
    private static List<Map<String, Object>> industries(String firstLevelCode, Predicate<Map<String, Object>> filter) {
        return INDUSTRIES.stream()
                .filter(i -> firstLevelCode == null || within(i.get("code"), firstLevelCode)).filter(filter)
                .map(i -> new JSONObject().fluentPut("code", i.get("code")).fluentPut("name", i.get("name"))
                        .fluentPut("level", i.get("level")).fluentPut("parentCode", i.get("parent")))
                .collect(Collectors.toList());
    }

    /** 行业（含下级行业）内以人民币记账的公司；行业不存在时报错 */
    static List<Map<String, Object>> companies(String industryCode) {
        industry(industryCode);
        return seed("companies").stream().filter(c -> "CNY".equals(c.get("recordingCurrency")))
                .filter(c -> within(c.get("industryCode"), industryCode)).collect(Collectors.toList());
    }

    static BigDecimal stored(Object stockCode, String reportDate, String code) {
        Map<String, Object> codes = VALUES.getOrDefault(stockCode, Map.of()).get(reportDate);
        return codes == null ? null : Values.toDecimal(codes.get(code));
    }

    /** 公司 -> 在报告期的值（无值的公司不在其中） */
    static Map<Map<String, Object>, BigDecimal> companyValues(List<Map<String, Object>> companies, String reportDate, String code) {
        Map<Map<String, Object>, BigDecimal> values = new LinkedHashMap<>();
        for (Map<String, Object> company : companies) {
            BigDecimal value = evaluate(code, c -> stored(company.get("stockCode"), reportDate, c));
            if (value != null) {
                values.put(company, value);
            }
        }
        return values;
    }

    /** 各公司有值者的合计，无值时为 null */
    static BigDecimal sum(List<Map<String, Object>> companies, String reportDate, String code) {
        return companies.stream().map(c -> stored(c.get("stockCode"), reportDate, code)).filter(Objects::nonNull)
                .reduce(BigDecimal::add).orElse(null);
    }

    /** 行业值（整体法）：基础编码取各公司合计（average 时取平均）后按表达式计算 */
    static BigDecimal industryValue(List<Map<String, Object>> companies, String reportDate, String code, boolean average) {
        return evaluate(code, c -> {
            List<BigDecimal> values = companies.stream().map(company -> stored(company.get("stockCode"), reportDate, c))
                    .filter(Objects::nonNull).collect(Collectors.toList());
            BigDecimal total = values.stream().reduce(BigDecimal::add).orElse(null);
            return total == null || !average ? total : total.divide(BigDecimal.valueOf(values.size()), 10, RoundingMode.HALF_UP);
        });
    }

    /** 编码的值：有基础值取基础值，否则按指标表达式（a/b，a、b 为编码或数字）计算；缺值或除以零为 null */
    static BigDecimal evaluate(String code, Function<String, BigDecimal> base) {
        if (code.matches("\\d+(\\.\\d+)?")) {
            return new BigDecimal(code);
        }
        BigDecimal value = base.apply(code);
        String expression = QUOTAS.stream().filter(q -> code.equals(q.get("number")))
                .map(q -> Objects.toString(q.get("expression"), "")).findFirst().orElse("");
        if (value != null || !expression.contains("/")) {
            return value;
        }
        String[] parts = expression.split("/", 2);
        BigDecimal dividend = evaluate(parts[0].trim(), base);
        BigDecimal divisor = evaluate(parts[1].trim(), base);
        return dividend == null || divisor == null || divisor.signum() == 0 ? null : dividend.divide(divisor, 10, RoundingMode.HALF_UP);
    }

    /** 按 id 取指标（ipo_quota_info），请求顺序 */
    static List<Map<String, Object>> quotas(List<?> ids) {
        return ids.stream().flatMap(id -> QUOTAS.stream().filter(q -> Values.looseEquals(q.get("id"), id))).collect(Collectors.toList());
    }

    /** 好的在前：业务关系为 "1"（越低越好）时升序，否则降序 */
    static Comparator<BigDecimal> better(Map<String, Object> quota) {
        return "1".equals(quota.get("businessrelation")) ? Comparator.naturalOrder() : Comparator.reverseOrder();
    }

    static String unit(Map<String, Object> quota) {
        return UNITS[Integer.parseInt((String) quota.get("units"))];
    }

    /** 展示值：百分比乘100加%，其余保留两位小数 */
    static String show(BigDecimal value, Map<String, Object> quota) {
        return "0".equals(quota.get("units")) ? value.movePointRight(2).setScale(2, RoundingMode.HALF_UP) + "%"
                : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 至多六位小数，去掉末尾的零 */
    static BigDecimal round(BigDecimal value) {
        if (value == null) {
            return null;
        }
        BigDecimal result = value.setScale(6, RoundingMode.HALF_UP).stripTrailingZeros();
        return result.scale() < 0 ? result.setScale(0) : result;
    }

    /** 行业内公司按指标排名 */
    private static Object companyRanking(OpenDataServer.Request request) {
        JSONObject body = request.body;
        String reportDate = body.getString("reportDate");
        List<Map<String, Object>> companies = companies(body.getString("industryCode"));
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> quota : quotas(body.getJSONArray("indicatorIds"))) {
            List<Map.Entry<Map<String, Object>, BigDecimal>> ranked = companyValues(companies, reportDate, (String) quota.get("number"))
                    .entrySet().stream().sorted(Map.Entry.comparingByValue(better(quota))).collect(Collectors.toList());
            List<Object> list = new ArrayList<>();
            for (Map.Entry<Map<String, Object>, BigDecimal> entry : ranked) {
                list.add(new JSONObject().fluentPut("ranking", list.size() + 1)
                        .fluentPut("stockCode", entry.getKey().get("stockCode")).fluentPut("stockNumber", entry.getKey().get("stockCode"))
                        .fluentPut("stockName", entry.getKey().get("stockName")).fluentPut("reportDate", reportDate)
                        .fluentPut("indicatorNumber", quota.get("number")).fluentPut("indicatorValue", round(entry.getValue()).toPlainString())
                        .fluentPut("indicatorShowValue", show(entry.getValue(), quota)));
            }
            result.add(new JSONObject().fluentPut("indicatorNumber", quota.get("number")).fluentPut("indicatorStockValueList", list));
        }
        return result;
    }

    /** 行业内各指标的最好值、中位数、整体法均值、最差值；无公司值的指标不返回 */
    private static Object statistics(OpenDataServer.Request request) {
        JSONObject body = request.body;
        String reportDate = body.getString("reportDate");
        List<Map<String, Object>> companies = companies(body.getString("industryCode"));
        List<Object> result = new ArrayList<>();
        for (Map<String, Object> quota : quotas(body.getJSONArray("indicatorIds"))) {
            String number = (String) quota.get("number");
            List<BigDecimal> sorted = companyValues(companies, reportDate, number).values().stream().sorted(better(quota)).collect(Collectors.toList());
            if (sorted.isEmpty()) {
                continue;
            }
            result.add(new JSONObject().fluentPut("indicatorNumber", number).fluentPut("indicatorId", String.valueOf(quota.get("id")))
                    .fluentPut("reportDate", reportDate).fluentPut("best", round(sorted.get(0))).fluentPut("median", median(sorted))
                    .fluentPut("mean", round(industryValue(companies, reportDate, number, true)))
                    .fluentPut("worst", round(sorted.get(sorted.size() - 1))).fluentPut("companyCount", sorted.size()));
        }
        return result;
    }

    /** 有序值的中位数 */
    static BigDecimal median(List<BigDecimal> sorted) {
        int size = sorted.size();
        return round(sorted.get((size - 1) / 2).add(sorted.get(size / 2)).divide(BigDecimal.valueOf(2), 10, RoundingMode.HALF_UP));
    }

    /** 各指标下行业按整体法均值排名；行业为所给编码，未给时为所给层级的全部行业；无值的行业不参与 */
    private static Map<Map<String, Object>, List<JSONObject>> industryRankings(JSONObject body) {
        String reportDate = body.getString("reportDate");
        List<String> codes = body.getJSONArray("industryCodes") == null ? List.of() : body.getJSONArray("industryCodes").toJavaList(String.class);
        List<Map<String, Object>> industries = codes.isEmpty()
                ? INDUSTRIES.stream().filter(i -> Values.looseEquals(i.get("level"), body.get("industryLevel"))).collect(Collectors.toList())
                : codes.stream().map(MigPlatformApi::industry).collect(Collectors.toList());
        Map<Map<String, Object>, List<JSONObject>> result = new LinkedHashMap<>();
        for (Map<String, Object> quota : quotas(body.getJSONArray("indicatorIds"))) {
            List<JSONObject> values = new ArrayList<>();
            for (Map<String, Object> industry : industries) {
                BigDecimal mean = industryValue(companies((String) industry.get("code")), reportDate, (String) quota.get("number"), true);
                if (mean != null) {
                    values.add(new JSONObject().fluentPut("mean", round(mean)).fluentPut("meanShowValue", show(mean, quota))
                            .fluentPut("industryCode", industry.get("code")).fluentPut("industryName", industry.get("name"))
                            .fluentPut("reportDate", reportDate));
                }
            }
            values.sort(Comparator.comparing(v -> v.getBigDecimal("mean"), better(quota)));
            values.forEach(v -> v.put("ranking", values.indexOf(v) + 1));
            result.put(quota, values);
        }
        return result;
    }

    /** 各指标下排名最前与最后的行业 */
    private static Object bestAndWorst(OpenDataServer.Request request) {
        List<Object> result = new ArrayList<>();
        industryRankings(request.body).forEach((quota, values) -> {
            if (values.isEmpty()) {
                return;
            }
            JSONObject best = values.get(0);
            JSONObject worst = values.get(values.size() - 1);
            result.add(new JSONObject().fluentPut("indicatorNumber", quota.get("number")).fluentPut("indicatorId", String.valueOf(quota.get("id")))
                    .fluentPut("bestMean", best.get("mean")).fluentPut("bestMeanShowValue", best.get("meanShowValue"))
                    .fluentPut("bestIndustryCode", best.get("industryCode")).fluentPut("bestIndustryName", best.get("industryName"))
                    .fluentPut("bestIndustryUnit", unit(quota)).fluentPut("worstMean", worst.get("mean"))
                    .fluentPut("worstMeanShowValue", worst.get("meanShowValue")).fluentPut("worstIndustryCode", worst.get("industryCode"))
                    .fluentPut("worstIndustryName", worst.get("industryName")).fluentPut("worstIndustryUnit", unit(quota))
                    .fluentPut("reportDate", request.body.getString("reportDate")).fluentPut("namedDescription", quota.get("name")));
        });
        return result;
    }
}
