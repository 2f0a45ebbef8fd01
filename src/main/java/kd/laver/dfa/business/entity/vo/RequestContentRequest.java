/*
 * Carries a payload of any type together with a summary request id and a scene string.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

public class RequestContentRequest implements Serializable {

    /**
     * Typed Object, so the receiver has to check and cast the payload; nothing here constrains its
     * type.
     */
    private Object data;

    private String summaryRequestId;

    private String scene;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public String getSummaryRequestId() {
        return summaryRequestId;
    }

    public void setSummaryRequestId(String summaryRequestId) {
        this.summaryRequestId = summaryRequestId;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }
}
