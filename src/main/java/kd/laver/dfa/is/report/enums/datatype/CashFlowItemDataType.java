/*
 * Names the value columns of a cash-flow item as FiItemDataType constants: current period, year to
 * date, prior period, same period last year, and the two ratio columns. Its codes are exactly the
 * same set as ProfitStatementItemDataType's, so a code alone does not tell the two statements
 * apart. The display text is resolved from the bridge when getLocaleName is called.
 */
package kd.laver.dfa.is.report.enums.datatype;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum CashFlowItemDataType implements FiItemDataType {
    /**
     * 本期发生额
     */
    CURRENT_PERIOD(new MultiLangEnumBridgeCustom("本期发生数", "CashFlowItemDataType_0", "laver-dfa-service"),
        "cur_fss"),

    /**
     * 本年累计额
     */
    YEAR_TO_DATE(new MultiLangEnumBridgeCustom("本年累计数", "CashFlowItemDataType_1", "laver-dfa-service"),
        "cur_year_ljs"),
    /**
     * 上期发生额
     */
    PREVIOUS_PERIOD(new MultiLangEnumBridgeCustom("上期发生数", "CashFlowItemDataType_2", "laver-dfa-service"),
        "pre_fss"),

    /**
     * 上年同期发生额
     */
    SAME_PERIOD_PREVIOUS_YEAR(new MultiLangEnumBridgeCustom("上年同期发生数", "CashFlowItemDataType_3", "laver-dfa-service"),
        "pre_year_fss"),

    /**
     * 本期发生额同比
     */
    YOY_CURRENT(new MultiLangEnumBridgeCustom("本期发生数同比", "CashFlowItemDataType_4", "laver-dfa-service"),
        "cur_fss_tb"),
    /**
     * 本期发生额环比
     */
    MOM_CURRENT(new MultiLangEnumBridgeCustom("本期发生数环比", "CashFlowItemDataType_5", "laver-dfa-service"),
        "cur_fss_hb");

    /**
     * chineseName is a bridge whose text is fetched through loadKDString on each getLocaleName
     * call.
     */
    private final MultiLangEnumBridgeCustom chineseName;
    private final String value;

    CashFlowItemDataType(MultiLangEnumBridgeCustom chineseName, String value) {
        this.chineseName = chineseName;
        this.value = value;
    }

    @Override
    public String getLocaleName() {
        return this.chineseName.loadKDString();
    }

    /**
     * Returns the short code, such as "cur_fss" for CURRENT_PERIOD.
     */
    @Override
    public String getValue() {
        return value;
    }
}
