/*
 * Checks quota values for market companies. Results are keyed by report date, then quota code,
 * then stock code. Show values are formatted in the requested currency and display unit, following
 * the host language. The file also covers raw global quota data, natural-year detection from the
 * accounting date, recording currency, period lookup and cover titles for a two-company
 * comparison.
 */
package kd.laver.dfa.is.report.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.business.entity.fireportanalysis.StockReportInfo;
import kd.laver.dfa.common.files.model.FileCoverText;
import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.quota.FiQuotaValue;

class FiQuotaOpenServiceTest extends HostTest {

    private final FiQuotaOpenService service = service("FiQuotaOpenService");

    /**
     * Asks for one quota of one company in one quarter and walks the three map levels. The quarter
     * string is answered under its period-end date key.
     */
    private String totalAssets(String stockCode, String currency) {
        Map<String, Map<String, FiQuotaValue>> period = service.getMarketCompaniesQuotaData(List.of(stockCode), List.of("2024-04"),
                List.of("total_assets"), null, currency).get("2024-12-31");
        return period.get("total_assets").get(stockCode).getShowValue();
    }

    @Test
    void quotaDataInTheAskedCurrencyAndDisplayUnit() {
        Map<String, FiQuotaValue> receivables = service.getMarketCompaniesQuotaData(List.of("600519"), List.of("2024-04"),
                List.of("total_assets", "receivables"), null, "CNY").get("2024-12-31").get("receivables");
        // 未发送给模型的项目：原值，无名称
        assertEquals("29500000", receivables.get("600519").getShowValue());
        assertNull(receivables.get("600519").getName());
        // 联想以美元记账：BB 取原币，CNY 按 7.2 折算；茅台折成美元
        assertEquals("602.51亿元", totalAssets("00992", "BB"));
        assertEquals("4338.07亿元", totalAssets("00992", "CNY"));
        // Converting the other way divides: 2894.3 亿 in CNY, shown below as 289.43 in the English
        // unit, / 7.2 ≈ 401.99.
        assertEquals("401.99亿元", totalAssets("600519", "USD"));
        // The host language comes from a system property. It is switched for one call, and the
        // finally block restores it so later tests still see Chinese units.
        System.setProperty("host.lang", "en_US");
        try {
            // Under en_US the divisor becomes ten 亿, so 2894.3 亿 is shown as 289.43.
            assertEquals("289.43十亿", totalAssets("600519", "CNY"));
        } finally {
            System.setProperty("host.lang", "zh_CN");
        }
    }

    @Test
    void globalQuotaDataIsRawAndInYuan() {
        // Two codes and two dates. XX has no data and is left out entirely, while a missing date
        // or item appears as an empty string.
        Map<String, Map<String, Map<String, String>>> data = service.getGlobalQuotaData(List.of("00992", "XX"),
                List.of("2024-12-31", "2026-12-31"), List.of(new FiRptItem("total_assets", "资产总计"), new FiRptItem("ths_total_assets_stock", "资产总计")));
        // Values are raw and carry two decimals, not display units: 433806984000.00 is the 4338.07
        // 亿 seen above.
        assertEquals(Map.of("total_assets", "433806984000.00", "ths_total_assets_stock", ""), data.get("00992").get("2024-12-31"));
        assertEquals("", data.get("00992").get("2026-12-31").get("total_assets"));
        assertFalse(data.containsKey("XX"));
    }

    @Test
    void natureYearFollowsTheAccountingDate() {
        // 00992 closes its year on 0331, so it does not count as a natural year.
        assertTrue(service.getIsNatureYear("600519"));
        assertFalse(service.getIsNatureYear("00992"));
        assertEquals("0331", service.getAccountingDate("00992"));
        assertEquals("USD", service.getRecordingCurrency("IBM"));
        // An unknown code gives an empty currency, not null.
        assertEquals("", service.getRecordingCurrency("XX"));
        assertEquals("2023-09-30", service.getReportDate("2024-02-15"));
    }

    @Test
    void coverTitleUsesTheFirstCompanysYear() {
        StockReportInfo lenovo = info("00992", "联想集团", "h-shares");
        StockReportInfo ibm = info("IBM", "IBM", "xx-shares");
        // The period wording follows the first company's fiscal calendar. The stock code text
        // prefixes the H-share code with HK and leaves the code of an unrecognised type bare.
        FileCoverText text = service.genCoverTitle(lenovo, ibm, "2024-02");
        assertEquals("联想集团 VS IBM|2024财年中期对比分析|HK 00992 |  IBM", text.getMainTitle() + "|" + text.getSubTitle() + "|" + text.getStockCodeText());
        assertEquals("2024年度对比分析", service.genCoverTitle(ibm, lenovo, "2024-04").getSubTitle());
    }

    private static StockReportInfo info(String stockCode, String stockName, String stockType) {
        StockReportInfo info = new StockReportInfo(stockCode);
        info.setStockName(stockName);
        info.setStockType(stockType);
        return info;
    }
}
