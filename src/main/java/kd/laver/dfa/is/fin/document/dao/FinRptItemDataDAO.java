/*
 * Fetches the item data of one financial report, chosen by stock code and report date, through
 * MarketCompanyDataAdapter.
 */
package kd.laver.dfa.is.fin.document.dao;

import kd.laver.dfa.is.fin.document.entity.FinRptItemData;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

public class FinRptItemDataDAO {

    public FinRptItemData getByStockCodeAndReportDate(String stockCode, String reportDate){
        //执行查询
        return MarketCompanyDataAdapter.findFinRptItemData(stockCode, reportDate);
    }
}
