/*
 * Stores one service's AI interpretation inside a history record, keyed by serviceId; unlike
 * AIInfoVO it carries no service name.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

/**
 * 历史记录中的服务内容
 */
public class HistoryDetailsVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 业务编码
     */
    private String serviceId;

    /**
     * AI解读内容
     */
    private String contents;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }
}
