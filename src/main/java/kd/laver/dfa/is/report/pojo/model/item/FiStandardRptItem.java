/*
 * One row of the standard report item tree: a Long id and parentId link items into a hierarchy,
 * and each row has a number, a name and a separate display name.
 */
package kd.laver.dfa.is.report.pojo.model.item;

import java.io.Serializable;

/**
 * 标准报表项目
 */
public class FiStandardRptItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 上级项目主键
     */
    private Long parentId;

    /**
     * 编码
     */
    private String number;

    /**
     * 名称
     */
    private String name;

    /**
     * 显示名称
     */
    private String showName;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Boxed Long, so a top-level item may hold null; compare with equals, not ==, because Long
     * values outside the small cached range are distinct objects.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }
}
