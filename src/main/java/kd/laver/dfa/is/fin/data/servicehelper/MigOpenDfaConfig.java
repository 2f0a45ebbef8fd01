/*
 * Binding target for the JSON held in a configuration value, carrying a service address and a
 * bearer token.
 */
package kd.laver.dfa.is.fin.data.servicehelper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * 开放DFA配置-迁移平台（配置项 mig_open_dfa_config，JSON键：endpoint、authorization；其他键忽略）
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MigOpenDfaConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 服务地址
     */
    private String endpoint;

    /**
     * Bearer 令牌（不含 "Bearer " 前缀）
     */
    private String authorization;

    public String getEndpoint() {
        return endpoint;
    }

    /**
     * Jackson binds these private fields through the public setters.
     */
    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    /**
     * Only the token is stored, so callers building an Authorization header add the prefix
     * themselves.
     */
    public String getAuthorization() {
        return authorization;
    }

    public void setAuthorization(String authorization) {
        this.authorization = authorization;
    }
}
