// Part of the open data service stand-in: risk scans of listed companies, computed from
// stubs/data/risk_scans.json (overview by level and category, flat items, counts per level).
package standin.opendata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.opendata.OpenDataServer.ROUTES;
import static standin.opendata.OpenDataServer.seed;

class RiskApi {

    private static final String[][] LEVELS = {{"high", "高风险"}, {"medium", "中风险"}, {"low", "低风险"}};

    static void register() {
        ROUTES.put("kapi/v2/dfa/risk/details", request -> details(request.body.getString("stockCode")));
        ROUTES.put("kapi/v2/dfa/risk/items", request -> items(request.body.getString("stockCode")));
        ROUTES.put("kapi/v2/dfa/risk/company/count", request -> {
            List<Map<String, Object>> items = items(request.query("stockCode"));
            if (items == null) {
                return null;
            }
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("risks", items.stream().filter(i -> !"normal".equals(i.get("level"))).map(i -> i.get("name")).collect(Collectors.toList()));
            for (String[] level : LEVELS) {
                count.put(level[0], items.stream().filter(i -> level[0].equals(i.get("level"))).count());
            }
            count.put("totalRisk", ((List<?>) count.get("risks")).size());
            return count;
        });
    }

    /** 公司的扫描分类；公司不存在返回 null，未扫描返回空列表 */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> categories(String stockCode) {
        if (CompanyApi.company(stockCode) == null) {
            return null;
        }
        return seed("risk_scans").stream().filter(s -> s.get("stockCode").equals(stockCode))
                .flatMap(s -> ((List<Map<String, Object>>) s.get("categories")).stream()).collect(Collectors.toList());
    }

    /** 扫描项（带分类编码） */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(String stockCode) {
        List<Map<String, Object>> categories = categories(stockCode);
        if (categories == null) {
            return null;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        categories.forEach(c -> ((List<Map<String, Object>>) c.get("items")).forEach(i -> {
            Map<String, Object> item = new LinkedHashMap<>(i);
            item.put("category", c.get("code"));
            items.add(item);
        }));
        return items;
    }

    /** 风险概览：按分类的扫描项，及高、中、低风险各自的标签与数量 */
    private static Map<String, Object> details(String stockCode) {
        List<Map<String, Object>> categories = categories(stockCode);
        if (categories == null) {
            return null;
        }
        List<Map<String, Object>> levels = new ArrayList<>();
        for (String[] level : LEVELS) {
            List<Map<String, Object>> labels = items(stockCode).stream().filter(i -> level[0].equals(i.get("level"))).map(i -> {
                Map<String, Object> label = new LinkedHashMap<>(i);
                label.remove("description");
                return label;
            }).collect(Collectors.toList());
            Map<String, Object> count = new LinkedHashMap<>();
            count.put("code", level[0]);
            count.put("title", level[1]);
            count.put("count", labels.size());
            count.put("riskLabelList", labels);
            levels.add(count);
        }
        Map<String, Object> overview = new LinkedHashMap<>();
        overview.put("stockCode", stockCode);
        overview.put("companyName", CompanyApi.company(stockCode).get("companyName"));
        overview.put("riskScanDetail", Map.of("riskLevelList", levels));
        overview.put("riskCategoryList", categories.stream().map(c -> {
            Map<String, Object> category = new LinkedHashMap<>(c);
            category.put("riskItemList", category.remove("items"));
            return category;
        }).collect(Collectors.toList()));
        return overview;
    }
}
