/*
 * Fetches the directory entries of one PDF document by passing its id to MarketCompanyDataAdapter.
 */
package kd.laver.dfa.is.fin.document.dao;

import java.util.List;

import kd.laver.dfa.is.fin.document.entity.FinRptDocDirectory;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

public class FinRptDocDirectoryDAO {


    public List<FinRptDocDirectory> getDirectoryListByPDFId(String pdfId){
        //执行查询
        return MarketCompanyDataAdapter.getDirectoryListByPDFId(pdfId);
    }
}
