/*
 * Groups analysis scenarios by the kind of data they query, and tells each group which filter
 * dimensions a query must carry. FiScenarioEnum assigns a group to each scenario. getConditionList
 * builds the dimension list in a fixed order: first the organisation-side dimensions chosen by
 * report type, then period type, period, currency and amount unit.
 */
package kd.laver.dfa.is.report.enums;

import java.util.ArrayList;
import java.util.List;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

/**
 * 维度组
 */
public enum FiDimensionGroup{
    ITEM("REPORT_ITEM", new MultiLangEnumBridgeCustom("报表项目", "FiDimensionGroup_0", "laver-dfa-service")),
    METRIC("METRIC", new MultiLangEnumBridgeCustom("指标", "FiDimensionGroup_1", "laver-dfa-service")),
    ABILITY("ABILITY", new MultiLangEnumBridgeCustom("能力", "FiDimensionGroup_2", "laver-dfa-service"));

    private final String code;

    /**
     * Display name kept as a multi-language bridge and returned unresolved, unlike the name
     * getters of the sibling enums, which return loadKDString text.
     */
    private final MultiLangEnumBridgeCustom name;

    public String getCode() {
        return code;
    }

    public MultiLangEnumBridgeCustom getName() {
        return name;
    }

    FiDimensionGroup(String code, MultiLangEnumBridgeCustom name) {
        this.code = code;
        this.name = name;
    }

    /**
     * 根据报表类型获取当前维度组的维度条件
     * @param reportType 报表类型
     * @return 维度条件列表
     */
    public List<FiDimensionEnum> getConditionList(FiReportTypeEnum reportType) {
        // A new list is built on each call, so callers may change it. It ends with six entries for
        // consolidated reports and seven for any other type.
        List<FiDimensionEnum> conditionEnums = new ArrayList<>(8);
        // 合并报表使用合并方案与合并范围，其他报表使用核算维度
        if(reportType == FiReportTypeEnum.CONSOLIDATED_REPORT){
            conditionEnums.add(FiDimensionEnum.CON_SCHE);
            conditionEnums.add(FiDimensionEnum.CON_SCOPE);
        }else{
            conditionEnums.add(FiDimensionEnum.ACCT_SYS);
            conditionEnums.add(FiDimensionEnum.ACCT_POLICY);
            conditionEnums.add(FiDimensionEnum.ACCT_ORG);
        }
        // All three groups append the same four dimensions. A change for one group belongs in its
        // own case only.
        switch (this) {
            case ITEM: {
                conditionEnums.add(FiDimensionEnum.PERIOD_TYPE);
                conditionEnums.add(FiDimensionEnum.PERIOD);
                conditionEnums.add(FiDimensionEnum.CURRENCY);
                conditionEnums.add(FiDimensionEnum.AMOUNT_UNIT);
                break;
            }
            case METRIC: {
                conditionEnums.add(FiDimensionEnum.PERIOD_TYPE);
                conditionEnums.add(FiDimensionEnum.PERIOD);
                conditionEnums.add(FiDimensionEnum.CURRENCY);
                conditionEnums.add(FiDimensionEnum.AMOUNT_UNIT);
                break;
            }
            case ABILITY: {
                conditionEnums.add(FiDimensionEnum.PERIOD_TYPE);
                conditionEnums.add(FiDimensionEnum.PERIOD);
                conditionEnums.add(FiDimensionEnum.CURRENCY);
                conditionEnums.add(FiDimensionEnum.AMOUNT_UNIT);
                break;
            }
            default:
                break;
        }
        return conditionEnums;
    }

}
