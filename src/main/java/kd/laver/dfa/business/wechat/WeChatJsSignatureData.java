/*
 * Carries the four values a page passes to WeChat JS-SDK configuration: app id, timestamp, nonce
 * and the signature computed for them. The values are held as plain strings and nothing here
 * computes or checks the signature.
 */
package kd.laver.dfa.business.wechat;

import java.io.Serializable;

/**
 * 微信JS-SDK签名数据
 */
public class WeChatJsSignatureData implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 公众号appId
     */
    private String appId;

    /**
     * 时间戳（秒）
     */
    private String timestamp;

    /**
     * 随机字符串
     */
    private String nonceStr;

    /**
     * 签名
     */
    private String signature;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Kept as text in seconds. It must be exactly the string that went into the signature, or
     * signature verification fails.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getNonceStr() {
        return nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
