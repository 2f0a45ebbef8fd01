/*
 * Maps the token endpoint's JSON reply. fastjson binds access_token and expires_in through their
 * JSONField names, while errmsg binds by its field name.
 */
package kd.laver.dfa.business.wechat;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 微信接口调用凭证（access_token）响应
 */
public class AccessToken implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 调用凭证
     */
    @JSONField(name = "access_token")
    private String accessToken;

    /**
     * 有效期（秒）
     */
    @JSONField(name = "expires_in")
    private int expiresIn;

    /**
     * 错误信息
     */
    private String errmsg;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * Stays 0 when the reply has no expires_in. If this value is used as a TTL for CacheUtil.put,
     * 0 stores nothing.
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }
}
