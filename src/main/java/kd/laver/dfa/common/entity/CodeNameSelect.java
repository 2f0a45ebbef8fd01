/*
 * Adds a selected flag to a code and name pair, for use as a drop-down option.
 */
package kd.laver.dfa.common.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonIgnore;

import kd.laver.dfa.common.utils.StringUtils;

/**
 * 可选中的编码-名称对（下拉选项）
 */
public class CodeNameSelect extends CodeName {

    private static final long serialVersionUID = 1L;

    /**
     * 是否选中
     */
    private boolean select;

    public CodeNameSelect() {
    }

    public CodeNameSelect(String code, String name, boolean select) {
        super(code, name);
        this.select = select;
    }

    /**
     * 编码与名称都为空时为空选项；不参与序列化
     */
    @JsonIgnore
    @JSONField(serialize = false)
    public boolean isEmpty() {
        // Without the two annotations, fastjson and Jackson would both emit this getter as a
        // property named empty. It returns true only when code and name are both empty.
        return StringUtils.isEmpty(code) && StringUtils.isEmpty(name);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
