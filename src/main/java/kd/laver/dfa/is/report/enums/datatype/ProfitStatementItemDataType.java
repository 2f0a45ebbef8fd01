/*
 * Names the value columns of a profit-statement item as FiItemDataType constants, using the same
 * code set as CashFlowItemDataType. Each constant pairs a display-name bridge with its code.
 * getLocaleName turns the bridge into text when it is called.
 */
package kd.laver.dfa.is.report.enums.datatype;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum ProfitStatementItemDataType implements  FiItemDataType{

    /**
     * 本期发生额
     */
    CURRENT_PERIOD(new MultiLangEnumBridgeCustom("本期发生数", "ProfitStatementItemDataType_0", "laver-dfa-service"), "cur_fss"),

    /**
     * 本年累计额
     */
    YEAR_TO_DATE(new MultiLangEnumBridgeCustom("本年累计数", "ProfitStatementItemDataType_1", "laver-dfa-service"), "cur_year_ljs"),
    /**
     * 上期发生额
     */
    PREVIOUS_PERIOD(new MultiLangEnumBridgeCustom("上期发生数", "ProfitStatementItemDataType_2", "laver-dfa-service"), "pre_fss"),

    /**
     * 上年同期发生额
     */
    SAME_PERIOD_PREVIOUS_YEAR(new MultiLangEnumBridgeCustom("上年同期发生数", "ProfitStatementItemDataType_3", "laver-dfa-service"), "pre_year_fss"),

    /**
     * 本期发生额同比
     */
    YOY_CURRENT(new MultiLangEnumBridgeCustom("本期发生数同比", "ProfitStatementItemDataType_4", "laver-dfa-service"), "cur_fss_tb"),
    /**
     * 本期发生额环比
     */
    MOM_CURRENT(new MultiLangEnumBridgeCustom("本期发生数环比", "ProfitStatementItemDataType_5", "laver-dfa-service"), "cur_fss_hb");


    /**
     * localeName is a bridge; getLocaleName reads its text when called.
     */
    private final MultiLangEnumBridgeCustom localeName;
    private final String value;

    ProfitStatementItemDataType(MultiLangEnumBridgeCustom localeName, String value) {
        this.localeName = localeName;
        this.value = value;
    }

    @Override
    public String getLocaleName() {
        // Reads the name through getDescription, whereas the balance-sheet and cash-flow types
        // call loadKDString on their bridge.
        return localeName.getDescription();
    }

    @Override
    public String getValue() {
        return value;
    }
}
