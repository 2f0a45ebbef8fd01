package kd.laver.dfa.common.enums;

/**
 * 带编码与多语言名称的枚举
 */
public interface EnumType {

    /**
     * 枚举编码
     */
    String getValue();

    /**
     * 枚举名称（当前语言）
     */
    String getName();
}
