/*
 * A node of a report-item tree that pairs a standard item with a custom item. Its children are
 * nodes of the same type, added one at a time through addChild or replaced whole through
 * setChildren.
 */
package kd.laver.dfa.is.report.pojo.model.item;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形结构
 */
public class TreeRptItem {

    private long standardItemId;
    private String standardItemNumber;
    private String standardItemName;
    private String customItemNumber;
    private String customItemName;


    /**
     * Stays null until the first addChild or setChildren call, so a leaf returns null from
     * getChildren rather than an empty list.
     */
    private List<TreeRptItem> children;

    /**
     * Creates the child list with capacity 8 on first use, then appends. Duplicates are not
     * checked, so adding the same node twice lists it twice.
     */
    public void addChild(TreeRptItem item){
        if( children==null ) {
            children =  new ArrayList<>(8);
        }
        children.add(item);
    }

    public long getStandardItemId() {
        return standardItemId;
    }

    public void setStandardItemId(long standardItemId) {
        this.standardItemId = standardItemId;
    }

    public String getStandardItemNumber() {
        return standardItemNumber;
    }

    public void setStandardItemNumber(String standardItemNumber) {
        this.standardItemNumber = standardItemNumber;
    }

    public String getStandardItemName() {
        return standardItemName;
    }

    public void setStandardItemName(String standardItemName) {
        this.standardItemName = standardItemName;
    }

    public String getCustomItemNumber() {
        return customItemNumber;
    }

    public void setCustomItemNumber(String customItemNumber) {
        this.customItemNumber = customItemNumber;
    }

    public String getCustomItemName() {
        return customItemName;
    }

    public void setCustomItemName(String customItemName) {
        this.customItemName = customItemName;
    }

    public List<TreeRptItem> getChildren() {
        return children;
    }

    /**
     * Replaces the whole list. Later addChild calls append to the list passed here, and after a
     * null the next addChild starts a fresh list.
     */
    public void setChildren(List<TreeRptItem> children) {
        this.children = children;
    }
}
