/*
 * Accounting subject node: a code plus a list of child nodes of the same type, so subjects form a
 * tree of any depth.
 */
package kd.laver.dfa.is.report.pojo.dto.acct;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * @description: Account Subject DTO
 */
public class AcctSubjectDTO {
    @JSONField(name="code")
    private String code;

    /**
     * Children are AcctSubjectDTO again. A null or empty list marks a leaf.
     */
    @JSONField(name="dimensions")
    private List<AcctSubjectDTO> dimensions;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<AcctSubjectDTO> getDimensions() {
        return dimensions;
    }

    public void setDimensions(List<AcctSubjectDTO> dimensions) {
        this.dimensions = dimensions;
    }
}
