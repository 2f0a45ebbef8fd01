/*
 * Describes one report item by its name and code, together with the ExternalFiItemDataType to
 * fetch for it by default.
 */
package kd.laver.dfa.business.entity.rptitem;

import java.io.Serializable;

import kd.laver.dfa.is.report.enums.datatype.ExternalFiItemDataType;

public class RptItem implements Serializable {

    /**
     * 报表科目名称
     */
    private String rptItemName;

    /**
     * 报表科目编码
     */
    private String rptItemCode;

    /**
     * 默认获取的数据类型
     */
    private ExternalFiItemDataType defaultItemDataType;

    /**
     * Name and code are plain strings, with no format or uniqueness check here.
     */
    public String getRptItemName() {
        return rptItemName;
    }

    public void setRptItemName(String rptItemName) {
        this.rptItemName = rptItemName;
    }

    public String getRptItemCode() {
        return rptItemCode;
    }

    public void setRptItemCode(String rptItemCode) {
        this.rptItemCode = rptItemCode;
    }

    /**
     * Null until set, so callers that choose a data type from this value must handle a missing
     * default.
     */
    public ExternalFiItemDataType getDefaultItemDataType() {
        return defaultItemDataType;
    }

    public void setDefaultItemDataType(ExternalFiItemDataType defaultItemDataType) {
        this.defaultItemDataType = defaultItemDataType;
    }
}
