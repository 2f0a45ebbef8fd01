/*
 * Holds one AI interpretation result, tying the generated text to the business item it explains
 * through that item's code and name.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * AI智能解读结果
 */
public class AIInfoVO implements Serializable {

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
     * 解读内容
     */
    private String contents;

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

    public String getContents() {
        return contents;
    }

    /**
     * contents is stored exactly as set; nothing here limits its length or rejects null.
     */
    public void setContents(String contents) {
        this.contents = contents;
    }
}
