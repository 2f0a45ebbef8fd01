/*
 * Holds the inputs for analysing one stock's report for one period and turns that report's
 * chapters into a background text capped at a given length. Builder.build loads the chapters: it
 * asks FinRptDocumentService for documents matching the stock code and period, takes the first
 * one, and loads its directory entries by pdf id through FinRptDocDirectoryDAO. If a dependency is
 * missing or nothing is found, financialReportChapter stays null. getBackground resolves text in
 * three steps: abilityNameAndChapterName gives chapter names, catalogueMap turns names into
 * bookmark ids, and the loaded chapters give the content for each id. The period helpers build
 * lists of earlier periods from a period string.
 */
package kd.laver.dfa.business.entity.vo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.utils.DateUtil;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.is.fin.document.dao.FinRptDocDirectoryDAO;
import kd.laver.dfa.is.fin.document.entity.FinRptDocDirectory;
import kd.laver.dfa.is.fin.document.entity.FinRptDocument;
import kd.laver.dfa.is.fin.document.service.FinRptDocumentService;
import kd.laver.dfa.is.report.utils.ReportPeriodUtils;

import org.apache.commons.collections.MapUtils;

public class AnalysisFramework {
    private static final Log logger = LogFactory.getLog(AnalysisFramework.class);
    /**
     * Threshold used by the ability-based getBackground: selected text this short is considered
     * too thin and is replaced by every chapter's content.
     */
    private static final int MIN_LENGTH = 100;
    private static final String CYCLEID = "5";
    private String stockName;
    private String stockCode;
    private String quarterlyPeriod;
    /**
     * Only appears in the warning logs written when a background is truncated.
     */
    private String catalogue;
    /**
     * Filled only by Builder.build or the setter; null means no chapters were loaded, and then
     * both getBackground overloads return null.
     */
    private List<FinRptDocDirectory> financialReportChapter;
    /**
     * Key is a chapter name with all half- and full-width spaces removed; value is the bookmark id
     * used to find that chapter's content.
     */
    private Map<String, String> catalogueMap;
    private String industry;

