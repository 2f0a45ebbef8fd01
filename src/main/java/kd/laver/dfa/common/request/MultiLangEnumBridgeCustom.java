/*
 * Holds a default text with its resource code and project. Each call passes all three to
 * ResManagerCustom.loadKDString, so the text is produced when requested and is not cached.
 */
package kd.laver.dfa.common.request;

/**
 * 枚举多语言文本桥：保存默认文本、资源编码与工程，取值时经 ResManagerCustom 加载
 */
public class MultiLangEnumBridgeCustom {

    /**
     * 默认文本
     */
    private String description;

    /**
     * 资源编码
     */
    private String resourceId;

    /**
     * 所属工程
     */
    private String project;

    /**
     * 无文本（加载结果为null）
     */
    public MultiLangEnumBridgeCustom() {
    }

    public MultiLangEnumBridgeCustom(String description, String resourceId, String project) {
        this.description = description;
        this.resourceId = resourceId;
        this.project = project;
    }

    /**
     * 加载当前语言文本
     */
    public String loadKDString() {
        // No format arguments are passed, so the stored description comes back as is, including
        // any percent signs.
        return ResManagerCustom.loadKDString(description, resourceId, project);
    }

    /**
     * 同 loadKDString
     */
    public String getDescription() {
        return loadKDString();
    }
}
