/*
 * Reads listed-company data from the data service through OpenDfaServiceHelper: the industry of
 * one stock code by GET, company details for a list of stock codes by POST, and a paged keyword
 * search by POST. Every method logs a failure together with its exception and rethrows it as a
 * RuntimeException carrying the method name and the original message. The two list methods treat a
 * null answer as an error, while the industry lookup only logs a null answer and returns it.
 */
package kd.laver.dfa.persondfa.adapter;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.data.entity.IpoCompanyInfo;
import kd.laver.dfa.is.fin.data.entity.IpoIndustryInfo;
import kd.laver.dfa.is.fin.data.servicehelper.OpenDfaServiceHelper;

public class ListedCompanyServiceAdapter {
    private static final Log logger = LogFactory.getLog(ListedCompanyServiceAdapter.class);

    public static IpoIndustryInfo getIndustryByStockCode(String stockCode) {
        try {
            // The stock code is joined into the query string as it is, with no URL encoding, so a
            // null code is sent as the text "null".
            String path = ("ipo/industry/getIndustryInfoByStockCode?stockCode=" + stockCode);
            IpoIndustryInfo res = OpenDfaServiceHelper.executeGet(path, new TypeReference<IpoIndustryInfo>() {});

            // A null answer is logged but still returned, so callers of this method must check for
            // null.
            if (Objects.isNull(res)) {
                logger.error("result is null");
            }
            return res;

        } catch (Exception e) {

            logger.error("ListedCompanyServiceAdapter getIndustryByStockCode error", e);
            throw new RuntimeException("ListedCompanyServiceAdapter getIndustryByStockCode error:" + e.getMessage());
        }
    }

    public static List<IpoCompanyInfo> getCompanyInfoByStockCodes(List<String> stockCodes) {
        try {

            String path = "ipo/company/getCompanyInfoByStockCodes";
            List<IpoCompanyInfo> res = OpenDfaServiceHelper.executePost(path,
                    JsonUtils.serializeObject(new LinkedHashMap<String, Object>() {{
                put("stockCodes", stockCodes);
            }}), new TypeReference<List<IpoCompanyInfo>>() {
            });

            if (Objects.isNull(res)) {
                // This exception is thrown inside the try, so the catch below logs it and rethrows
                // it wrapped, with a message that ends in "result is null".
                throw new RuntimeException("result is null");
            }
            return res;

        } catch (Exception e) {

            logger.error("ListedCompanyServiceAdapter getCompanyInfoByStockCodes error", e);
            throw new RuntimeException("ListedCompanyServiceAdapter getCompanyInfoByStockCodes error:" + e.getMessage());
        }
    }


    public static List<IpoCompanyInfo> searchCompany(String keyword, List<String> stockTypes,
                                                     String reportDate, int pageIndex, int pageSize) {
        String path = "search/company/info";

        try {

            Map<String, Object> params = new LinkedHashMap<>();
            // keyword is put even when it is null, while stockTypes and reportDate are added only
            // when non-null. The LinkedHashMap keeps insertion order, and pageIndex and pageSize
            // are passed through unchecked.
            params.put("keyword", keyword);
            if (Objects.nonNull(stockTypes)) {
                params.put("stockTypes", stockTypes);
            }
            if (Objects.nonNull(reportDate)) {
                params.put("reportDate", reportDate);
            }
            params.put("pageIndex", pageIndex);
            params.put("pageSize", pageSize);

            List<IpoCompanyInfo> res = OpenDfaServiceHelper.executePost(path,
                    JsonUtils.serializeObject(params), new TypeReference<List<IpoCompanyInfo>>() {
            });

            if (Objects.isNull(res)) {
                // An empty list passes this check; only a null answer is turned into an error.
                throw new RuntimeException("result is null");
            }
            return res;

        } catch (Exception e) {

            logger.error("ListedCompanyServiceAdapter searchCompany error", e);
            throw new RuntimeException("ListedCompanyServiceAdapter searchCompany error:" + e.getMessage());
        }
    }

}
