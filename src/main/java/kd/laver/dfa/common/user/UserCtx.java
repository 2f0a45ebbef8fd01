/*
 * Copies the current user id and language from the platform RequestContext into an immutable
 * snapshot, obtained through get().
 */
package kd.laver.dfa.common.user;

import kd.bos.context.RequestContext;
import kd.bos.lang.Lang;

/**
 * 当前用户上下文（取自平台请求上下文）
 */
public class UserCtx {

    private final String userId;

    private final Lang lang;

    private UserCtx(String userId, Lang lang) {
        this.userId = userId;
        this.lang = lang;
    }

    /**
     * 取当前请求的用户上下文
     */
    public static UserCtx get() {
        RequestContext context = RequestContext.get();
        // Values are copied once here, with the user id turned into text by String.valueOf. Later
        // changes to the request context are not reflected in this object.
        return new UserCtx(String.valueOf(context.getCurrUserId()), context.getLang());
    }

    /**
     * 当前用户id
     */
    public String getUserId() {
        return userId;
    }

    /**
     * 当前语言
     */
    public Lang getLang() {
        return lang;
    }
}
