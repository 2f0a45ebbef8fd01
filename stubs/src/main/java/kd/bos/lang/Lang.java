// Stand-in of the host platform's language enum (kd.bos.lang).
package kd.bos.lang;

public enum Lang {

    /**
     * Only two languages are defined here; the platform's Lang has more, such as zh_TW.
     */
    zh_CN("zh-CN"),
    en_US("en-US");

    private final String langTag;

    Lang(String langTag) {
        this.langTag = langTag;
    }

    public String getLangTag() {
        return langTag;
    }
}
