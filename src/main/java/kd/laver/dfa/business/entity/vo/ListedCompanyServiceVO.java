/*
 * Groups the indicators of one business category in a listed-company comparison together with the
 * AI interpretation text for that category.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 上市公司对比的一个业务分类
 */
public class ListedCompanyServiceVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 业务编码
     */
    private String serviceId;

    /**
     * 业务名称
     */
    private String serviceName;

    /**
     * 指标集合
     */
    private List<ListedCompanyQuotaVO> indicatorInfoList;

    /**
     * AI解读内容
     */
    private String contents;

    public String getServiceId() {
        return serviceId;
    }

    /**
     * Uses the same serviceId and serviceName pair as AIInfoVO, so a result of that type can be
     * matched to this category by serviceId.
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

    public List<ListedCompanyQuotaVO> getIndicatorInfoList() {
        return indicatorInfoList;
    }

    /**
     * The indicator list is stored as given, not copied, and is independent of contents; setting
     * one never touches the other.
     */
    public void setIndicatorInfoList(List<ListedCompanyQuotaVO> indicatorInfoList) {
        this.indicatorInfoList = indicatorInfoList;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
