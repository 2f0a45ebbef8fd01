/*
 * Adds a select flag to the code and name pair inherited from CodeName, so that a list of options
 * can show which one is chosen. The select field is published as the API parameter select.
 */
package kd.laver.dfa.business.entity;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.laver.dfa.common.entity.CodeName;
import kd.laver.dfa.common.utils.StringUtils;

@ApiModel
public class BaseSelectModel extends CodeName implements Serializable {

    @ApiParam("select")
    private boolean select;

    public BaseSelectModel() {
    }

    public BaseSelectModel(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public BaseSelectModel(String code, String name, boolean select) {
        this.code = code;
        this.name = name;
        this.select = select;
    }

    /**
     * The option is marked selected only when selectCode is non-empty and equals the option's
     * code. For example, code A01 with selectCode A01 gives true, while a null selectCode or A02
     * gives false. baseInfo must not be null.
     */
    public BaseSelectModel(CodeName baseInfo, String selectCode) {
        this(baseInfo.getCode(), baseInfo.getName(), StringUtils.isNotEmpty(selectCode) && selectCode.equals(baseInfo.getCode()));
    }

    /**
     * Left out of Jackson output so it does not show up as an empty property. It is true only when
     * both code and name are empty.
     */
    @JsonIgnore
    public boolean isEmpty() {
        return StringUtils.isEmpty(code) && StringUtils.isEmpty(name);
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
