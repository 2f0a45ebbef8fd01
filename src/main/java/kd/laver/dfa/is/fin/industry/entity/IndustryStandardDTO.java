/*
 * One node of a standard industry classification; nodes form a tree because parentCode points at
 * another node's code, and level records the node's depth.
 */
package kd.laver.dfa.is.fin.industry.entity;

import java.io.Serializable;

/**
 * 标准行业
 */
public class IndustryStandardDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 行业编码
     */
    private String code;

    /**
     * 行业名称
     */
    private String name;

    /**
     * 行业层级
     */
    private Integer level;

    /**
     * 上级行业编码
     */
    private String parentCode;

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

    /**
     * Boxed Integer, so it can be null; unboxing it into an int without a check throws
     * NullPointerException.
     */
    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }
}
