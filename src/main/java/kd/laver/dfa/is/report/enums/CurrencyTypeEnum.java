/*
 * Maps currency codes to constants that each carry a Chinese description, and falls back to BB
 * whenever a code cannot be matched.
 */
package kd.laver.dfa.is.report.enums;

import kd.laver.dfa.common.utils.StringUtils;

public enum CurrencyTypeEnum {
    BB("BB", "原币"),
    CNY("CNY", "人民币"),
    USD("USD", "美元"),
    HKD("HKD", "港元");

    private final String code;
    private final String description;

    CurrencyTypeEnum(String code, String description) {
        this.code = code;
        this.description = description;
    }


    /**
     * The lookup is an exact, case-sensitive match on the code, so "USD" returns USD while "usd",
     * blank or null return BB, and it never returns null.
     */
    public static CurrencyTypeEnum getByValue(String code) {
        if (StringUtils.isNotBlank(code)) {
            for (CurrencyTypeEnum type : values()) {
                if (type.getCode().equals(code)) {
                    return type;
                }
            }
        }
        return BB;
    }

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }
}
