/*
 * Declares the lookup of report documents for a list of stock codes and one quarterly period.
 */
package kd.laver.dfa.is.fin.document.service;

import java.util.List;

import kd.laver.dfa.is.fin.document.entity.FinRptDocument;

public interface FinRptDocumentService {

    List<FinRptDocument> getDocuments(List<String> stockCodes, String quarterlyPeriod);

}
