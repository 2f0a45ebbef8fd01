/*
 * An industry option that holds its own code, name and select flag, plus its child options as
 * BaseSelectModel entries. Together they form a two-level selection tree.
 */
package kd.laver.dfa.business.entity;

import java.util.List;

public class ParentIndustry extends BaseSelectModel {

    private List<BaseSelectModel> children;

    public List<BaseSelectModel> getChildren() {
        return children;
    }

    public void setChildren(List<BaseSelectModel> children) {
        this.children = children;
    }
}
