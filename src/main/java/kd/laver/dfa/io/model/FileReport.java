/*
 * Mutable, serializable description of a report file, with title, type and location and no
 * validation on any field.
 */
package kd.laver.dfa.io.model;

import java.io.Serializable;

/**
 * 报告文件
 */
public class FileReport implements Serializable {

    /**
     * Fixed, so adding fields later does not break reading of earlier serialized forms.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 报告标题
     */
    private String title;

    /**
     * 报告类型
     */
    private String type;

    /**
     * 报告地址
     */
    private String url;

    /**
     * Leaves all fields null until the setters are called.
     */
    public FileReport() {
    }

    public FileReport(String title, String type, String url) {
        this.title = title;
        this.type = type;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
