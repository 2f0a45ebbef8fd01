/*
 * Pairs two brief introductions, first and second, each holding the PDF bookmarks of its sections.
 * BriefIntroduce is a static nested class, so it can be created and used on its own without any
 * PrepareResult instance.
 */
package kd.laver.dfa.business.entity.fireportanalysis;

import java.util.List;

import kd.laver.dfa.common.utils.PdfFileUtils;

public class PrepareResult {
    private BriefIntroduce first;
    private BriefIntroduce second;

    public BriefIntroduce getFirst() {
        return first;
    }

    public void setFirst(BriefIntroduce first) {
        this.first = first;
    }

    public BriefIntroduce getSecond() {
        return second;
    }

    public void setSecond(BriefIntroduce second) {
        this.second = second;
    }


    public static class BriefIntroduce{
        private List<PdfFileUtils.Bookmark> sections;

        public List<PdfFileUtils.Bookmark> getSections() {
            return sections;
        }

        public void setSections(List<PdfFileUtils.Bookmark> sections) {
            this.sections = sections;
        }
    }
}
