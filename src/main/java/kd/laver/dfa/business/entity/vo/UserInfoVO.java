/*
 * Holds a user's profile: id, name, two center URLs, language, a background colour and five
 * Boolean flags (overseasUser, tenantSigned, privacySigned, licenseEa, guestUser). Every field
 * starts null and is only stored and returned, with no defaults or checks.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

public class UserInfoVO implements Serializable {

    private String userId;

    private String userName;

    /**
     * URLs are stored as plain strings; nothing checks their format.
     */
    private String userCenterUrl;

    private String vipCenterUrl;

    /**
     * Language is kept as a free string, with no check against a fixed set of values.
     */
    private String lang;

    /**
     * The flags are boxed Boolean, so null stands apart from false; a check such as if
     * (getGuestUser()) throws NullPointerException when the flag was never set.
     */
    private Boolean overseasUser;

    private Boolean tenantSigned;

    private Boolean privacySigned;

    private Boolean licenseEa;

    private Boolean guestUser;

    private String bgColor;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserCenterUrl() {
        return userCenterUrl;
    }

    public void setUserCenterUrl(String userCenterUrl) {
        this.userCenterUrl = userCenterUrl;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getVipCenterUrl() {
        return vipCenterUrl;
    }

    public void setVipCenterUrl(String vipCenterUrl) {
        this.vipCenterUrl = vipCenterUrl;
    }

    public Boolean getOverseasUser() {
        return overseasUser;
    }

    public void setOverseasUser(Boolean overseasUser) {
        this.overseasUser = overseasUser;
    }

    public Boolean getGuestUser() {
        return guestUser;
    }

    public void setGuestUser(Boolean guestUser) {
        this.guestUser = guestUser;
    }

    public Boolean getTenantSigned() {
        return tenantSigned;
    }

    public void setTenantSigned(Boolean tenantSigned) {
        this.tenantSigned = tenantSigned;
    }

    public Boolean getPrivacySigned() {
        return privacySigned;
    }

    public void setPrivacySigned(Boolean privacySigned) {
        this.privacySigned = privacySigned;
    }

    public Boolean getLicenseEa() {
        return licenseEa;
    }

    public void setLicenseEa(Boolean licenseEa) {
        this.licenseEa = licenseEa;
    }

    public String getBgColor() {
        return bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
