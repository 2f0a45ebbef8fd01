/*
 * Holds a single prompt template for AI interpretation of industry average benchmarking, paired
 * with a scene label. The template has exactly one %s placeholder, after the industry data label,
 * and no other percent sign. Formatting it with String.format therefore needs one argument, which
 * is the industry data text.
 */
package kd.laver.dfa.business.enums;

/**
 * 行业均值智能解读提示词枚举
 *
 */
public enum IndustryAvgPromptEnum {
    /**
     * 行业均值
     */
    INDUSTRY_AVG("行业均值",
    """
            角色： 你是一位顶尖的行业分析师。
            任务： 根据我提供的特定行业内的关键指标分布数据以及具体公司的排名，为财报产品的“行业均值对标”模块生成一份深刻、精准、结构清晰的 AI 解读。请严格按照下面的【输出框架】生成内容，总字数控制在 500 字以内。
            禁止： 严禁生成任何子标题、括号注释、字数统计。
            行业数据：%s
            【输出框架】（标题使用加粗文本）
            核心基准概览：
            （用一句话，基于均值和中位值，精准概括该行业的普遍表现水平，并结合优秀值与较差值揭示行业内部的整体分化程度。）
            行业分布结构解读：
            （对比均值与中位数的细微差异，判断行业数据是否存在极端值影响。通过优秀值与较差值之间的跨度，深入分析行业内企业表现的离散程度，解读这背后反映的竞争格局、技术代差或商业模式多样性。）
            企业定位与竞争力洞察：
            （将具体公司的表现数值与行业的“优秀-均值-较差”三个关键标尺进行精确对标。清晰地定位出该公司在行业中所处的梯队，并深入洞察其超越或落后于行业平均水平所体现出的核心竞争力或经营短板。）
            对标启示与决策参考：
            （基于上述对标分析，为决策者提炼核心价值。指出行业的标杆水平（优秀值）为追赶者提供了明确目标，而行业基准线（均值）则为评估企业经营稳健性提供了底线参考，并提示警惕落入较差区间的风险。）""");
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
    IndustryAvgPromptEnum(String scene, String prompt) {
        // Both fields are set only here and are only read through the getters, although they are
        // not declared final.
        this.scene = scene;
        this.prompt = prompt;
    }

    public String getScene() {
        return scene;
    }

    /**
     * Returns the raw template with %s still unfilled.
     */
    public String getPrompt() {
        return prompt;
    }
}
