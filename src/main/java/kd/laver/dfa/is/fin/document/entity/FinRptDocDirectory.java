/*
 * Serializable holder for one chapter of a financial report document: the bookmark id that locates
 * it, its title and its text. Setters store values as given, with no null or blank checks.
 */
package kd.laver.dfa.is.fin.document.entity;

import java.io.Serializable;

/**
 * 财报文档目录（章节）
 */
public class FinRptDocDirectory implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 书签id
     */
    private String bookmarkId;

    /**
     * 标题
     */
    private String title;

    /**
     * 章节内容
     */
    private String content;

    public String getBookmarkId() {
        return bookmarkId;
    }

    public void setBookmarkId(String bookmarkId) {
        this.bookmarkId = bookmarkId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
