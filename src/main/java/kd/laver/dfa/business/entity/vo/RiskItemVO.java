/*
 * Describes one risk item by its code, name, risk level and a text description.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 风险项
 */
public class RiskItemVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 风险项编码
     */
    private String code;

    /**
     * 风险项名称
     */
    private String name;

    /**
     * 风险等级
     */
    private String level;

    /**
     * 风险描述
     */
    private String description;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    /**
     * level is a plain string, not checked here against any fixed set of level codes.
     */
    public void setLevel(String level) {
        this.level = level;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The description is stored exactly as set, with no length limit and null allowed.
     */
    public void setDescription(String description) {
        this.description = description;
    }
}
