/*
 * Maps each Chinese analysis name to a pair of prompt ids, a localized display name and a
 * localized agent message for one kind of financial report analysis. The three static lookups all
 * scan values() in declaration order for the first constant whose chineseName equals the given
 * name. When nothing matches they fall back to DEFAULT. DEFAULT carries prompt ids but no
 * localized texts, so the text lookups check for it before reading those fields.
 */
package kd.laver.dfa.business.enums;

import java.util.Arrays;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum ReportAnalysisPromptEnum {



    /**
     * Each constant passes its Chinese name, a regular prompt id, a global prompt id, a
     * display-name bridge and an agent-message bridge, in that order. Both bridges share the
     * "laver-dfa-service" resource and use keys ReportAnalysisPromptEnum_0 upward.
     */
    COMPETITION_ANALYSIS("竞争分析",2208144402755381248L, 2208144402755381248L,
            new MultiLangEnumBridgeCustom("竞争分析","ReportAnalysisPromptEnum_0", "laver-dfa-service"),
            new MultiLangEnumBridgeCustom("与同行业竞争对手进行横向比较分析，发现竞争优劣势",
            "ReportAnalysisPromptEnum_1","laver-dfa-service")),

    INDUSTRY_CHANGE_ANALYSIS("行业变化分析",2212365299221539840L, 2217059274381655040L,
            new MultiLangEnumBridgeCustom("行业变化分析","ReportAnalysisPromptEnum_2", "laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析洞察该公司该报告期所处行业及产业链变化特征",
            "ReportAnalysisPromptEnum_3","laver-dfa-service")),

    MAIN_BUSINESS_CHANGE_ANALYSIS("主营业务变化分析",2204450236171037696L, 2217061023012105216L,
            new MultiLangEnumBridgeCustom("主营业务变化分析","ReportAnalysisPromptEnum_4","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("从产品、行业、地区、客户等维度分析主营业务变化，识别业务贡献及新兴业务、萎缩业务",
            "ReportAnalysisPromptEnum_5","laver-dfa-service")),

    STRATEGIC_TREND_ANALYSIS("战略动向分析",2204449025090946048L, 2217061626991887360L,
            new MultiLangEnumBridgeCustom("战略动向分析","ReportAnalysisPromptEnum_6","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析洞察战略动向、核心策略、战略执行效果",
            "ReportAnalysisPromptEnum_7","laver-dfa-service")),

    HUMAN_EFFICIENCY_ANALYSIS("人效分析",2204448073613083648L, 2217061125126664192L,
            new MultiLangEnumBridgeCustom("人效分析","ReportAnalysisPromptEnum_8","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析洞察人力资源效率情况",
            "ReportAnalysisPromptEnum_9","laver-dfa-service")),

    CORE_FINANCIAL_PERFORMANCE_ANALYSIS("核心财务表现",2204386268035449856L, 2217061859087886336L,
            new MultiLangEnumBridgeCustom("核心财务表现","ReportAnalysisPromptEnum_10","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析最终的经营结果表现，洞察分析核心经营指标的变化特征及背后的业务动因",
            "ReportAnalysisPromptEnum_11","laver-dfa-service")),

    EXPENSE_ANALYSIS("费用分析",2204384992254002176L, 2217059130995172352L,
            new MultiLangEnumBridgeCustom("费用分析","ReportAnalysisPromptEnum_12","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析洞察费用变化趋势及费用控制能力",
            "ReportAnalysisPromptEnum_13","laver-dfa-service")),

    RISK_SCANNING_ANALYSIS("风险扫描",2204385761933929472L, 2217057622085912576L,
            new MultiLangEnumBridgeCustom("风险扫描","ReportAnalysisPromptEnum_14","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("识别并预警主要财务风险及经营风险",
            "ReportAnalysisPromptEnum_15","laver-dfa-service")),

    FUTURE_PREDICTION_ANALYSIS("未来预测",2212375668992258048L, 2217061742461072384L,
            new MultiLangEnumBridgeCustom("未来预测","ReportAnalysisPromptEnum_16","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("结合行业趋势与公司战略布局，对未来3-5年营收及利润进行情景推演预测",
            "ReportAnalysisPromptEnum_17","laver-dfa-service")),

    GROWTH_CAPABILITY_ANALYSIS("成长能力分析",2211812549798669312L, 2217061512453835776L,
            new MultiLangEnumBridgeCustom("成长能力分析","ReportAnalysisPromptEnum_18","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析成长趋势，评估企业持续成长潜力",
            "ReportAnalysisPromptEnum_19","laver-dfa-service")),

    ASSET_QUALITY_ANALYSIS("资产质量分析",2211848019517648896L, 2217058648658590720L,
            new MultiLangEnumBridgeCustom("资产质量分析","ReportAnalysisPromptEnum_20","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析资产质量，评估资产结构合理性",
            "ReportAnalysisPromptEnum_21","laver-dfa-service")),

    CASH_FLOW_ANALYSIS("现金流分析",2211845973544546304L, 2217061978491335680L,
            new MultiLangEnumBridgeCustom("现金流分析","ReportAnalysisPromptEnum_22","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析现金流结构与质量，评估企业现金流",
            "ReportAnalysisPromptEnum_23","laver-dfa-service")),

    SOLVENCY_ANALYSIS("偿债能力分析",2211831278146159616L, 2217061270148933632L,
            new MultiLangEnumBridgeCustom("偿债能力分析","ReportAnalysisPromptEnum_24","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("评估长短期债务风险，判断企业财务安全性",
            "ReportAnalysisPromptEnum_25","laver-dfa-service")),

    OPERATIONAL_CAPABILITY_ANALYSIS("营运能力分析",2211836324346858496L, 2217059529537944576L,
            new MultiLangEnumBridgeCustom("营运能力分析","ReportAnalysisPromptEnum_26","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析主要资产的运营效率情况，评估企业运营管理水平",
            "ReportAnalysisPromptEnum_27","laver-dfa-service")),

    PROFITABILITY_ANALYSIS("盈利能力分析",2208143589161068544L, 2217062094564540416L,
            new MultiLangEnumBridgeCustom("盈利能力分析","ReportAnalysisPromptEnum_28","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("分析盈利的可持续及盈利质量情况",
            "ReportAnalysisPromptEnum_29","laver-dfa-service")),

    THREE_STATEMENTS_MAIN_ITEMS_ANALYSIS("三表主要项目分析",2204448400668132352L, 2217060028140007424L,
            new MultiLangEnumBridgeCustom("三表主要项目分析","ReportAnalysisPromptEnum_30","laver-dfa-service"),
            new MultiLangEnumBridgeCustom("识别三表主要资产、负债、成本费用的异常变化项目，分析异常变化的原因及风险",
            "ReportAnalysisPromptEnum_31","laver-dfa-service")),
    /**
     * Fallback for unmatched names. Its empty chineseName is matched only by an empty input, and
     * its null bridges must never be dereferenced.
     */
    DEFAULT("",2209534905245800448L, 2209534905245800448L, null, null);

    /**
     * Key used by all three lookups; the match is exact and case-sensitive through String.equals.
     */
    private String chineseName;
    private Long promptId;
    /**
     * Returned instead of promptId when the caller asks for the global variant.
     */
    private Long promptIdGloabl;
    /**
     * Localized display name, read only by getAnalysisNameForChineseName.
     */
    private MultiLangEnumBridgeCustom localeString;
    /**
     * Localized description text, read only by getAgentMessageFroChineseName.
     */
    private MultiLangEnumBridgeCustom agentMessage;

    ReportAnalysisPromptEnum(String chineseName, Long promptId,Long promptIdGloabl, MultiLangEnumBridgeCustom localeString,
                             MultiLangEnumBridgeCustom agentMessage) {
        this.chineseName = chineseName;
        this.promptIdGloabl = promptIdGloabl;
        this.promptId = promptId;
        this.localeString = localeString;
        this.agentMessage = agentMessage;
    }

    /**
     * Picks between the two prompt ids of the matched constant. Unknown or null names resolve to
     * DEFAULT's ids rather than returning null.
     */
    public static Long getPromptIdForChineseName(boolean isGlobal , String chineseName){
        // A null chineseName never throws here, because equals(null) is false for every constant,
        // so the result is DEFAULT.
        ReportAnalysisPromptEnum reportAnalysisPromptEnum = Arrays.stream(values())
                .filter(e -> e.chineseName.equals(chineseName))
                .findFirst()
                .orElse(DEFAULT);
        // Example: a known name with isGlobal=true returns that constant's promptIdGloabl, and
        // with isGlobal=false its promptId.
        return  isGlobal? reportAnalysisPromptEnum.promptIdGloabl : reportAnalysisPromptEnum.promptId;

    }

    /**
     * Returns the localized agent message for a known name, or an empty string for any name that
     * does not match.
     */
    public static String getAgentMessageFroChineseName(String chineseName){
        ReportAnalysisPromptEnum reportAnalysisPromptEnum = Arrays.stream(values())
                .filter(e -> e.chineseName.equals(chineseName))
                .findFirst()
                .orElse(DEFAULT);
        // This guard is required because DEFAULT's agentMessage is null and would fail on the call
        // below.
        if (DEFAULT == reportAnalysisPromptEnum){
            return "";
        }
        return  reportAnalysisPromptEnum.agentMessage.loadKDString();

    }



    /**
     * Returns the localized display name. An unknown name is echoed back unchanged, so callers
     * always get something to show.
     */
    public static String getAnalysisNameForChineseName(String chineseName){
        ReportAnalysisPromptEnum reportAnalysisPromptEnum = Arrays.stream(values())
                .filter(e -> e.chineseName.equals(chineseName))
                .findFirst()
                .orElse(DEFAULT);
        // Returning the input also covers a null name. DEFAULT's localeString is null and must not
        // be loaded.
        if (DEFAULT == reportAnalysisPromptEnum){
            return chineseName;
        }
        return  reportAnalysisPromptEnum.localeString.loadKDString();

    }

    public String getChineseName() {
        return chineseName;
    }
}
