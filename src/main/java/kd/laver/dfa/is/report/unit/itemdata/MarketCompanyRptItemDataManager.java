/*
 * Entry point for fetching listed-company item values. It checks the stock codes and hands the
 * request to a global-company builder created fresh on each call, so nothing is shared between
 * calls. That builder gets no injected service and therefore uses its default lookup service.
 */
package kd.laver.dfa.is.report.unit.itemdata;

import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.is.report.pojo.model.item.FiRptItem;
import kd.laver.dfa.is.report.pojo.model.item.MarketCompanyItemValue;

public class MarketCompanyRptItemDataManager {

    /**
     * 获取上市公司指标数据
     *
     * @param stockCodes 上市公司编码
     * @param quarterlyPeriods 季报期间值
     * @param standardRptItemNumbers 指标编码值
     * @return 相应指标数据
     */
    public List<MarketCompanyItemValue> getItemValue(
        List<String> stockCodes, List<String> quarterlyPeriods, List<String> standardRptItemNumbers,
            List<FiRptItem> items,String currency) {
        return buildItemValue(stockCodes, quarterlyPeriods, standardRptItemNumbers,
                items,currency);
    }

    /**
     * 获取各个公司的指标
     * @param stockCodes 上市公司代码
     * @param quarterlyPeriods 季报期间
     * @param standardRptItemNumbers 指标编码
     * @return 各个公司的指标数据
     */
    private List<MarketCompanyItemValue> buildItemValue(List<String> stockCodes, List<String> quarterlyPeriods,
            List<String> standardRptItemNumbers,List<FiRptItem> items,String currency) {
        // A null or empty stock-code list returns a new empty list without touching the builder or
        // the adapter. Any non-empty list is always routed to the global builder.
        if (stockCodes != null && !stockCodes.isEmpty()) {
            // 国际公司
            return new GlobalMarketCompanyRptItemDataBuilder().build(stockCodes, quarterlyPeriods, standardRptItemNumbers,
                    items,currency);
        }
        return new ArrayList<>();
    }
}
