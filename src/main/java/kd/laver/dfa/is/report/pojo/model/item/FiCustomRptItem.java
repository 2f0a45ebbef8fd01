/*
 * Maps a custom report item (number and name) to a standard item (id, number, name) through a
 * mapping id. Both ids are primitive longs, so an unset id reads as 0 rather than null.
 */
package kd.laver.dfa.is.report.pojo.model.item;

/**
 * 客户报表项目
 **/
public class FiCustomRptItem {

    /**
     * 映射ID
     */
    private long itemMappingId;

    /**
     * 自定义项目编码
     */
    private String customItemNumber;

    /**
     * 自定义项目名称
     */
    private String customItemName;

    /**
     * 项目ID
     */
    private long standardItemId;

    /**
     * 项目编码
     */
    private String standardItemNumber;
    /**
     * 项目名称
     */
    private String standardItemName;

    public long getItemMappingId() {
        return itemMappingId;
    }

    public void setItemMappingId(long itemMappingId) {
        this.itemMappingId = itemMappingId;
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

    public long getStandardItemId() {
        return standardItemId;
    }

    /**
     * Gives the decimal text of the standard id, e.g. 1024 becomes "1024" and an unset id becomes
     * "0". This matches the String form RptItemDataDetail uses for its standardItemId.
     */
    public String getStandardItemIdStr() {
        return String.valueOf(standardItemId);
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
}
