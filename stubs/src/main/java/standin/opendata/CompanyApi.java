// Part of the open data service stand-in: listed companies and their industries, computed from
// stubs/data/companies.json and industries.json (look-up, keyword search, filters, paging).
package standin.opendata;

import com.alibaba.fastjson.JSONObject;

import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import static standin.opendata.OpenDataServer.ROUTES;
import static standin.opendata.OpenDataServer.seed;

class CompanyApi {

    static void register() {
        ROUTES.put("kapi/v2/dfa/ipo/industry/getIndustryInfoByStockCode", request -> industry(company(request.query("stockCode"))));
        ROUTES.put("kapi/v2/dfa/ipo/company/getCompanyInfoByStockCodes", request -> request.body.getJSONArray("stockCodes").stream()
                .map(code -> company((String) code)).filter(Objects::nonNull).map(CompanyApi::info).collect(Collectors.toList()));
        ROUTES.put("kapi/v2/dfa/search/company/info", CompanyApi::search);
    }

    /** 按股票代码取公司，不存在返回 null */
    static Map<String, Object> company(String stockCode) {
        return seed("companies").stream().filter(c -> c.get("stockCode").equals(stockCode)).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> info(Map<String, Object> company) {
        Map<String, Object> info = new LinkedHashMap<>();
        for (String key : new String[]{"stockCode", "stockName", "stockNameEnUs", "stockType"}) {
            info.put(key, company.get(key));
        }
        info.put("reportdates", String.join(",", (List<String>) company.get("reportDates")));
        return info;
    }

    /** 三级行业：自公司所属行业逐级向上 */
    private static Map<String, Object> industry(Map<String, Object> company) {
        if (company == null) {
            return null;
        }
        Map<Object, Map<String, Object>> industries = seed("industries").stream().collect(Collectors.toMap(i -> i.get("code"), i -> i));
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map<String, Object> i = industries.get(company.get("industryCode")); i != null; i = industries.get(i.get("parent"))) {
            info.put("codeLevel" + i.get("level"), i.get("code"));
            info.put("nameLevel" + i.get("level"), i.get("name"));
        }
        return info;
    }

    /** 关键词匹配代码或简称（代码完全相同者在前），可按股票类型、报告期过滤，pageIndex 从 0 起 */
    @SuppressWarnings("unchecked")
    private static Object search(OpenDataServer.Request request) {
        JSONObject body = request.body;
        String keyword = Objects.toString(body.getString("keyword"), "").toLowerCase();
        List<String> stockTypes = body.getObject("stockTypes", List.class);
        String reportDate = body.getString("reportDate");
        int pageSize = body.getIntValue("pageSize");
        return seed("companies").stream()
                .filter(c -> (c.get("stockCode") + "\n" + c.get("stockName") + "\n" + c.get("stockNameEnUs")).toLowerCase().contains(keyword))
                .filter(c -> stockTypes == null || stockTypes.isEmpty() || stockTypes.contains(c.get("stockType")))
                .filter(c -> reportDate == null || ((List<String>) c.get("reportDates")).contains(reportDate))
                .sorted(Comparator.comparing(c -> !keyword.equalsIgnoreCase((String) c.get("stockCode"))))
                .skip((long) body.getIntValue("pageIndex") * pageSize).limit(pageSize)
                .map(CompanyApi::info).collect(Collectors.toList());
    }
}
