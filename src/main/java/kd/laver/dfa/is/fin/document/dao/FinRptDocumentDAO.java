/*
 * Looks up financial report documents and report dates for stocks. Each method passes its
 * arguments to MarketCompanyDataAdapter and returns the result unchanged.
 */
package kd.laver.dfa.is.fin.document.dao;

import java.util.LinkedHashMap;
import java.util.List;

import kd.laver.dfa.is.fin.document.entity.FinRptDocument;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

public class FinRptDocumentDAO {


    public List<FinRptDocument> find(List<String> stockCodes, String reportDate){
        //构造参数
        LinkedHashMap<String, Object> param = new LinkedHashMap<String, Object>(){{
            // The adapter receives a double-brace anonymous LinkedHashMap with the keys stockCodes
            // and reportDate, in that order.
            put("stockCodes",stockCodes);
            put("reportDate",reportDate);
        }
        };
        //执行查询
        return MarketCompanyDataAdapter.findFinRptDocuments(param);
    }

    /**
     * 根据股票代码查询年报时间集合
     */
    public List<String> findReportDates(String stockCode) {
        return MarketCompanyDataAdapter.findFinReportDates(stockCode);
    }
}
