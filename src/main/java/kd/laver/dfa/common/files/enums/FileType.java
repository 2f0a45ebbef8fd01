/*
 * Output formats a generated file can take; FileInfo records one of them.
 */
package kd.laver.dfa.common.files.enums;

/**
 * 文件类型
 */
public enum FileType {
    PDF,
    WORD
}
