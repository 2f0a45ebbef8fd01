// Stand-in of another application's analysis service (cloud "di", app "iba", DfaAnalysisService),
// reached through DispatchServiceHelper by both FinrptAnalysisCommonServiceImpl classes. It computes
// from the seed data: quota definitions (ipo_quota_info), the listed companies it covers
// (ipo_listed_company; their industry from companies.json, the industry tree from industries.json)
// and the company values (metric_values.json; a quota with no stored value is computed from its
// expression expanded down to base codes). The leading flag most calls send is not used.
package standin;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

import kd.bos.dataentity.entity.DynamicObject;

public class DfaAnalysisService {

    private static final String QUOTA = "ipo_quota_info";

    private static final String COMPANY = "ipo_listed_company";

    /** 表达式记号：编码、数字、运算符与括号 */
    private static final Pattern TOKEN = Pattern.compile("[A-Za-z_]\\w*|\\d+(\\.\\d+)?|\\S");

    /** 股票代码 -> 报告期 -> 编码 -> 值 */
    @SuppressWarnings("unchecked")
    private static final Map<String, Map<String, Map<String, Object>>> VALUES =
            (Map<String, Map<String, Map<String, Object>>>) EntityStore.seed("metric_values");

    /** 股票代码 -> 所属行业编码 */
    private static final Map<Object, Object> INDUSTRY = new HashMap<>();

    /** 行业编码 -> 上级行业编码 */
    private static final Map<Object, Object> PARENT = new HashMap<>();

    static {
        rows("companies").forEach(row -> INDUSTRY.put(row.get("stockCode"), row.get("industryCode")));
        rows("industries").forEach(row -> PARENT.put(row.get("code"), row.get("parent")));
    }

