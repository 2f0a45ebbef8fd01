/*
 * Plain code and name pair. The fields are protected so subclasses such as CodeNameSelect read
 * them directly, and the no-argument constructor leaves both null, as bean-style deserialization
 * needs.
 */
package kd.laver.dfa.common.entity;

import java.io.Serializable;

/**
 * 编码-名称对
 */
public class CodeName implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 编码
     */
    protected String code;

    /**
     * 名称
     */
    protected String name;

    public CodeName() {
    }

    public CodeName(String code, String name) {
        this.code = code;
        this.name = name;
    }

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
}
