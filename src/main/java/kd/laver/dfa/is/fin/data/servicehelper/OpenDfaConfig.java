/*
 * Binding target for the JSON held in a configuration value, carrying the service address,
 * application credentials, calling user and data centre id. The class annotation lets it ignore
 * extra keys even under JsonUtils' strict mapper.
 */
package kd.laver.dfa.is.fin.data.servicehelper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 开放DFA配置（配置项 open_dfa_config，JSON键：endpoint、appId、appSec、user、connectDCId；其他键忽略）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OpenDfaConfig implements Serializable {

    /**
     * Fixed, so Java serialization does not derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 服务地址
     */
    private String endpoint;

    /**
     * 应用id（client_id）
     */
    private String appId;

    /**
     * 应用密钥（client_secret）
     */
    private String appSec;

    /**
     * 调用用户（username）
     */
    private String user;

    /**
     * 数据中心id（accountId）
     */
    private String connectDCId;

    /**
     * A field stays null when its key is missing from the JSON, and nothing here checks that it is
     * present.
     */
    public String getEndpoint() {
        return endpoint;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppSec() {
        return appSec;
    }

    /**
     * The secret is held as plain text in this object and in its serialized form.
     */
    public void setAppSec(String appSec) {
        this.appSec = appSec;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getConnectDCId() {
        return connectDCId;
    }

    public void setConnectDCId(String connectDCId) {
        this.connectDCId = connectDCId;
    }
}
