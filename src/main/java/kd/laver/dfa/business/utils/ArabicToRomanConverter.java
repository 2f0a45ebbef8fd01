/*
 * Converts an integer from 1 to 100 into a Roman numeral written with Unicode Roman numeral
 * characters. It works greedily: it repeatedly subtracts the largest table value that still fits
 * and appends that value's symbol.
 */
package kd.laver.dfa.business.utils;

/**
 * 阿拉伯数字转罗马数字工具类
 */
public class ArabicToRomanConverter {

    // 阿拉伯数字的值
    private static final int[] ARABIC_VALUES_UNICODE = {100, 90, 50, 40, 10, 9, 8, 7, 6, 5, 4, 3, 2, 1};

    // 罗马数字的符号
    private static final String[] ROMAN_SYMBOLS_UNICODE = {"Ⅽ", "ⅩⅭ", "Ⅼ", "ⅩⅬ", "Ⅹ", "Ⅸ", "Ⅷ", "Ⅶ", "Ⅵ", "Ⅴ", "Ⅳ", "Ⅲ", "Ⅱ", "Ⅰ"};

    public static String convertArabicToRomanUnicode(int number) {

        if (number < 1 || number > 100) {
            throw new IllegalArgumentException("输入数字必须在1到100之间 (包含1和100)。");
        }

        StringBuilder romanNumeral = new StringBuilder();
        int numToConvert = number;

        // Both arrays must stay the same length and in matching descending order. For example, 94
        // takes 90 (ⅩⅭ) and then 4 (Ⅳ), giving ⅩⅭⅣ.
        for (int i = 0; i < ARABIC_VALUES_UNICODE.length; i++) {
            while (numToConvert >= ARABIC_VALUES_UNICODE[i]) {
                romanNumeral.append(ROMAN_SYMBOLS_UNICODE[i]);
                numToConvert -= ARABIC_VALUES_UNICODE[i];
            }
            if (numToConvert == 0) {
                break;
            }
        }
        return romanNumeral.toString();
    }

}
