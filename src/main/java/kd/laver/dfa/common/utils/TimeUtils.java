/*
 * Gives the current time and parses yyyy-MM-dd text strictly into a Date at local midnight.
 */
package kd.laver.dfa.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间工具
 */
public class TimeUtils {

    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private TimeUtils() {
    }

    /**
     * 当前时间
     */
    public static Date currentDateTime() {
        return new Date();
    }

    /**
     * 将 yyyy-MM-dd 文本转为日期（当天零点），空文本返回null，格式不符抛 IllegalArgumentException
     */
    public static Date convert2Date(String dateStr) {
        if (StringUtils.isBlank(dateStr)) {
            return null;
        }
        // A new formatter is made for each call, because SimpleDateFormat keeps mutable state and
        // is not thread-safe.
        SimpleDateFormat format = new SimpleDateFormat(DATE_PATTERN);
        // Strict mode rejects out-of-range fields, such as month 13 or day 30 in February, instead
        // of rolling them over.
        format.setLenient(false);
        try {
            // Surrounding whitespace is trimmed, and the result is midnight in the JVM default
            // time zone.
            return format.parse(dateStr.trim());
        } catch (ParseException e) {
            throw new IllegalArgumentException("invalid date, expected yyyy-MM-dd: " + dateStr, e);
        }
    }
}
