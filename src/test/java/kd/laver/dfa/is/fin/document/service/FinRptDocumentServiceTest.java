/*
 * Checks document lookup by stock codes and a quarter string. It also checks a document's nested
 * directory structure and its flat directory rows, the report dates of a code, and the item data
 * of a code and period. Only one of the two codes yields a document for the quarter asked.
 */
package kd.laver.dfa.is.fin.document.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.is.fin.document.dao.FinRptDocDirectoryDAO;
import kd.laver.dfa.is.fin.document.dao.FinRptDocumentDAO;
import kd.laver.dfa.is.fin.document.dao.FinRptItemDataDAO;
import kd.laver.dfa.is.fin.document.entity.FinRptDocDirectory;
import kd.laver.dfa.is.fin.document.entity.FinRptDocument;

class FinRptDocumentServiceTest extends HostTest {

    @Test
    void findsDocumentsOfTheQuarterWithDirectoryDatesAndItems() {
        FinRptDocumentService service = service("FinRptDocumentService");
        // 2024 年第 4 季度即 2024-12-31；联想的年报期末是 2024-03-31
        List<FinRptDocument> documents = service.getDocuments(List.of("600519", "00992"), "2024-04");
        assertEquals(1, documents.size());
        FinRptDocument document = documents.get(0);
        // The directory structure is a list of maps. Its second top-level entry has two children,
        // matching the two sub-bookmarks under A-3 in the flat list.
        assertEquals(2, ((List<?>) document.getDirectoryStructure().get(1).get("children")).size());
        // Bookmark ids come in directory order, so A-10 follows A-3-2, where a text sort would put
        // it before A-3.
        assertEquals(List.of("600519A-1", "600519A-3", "600519A-3-1", "600519A-3-2", "600519A-10", "600519A-10-1"),
                new FinRptDocDirectoryDAO().getDirectoryListByPDFId(document.getPdfId()).stream()
                        .map(FinRptDocDirectory::getBookmarkId).collect(Collectors.toList()));
        assertEquals("2023-06-30", new FinRptDocumentDAO().findReportDates("00992").get(0));
        // Item data maps item names to BigDecimal values. BigDecimal.equals also compares scale,
        // so the stored value must have the same scale as this literal.
        assertEquals(new BigDecimal("56863832000"),
                new FinRptItemDataDAO().getByStockCodeAndReportDate("00992", "2024-03-31").getItemData().get("营业收入"));
    }
}
