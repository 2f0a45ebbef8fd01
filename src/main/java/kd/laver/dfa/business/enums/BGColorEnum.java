/*
 * Maps a background color code to its display name and hex value, and falls back to BLUE on every
 * failed lookup instead of returning null. Callers resolve a stored code through getByCode and
 * read getHexCode for rendering, while getDefault returns the same BLUE fallback.
 */
package kd.laver.dfa.business.enums;

/**
 * 分析模型布局背景主色枚举
 *
 */

public enum BGColorEnum {
    /**
     * 商务蓝
     */
    BLUE("blue", "商务蓝", "#286FF5"),
    /**
     * 典雅紫
     */
    PURPLE("purple", "典雅紫", "#6868FB"),
    /**
     * 清新绿
     */
    GREEN("green", "清新绿", "#00AAA6");

    /**
     * 编码
     */
    private final String code;

    /**
     * 名字
     */
    private final String name;

    /**
     * 颜色十六进制编码
     */
    private final String hexCode;

    BGColorEnum(String code, String name, String hexCode) {
        this.code = code;
        this.name = name;
        this.hexCode = hexCode;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getHexCode() {
        return hexCode;
    }

    /**
     * 根据编码获取枚举
     * @param code 编码
     * @return BGColorEnum
     */
    public static BGColorEnum getByCode(String code) {
        // Null or empty input yields BLUE, so this lookup never returns null.
        if (code == null || code.isEmpty()) {
            return BLUE;
        }
        for (BGColorEnum color : values()) {
            // Matching ignores case, so "Green" or "GREEN" resolves to GREEN, and an unknown code
            // such as "red" falls through to BLUE below.
            if (color.code.equalsIgnoreCase(code)) {
                return color;
            }
        }
        return BLUE;
    }

    /**
     * 获取默认枚举
     * @return BGColorEnum
     */
    public static BGColorEnum getDefault() {
        return BLUE;
    }

}
