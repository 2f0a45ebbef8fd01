/*
 * Names one accounting dimension by its code and lists the dimension value codes selected for it.
 */
package kd.laver.dfa.is.report.pojo.dto.acct;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @description: Account Dimension DTO
 */
public class AcctDimensionDTO {
    @JSONField(name="dimensionCode")
    private String dimensionCode;
    /**
     * Value codes for the dimension above. This stays null unless set, and duplicates are not
     * removed.
     */
    @JSONField(name="dimensionValueCodes")
    private List<String> dimensionValueCodes;

    public String getDimensionCode() {
        return dimensionCode;
    }

    public void setDimensionCode(String dimensionCode) {
        this.dimensionCode = dimensionCode;
    }

    public List<String> getDimensionValueCodes() {
        return dimensionValueCodes;
    }

    public void setDimensionValueCodes(List<String> dimensionValueCodes) {
        this.dimensionValueCodes = dimensionValueCodes;
    }

}
