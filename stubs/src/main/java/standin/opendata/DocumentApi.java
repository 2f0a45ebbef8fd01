// Part of the open data service stand-in: report dates, report documents with their chapter trees,
// the flat chapter directory and report item data, computed from stubs/data/companies.json and
// fin_rpt_documents.json.
package standin.opendata;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static standin.opendata.OpenDataServer.ROUTES;
import static standin.opendata.OpenDataServer.seed;

class DocumentApi {

    static void register() {
        ROUTES.put("kapi/v2/dfa/find/fin/reportdates", request -> {
            Map<String, Object> company = CompanyApi.company(request.query("stockCode"));
            return company == null ? new ArrayList<>() : company.get("reportDates");
        });
        ROUTES.put("kapi/v2/dfa/find/fin/rpt/document", request -> {
            List<Object> stockCodes = request.body.getJSONArray("stockCodes");
            String reportDate = request.body.getString("reportDate");
            return seed("fin_rpt_documents").stream()
                    .filter(d -> stockCodes.contains(d.get("stockCode")) && (reportDate == null || reportDate.equals(d.get("reportDate"))))
                    .map(DocumentApi::document).collect(Collectors.toList());
        });
        ROUTES.put("kapi/v2/dfa/find/fin/rpt/doc/directory", request -> {
            List<Map<String, Object>> directory = new ArrayList<>();
            seed("fin_rpt_documents").stream().filter(d -> d.get("pdfId").equals(request.query("pdfId")))
                    .forEach(d -> flatten(chapters(d), directory));
            return directory;
        });
        ROUTES.put("kapi/v2/dfa/find/fin/rpt/item/data", request -> seed("fin_rpt_documents").stream()
                .filter(d -> d.get("stockCode").equals(request.query("stockCode")) && d.get("reportDate").equals(request.query("reportDate")))
                .map(d -> {
                    Map<String, Object> data = new LinkedHashMap<>();
                    data.put("stockCode", d.get("stockCode"));
                    data.put("reportDate", d.get("reportDate"));
                    data.put("itemData", d.get("items"));
                    return data;
                }).findFirst().orElse(null));
    }

    private static Map<String, Object> document(Map<String, Object> row) {
        Map<String, Object> company = CompanyApi.company((String) row.get("stockCode"));
        Map<String, Object> document = new LinkedHashMap<>();
        document.put("stockCode", row.get("stockCode"));
        document.put("stockName", company.get("stockName"));
        document.put("stockType", company.get("stockType"));
        document.put("pdfId", row.get("pdfId"));
        document.put("directoryStructure", tree(chapters(row)));
        return document;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> chapters(Map<String, Object> row) {
        return (List<Map<String, Object>>) row.getOrDefault("chapters", new ArrayList<>());
    }

    /** 目录结构：id、title、children（不含正文） */
    private static List<Map<String, Object>> tree(List<Map<String, Object>> chapters) {
        return chapters.stream().map(c -> {
            Map<String, Object> node = new LinkedHashMap<>();
            node.put("id", c.get("id"));
            node.put("title", c.get("title"));
            node.put("children", tree(chapters(c)));
            return node;
        }).collect(Collectors.toList());
    }

    /** 章节目录：按先序展开为 bookmarkId、title、content */
    private static void flatten(List<Map<String, Object>> chapters, List<Map<String, Object>> directory) {
        for (Map<String, Object> chapter : chapters) {
            Map<String, Object> entry = new LinkedHashMap<>();
            entry.put("bookmarkId", chapter.get("id"));
            entry.put("title", chapter.get("title"));
            entry.put("content", chapter.get("content"));
            directory.add(entry);
            flatten(chapters(chapter), directory);
        }
    }
}
