/*
 * Resolves report documents for a quarterly period. ReportPeriodUtils first turns the period
 * string into a report date string, and that date and the stock codes then go to
 * FinRptDocumentDAO.find.
 */
package kd.laver.dfa.is.fin.document.service.impl;

import java.util.List;

import kd.laver.dfa.is.fin.document.dao.FinRptDocumentDAO;
import kd.laver.dfa.is.fin.document.entity.FinRptDocument;
import kd.laver.dfa.is.fin.document.service.FinRptDocumentService;
import kd.laver.dfa.is.report.utils.ReportPeriodUtils;

public class FinRptDocumentServiceImpl implements FinRptDocumentService {

    private FinRptDocumentDAO finRptDocumentDAO = new FinRptDocumentDAO();

    @Override
    public List<FinRptDocument> getDocuments(List<String> stockCodes, String quarterlyPeriod) {
        //季度期间转报告日期
        String reportDate = ReportPeriodUtils.convertQuarterlyReportDateStr(quarterlyPeriod);

        return finRptDocumentDAO.find(stockCodes, reportDate);
    }
}
