/*
 * Maps the jsapi_ticket reply. ticket and errmsg bind by field name, and expires_in reaches
 * expiresIn through its JSONField name.
 */
package kd.laver.dfa.business.wechat;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 微信jsapi_ticket响应
 */
public class JsapiTicket implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * jsapi_ticket
     */
    private String ticket;

    /**
     * 有效期（秒）
     */
    @JSONField(name = "expires_in")
    private int expiresIn;

    /**
     * 错误信息
     */
    private String errmsg;

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    /**
     * Reads 0 when the reply carries no expires_in; as a CacheUtil TTL, 0 would clear the entry
     * rather than store it.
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
