package kd.laver.dfa.common.utils;

/**
 * PDF文件工具
 */
public class PdfFileUtils {

    /**
     * PDF书签
     */
    public static class Bookmark {
    }
}
