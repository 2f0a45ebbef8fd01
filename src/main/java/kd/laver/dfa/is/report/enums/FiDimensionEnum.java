/*
 * Describes report dimensions, each with a localized label, a code-field key, a name-field key and
 * an integer level. getEnumByName finds a dimension by an exact match on its label. contains
 * checks whether a string is one of the code keys and skips dimensions that have no code key.
 */
package kd.laver.dfa.is.report.enums;

import kd.laver.dfa.common.request.MultiLangEnumBridgeCustom;

public enum FiDimensionEnum {

    /**
     * CLASSIFICATION and NAME use the same string for both keys, so contains("name") is true.
     */
    CLASSIFICATION(new MultiLangEnumBridgeCustom("分类", "FiDimensionEnum_0", "laver-dfa-service"), "classification", "classification", 0),
    NAME(new MultiLangEnumBridgeCustom("名称", "FiDimensionEnum_1", "laver-dfa-service"), "name", "name", 0),
    REPORT_TYPE(new MultiLangEnumBridgeCustom("报表类型", "FiDimensionEnum_2", "laver-dfa-service"), "reporttype", "reporttype", 100),
    /**
     * STATEMENT_TYPE has neither key, so contains never matches it, and getDimensionCode and
     * getDimensionName both return null for it.
     */
    STATEMENT_TYPE(new MultiLangEnumBridgeCustom("报表", "FiDimensionEnum_3", "laver-dfa-service"), null, null, 100),
    PERIOD_TYPE(new MultiLangEnumBridgeCustom("周期类型", "FiDimensionEnum_4", "laver-dfa-service"), "periodtype", "periodtype", 80),
    /**
     * PERIOD has a code key but no name key, so getDimensionName returns null for it.
     */
    PERIOD(new MultiLangEnumBridgeCustom("报表期间", "FiDimensionEnum_5", "laver-dfa-service"), "period", null, 10),
    ACCT_SYS(new MultiLangEnumBridgeCustom("核算体系", "FiDimensionEnum_6", "laver-dfa-service"), "acctsyscode", "acctsysname", 80),
    ACCT_ORG(new MultiLangEnumBridgeCustom("核算组织", "FiDimensionEnum_7", "laver-dfa-service"), "acctorgcode", "acctorgname", 200),
    ACCT_POLICY(new MultiLangEnumBridgeCustom("会计政策", "FiDimensionEnum_8", "laver-dfa-service"), "acctpolicycode", "acctpolicyname", 30),
    CON_SCHE(new MultiLangEnumBridgeCustom("合并方案", "FiDimensionEnum_9", "laver-dfa-service"), "conschecode", "conschename", 40),
    CON_SCOPE(new MultiLangEnumBridgeCustom("合并范围", "FiDimensionEnum_10", "laver-dfa-service"), "conscopecode", "conscopename", 30),
    CURRENCY(new MultiLangEnumBridgeCustom("币种", "FiDimensionEnum_11", "laver-dfa-service"), "currencycode", "currencyname", 70),
    AMOUNT_UNIT(new MultiLangEnumBridgeCustom("金额单位", "FiDimensionEnum_12", "laver-dfa-service"), "amountunitcode", "amountunitname", 20),
    ACCOUNTBOOK(new MultiLangEnumBridgeCustom("账簿", "FiDimensionEnum_13", "laver-dfa-service"), "accountbookcode", "accountbookname", 20);

    private MultiLangEnumBridgeCustom name;

    private String dimensionCode;

    private String dimensionName;

    /**
     * Levels range from 0 to 200 in the constants above; this enum only stores and returns them.
     */
    private int level;

    FiDimensionEnum(MultiLangEnumBridgeCustom name, String dimensionCode, String dimensionName, int level) {
        this.name = name;
        this.dimensionCode = dimensionCode;
        this.dimensionName = dimensionName;
        this.level = level;
    }

    public String getName() {
        return name.loadKDString();
    }

    public String getDimensionCode() {
        return dimensionCode;
    }

    public String getDimensionName() {
        return dimensionName;
    }

    public int getLevel() {
        return level;
    }

    public static FiDimensionEnum getEnumByName(String name) {
        for (FiDimensionEnum enumValue : FiDimensionEnum.values()) {
            // The label comes from loadKDString on each call and is compared case-sensitively, so
            // a null or unmatched name returns null.
            if (enumValue.getName().equals(name)) {
                return enumValue;
            }
        }
        return null;
    }


    /**
     * Only code keys count, so "acctorgcode" gives true while its name key "acctorgname" gives
     * false.
     */
    public static boolean contains(String code) {
        for (FiDimensionEnum value : values()) {
            // Dimensions without a code key are skipped, which keeps the equals call below from
            // running on null.
            if (value.getDimensionCode() == null) {
                continue;
            }
            if (value.getDimensionCode().equals(code)) {
                return true;
            }
        }
        return false;
    }
}
