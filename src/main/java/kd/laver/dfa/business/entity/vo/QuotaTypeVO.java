/*
 * Describes one tab of indicators: the tab's code and name plus the indicators listed under it.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 指标页签
 */
public class QuotaTypeVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 页签编码
     */
    private String serviceId;

    /**
     * 页签名称
     */
    private String serviceName;

    /**
     * 指标集合
     */
    private List<IndicatorVO> indicatorInfoList;

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Despite the serviceId and serviceName names, these two fields hold the tab's code and
     * display name.
     */
    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public List<IndicatorVO> getIndicatorInfoList() {
        return indicatorInfoList;
    }

    /**
     * The list is stored as given, not copied, so later changes to it by the caller show in this
     * tab.
     */
    public void setIndicatorInfoList(List<IndicatorVO> indicatorInfoList) {
        this.indicatorInfoList = indicatorInfoList;
    }
}
