/*
 * Classifies a user question into a scenario and ties each scenario to a dimension group. The
 * three report scenarios also get default item data types for each statement. A caller resolves a
 * scenario with getByCode and passes getDimensionGroup to FiDimensionGroup.getConditionList for
 * the filter dimensions. It then asks getDefaultDataType which statement columns to read.
 * Scenarios outside the report family return null from getDefaultDataType, and CHAT has no
 * dimension group, so callers need null checks on both results.
 */
package kd.laver.dfa.is.report.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;
import kd.laver.dfa.is.report.enums.datatype.BalanceSheetItemDataType;
import kd.laver.dfa.is.report.enums.datatype.CashFlowItemDataType;
import kd.laver.dfa.is.report.enums.datatype.FiItemDataType;
import kd.laver.dfa.is.report.enums.datatype.ProfitStatementItemDataType;

/**
 * 问题场景
 */
public enum FiScenarioEnum {
    /**
     * CHAT is the only scenario with a null dimension group. Calling getConditionList through it
     * throws NullPointerException.
     */
    CHAT("CHAT", new MultiLangEnumBridgeCustom("闲聊", "FiScenarioEnum_0", "laver-dfa-service"),null),
    REPORT_ITEM("REPORT_ITEM", new MultiLangEnumBridgeCustom("报表项目", "FiScenarioEnum_1", "laver-dfa-service"),FiDimensionGroup.ITEM),
    REPORT_ANALYSIS("REPORT_ANALYSIS", new MultiLangEnumBridgeCustom("报表分析", "FiScenarioEnum_2", "laver-dfa-service"),FiDimensionGroup.ITEM),
    STRUCTURAL_ANALYSIS("STRUCTURAL_ANALYSIS", new MultiLangEnumBridgeCustom("报表结构分析", "FiScenarioEnum_3", "laver-dfa-service"),FiDimensionGroup.ITEM),
    METRIC("METRIC", new MultiLangEnumBridgeCustom("指标查询", "FiScenarioEnum_4", "laver-dfa-service"),FiDimensionGroup.METRIC),
    ABILITY_ANALYSIS("ABILITY_ANALYSIS", new MultiLangEnumBridgeCustom("能力分析", "FiScenarioEnum_5", "laver-dfa-service"),FiDimensionGroup.ABILITY),
    LISTED_COMPANY_ABILITY_ANALYSIS("LISTED_COMPANY_ABILITY_ANALYSIS", new MultiLangEnumBridgeCustom("上市公司能力分析", "FiScenarioEnum_6", "laver-dfa-service"),FiDimensionGroup.ABILITY),
    BENCHMARKING_ANALYSIS("BENCHMARKING_ANALYSIS", new MultiLangEnumBridgeCustom("对标分析", "FiScenarioEnum_7", "laver-dfa-service"),FiDimensionGroup.METRIC),
    FINANCIAL_HEALTH_ANALYSIS("FINANCIAL_HEALTH_ANALYSIS", new MultiLangEnumBridgeCustom("综合健康评价", "FiScenarioEnum_8", "laver-dfa-service"),FiDimensionGroup.ABILITY);

    private final String code;

    private final MultiLangEnumBridgeCustom name;

    /**
     * Several scenarios share one group. For example, REPORT_ITEM, REPORT_ANALYSIS and
     * STRUCTURAL_ANALYSIS all use ITEM.
     */
    private final FiDimensionGroup dimensionGroup;

    FiScenarioEnum(String code, MultiLangEnumBridgeCustom name, FiDimensionGroup dimensionGroup) {
        this.code = code;
        this.name = name;
        this.dimensionGroup = dimensionGroup;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name.loadKDString();
    }

    public FiDimensionGroup getDimensionGroup() {
        return dimensionGroup;
    }

    /**
     * 获取当前场景的默认报表项目指标
     * @param statementEnum 报表类型
     * @return 默认数据类型列表，无默认值时为null
     */
    public List<FiItemDataType> getDefaultDataType(FiStatementEnum statementEnum){
        // The outer switch picks the scenario and the inner switch picks the statement. For the
        // three report scenarios, statementEnum must not be null, because switching on a null enum
        // throws NullPointerException. Other scenarios return null without reading it.
        switch (this){
            case REPORT_ITEM:
                switch (statementEnum){
                    case BALANCE_SHEET:
                        // A single-item query reads only the current-value column of each
                        // statement. The list from singletonList cannot be modified.
                        return Collections.singletonList(BalanceSheetItemDataType.ENDING_BALANCE);
                    case CASH_FLOW_SHEET:
                        return Collections.singletonList(CashFlowItemDataType.CURRENT_PERIOD);
                    case INCOME_SHEET:
                        return Collections.singletonList(ProfitStatementItemDataType.CURRENT_PERIOD);
                    default:
                        return null;
                }
            case REPORT_ANALYSIS:
                switch (statementEnum){
                    case BALANCE_SHEET:
                        // Analysis adds a comparison column: beginning of year for the balance
                        // sheet, year to date for the cash flow and profit statements.
                        // Arrays.asList gives a fixed-size list, so callers cannot add to it.
                        return Arrays.asList(BalanceSheetItemDataType.ENDING_BALANCE,
                                BalanceSheetItemDataType.BEGINNING_YEAR);
                    case CASH_FLOW_SHEET:
                        return Arrays.asList(CashFlowItemDataType.CURRENT_PERIOD,
                                CashFlowItemDataType.YEAR_TO_DATE);
                    case INCOME_SHEET:
                        return Arrays.asList(ProfitStatementItemDataType.CURRENT_PERIOD,
                                ProfitStatementItemDataType.YEAR_TO_DATE);
                    default:
                        return null;
                }
            case STRUCTURAL_ANALYSIS:
                switch (statementEnum){
                    case BALANCE_SHEET:
                        // Structural analysis compares with the prior figure instead, for example
                        // ENDING_BALANCE with PREVIOUS_ENDING.
                        return Arrays.asList(BalanceSheetItemDataType.ENDING_BALANCE,
                                BalanceSheetItemDataType.PREVIOUS_ENDING);
                    case CASH_FLOW_SHEET:
                        return Arrays.asList(CashFlowItemDataType.CURRENT_PERIOD,
                                CashFlowItemDataType.PREVIOUS_PERIOD);
                    case INCOME_SHEET:
                        return Arrays.asList(ProfitStatementItemDataType.CURRENT_PERIOD,
                                ProfitStatementItemDataType.PREVIOUS_PERIOD);
                    default:
                        return null;
                }
            default:
                return null;
        }

    }

    /**
     * Scans for an exact code match. A null or unknown code matches nothing and returns null,
     * because equals(null) is false.
     */
    public static FiScenarioEnum getByCode(String code) {
        for (FiScenarioEnum fiScenarioEnum : FiScenarioEnum.values()) {
            if (fiScenarioEnum.getCode().equals(code)) {
                return fiScenarioEnum;
            }
        }
        return null;
    }
}