    public String getStockName() {
        return stockName;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getQuarterlyPeriod() {
        return quarterlyPeriod;
    }

    public String getCatalogue() {
        return catalogue;
    }

    public List<FinRptDocDirectory> getFinancialReportChapter() {
        return financialReportChapter;
    }

    /**
     * Maps an ability name to the chapter names chosen for it; a missing name makes the
     * ability-based getBackground return null.
     */
    private Map<String, List<String>> abilityNameAndChapterName;

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setQuarterlyPeriod(String quarterlyPeriod) {
        this.quarterlyPeriod = quarterlyPeriod;
    }

    public void setCatalogue(String catalogue) {
        this.catalogue = catalogue;
    }

    public Map<String, String> getCatalogueMap() {
        return catalogueMap;
    }

    public void setCatalogueMap(Map<String, String> catalogueMap) {
        this.catalogueMap = catalogueMap;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setFinancialReportChapter(List<FinRptDocDirectory> financialReportChapter) {
        this.financialReportChapter = financialReportChapter;
    }

    public Map<String, List<String>> getAbilityNameAndChapterName() {
        return abilityNameAndChapterName;
    }

    public void setAbilityNameAndChapterName(Map<String, List<String>> abilityNameAndChapterName) {
        this.abilityNameAndChapterName = abilityNameAndChapterName;
    }

    /**
     * 获取背景信息
     * @param selectAbilityName 能力维度名
     * @param lengthLimit 背景信息长度限制
     * @return 背景信息
     */
    public String getBackground(String selectAbilityName, int lengthLimit) {
        //如果没有该能力维度对应的章节，直接返回null
        if (MapUtils.isEmpty(getAbilityNameAndChapterName()) || !getAbilityNameAndChapterName().containsKey(selectAbilityName)) {
            // Callers must handle null here, which differs from an ability that resolves to no
            // chapters; that case still returns text through the fallback below.
            logger.error("titles is null;cap is {}", selectAbilityName);
            return null;
        }
        //获取LLM筛选出的章节名称
        List<String> llmSelectChapters = getAbilityNameAndChapterName().get(selectAbilityName);
        //如果上下文为空，直接返回null
        if (financialReportChapter == null) {
            // Null means build() attached no chapters: a dependency was missing, no document was
            // found, or the directory list was empty.
            logger.error("financialReportChapter is null;cap is {}", selectAbilityName);
            return null;
        }
        String background = null;
        //获取所有的章节和内容
        Map<String, String> allChapters = financialReportChapter.stream().collect(Collectors.toMap(FinRptDocDirectory::getBookmarkId, FinRptDocDirectory::getContent, (existing, replacement) -> existing, LinkedHashMap::new));
        List<String> selectedContents = new ArrayList<>();
        //循环LLM筛选出的章节名称，去掉空格，然后从All Chapters中获取对应的内容
        for (String selected : llmSelectChapters) {
            // Strips spaces so that, for example, "A B" and "AB" hit the same catalogueMap key.
            String key = removeSpace(selected);
            // Names whose mapped bookmark id is not among the loaded chapters are skipped
            // silently; a null catalogueMap skips every name, so the joined text is empty.
            if (null != catalogueMap && allChapters.containsKey(catalogueMap.get(key))) {
                selectedContents.add(allChapters.get(catalogueMap.get(key)));
            }
        }
        // An empty selection joins to "", which is within MIN_LENGTH, so the fallback below always
        // applies to it.
        background = String.join("\n", selectedContents);
        //如果背景信息长度不超过100，则从所有章节中获取内容
        if (background.length() <= MIN_LENGTH) {
            // Example: two selected chapters of 40 and 50 characters join to 91 characters (two
            // texts plus one newline), which is at most 100, so the text is rebuilt from all
            // chapters in document order.
            background = String.join("\n", allChapters.values());
        }
        //如果背景信息长度大于限制值，则截取前面的部分
        if (background.length() > lengthLimit) {
            // Keeps the first lengthLimit characters; for example, a 5000-character text with a
            // limit of 3000 keeps characters 0 to 2999. lengthLimit must not be negative, because
            // substring throws for a negative end.
            background = background.substring(0, lengthLimit);
            logger.warn("background is too long;cap is {};titlesF is {}", catalogue, JsonUtils.serializeObject(llmSelectChapters));
        }
        // The result can still be 100 characters or fewer when all chapters together are that
        // short.
        return background;
    }

    /**
     * 获取所有的章节和内容，拼接成字符串返回；上下文为空时返回null
     * @param lengthLimit 背景信息最大长度
     * @return 背景信息
     */
    public String getBackground(int lengthLimit) {
        //如果上下文为空，直接返回null
        if (financialReportChapter == null) {
            logger.error("financialReportChapter is null");
            return null;
        }
        //获取所有的章节和内容
        Map<String, String> allChapters = financialReportChapter.stream().collect(Collectors.toMap(FinRptDocDirectory::getBookmarkId, FinRptDocDirectory::getContent, (existing, replacement) -> existing, LinkedHashMap::new));
        //拼接所有内容返回，组合成字符串
        String background = String.join("\n", allChapters.values());
        //如果背景信息长度大于限制值，则截取前面的部分
        if (background.length() > lengthLimit) {
            // Same cut as the overload above; the warning lists only the chapter bookmark ids, not
            // their text.
            background = background.substring(0, lengthLimit);
            logger.warn("background is too long;cap is {};pdf allChapters is {}", catalogue, JsonUtils.serializeObject(allChapters.keySet()));
        }
        return background;
    }

    /**
     * 去掉字符串中的空格（包括半角空格和全角空格）
     */
    private String removeSpace(String str) {
        // Removes runs of ASCII spaces and U+3000 ideographic spaces only; tabs and line breaks
        // are kept.
        return str.replaceAll("[ \u3000]+", "");
    }

    /**
     * Leaves financialReportChapter and abilityNameAndChapterName null; set them through their
     * setters, or use Builder, which sets both.
     */
    public AnalysisFramework(String stockName, String stockCode, String quarterlyPeriod, String catalogue, Map<String, String> catalogueMap, String industry) {
        this.stockName = stockName;
        this.stockCode = stockCode;
        this.quarterlyPeriod = quarterlyPeriod;
        this.catalogue = catalogue;
        this.catalogueMap = catalogueMap;
        this.industry = industry;
    }

    public static Builder create() {
        return new Builder();
    }

    /**
     * Keeps the part after the first '-' and lowers the part before it by one and two. For
     * example, "2023-x" gives ["2023-x", "2022-x", "2021-x"]. Text after a second '-' is dropped.
     * A period without '-', or whose first part is not an integer, throws.
     */
    public List<String> getYearOverYearPeriodsFromLastThreeYears() {
        List<String> newQuarterlyPeriod = new ArrayList<>(3);
        newQuarterlyPeriod.add(this.quarterlyPeriod);
        newQuarterlyPeriod.add(String.valueOf(Integer.parseInt(this.quarterlyPeriod.split("-")[0]) - 1).concat("-").concat(this.quarterlyPeriod.split("-")[1]));
        newQuarterlyPeriod.add(String.valueOf(Integer.parseInt(this.quarterlyPeriod.split("-")[0]) - 2).concat("-").concat(this.quarterlyPeriod.split("-")[1]));
        return newQuarterlyPeriod;
    }

    /**
     * Works on the argument, not the field. It converts the period to a report date, asks DateUtil
     * for earlier quarter dates, and converts each one back to period format.
     */
    public List<String> getQuarterFromLastFiveCycle(String quarterlyPeriod) {
        List<String> result = new ArrayList<>(16);
        //获取到前五个季度
        List<String> reportDates = DateUtil.getTheFirstFiveQuarter(ReportPeriodUtils.convertQuarterlyReportDateStr(quarterlyPeriod));
        // Stops at five entries even if DateUtil returns more; fewer dates give a shorter list.
        // The initial capacity of 16 does not limit the size.
        for (String reportDate : reportDates) {
            //如果获取到的数据已经达到五个，则跳出循环
            if (result.size() == 5)
                break;
            //转换为季度期间格式
            result.add(ReportPeriodUtils.convertQuarterlyPeriod(reportDate));
        }
        return result;
    }

    /**
     * Collects the framework's fields plus the two data-access dependencies; the dependencies are
     * used only inside build() and are not stored on the framework.
     */
    public static class Builder {
        String stockName;
        String stockCode;
        String quarterlyPeriod;
        String catalogue;
        Map<String, String> catalogueMap;
        String industry;
        FinRptDocDirectoryDAO finRptDocDirectoryDAO;
        FinRptDocumentService finRptDocumentService;
        Map<String, List<String>> abilityNameAndChapterName;

        public Builder setStockName(String stockName) {
            this.stockName = stockName;
            return this;
        }

        public Builder setStockCode(String stockCode) {
            this.stockCode = stockCode;
            return this;
        }

        public Builder setQuarterlyPeriod(String quarterlyPeriod) {
            this.quarterlyPeriod = quarterlyPeriod;
            return this;
        }

        public Builder setCatalogue(String catalogue) {
            this.catalogue = catalogue;
            return this;
        }

        public Builder setCatalogueMap(Map<String, String> catalogueMap) {
            this.catalogueMap = catalogueMap;
            return this;
        }

        public Builder setIndustry(String industry) {
            this.industry = industry;
            return this;
        }

        public Builder setAbilityNameAndChapterName(Map<String, List<String>> abilityNameAndChapterName) {
            this.abilityNameAndChapterName = abilityNameAndChapterName;
            return this;
        }

        public Builder setFinRptDocDirectoryDAO(FinRptDocDirectoryDAO finRptDocDirectoryDAO) {
            this.finRptDocDirectoryDAO = finRptDocDirectoryDAO;
            return this;
        }

        public Builder setFinRptDocumentService(FinRptDocumentService finRptDocumentService) {
            this.finRptDocumentService = finRptDocumentService;
            return this;
        }

        public AnalysisFramework build() {
            AnalysisFramework framework = new AnalysisFramework(stockName, stockCode, quarterlyPeriod, catalogue, catalogueMap, industry);
            framework.setAbilityNameAndChapterName(abilityNameAndChapterName);
            // Starts with no chapters so that every early return below yields a framework whose
            // getBackground returns null.
            framework.setFinancialReportChapter(null);
            // Both dependencies are needed to load chapters; without either one, the framework
            // comes back without chapter content.
            if (finRptDocumentService == null || finRptDocDirectoryDAO == null) {
                return framework;
            }
            //获取报告文档，再按pdfId获取章节目录
            List<FinRptDocument> rptDocumentByStockCodeAndReportDate = finRptDocumentService.getDocuments(Collections.singletonList(stockCode), quarterlyPeriod);
            if (!CollectionUtils.isNotEmpty(rptDocumentByStockCodeAndReportDate)) {
                return framework;
            }
            // Uses only the first returned document, in whatever order the service returns them.
            FinRptDocument finRptDocument = rptDocumentByStockCodeAndReportDate.get(0);
            List<FinRptDocDirectory> directories = finRptDocDirectoryDAO.getDirectoryListByPDFId(finRptDocument.getPdfId());
            // An empty directory list leaves the field null rather than an empty list, so callers
            // see null instead of empty text.
            if (CollectionUtils.isNotEmpty(directories)) {
                framework.setFinancialReportChapter(directories);
            }
            return framework;
        }
    }
}
