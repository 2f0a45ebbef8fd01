/*
 * Mutable node of the indicator-group tree. Each node stores its own code, its parent's code and a
 * list of child nodes, so a tree can be read either as a flat list linked by parentId or as nested
 * children. Nothing here keeps parentId and children consistent with each other; the code that
 * builds the tree has to do that.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 指标分组树节点
 */
public class ServiceNode implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 分组编码
     */
    private String serviceId;

    /**
     * 分组名称
     */
    private String serviceName;

    /**
     * 上级分组编码
     */
    private String parentId;

    /**
     * 排序号
     */
    private int showRow;

    /**
     * 指标数量（含下级）
     */
    private long indicatorNum;

    /**
     * 下级分组
     */
    private List<ServiceNode> children;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getShowRow() {
        return showRow;
    }

    public void setShowRow(int showRow) {
        this.showRow = showRow;
    }

    /**
     * Returns the stored count as it is. This class never sums its children, so the builder must
     * fill the count in, and it stays 0 if never set.
     */
    public long getIndicatorNum() {
        return indicatorNum;
    }

    public void setIndicatorNum(long indicatorNum) {
        this.indicatorNum = indicatorNum;
    }

    public List<ServiceNode> getChildren() {
        return children;
    }

    public void setChildren(List<ServiceNode> children) {
        this.children = children;
    }
}
