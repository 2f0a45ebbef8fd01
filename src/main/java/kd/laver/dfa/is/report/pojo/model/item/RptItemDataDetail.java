/*
 * Holds one report row for a standard analysis item: the item's id and number, its parent's id,
 * the custom item number used to build the tree, an abnormal flag, a level and the row's values as
 * text. Rows are linked by string ids, so a tree is built by matching standardItemParentId against
 * other rows' standardItemId.
 */
package kd.laver.dfa.is.report.pojo.model.item;

import java.util.List;

/**
 * 对于标准的分析项目的报表数据易用对象
 */
public class RptItemDataDetail {
    /**
     * 标准科目id
     */
    private String standardItemId;
    /**
     * 标准科目编码
     */
    private String standardItemNumber;

    /**
     * 父标准科目id
     */
    private String standardItemParentId;

    /**
     * 拟制报表的项目编码(用于构建树结构)
     */
    private String customItemNumber;
    /**
     * 本科目本年是否异常
     */
    private Boolean isAbnormal;

    /**
     * 科目level
     */
    private Integer level;

    /**
     * 行数据
     */
    private List<String> values;

    public String getStandardItemId() {
        return standardItemId;
    }

    public void setStandardItemId(String standardItemId) {
        this.standardItemId = standardItemId;
    }

    public String getStandardItemNumber() {
        return standardItemNumber;
    }

    public void setStandardItemNumber(String standardItemNumber) {
        this.standardItemNumber = standardItemNumber;
    }

    public String getStandardItemParentId() {
        return standardItemParentId;
    }

    public void setStandardItemParentId(String standardItemParentId) {
        this.standardItemParentId = standardItemParentId;
    }

    public String getCustomItemNumber() {
        return customItemNumber;
    }

    public void setCustomItemNumber(String customItemNumber) {
        this.customItemNumber = customItemNumber;
    }

    /**
     * Named without "is". It returns null, not false, when never set, so unboxing it straight into
     * a boolean throws NullPointerException.
     */
    public Boolean getAbnormal() {
        return isAbnormal;
    }

    public void setAbnormal(Boolean abnormal) {
        isAbnormal = abnormal;
    }

    /**
     * The level is a boxed Integer and may be null; nothing here checks its range.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    /**
     * Returns the stored list by reference, with each cell kept as a string.
     */
    public List<String> getValues() {
        return values;
    }

    public void setValues(List<String> values) {
        this.values = values;
    }
}