    /** 行业内公司在报告期的各指标值，isIndustryAverage 时带行业均值（整体法） */
    public List<Map<String, Object>> industryAnalysis(boolean flag, List<Object> quotaKeyList, Long ipoOrgId,
                                                      String industryNumber, Date reportDate, boolean isIndustryAverage,
                                                      List<Map<String, Object>> industryList) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> companies = companies(industryNumber);
        for (Map<String, Object> quota : quotas(quotaKeyList)) {
            Map<String, BigDecimal> values = values(quota, companies, reportDate);
            BigDecimal average = isIndustryAverage && !values.isEmpty()
                    ? statistics(quota, values, reportDate).get("meanHApproach") : null;
            for (Map<String, Object> company : companies) {
                BigDecimal value = values.get(company.get("number"));
                if (value == null || (ipoOrgId != null && !ipoOrgId.equals(company.get("id")))) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>();
                row.put("quotaKey", quota.get("id"));
                row.put("reportDate", reportDate);
                row.put("ipoOrgId", company.get("id"));
                row.put("stockCode", company.get("number"));
                row.put("amount", show(value, quota.get("units")));
                row.put("originAmount", value);
                row.put("businessRelation", quota.get("businessrelation"));
                row.put("unit", integer(quota.get("units")));
                row.put("industryAverage", show(average, quota.get("units")));
                row.put("industryAverageAmount", average);
                row.put("expression", expand(quota.get("number"), quota.get("expression")));
                row.put("year", integer(quota.get("year")));
                result.add(row);
            }
        }
        return result;
    }

    /** 行业各指标各报告期的统计值，无公司值的组合不返回 */
    public List<Map<String, Object>> meanCalculation(boolean flag, List<Object> quotaKeyList, String number, List<Date> date,
                                                     boolean isIndustryAverage, boolean isHolisticApproach) {
        List<Map<String, Object>> result = new ArrayList<>();
        List<Map<String, Object>> companies = companies(number);
        for (Map<String, Object> quota : quotas(quotaKeyList)) {
            for (Date reportDate : date) {
                Map<String, BigDecimal> values = values(quota, companies, reportDate);
                if (values.isEmpty()) {
                    continue;
                }
                Map<String, Object> row = new HashMap<>(statistics(quota, values, reportDate));
                row.put("industryAverage", isIndustryAverage ? show((BigDecimal) row.get("meanHApproach"), quota.get("units")) : null);
                if (!isHolisticApproach) {
                    row.remove("meanHApproach");
                }
                row.put("quotaKey", quota.get("id"));
                row.put("reportDate", reportDate);
                row.put("isPercentage", "0".equals(quota.get("units")));
                row.put("companyAmount", values);
                row.put("unit", integer(quota.get("units")));
                row.put("industryNumber", number);
                row.put("numberCompanies", values.size());
                result.add(row);
            }
        }
        return result;
    }

    /** 指标表达式逐级展开到基础编码 */
    public List<Map<String, Object>> analysisExp2BottomExp(List<DynamicObject> quotaList) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (DynamicObject quota : quotaList) {
            Map<String, Object> row = new HashMap<>();
            row.put("quotaKey", quota.getPkValue());
            row.put("accuracy", quota.getString("accuracy"));
            row.put("units", integer(quota.getString("units")));
            row.put("year", integer(quota.get("year")));
            row.put("businessRelation", quota.getString("businessrelation"));
            row.put("industryAverage", quota.getString("industryaverage"));
            row.put("calculationbasis", quota.getString("calculationbasis"));
            row.put("expression", expand(quota.getString("number"), quota.getString("expression")));
            result.add(row);
        }
        return result;
    }

    /** 按请求（行业编码、报告期、指标id）逐条统计行业值，请求的其余键原样带回；无公司值的请求不返回 */
    public List<Map<String, Object>> getIndustryAverage(boolean flag, List<Map<String, Object>> request) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> item : request) {
            Date reportDate = Values.toDate(item.get("reportDate"));
            for (Map<String, Object> quota : quotas(Collections.singletonList(item.get("quotaId")))) {
                Map<String, BigDecimal> values = values(quota, companies((String) item.get("industryNumber")), reportDate);
                if (values.isEmpty()) {
                    continue;
                }
                Map<String, BigDecimal> statistics = statistics(quota, values, reportDate);
                Map<String, Object> row = new HashMap<>(item);
                row.put("reportDate", reportDate);
                row.put("quotaId", quota.get("id"));
                row.put("quotaNumber", quota.get("number"));
                row.put("best", statistics.get("best"));
                row.put("median", statistics.get("median"));
                row.put("meanhapproach", statistics.get("meanHApproach"));
                row.put("amean", statistics.get("meanAverage"));
                row.put("worstvalue", statistics.get("worst"));
                row.put("isMean", !"0".equals(quota.get("statisticalmethod")));
                row.put("sum", statistics.get("sum"));
                row.put("numberCompanies", values.size());
                result.add(row);
            }
        }
        return result;
    }

    /** 所覆盖公司的最新报告期 */
    public Date getLatestReportDate(boolean flag) {
        return EntityStore.find(COMPANY, row -> true, null, 0, 0).stream()
                .flatMap(row -> VALUES.getOrDefault(row.get("number"), Collections.emptyMap()).keySet().stream())
                .max(Comparator.naturalOrder()).map(Values::toDate).orElse(null);
    }

    /** Tukey 栅栏：0 为 Q1 - 1.5·IQR，1 为 Q3 + 1.5·IQR（四分位数按线性插值） */
    public BigDecimal[] calculateTukeyFences(List<BigDecimal> value) {
        List<BigDecimal> sorted = value.stream().sorted().collect(Collectors.toList());
        BigDecimal q1 = quartile(sorted, 1);
        BigDecimal q3 = quartile(sorted, 3);
        BigDecimal range = q3.subtract(q1).multiply(new BigDecimal("1.5"));
        return new BigDecimal[]{round(q1.subtract(range)), round(q3.add(range))};
    }

    /** 栅栏外的值：flag 为 true 时替换为栅栏值，否则剔除 */
    public List<BigDecimal> dealOutlierTukeyFences(List<BigDecimal> value, BigDecimal[] bound, boolean flag) {
        List<BigDecimal> result = new ArrayList<>();
        for (BigDecimal item : value) {
            BigDecimal fence = item.compareTo(bound[0]) < 0 ? bound[0] : item.compareTo(bound[1]) > 0 ? bound[1] : null;
            if (fence == null || flag) {
                result.add(fence == null ? item : fence);
            }
        }
        return result;
    }

    private static BigDecimal quartile(List<BigDecimal> sorted, int quarter) {
        BigDecimal position = BigDecimal.valueOf((long) (sorted.size() - 1) * quarter).divide(BigDecimal.valueOf(4));
        int index = position.intValue();
        BigDecimal low = sorted.get(index);
        return index + 1 < sorted.size()
                ? low.add(sorted.get(index + 1).subtract(low).multiply(position.subtract(BigDecimal.valueOf(index)))) : low;
    }

    /** 中位数、算术平均、整体法均值（表达式各基础编码取这些公司的平均后计算，比率即分子合计/分母合计）、最好/最差值（按业务关系）、合计 */
    private static Map<String, BigDecimal> statistics(Map<String, Object> quota, Map<String, BigDecimal> values, Date reportDate) {
        List<BigDecimal> sorted = values.values().stream().sorted().collect(Collectors.toList());
        int size = sorted.size();
        BigDecimal sum = sorted.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal mean = sum.divide(BigDecimal.valueOf(size), 10, RoundingMode.HALF_UP);
        BigDecimal holistic = evaluate(expand(quota.get("number"), quota.get("expression")),
                code -> average(values.keySet(), reportDate, code));
        boolean lowerBetter = "1".equals(quota.get("businessrelation"));
        Map<String, BigDecimal> result = new HashMap<>();
        result.put("median", round(sorted.get((size - 1) / 2).add(sorted.get(size / 2)).divide(BigDecimal.valueOf(2), 10, RoundingMode.HALF_UP)));
        result.put("meanAverage", round(mean));
        result.put("meanHApproach", round(holistic != null ? holistic : mean));
        result.put("best", lowerBetter ? sorted.get(0) : sorted.get(size - 1));
        result.put("worst", lowerBetter ? sorted.get(size - 1) : sorted.get(0));
        result.put("sum", sum);
        return result;
    }

    private static BigDecimal average(Collection<String> stockCodes, Date reportDate, String code) {
        BigDecimal total = BigDecimal.ZERO;
        for (String stockCode : stockCodes) {
            BigDecimal value = stored(stockCode, reportDate, code);
            if (value == null) {
                return null;
            }
            total = total.add(value);
        }
        return total.divide(BigDecimal.valueOf(stockCodes.size()), 10, RoundingMode.HALF_UP);
    }

    /** 有值的公司：股票代码 -> 指标值 */
    private static Map<String, BigDecimal> values(Map<String, Object> quota, List<Map<String, Object>> companies, Date reportDate) {
        Map<String, BigDecimal> result = new LinkedHashMap<>();
        for (Map<String, Object> company : companies) {
            String stockCode = (String) company.get("number");
            BigDecimal value = stored(stockCode, reportDate, (String) quota.get("number"));
            if (value == null) {
                value = round(evaluate(expand(quota.get("number"), quota.get("expression")), code -> stored(stockCode, reportDate, code)));
            }
            if (value != null) {
                result.put(stockCode, value);
            }
        }
        return result;
    }

    private static BigDecimal stored(String stockCode, Date reportDate, String code) {
        Map<String, Object> codes = VALUES.getOrDefault(stockCode, Collections.emptyMap())
                .get(new SimpleDateFormat("yyyy-MM-dd").format(reportDate));
        return codes == null ? null : Values.toDecimal(codes.get(code));
    }

    /** 行业（含下级行业）内的公司 */
    private static List<Map<String, Object>> companies(String industryNumber) {
        return EntityStore.find(COMPANY, row -> {
            for (Object code = INDUSTRY.get(row.get("number")); code != null; code = PARENT.get(code)) {
                if (code.equals(industryNumber)) {
                    return true;
                }
            }
            return false;
        }, null, 0, 0);
    }

    private static List<Map<String, Object>> quotas(List<Object> quotaKeyList) {
        return EntityStore.find(QUOTA, row -> quotaKeyList.stream().anyMatch(key -> Values.looseEquals(row.get("id"), key)), null, 0, 0);
    }

    /** 表达式记号，其中有表达式的指标编码逐级替换为（其表达式）；无表达式时为编码本身 */
    private static List<String> expand(Object number, Object expression) {
        List<String> tokens = new ArrayList<>();
        Matcher matcher = TOKEN.matcher(StringUtils.isBlank((String) expression) ? (String) number : (String) expression);
        while (matcher.find()) {
            String token = matcher.group();
            List<Map<String, Object>> quota = EntityStore.find(QUOTA, row -> token.equals(row.get("number"))
                    && !token.equals(number) && StringUtils.isNotBlank((String) row.get("expression")), null, 0, 0);
            if (quota.isEmpty()) {
                tokens.add(token);
            } else {
                tokens.add("(");
                tokens.addAll(expand(token, quota.get(0).get("expression")));
                tokens.add(")");
            }
        }
        return tokens;
    }

    /** 按四则运算计算记号，缺值或除以零时为 null */
    private static BigDecimal evaluate(List<String> tokens, Function<String, BigDecimal> values) {
        try {
            return sum(new ArrayDeque<>(tokens), values);
        } catch (ArithmeticException e) {
            return null;
        }
    }

    private static BigDecimal sum(Deque<String> tokens, Function<String, BigDecimal> values) {
        BigDecimal result = product(tokens, values);
        while ("+".equals(tokens.peek()) || "-".equals(tokens.peek())) {
            result = "+".equals(tokens.poll()) ? result.add(product(tokens, values)) : result.subtract(product(tokens, values));
        }
        return result;
    }

    private static BigDecimal product(Deque<String> tokens, Function<String, BigDecimal> values) {
        BigDecimal result = factor(tokens, values);
        while ("*".equals(tokens.peek()) || "/".equals(tokens.peek())) {
            result = "*".equals(tokens.poll()) ? result.multiply(factor(tokens, values))
                    : result.divide(factor(tokens, values), 10, RoundingMode.HALF_UP);
        }
        return result;
    }

    private static BigDecimal factor(Deque<String> tokens, Function<String, BigDecimal> values) {
        String token = tokens.poll();
        if ("(".equals(token)) {
            BigDecimal result = sum(tokens, values);
            tokens.poll();
            return result;
        }
        BigDecimal value = Character.isDigit(token.charAt(0)) ? new BigDecimal(token) : values.apply(token);
        if (value == null) {
            throw new ArithmeticException("no value of " + token);
        }
        return value;
    }

    /** 展示值：百分比单位（"0"）乘100加%，其余保留两位小数 */
    private static String show(BigDecimal value, Object units) {
        if (value == null) {
            return null;
        }
        return "0".equals(units) ? value.multiply(BigDecimal.valueOf(100)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%"
                : value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** 至多六位小数，去掉末尾的零 */
    private static BigDecimal round(BigDecimal value) {
        if (value == null) {
            return null;
        }
        BigDecimal result = value.setScale(6, RoundingMode.HALF_UP).stripTrailingZeros();
        return result.scale() < 0 ? result.setScale(0) : result;
    }

    private static Integer integer(Object value) {
        return value == null || "".equals(value) ? null : Integer.valueOf(value.toString());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> rows(String name) {
        return (List<Map<String, Object>>) EntityStore.seed(name);
    }
}
