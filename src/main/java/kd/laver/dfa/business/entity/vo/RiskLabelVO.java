/*
 * A compact tag for a risk item, holding its code, name and level plus the code of its category so
 * the item can be traced to a RiskCategoryVO.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 风险项标签
 */
public class RiskLabelVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 风险项编码
     */
    private String code;

    /**
     * 所属分类编码
     */
    private String category;

    /**
     * 风险等级
     */
    private String level;

    /**
     * 风险项名称
     */
    private String name;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCategory() {
        return category;
    }

    /**
     * category holds a category code that matches RiskCategoryVO.code, not a reference to the
     * category object.
     */
    public void setCategory(String category) {
        this.category = category;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        // Like RiskItemVO, level is a free string with no check against a set of allowed values.
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
