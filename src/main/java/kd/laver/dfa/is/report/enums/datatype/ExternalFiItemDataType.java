/*
 * Maps the four value codes used for external financial items to display names: "qms", "ncs",
 * "cur_fss" and "cur_year_ljs". It offers getValue and getLocaleName like the FiItemDataType enums
 * but does not implement that interface. getEnumByValue is the way back from a stored code.
 */
package kd.laver.dfa.is.report.enums.datatype;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum ExternalFiItemDataType {
    /**
     * 期末数
     */
    QMS(new MultiLangEnumBridgeCustom("期末数", "ExternalFiItemDataType_0", "laver-dfa-service"), "qms"),

    /**
     * 年初数
     */
    NCS(new MultiLangEnumBridgeCustom("年初数", "ExternalFiItemDataType_1", "laver-dfa-service"), "ncs"),

    /**
     * 本期发生数
     */
    CUR_FSS(new MultiLangEnumBridgeCustom("本期发生数", "ExternalFiItemDataType_2", "laver-dfa-service"), "cur_fss"),

    /**
     * 本年累计数
     */
    CUR_YEAR_LJS(new MultiLangEnumBridgeCustom("本年累计数", "ExternalFiItemDataType_3", "laver-dfa-service"),
        "cur_year_ljs");

    private final MultiLangEnumBridgeCustom name;

    private final String value;

    ExternalFiItemDataType(MultiLangEnumBridgeCustom name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getLocaleName() {
        return name.loadKDString();
    }

    /**
     * Compares case-insensitively, so "QMS" finds QMS. It returns null when nothing matches,
     * including for a null argument, because equalsIgnoreCase(null) is false; callers must check
     * for null.
     */
    public static ExternalFiItemDataType getEnumByValue(String value) {
        for (ExternalFiItemDataType dataType : ExternalFiItemDataType.values()) {
            if (dataType.value.equalsIgnoreCase(value)) {
                return dataType;
            }
        }
        return null;
    }
}
