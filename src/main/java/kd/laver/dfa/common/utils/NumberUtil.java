/*
 * Formats BigDecimal values as display text. convertAmount divides by a unit chosen in
 * unitDivisor, and the rate methods scale by 100. convertShow either rounds plainly or, for
 * amounts, switches to 万 or 亿 using text from ResManagerCustom. Every method returns null for a
 * null value and uses toPlainString, so large numbers never show exponents.
 */
package kd.laver.dfa.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import kd.laver.dfa.common.request.ResManagerCustom;

/**
 * 数值展示工具：结果均四舍五入（HALF_UP），不用科学计数法
 */
public class NumberUtil {

    private static final BigDecimal HUNDRED = BigDecimal.valueOf(100L);

    private static final BigDecimal TEN_THOUSAND = BigDecimal.valueOf(10000L);

    private static final BigDecimal HUNDRED_MILLION = BigDecimal.valueOf(100000000L);

    private NumberUtil() {
    }

    /**
     * 金额按单位编码换算，保留两位小数，不带单位文字
     *
     * @param value 金额（元）
     * @param unit  单位编码：yuan、thousand、ten_thousand、million、hundred_million、billion；其他编码按元处理
     */
    public static String convertAmount(BigDecimal value, String unit) {
        if (value == null) {
            return null;
        }
        // Example: 1234567 with "ten_thousand" is 123.4567, rounded to "123.46". With "yuan" or an
        // unknown code it is "1234567.00".
        return value.divide(unitDivisor(unit), 2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 比率展示：乘100后保留两位小数并加%，如 0.12345 为 12.35%
     */
    public static String convertRateShow(BigDecimal value) {
        return convertRateShow(value, 2);
    }

    /**
     * 比率展示：乘100后保留scale位小数并加%
     */
    public static String convertRateShow(BigDecimal value, int scale) {
        if (value == null) {
            return null;
        }
        // 0.12345 × 100 = 12.34500, which rounds at scale 2 to 12.35; at scale 0 it shows "12%".
        // Negative rates keep their sign, and HALF_UP rounds halves away from zero.
        return value.multiply(HUNDRED).setScale(scale, RoundingMode.HALF_UP).toPlainString() + "%";
    }

    /**
     * 数值展示：保留scale位小数，不带单位；金额也以元展示
     */
    public static String convertShow(BigDecimal value, int scale, boolean isAmount) {
        if (value == null) {
            return null;
        }
        // Example: 3.14159 at scale 2 gives "3.14", with no unit text appended.
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * 数值展示并拼接单位：金额绝对值达到1亿/1万时换算为“亿”/“万”，如 350000000 元为 3.50亿元
     */
    public static String convertShow(BigDecimal value, int scale, boolean isAmount, String unitTitle) {
        if (value == null) {
            return null;
        }
        // A null unit title appends nothing.
        String unit = unitTitle == null ? "" : unitTitle;
        if (isAmount) {
            // The thresholds are tested on the absolute value, so negative amounts scale too:
            // -350000000 at scale 2 gives "-3.50亿" plus the title.
            BigDecimal abs = value.abs();
            if (abs.compareTo(HUNDRED_MILLION) >= 0) {
                return value.divide(HUNDRED_MILLION, scale, RoundingMode.HALF_UP).toPlainString()
                        + ResManagerCustom.loadKDString("亿", "NumberUtil_0", "laver-dfa-service") + unit;
            }
            // Example: 12345 at scale 2 is 1.2345, shown as "1.23万" plus the title.
            if (abs.compareTo(TEN_THOUSAND) >= 0) {
                return value.divide(TEN_THOUSAND, scale, RoundingMode.HALF_UP).toPlainString()
                        + ResManagerCustom.loadKDString("万", "NumberUtil_1", "laver-dfa-service") + unit;
            }
        }
        // Non-amounts, and amounts below 10000, are only rounded: 5000 at scale 2 with "元" gives
        // "5000.00元".
        return value.setScale(scale, RoundingMode.HALF_UP).toPlainString() + unit;
    }

    /**
     * 比率转百分数：乘100并保留两位小数，如 0.12345 为 12.35
     */
    public static BigDecimal multiply100(BigDecimal value) {
        if (value == null) {
            return null;
        }
        // Returns a number with scale 2 and no percent sign, so 0.5 becomes 50.00.
        return value.multiply(HUNDRED).setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * 单位编码对应的除数，未知编码为1
     */
    private static BigDecimal unitDivisor(String unit) {
        if (unit == null) {
            return BigDecimal.ONE;
        }
        // Matching is case-sensitive, so "Thousand" falls through to the default divisor of 1.
        switch (unit) {
            case "thousand":
                return BigDecimal.valueOf(1000L);
            case "ten_thousand":
                return TEN_THOUSAND;
            case "million":
                return BigDecimal.valueOf(1000000L);
            case "hundred_million":
                return HUNDRED_MILLION;
            case "billion":
                return BigDecimal.valueOf(1000000000L);
            default:
                return BigDecimal.ONE;
        }
    }
}
