// Stand-in of the host platform's request context (kd.bos.context): the current user and
// language, taken from the host configuration (host.user.id, host.lang).
package kd.bos.context;

import kd.bos.lang.Lang;

public class RequestContext {

    private static final RequestContext CONTEXT = new RequestContext();

    public static RequestContext get() {
        return CONTEXT;
    }

    public long getCurrUserId() {
        return Long.parseLong(System.getProperty("host.user.id", "1"));
    }

    public Lang getLang() {
        return Lang.valueOf(System.getProperty("host.lang", "zh_CN"));
    }
}
