/*
 * Looks up industry classification data from the data service with GET requests, built as relative
 * URLs with optional query strings. getIndustryStandardData delegates to searchIndustriesByName
 * with no filters and turns any failure into a RuntimeException. The other three methods let
 * exceptions from MigOpenDfaServiceHelper propagate unchanged.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.is.fin.data.servicehelper.MigOpenDfaServiceHelper;
import kd.laver.dfa.is.fin.industry.entity.IndustryStandardDTO;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class IndustryDataAdapter {
    private static final Log logger = LogFactory.getLog(IndustryDataAdapter.class);

    public static List<IndustryStandardDTO> getIndustryStandardData (String type ) {
        try {
            // With both arguments null, the URL stays "/industry/search" with no query string, so
            // no keyword or level filter is sent.
            return searchIndustriesByName( null, null);
        } catch (Exception e) {
            logger.error("IndustryDataAdapter getIndustryStandardData error: {} ", ExceptionUtils.getStackTrace(e));
            throw new RuntimeException("IndustryDataAdapter getIndustryStandardData error:" + e.getMessage());
        }
    }


    public static List<IndustryStandardDTO> getFirstLevelIndustries() {
        String url = "/industry/first-level";
        return MigOpenDfaServiceHelper.executeGet(url,
                new TypeReference<List<IndustryStandardDTO>>() {});
    }

    public static List<IndustryStandardDTO> getSubIndustries(String firstLevelCode) {
        String url = "/industry/sub-industries";
        // A null, empty or whitespace-only code sends the bare path; any other code is appended to
        // the query string without URL encoding.
        if (firstLevelCode != null && !firstLevelCode.trim().isEmpty()) {
            url += "?firstLevelCode=" + firstLevelCode;
        }
        return MigOpenDfaServiceHelper.executeGet(url,
                new TypeReference<List<IndustryStandardDTO>>() {});
    }

    public static List<IndustryStandardDTO> searchIndustriesByName(String keyword, String firstLevelCode) {
        // 构建带参数的请求URL
        StringBuilder urlBuilder = new StringBuilder("/industry/search");
        // hasParams picks the separator: the first parameter gets "?" and any later one gets "&".
        // For example, keyword "bank" with code "C" gives
        // "/industry/search?keyword=bank&firstLevelCode=C", while the code alone gives
        // "/industry/search?firstLevelCode=C".
        boolean hasParams = false;

        if (keyword != null && !keyword.trim().isEmpty()) {
            urlBuilder.append(hasParams ? "&" : "?")
                    .append("keyword=")
                    .append(URLEncoder.encode(keyword, StandardCharsets.UTF_8));
            hasParams = true;
        }

        if (firstLevelCode != null && !firstLevelCode.trim().isEmpty()) {
            urlBuilder.append(hasParams ? "&" : "?")
                    .append("firstLevelCode=")
                    .append(firstLevelCode);
            hasParams = true;
        }

        String url = urlBuilder.toString();
        return MigOpenDfaServiceHelper.executeGet(url,
                new TypeReference<List<IndustryStandardDTO>>() {});
    }
}
