/*
 * One node of an industry tree holding a code, name, level, a selected flag and its child nodes,
 * so a whole tree is built by nesting these objects.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 行业树节点
 */
public class IndustryInfoVO implements Serializable {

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
     * 行业级次
     */
    private Integer level;

    /**
     * 是否选中
     */
    private Boolean selected;

    /**
     * 下级行业
     */
    private List<IndustryInfoVO> children;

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

    public Integer getLevel() {
        return level;
    }

    /**
     * level is not checked against the node's actual depth; callers set it for each node
     * themselves.
     */
    public void setLevel(Integer level) {
        this.level = level;
    }

    public Boolean getSelected() {
        return selected;
    }

    /**
     * selected is a Boolean, so besides true and false it may be null, which a caller must handle
     * before unboxing.
     */
    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public List<IndustryInfoVO> getChildren() {
        return children;
    }

    /**
     * The children list is stored as given, not copied, and may be null or empty for a leaf node.
     */
    public void setChildren(List<IndustryInfoVO> children) {
        this.children = children;
    }
}
