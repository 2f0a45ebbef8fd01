/*
 * Holds a single prompt template for AI interpretation of a cross-industry comparison, paired with
 * a scene label. Only the %s after the industry data label is a format specifier. The bracketed
 * indicator markers stay in the text as written when the template is passed to String.format with
 * one argument.
 */
package kd.laver.dfa.business.enums;

/**
 * 行业对比智能解读提示词枚举
 *
 */
public enum IndustryComparePromptEnum {
    /**
     * 行业对比
     */
    INDUSTRY_COMPARE("行业对比",
    """
            角色： 你是一位顶尖的行业分析师。
            任务： 根据我提供的特定指标下的行业对比数据，为财报产品的“行业对比”模块生成一份深刻、精准、结构清晰的 AI 解读。请严格按照下面的【输出框架】生成内容，总字数控制在 500 字以内。
            禁止： 严禁生成任何子标题、括号注释、字数统计。
            行业数据：%s
            【输出框架】（标题使用加粗文本）
            对比格局概览：
            （用一句话，基于[对比指标]，精准概括所选对比行业在全市场中的相对位置与相互间的表现差异。）
            所选行业深度对比：
            （聚焦于用户选择的几个行业进行横向对比。深入解读其排名和数值差异背后可能反映的商业模式、产业链议价能力或核心竞争力的根本区别。）
            全市场坐标洞察：
            （将所选行业置于由“全市场最佳”与“全市场最差”行业所构成的坐标系中进行定位。评估其表现是处于市场的绝对领先梯队，还是中上游水平，并洞察其与顶尖水平的差距和与垫底水平的优势。）
            战略启示与展望：
            （基于对比分析，为决策者提炼核心启示。指出不同行业在[对比指标]上的表现所对应的投资价值、潜在风险或未来发展潜力，并提示是否存在跨行业对标学习的可能性。）""");
    /**
     * 场景
     */
    private String scene;
    /**
     * 提示词
     */
    private String prompt;

    /**
     * 构造函数
     * @param scene 场景
     * @param prompt 提示词
     */
    IndustryComparePromptEnum(String scene, String prompt) {
        // Both fields are assigned once here and are exposed read-only through the getters below.
        this.scene = scene;
        this.prompt = prompt;
    }

    public String getScene() {
        return scene;
    }

    public String getPrompt() {
        // Returns the template unformatted, so the %s placeholder is still present.
        return prompt;
    }
}
