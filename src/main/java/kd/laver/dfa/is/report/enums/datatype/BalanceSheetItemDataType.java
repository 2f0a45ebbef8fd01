/*
 * Names the value columns of a balance-sheet item as FiItemDataType constants. Each pairs a
 * display-name bridge with a short code such as "qms", "pre_qms" or "qms_tb". The codes "qms" and
 * "ncs" are the same strings used by ExternalFiItemDataType's QMS and NCS. The enum offers no
 * lookup by code, so callers work with the constants or with getValue.
 */
package kd.laver.dfa.is.report.enums.datatype;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum BalanceSheetItemDataType implements FiItemDataType {

    /**
     * 期末数
     */
    ENDING_BALANCE(new MultiLangEnumBridgeCustom("期末数", "BalanceSheetItemDataType_0", "laver-dfa-service"), "qms"),
    /**
     * 年初数
     */
    BEGINNING_YEAR(new MultiLangEnumBridgeCustom("年初数", "BalanceSheetItemDataType_1", "laver-dfa-service"), "ncs"),
    /**
     * 上期期末数
     */
    PREVIOUS_ENDING(new MultiLangEnumBridgeCustom("上期期末数", "BalanceSheetItemDataType_2", "laver-dfa-service"), "pre_qms"),
    /**
     * 上年同期期末数
     */
    SAME_PERIOD_LAST_YEAR(new MultiLangEnumBridgeCustom("上年同期期末数", "BalanceSheetItemDataType_3", "laver-dfa-service"), "pre_year_qms"),
    /**
     * 期末数同比
     */
    YOY_ENDING(new MultiLangEnumBridgeCustom("期末数同比", "BalanceSheetItemDataType_4", "laver-dfa-service"), "qms_tb"),
    /**
     * 期末数环比
     */
    MOM_ENDING(new MultiLangEnumBridgeCustom("期末数环比", "BalanceSheetItemDataType_5", "laver-dfa-service"), "qms_hb"),

    /**
     * 期初数
     */
    OPENING_BALANCE(new MultiLangEnumBridgeCustom("期初数", "BalanceSheetItemDataType_6", "laver-dfa-service"), "qcs")
    ;

    /**
     * Despite its name, chineseName holds a MultiLangEnumBridgeCustom that getLocaleName resolves
     * through loadKDString on each call.
     */
    private final MultiLangEnumBridgeCustom chineseName;
    private final String value;

    BalanceSheetItemDataType(MultiLangEnumBridgeCustom chineseName, String value) {
        this.chineseName = chineseName;
        this.value = value;
    }

    @Override
    public String getLocaleName() {
        return this.chineseName.loadKDString();
    }

    /**
     * Codes are compared as plain strings elsewhere, so changing one breaks any data already keyed
     * by it.
     */
    @Override
    public String getValue() {
        return value;
    }
}
