/*
 * Describes one report file taking part in a comparison: its file name, company, url, the
 * catalogue to compare, a brief introduction made of PDF bookmark sections, and chapter bookmarks
 * grouped by key. Every field is a plain mutable reference with no validation, and collections are
 * kept exactly as the caller passed them.
 */
package kd.laver.dfa.business.entity.fireportanalysis;

import java.util.List;
import java.util.Map;

import kd.laver.dfa.common.utils.PdfFileUtils;

public class FileCompareInfo {
    private String fileName;
    private String companyName;
    private String url;
    private CompareCatalogue compareCatalogue;
    private PrepareResult.BriefIntroduce briefIntroduce;
    /**
     * Maps a string key to the PDF bookmarks filed under it; a null map stays null and is returned
     * as null.
     */
    private Map<String, List<PdfFileUtils.Bookmark>> compareChapter;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public CompareCatalogue getCompareCatalogue() {
        return compareCatalogue;
    }

    public void setCompareCatalogue(CompareCatalogue compareCatalogue) {
        this.compareCatalogue = compareCatalogue;
    }


    public PrepareResult.BriefIntroduce getBriefIntroduce() {
        return briefIntroduce;
    }

    public void setBriefIntroduce(PrepareResult.BriefIntroduce briefIntroduce) {
        this.briefIntroduce = briefIntroduce;
    }

    public Map<String, List<PdfFileUtils.Bookmark>> getCompareChapter() {
        return compareChapter;
    }

    public void setCompareChapter(Map<String, List<PdfFileUtils.Bookmark>> compareChapter) {
        this.compareChapter = compareChapter;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
