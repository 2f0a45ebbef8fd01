/*
 * Formats numeric strings for display in Chinese-style units: yuan, ten-thousands (wan),
 * hundred-millions (yi) and percent. getByValue maps a code to a constant, defaulting to NONE.
 * getShowVal divides by the chosen unit's fixed factor. getConvertShowVal instead scales by
 * magnitude through the static convertAmountShow helper. SwitchUnitEN also calls that helper for
 * its own thresholds, so changing it affects both enums.
 */
package kd.laver.dfa.is.report.enums;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.StringUtils;

/**
 * @Description 显示单位（中文）
 */
public enum SwitchUnitZH {

    /**
     * 无
     */
    NONE("0", ""),
    /**
     * 元
     */
    YUAN("yuan", ResManagerCustom.loadKDString("元", "SwitchUnitZH_0", "laver-dfa-service")),
    /**
     * 万元
     */
    WAN_YUAN("ten_thousand", ResManagerCustom.loadKDString("万元", "SwitchUnitZH_1", "laver-dfa-service")),
    /**
     * 亿元
     */
    YI_YUAN("hundred_million", ResManagerCustom.loadKDString("亿元", "SwitchUnitZH_2", "laver-dfa-service")),

    /**
     * 百分比
     */
    PERCENT("%", "%");

    /**
     * value is the lookup code compared with equals in getByValue; unit is the display suffix,
     * empty for NONE.
     */
    private final String value;
    private final String unit;

    SwitchUnitZH(String value, String unit) {
        this.value = value;
        this.unit = unit;
    }

    /**
     * Returns NONE rather than null for null, blank or unmatched codes.
     */
    public static SwitchUnitZH getByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (SwitchUnitZH unitZH : SwitchUnitZH.values()) {
                if (unitZH.getValue().equals(value)) {
                    return unitZH;
                }
            }
        }
        return NONE;
    }

    /**
     * Non-NONE units parse the input as BigDecimal, so non-numeric text throws
     * NumberFormatException, while null passes straight through.
     */
    public String getShowVal(String value) {
        if (value != null) {
            switch (this) {
                case YUAN:
                    return new BigDecimal(value).toPlainString().concat(getUnit());
                case WAN_YUAN:
                    // Example: "123456" divided by 10000 is 12.3456, which rounds HALF_UP at two
                    // places to 12.35, and then the wan suffix is appended.
                    return new BigDecimal(value).divide(BigDecimal.valueOf(10000L), 2, RoundingMode.HALF_UP)
                        .toPlainString().concat(getUnit());
                case YI_YUAN:
                    return new BigDecimal(value).divide(BigDecimal.valueOf(100000000L), 2, RoundingMode.HALF_UP)
                        .toPlainString().concat(getUnit());
                case PERCENT:
                    return new BigDecimal(value).toPlainString().concat(getUnit());
                case NONE:
                default:
                    return value;
            }
        }
        return value;
    }

    /**
     * WAN_YUAN and YI_YUAN both hand off to convertAmountShow, so the result's unit depends on the
     * value, not on which of the two constants was chosen.
     */
    public String getConvertShowVal(String value) {
        if (value != null) {
            switch (this) {
                case YUAN:
                case PERCENT:
                    return new BigDecimal(value).toPlainString().concat(getUnit());
                case WAN_YUAN:
                case YI_YUAN:
                    return convertAmountShow(new BigDecimal(value), 2);
                case NONE:
                default:
                    return value;
            }
        }
        return value;
    }

    /**
     * Checks 1e8 before 1e4, so 250000000 shows as "2.50" with the yi suffix rather than as a wan
     * amount; magnitudes under 10000 keep two decimals with the yuan suffix.
     */
    public String convertAmountShow(BigDecimal actualValue, int scale) {
        String amountShow = convertAmountShow(actualValue, 100000000L, SwitchUnitZH.YI_YUAN.getUnit(), scale);
        if (StringUtils.isNotEmpty(amountShow)) {
            return amountShow;
        }
        amountShow = convertAmountShow(actualValue, 10000L, SwitchUnitZH.WAN_YUAN.getUnit(), scale);
        if (StringUtils.isNotEmpty(amountShow)) {
            return amountShow;
        }
        return actualValue.setScale(scale, RoundingMode.HALF_UP).toPlainString()
            .concat(SwitchUnitZH.YUAN.getUnit());
    }

    /**
     * Returns value divided by compareValue at the given scale with unit appended when value >=
     * compareValue or value <= -compareValue, otherwise null; callers test the result with
     * isNotEmpty. A compareValue of zero passes the test for every value and makes divide throw
     * ArithmeticException.
     */
    public static String convertAmountShow(BigDecimal value, long compareValue, String unit, int scale) {
        BigDecimal compare = BigDecimal.valueOf(compareValue);
        // The second test mirrors the threshold for negatives. With 10000, 15000 and -15000 both
        // pass, while 9999 and -9999 fail.
        if (compare.compareTo(value) <= 0 || compare.multiply(BigDecimal.valueOf(-1L)).compareTo(value) >= 0) {
            String convertShow = value.divide(compare, scale, RoundingMode.HALF_UP)
                .toPlainString();
            if (StringUtils.isNotEmpty(convertShow)) {
                return convertShow.concat(unit);
            }
        }
        return null;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

}
