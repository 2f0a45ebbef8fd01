/*
 * Lists the analysis types, each with a lowercase key, a localized label, a prompt id and, for
 * analyses tied to one statement, that financial statement. Lookups by key or by label scan every
 * constant with a case-insensitive match and return null when none fits. getFiScenarioEnum groups
 * the constants into scenario categories, and the remaining ones map to null.
 */
package kd.laver.dfa.is.report.enums;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum FiAnalysisEnum {
    /**
     * REPORT_ITEM and METRIC share the same prompt id and have no statement type.
     */
    REPORT_ITEM("report_item", new MultiLangEnumBridgeCustom("报表项目", "FiAnalysisEnum_0", "laver-dfa-service"), 2161721844649035776L, null),
    METRIC("metric", new MultiLangEnumBridgeCustom("指标", "FiAnalysisEnum_1", "laver-dfa-service"), 2161721844649035776L, null),
    COMPREHENSIVE_ANALYSIS("comprehensive_analysis", new MultiLangEnumBridgeCustom("报表综合分析", "FiAnalysisEnum_2", "laver-dfa-service"), 2167500939009751040L, null),
    BALANCE_SHEET_ANALYSIS("balance_sheet_analysis", new MultiLangEnumBridgeCustom("资产负债表全表分析", "FiAnalysisEnum_3", "laver-dfa-service"), 2165408419719286784L, FiStatementEnum.BALANCE_SHEET),
    BALANCE_SHEET_STRUCTURE_ANALYSIS("balance_sheet_structure_analysis", new MultiLangEnumBridgeCustom("资产负债表整体结构分析", "FiAnalysisEnum_4", "laver-dfa-service"), 2165410888176243712L, FiStatementEnum.BALANCE_SHEET),
    PROFIT_SHEET_ANALYSIS("profit_sheet_analysis", new MultiLangEnumBridgeCustom("利润表全表分析", "FiAnalysisEnum_5", "laver-dfa-service"), 2158271229268710400L, FiStatementEnum.INCOME_SHEET),
    PROFIT_SHEET_STRUCTURE_ANALYSIS("profit_sheet_structure_analysis", new MultiLangEnumBridgeCustom("利润表整体结构分析", "FiAnalysisEnum_6", "laver-dfa-service"), 2167651608828286976L, FiStatementEnum.INCOME_SHEET),
    CASH_FLOW_STATEMENT_ANALYSIS("cash_flow_statement_analysis", new MultiLangEnumBridgeCustom("现金流量表分析", "FiAnalysisEnum_7", "laver-dfa-service"), 2167598376139500544L, FiStatementEnum.CASH_FLOW_SHEET),
    CASH_FLOW_STATEMENT_STRUCTURE_ANALYSIS("cash_flow_statement_structure_analysis", new MultiLangEnumBridgeCustom("现金流量表整体结构分析", "FiAnalysisEnum_8", "laver-dfa-service"), 2167724083750606848L, FiStatementEnum.CASH_FLOW_SHEET),
    ASSET_STRUCTURE_ANALYSIS("asset_structure_analysis", new MultiLangEnumBridgeCustom("资产负债表资产结构分析", "FiAnalysisEnum_9", "laver-dfa-service"), 2173514521255556096L, FiStatementEnum.BALANCE_SHEET),
    LIABILITY_STRUCTURE_ANALYSIS("liability_structure_analysis", new MultiLangEnumBridgeCustom("资产负债表负债结构分析", "FiAnalysisEnum_10", "laver-dfa-service"), 2164680052405452800L, FiStatementEnum.BALANCE_SHEET),

    /**
     * The ability analyses carry no statement type because they are not tied to a single
     * statement.
     */
    DEBT_PAYING_ABILITY("debt_paying_ability", new MultiLangEnumBridgeCustom("偿债能力", "FiAnalysisEnum_11", "laver-dfa-service"), 2167638147503200256L, null),
    OPERATIONAL_ABILITY("operational_ability", new MultiLangEnumBridgeCustom("营运能力", "FiAnalysisEnum_12", "laver-dfa-service"), 2167637784578464768L, null),
    /**
     * The key "profitability" differs from the constant name, and getEnumByValue matches on the
     * key, so "profit_ability" finds nothing.
     */
    PROFIT_ABILITY("profitability", new MultiLangEnumBridgeCustom("盈利能力", "FiAnalysisEnum_13", "laver-dfa-service"), 2165240198290604032L, null),
    GROWTH_ABILITY("growth_ability", new MultiLangEnumBridgeCustom("成长能力", "FiAnalysisEnum_14", "laver-dfa-service"), 2167638004636817408L, null),
    CASH_ACQUISITION_ABILITY("cash_acquisition_ability", new MultiLangEnumBridgeCustom("现金流", "FiAnalysisEnum_15", "laver-dfa-service"), 2167637359242484736L, null),

    ASSET_QUALITY_ANALYSIS("asset_quality", new MultiLangEnumBridgeCustom("资产质量", "FiAnalysisEnum_16", "laver-dfa-service"), 2179113270945378304L, null),

    /**
     * The balance sheet, cash flow and profit sheet benchmarking entries have prompt id 0L, unlike
     * every other entry.
     */
    BALANCE_SHEET_BENCHMARKING("balance_sheet_benchmarking", new MultiLangEnumBridgeCustom("资产负债表对标分析", "FiAnalysisEnum_17", "laver-dfa-service"), 0L, FiStatementEnum.BALANCE_SHEET),
    CASH_FLOW_BENCHMARKING("cash_flow_benchmarking", new MultiLangEnumBridgeCustom("现金流量表对标分析", "FiAnalysisEnum_18", "laver-dfa-service"), 0L, FiStatementEnum.CASH_FLOW_SHEET),
    PROFIT_SHEET_BENCHMARKING("profit_sheet_benchmarking", new MultiLangEnumBridgeCustom("利润表对标分析", "FiAnalysisEnum_19", "laver-dfa-service"), 0L, FiStatementEnum.INCOME_SHEET),
    FINANCIAL_METRICS_BENCHMARKING("financial_metrics_benchmarking", new MultiLangEnumBridgeCustom("财务指标对标分析", "FiAnalysisEnum_20", "laver-dfa-service"), 2175513965584543744L, null),

    FINANCIAL_HEALTH_ANALYSIS("financial_health_analysis", new MultiLangEnumBridgeCustom("综合健康评价", "FiAnalysisEnum_21", "laver-dfa-service"), 2172051422635803648L, null),

    FINANCIAL_REPORT_COMPARE("financial_report_compare", new MultiLangEnumBridgeCustom("财报比对", "FiAnalysisEnum_22", "laver-dfa-service"), 2190168673733379072L, null),
    FINANCIAL_REPORT_PK("financial_report_pk", new MultiLangEnumBridgeCustom("财报pk", "FiAnalysisEnum_23", "laver-dfa-service"), 2192150757670251520L, null),
    SEMI_FINANCIAL_REPORT_PK("semi_financial_report_pk", new MultiLangEnumBridgeCustom("半年财报pk", "FiAnalysisEnum_24", "laver-dfa-service"), 2250221529923059712L, null);

    private final String value;
    private final MultiLangEnumBridgeCustom name;
    /**
     * The prompt id is boxed and is returned as is by getPromptId.
     */
    private final Long promptId;

    /**
     * This is null for every analysis that spans several statements or none, so callers of
     * getReportType must check for null.
     */
    private final FiStatementEnum reportType;

    public String getValue() {
        return value;
    }

    /**
     * Returns the same localized label as getChineseName, loaded through loadKDString on each
     * call.
     */
    public String getName() {
        return name.loadKDString();
    }

    public FiStatementEnum getReportType() {
        return reportType;
    }

    FiAnalysisEnum(String value, MultiLangEnumBridgeCustom name, Long promptId, FiStatementEnum reportType) {
        this.value = value;
        this.name = name;
        this.promptId = promptId;
        this.reportType = reportType;
    }

    public static FiAnalysisEnum getEnumByChineseName(String name) {
        for (FiAnalysisEnum value : FiAnalysisEnum.values()) {
            // The label is compared case-insensitively with the input, and a null input matches
            // nothing, so the method returns null.
            if (value.getChineseName().equalsIgnoreCase(name)) {
                return value;
            }
        }
        return null;
    }

    /**
     * Despite the name, this returns the same loadKDString label as getName.
     */
    public String getChineseName() {
        return name.loadKDString();
    }

    public static FiAnalysisEnum getEnumByValue(String value) {
        for (FiAnalysisEnum fiAnalysisEnum : FiAnalysisEnum.values()) {
            // Calls equalsIgnoreCase on the stored key, so a null input is safe and returns null,
            // while "PROFITABILITY" returns PROFIT_ABILITY.
            if (fiAnalysisEnum.value.equalsIgnoreCase(value)) {
                return fiAnalysisEnum;
            }
        }
        return null;
    }

    public Long getPromptId() {
        return promptId;
    }
    
	/**
	 * Groups the analyses into scenarios: six ability analyses, five structure analyses, four
	 * report analyses (including the comprehensive one) and four benchmarking analyses, with
	 * health analysis in its own group.
	 */
	public FiScenarioEnum getFiScenarioEnum() {
		switch (this) {
		case DEBT_PAYING_ABILITY:
		case OPERATIONAL_ABILITY:
		case PROFIT_ABILITY:
		case GROWTH_ABILITY:
		case CASH_ACQUISITION_ABILITY:
		case ASSET_QUALITY_ANALYSIS:
			return FiScenarioEnum.ABILITY_ANALYSIS;
		case BALANCE_SHEET_STRUCTURE_ANALYSIS:
		case PROFIT_SHEET_STRUCTURE_ANALYSIS:
		case CASH_FLOW_STATEMENT_STRUCTURE_ANALYSIS:
		case ASSET_STRUCTURE_ANALYSIS:
		case LIABILITY_STRUCTURE_ANALYSIS:
			return FiScenarioEnum.STRUCTURAL_ANALYSIS;
		case BALANCE_SHEET_ANALYSIS:
		case PROFIT_SHEET_ANALYSIS:
		case CASH_FLOW_STATEMENT_ANALYSIS:
		case COMPREHENSIVE_ANALYSIS:
			return FiScenarioEnum.REPORT_ANALYSIS;
		case FINANCIAL_METRICS_BENCHMARKING:
		case BALANCE_SHEET_BENCHMARKING:
		case CASH_FLOW_BENCHMARKING:
		case PROFIT_SHEET_BENCHMARKING:
			return FiScenarioEnum.BENCHMARKING_ANALYSIS;
		case FINANCIAL_HEALTH_ANALYSIS:
			return FiScenarioEnum.FINANCIAL_HEALTH_ANALYSIS;
		// REPORT_ITEM, METRIC, FINANCIAL_REPORT_COMPARE, FINANCIAL_REPORT_PK and
		// SEMI_FINANCIAL_REPORT_PK reach this branch, so callers must handle a null scenario.
		default:
			return null;
		}
	}
}
