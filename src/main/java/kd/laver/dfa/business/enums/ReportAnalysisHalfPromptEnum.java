/*
 * Maps a Chinese analysis-section name to a prompt id and two localized texts, a display name and
 * an agent message. Each static lookup streams values() and matches chineseName with equals,
 * falling back to DEFAULT when no constant matches. DEFAULT has an empty name and null texts, so
 * both text lookups check for it before calling loadKDString. Callers pass isGlobal to pick
 * promptIdGloabl or promptId; the two are equal in every constant here.
 */
package kd.laver.dfa.business.enums;

import java.util.Arrays;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum ReportAnalysisHalfPromptEnum {
    /**
     * Each constant holds, in order, its Chinese name, the regular prompt id, the global prompt
     * id, the bridge for the localized display name and the bridge for the agent message
     * describing the analysis.
     */
    INDUSTRY_CHANGE_ANALYSIS("行业变化分析", 2246538076992056320L, 2246538076992056320L, new MultiLangEnumBridgeCustom("行业变化分析", "ReportAnalysisPromptEnum_2", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析洞察该公司该报告期所处行业及产业链变化特征", "ReportAnalysisPromptEnum_3", "laver-dfa-service")),
    MAIN_BUSINESS_CHANGE_ANALYSIS("主营业务变化分析",2246537224399106048L, 2246537224399106048L, new MultiLangEnumBridgeCustom("主营业务变化分析", "ReportAnalysisPromptEnum_4", "laver-dfa-service"), new MultiLangEnumBridgeCustom("从产品、行业、地区、客户等维度分析主营业务变化，识别业务贡献及新兴业务、萎缩业务", "ReportAnalysisPromptEnum_5", "laver-dfa-service")),
    STRATEGIC_TREND_ANALYSIS("战略动向分析", 2246537661403639808L,2246537661403639808L, new MultiLangEnumBridgeCustom("战略动向分析", "ReportAnalysisPromptEnum_6", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析洞察战略动向、核心策略、战略执行效果", "ReportAnalysisPromptEnum_7", "laver-dfa-service")),
    CORE_FINANCIAL_PERFORMANCE_ANALYSIS("核心财务表现", 2246537468046224384L, 2246537468046224384L, new MultiLangEnumBridgeCustom("核心财务表现", "ReportAnalysisPromptEnum_10", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析最终的经营结果表现，洞察分析核心经营指标的变化特征及背后的业务动因", "ReportAnalysisPromptEnum_11", "laver-dfa-service")),
    EXPENSE_ANALYSIS("费用分析", 2246538680208468992L, 2246538680208468992L, new MultiLangEnumBridgeCustom("费用分析", "ReportAnalysisPromptEnum_12", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析洞察费用变化趋势及费用控制能力", "ReportAnalysisPromptEnum_13", "laver-dfa-service")),
    RISK_SCANNING_ANALYSIS("风险扫描", 2246537864869325824L, 2246537864869325824L, new MultiLangEnumBridgeCustom("风险扫描", "ReportAnalysisPromptEnum_14", "laver-dfa-service"), new MultiLangEnumBridgeCustom("识别并预警主要财务风险及经营风险", "ReportAnalysisPromptEnum_15", "laver-dfa-service")),
    FUTURE_PREDICTION_ANALYSIS("未来预测", 2246539490027908096L, 2246539490027908096L, new MultiLangEnumBridgeCustom("未来预测", "ReportAnalysisPromptEnum_16", "laver-dfa-service"), new MultiLangEnumBridgeCustom("结合行业趋势与公司战略布局，对未来3-5年营收及利润进行情景推演预测", "ReportAnalysisPromptEnum_17", "laver-dfa-service")),
    GROWTH_CAPABILITY_ANALYSIS("成长能力分析", 2246539048459972608L, 2246539048459972608L, new MultiLangEnumBridgeCustom("成长能力分析", "ReportAnalysisPromptEnum_18", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析成长趋势，评估企业持续成长潜力", "ReportAnalysisPromptEnum_19", "laver-dfa-service")),
    ASSET_QUALITY_ANALYSIS("资产质量分析", 2246538928813255680L, 2246538928813255680L, new MultiLangEnumBridgeCustom("资产质量分析", "ReportAnalysisPromptEnum_20", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析资产质量，评估资产结构合理性", "ReportAnalysisPromptEnum_21", "laver-dfa-service")),
    CASH_FLOW_ANALYSIS("现金流分析", 2246539250784808960L, 2246539250784808960L, new MultiLangEnumBridgeCustom("现金流分析", "ReportAnalysisPromptEnum_22", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析现金流结构与质量，评估企业现金流", "ReportAnalysisPromptEnum_23", "laver-dfa-service")),
    SOLVENCY_ANALYSIS("偿债能力分析", 2246538348942339072L,2246538348942339072L, new MultiLangEnumBridgeCustom("偿债能力分析", "ReportAnalysisPromptEnum_24", "laver-dfa-service"), new MultiLangEnumBridgeCustom("评估长短期债务风险，判断企业财务安全性", "ReportAnalysisPromptEnum_25", "laver-dfa-service")),
    OPERATIONAL_CAPABILITY_ANALYSIS("营运能力分析", 2246539387116466176L, 2246539387116466176L, new MultiLangEnumBridgeCustom("营运能力分析", "ReportAnalysisPromptEnum_26", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析主要资产的运营效率情况，评估企业运营管理水平", "ReportAnalysisPromptEnum_27", "laver-dfa-service")),
    PROFITABILITY_ANALYSIS("盈利能力分析", 2246538242952278016L, 2246538242952278016L, new MultiLangEnumBridgeCustom("盈利能力分析", "ReportAnalysisPromptEnum_28", "laver-dfa-service"), new MultiLangEnumBridgeCustom("分析盈利的可持续及盈利质量情况", "ReportAnalysisPromptEnum_29", "laver-dfa-service")),
    THREE_STATEMENTS_MAIN_ITEMS_ANALYSIS("三表主要项目分析", 2246539148804500480L, 2246539148804500480L, new MultiLangEnumBridgeCustom("三表主要项目分析", "ReportAnalysisPromptEnum_30", "laver-dfa-service"), new MultiLangEnumBridgeCustom("识别三表主要资产、负债、成本费用的异常变化项目，分析异常变化的原因及风险", "ReportAnalysisPromptEnum_31", "laver-dfa-service")),
    /**
     * Fallback for unmatched names; its texts are null, so any lookup returning it must not call
     * loadKDString. Its empty name means a lookup with "" also lands here.
     */
    DEFAULT("", 2209534905245800448L, 2209534905245800448L, null, null);

    private String chineseName;
    private Long promptId;
    /**
     * Returned instead of promptId when the caller asks for the global id.
     */
    private Long promptIdGloabl;
    private MultiLangEnumBridgeCustom localeString;
    private MultiLangEnumBridgeCustom agentMessage;

    ReportAnalysisHalfPromptEnum(String chineseName, Long promptId, Long promptIdGloabl,MultiLangEnumBridgeCustom localeString,MultiLangEnumBridgeCustom agentMessage) {
        this.chineseName = chineseName;
        this.promptIdGloabl = promptIdGloabl;
        this.promptId = promptId;
        this.localeString = localeString;
        this.agentMessage = agentMessage;
    }

    /**
     * Never returns null. For example, (false, "费用分析") matches EXPENSE_ANALYSIS and yields
     * 2246538680208468992, while an unknown or null name falls through to DEFAULT and yields
     * 2209534905245800448.
     */
    public static Long getPromptIdForChineseName(boolean isGlobal, String chineseName) {
        // The filter calls equals on the constant's name, not on the argument, so a null argument
        // matches nothing instead of throwing.
        ReportAnalysisHalfPromptEnum reportAnalysisPromptEnum = Arrays.stream(ReportAnalysisHalfPromptEnum.values())
                .filter(e -> e.chineseName.equals(chineseName))
                .findFirst()
                .orElse(ReportAnalysisHalfPromptEnum.DEFAULT);

        return isGlobal ? reportAnalysisPromptEnum.promptIdGloabl : reportAnalysisPromptEnum.promptId;
    }

    /**
     * Returns the localized agent message, or "" when the name matches no constant or is empty.
     */
    public static String getAgentMessageFroChineseName(String chineseName){
        ReportAnalysisHalfPromptEnum reportAnalysisPromptEnum = Arrays.stream(ReportAnalysisHalfPromptEnum.values())
                .filter(e -> e.chineseName.equals(chineseName))
                .findFirst()
                .orElse(ReportAnalysisHalfPromptEnum.DEFAULT);
        // DEFAULT.agentMessage is null, so calling loadKDString on it would throw a
        // NullPointerException; this check returns early instead.
        if(ReportAnalysisHalfPromptEnum.DEFAULT == reportAnalysisPromptEnum){
            return "";
        }
        return reportAnalysisPromptEnum.agentMessage.loadKDString();
    }

    /**
     * Returns the localized display name for a known name. An unknown name is returned as it was
     * passed in, so null gives null and "" gives "".
     */
    public static String getAnalysisNameForChineseName(String chineseName){
        ReportAnalysisHalfPromptEnum reportAnalysisPromptEnum = Arrays.stream(ReportAnalysisHalfPromptEnum.values())
                .filter(e -> e.chineseName.equals(chineseName))
                .findFirst()
                .orElse(ReportAnalysisHalfPromptEnum.DEFAULT);
        // Needed because DEFAULT.localeString is null; echoing the input lets the caller still
        // show something readable.
        if(ReportAnalysisHalfPromptEnum.DEFAULT == reportAnalysisPromptEnum){
            return chineseName;
        }
        // The display text comes from the bridge, keyed by the constant's resource id, and not
        // from the raw chineseName.
        return reportAnalysisPromptEnum.localeString.loadKDString();
    }

    /**
     * Returns the raw Chinese key used by the lookups, which is not localized.
     */
    public String getChineseName() {
        return chineseName;
    }

}
