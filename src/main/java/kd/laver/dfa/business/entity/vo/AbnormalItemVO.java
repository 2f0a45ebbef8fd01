/*
 * Value object for one report item entry: its code and name, its value with upper and lower bound
 * values, and its data type code and name. It is built either empty or through the all-fields
 * constructor.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class AbnormalItemVO implements Serializable {

    private String itemCode;

    private String itemName;

    /**
     * All three amounts are BigDecimal and may be null. Compare them with compareTo, because
     * BigDecimal.equals also compares scale, so 1.0 and 1.00 are not equal.
     */
    private BigDecimal upperVal;

    private BigDecimal lowerVal;

    private BigDecimal val;

    private String itemDataTypeCode;

    private String itemDataTypeName;

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public BigDecimal getUpperVal() {
        return upperVal;
    }

    public void setUpperVal(BigDecimal upperVal) {
        this.upperVal = upperVal;
    }

    public BigDecimal getLowerVal() {
        return lowerVal;
    }

    public void setLowerVal(BigDecimal lowerVal) {
        this.lowerVal = lowerVal;
    }

    public BigDecimal getVal() {
        return val;
    }

    public void setVal(BigDecimal val) {
        this.val = val;
    }

    public String getItemDataTypeCode() {
        return itemDataTypeCode;
    }

    public void setItemDataTypeCode(String itemDataTypeCode) {
        this.itemDataTypeCode = itemDataTypeCode;
    }

    public String getItemDataTypeName() {
        return itemDataTypeName;
    }

    public void setItemDataTypeName(String itemDataTypeName) {
        this.itemDataTypeName = itemDataTypeName;
    }

    /**
     * Arguments go in field order with upperVal before lowerVal. For example, new
     * AbnormalItemVO("c", "n", 100, 10, 120, "t", "tn") with those amounts stores upperVal 100,
     * lowerVal 10 and val 120. No ordering of the bounds is checked.
     */
    public AbnormalItemVO(String itemCode, String itemName, BigDecimal upperVal, BigDecimal lowerVal, BigDecimal val, String itemDataTypeCode, String itemDataTypeName) {
        this.itemCode = itemCode;
        this.itemName = itemName;
        this.upperVal = upperVal;
        this.lowerVal = lowerVal;
        this.val = val;
        this.itemDataTypeCode = itemDataTypeCode;
        this.itemDataTypeName = itemDataTypeName;
    }

    /**
     * Leaves every field null, for callers or frameworks that fill the object through setters.
     */
    public AbnormalItemVO() {

    }
}
