/*
 * Formats numeric strings for display in English-style units, from plain amounts up to thousands,
 * millions and billions, plus a percent form. getByValue turns a unit code into a constant,
 * falling back to NONE. The formatting methods then act on that constant. getShowVal always
 * divides by the constant's own fixed factor. getConvertShowVal lets the magnitude of the number
 * pick the unit, through the shared static helper in SwitchUnitZH. The unit suffixes are loaded
 * through ResManagerCustom.loadKDString once, when the enum constants are created at class
 * initialisation.
 */
package kd.laver.dfa.is.report.enums;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * @Description 显示单位（英文）
 */
public enum SwitchUnitEN {

    /**
     * 无
     */
    NONE("0", ""),
    /**
     * 元
     */
    YUAN("yuan", ResManagerCustom.loadKDString("元", "SwitchUnitEN_0", "laver-dfa-service")),
    /**
     * 千元
     */
    THOUSAND("thousand", ResManagerCustom.loadKDString("千元", "SwitchUnitEN_1", "laver-dfa-service")),
    /**
     * 百万
     */
    MILLION("million", ResManagerCustom.loadKDString("百万", "SwitchUnitEN_2", "laver-dfa-service")),
    /**
     * 十亿
     */
    BILLION("billion", ResManagerCustom.loadKDString("十亿", "SwitchUnitEN_3", "laver-dfa-service")),

    /**
     * 百分比
     */
    PERCENT("%", "%");

    /**
     * value is the code matched exactly by getByValue; unit is the suffix appended to formatted
     * numbers, and is empty for NONE.
     */
    private final String value;
    private final String unit;

    SwitchUnitEN(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * Null, blank or unknown codes all yield NONE, so callers never receive null; matching is
     * case-sensitive because it uses equals.
     */
    public static SwitchUnitEN getByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (SwitchUnitEN unitEN : SwitchUnitEN.values()) {
                if (unitEN.getValue().equals(value)) {
                    return unitEN;
                }
            }
        }
        return NONE;
    }

    /**
     * Every unit except NONE parses the input with new BigDecimal, so non-numeric text throws
     * NumberFormatException; null is returned unchanged.
     */
    public String getShowVal(String value) {
        if (value != null) {
            switch (this) {
                case YUAN:
                    return new BigDecimal(value).toPlainString().concat(getUnit());
                case THOUSAND:
                    // Example: "1234567" under THOUSAND gives 1234.567, rounded HALF_UP to
                    // 1234.57, followed by the thousand suffix.
                    return new BigDecimal(value).divide(BigDecimal.valueOf(1000L), 2, RoundingMode.HALF_UP).toPlainString().concat(getUnit());
                case MILLION:
                    return new BigDecimal(value).divide(BigDecimal.valueOf(1000000L), 2, RoundingMode.HALF_UP).toPlainString().concat(getUnit());
                case BILLION:
                    return new BigDecimal(value).divide(BigDecimal.valueOf(1000000000L), 2, RoundingMode.HALF_UP).toPlainString().concat(getUnit());
                case PERCENT:
                    // The number is not multiplied by 100, so "12.5" becomes "12.5%".
                    return new BigDecimal(value).toPlainString().concat(getUnit());
                case NONE:
                default:
                    return value;
            }
        }
        return value;
    }

    /**
     * Unlike getShowVal, THOUSAND, MILLION and BILLION all behave the same here: convertAmountShow
     * chooses the unit from the number's magnitude, with two decimals.
     */
    public String getConvertShowVal(String value) {
        if (value != null) {
            switch (this) {
                case YUAN:
                case PERCENT:
                    return new BigDecimal(value).toPlainString().concat(getUnit());
                case THOUSAND:
                case MILLION:
                case BILLION:
                    return convertAmountShow(new BigDecimal(value), 2);
                case NONE:
                default:
                    return value;
            }
        }
        return value;
    }

    /**
     * Tries billion, then million, then thousand, and the first threshold the absolute value
     * reaches wins, because the helper returns null below its factor. Example: 2500000 fails the
     * 1e9 check, passes 1e6 and yields "2.50" plus the million suffix.
     */
    public String convertAmountShow(BigDecimal actualValue, int scale) {
        String amountShow = SwitchUnitZH.convertAmountShow(actualValue, 1000000000L,
                SwitchUnitEN.BILLION.getUnit(), scale);
        if (StringUtils.isNotEmpty(amountShow)) {
            return amountShow;
        }
        amountShow = SwitchUnitZH.convertAmountShow(actualValue, 1000000L,
                SwitchUnitEN.MILLION.getUnit(), scale);
        if (StringUtils.isNotEmpty(amountShow)) {
            return amountShow;
        }
        amountShow = SwitchUnitZH.convertAmountShow(actualValue, 1000L,
                SwitchUnitEN.THOUSAND.getUnit(), scale);
        if (StringUtils.isNotEmpty(amountShow)) {
            return amountShow;
        }
        // Values whose magnitude is under 1000 are only rescaled, e.g. 12.345 becomes "12.35", and
        // take SwitchUnitZH.YUAN's suffix.
        return actualValue.setScale(scale, RoundingMode.HALF_UP).toPlainString()
                .concat(SwitchUnitZH.YUAN.getUnit());
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

}
