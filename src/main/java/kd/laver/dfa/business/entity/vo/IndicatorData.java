/*
 * Carries the state for one current service: its id and name, its node tree, the indicators
 * belonging to it and a separate list of recommended indicators. Both lists hold IndicatorLeafVO
 * entries. Each value is set independently, so nothing ties the tree or the lists to curServiceId.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class IndicatorData implements Serializable {
    //  当前服务详情
    private String curServiceId;
    private String curServiceName;

    //  当前服务 树型结构
    private ServiceNode serviceNodeTree;

    //  当前服务的指标列表
    private List<IndicatorLeafVO> indicatorInfoList;

    /**
     * Kept separate from indicatorInfoList although it uses the same IndicatorLeafVO type, and
     * nothing here keeps the two lists disjoint.
     */
    private List<IndicatorLeafVO> recommendIndicatorList;

    public String getCurServiceId() {
        return curServiceId;
    }

    public void setCurServiceId(String curServiceId) {
        this.curServiceId = curServiceId;
    }

    public String getCurServiceName() {
        return curServiceName;
    }

    public void setCurServiceName(String curServiceName) {
        this.curServiceName = curServiceName;
    }

    public List<IndicatorLeafVO> getIndicatorInfoList() {
        return indicatorInfoList;
    }

    public void setIndicatorInfoList(List<IndicatorLeafVO> indicatorInfoList) {
        this.indicatorInfoList = indicatorInfoList;
    }

    public ServiceNode getServiceNodeTree() {
        return serviceNodeTree;
    }

    public void setServiceNodeTree(ServiceNode serviceNodeTree) {
        this.serviceNodeTree = serviceNodeTree;
    }

    public List<IndicatorLeafVO> getRecommendIndicatorList() {
        return recommendIndicatorList;
    }

    public void setRecommendIndicatorList(List<IndicatorLeafVO> recommendIndicatorList) {
        this.recommendIndicatorList = recommendIndicatorList;
    }

    /**
     * String concatenation renders null fields as the text null and nested objects through their
     * own toString. recommendIndicatorList is not part of the output.
     */
    @Override
    public String toString() {
        return "IndicatorData{" +
                "curServiceId='" + curServiceId + '\'' +
                ", curServiceName='" + curServiceName + '\'' +
                ", serviceNodeTree=" + serviceNodeTree +
                ", indicatorInfoList=" + indicatorInfoList +
                '}';
    }
}
