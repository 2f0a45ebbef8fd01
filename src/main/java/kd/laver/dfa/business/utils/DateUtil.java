/*
 * Date helpers for day-level arithmetic, string conversion and building lists of financial
 * report-period dates, which are quarter ends such as -03-31 or -12-31. Most methods round-trip
 * through a per-thread yyyy-MM-dd SimpleDateFormat; this both formats a Date and truncates it to
 * local midnight. A second per-thread format parses full date-time text. Day arithmetic adds
 * multiples of 24 hours in milliseconds, while month arithmetic uses Calendar. The period builders
 * produce candidate quarter-end strings and keep only those earlier than now, or not later than an
 * input date.
 */
package kd.laver.dfa.business.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 日期工具类
 */
public class DateUtil {
    /**
     * These month-day suffixes of the four quarter ends are appended to a year to form period
     * strings such as 2023-06-30.
     */
    private static final String MARCH = "-03-31";
    private static final String JUNE = "-06-30";
    private static final String SEPTEMBER = "-09-30";
    private static final String DECEMBER = "-12-31";
    public static final String ORIGIN_TIME_STR = "1900-01-01 00:00:00";
    //一天对应的毫秒
    public static final long ONE_DAY_MILLISECOND = 24 * 60 * 60 * 1000;

    private DateUtil() {
        throw new IllegalStateException("Utility class");
    }

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance through
     * initialValue.
     */
    private static final ThreadLocal<DateFormat> DATE_FORMAT = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd");
        }
    };

    private static final ThreadLocal<DateFormat> DATE_FORMAT_HHMMSS = new ThreadLocal<DateFormat>() {
        @Override
        protected DateFormat initialValue() {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        }
    };

    /**
     * Both dates are truncated to midnight before subtracting. For example, 2023-01-01 23:00 and
     * 2023-01-03 01:00 give 2, not 1. Reversed arguments give a negative count, and a null on
     * either side gives null.
     */
    public static Long dateSpan(Date beforeDate, Date afterDate) {
        afterDate = DateUtil.dateDeal(afterDate);
        beforeDate = DateUtil.dateDeal(beforeDate);
        return (null == beforeDate || null == afterDate)
                ? null
                : ((afterDate.getTime() - beforeDate.getTime()) / ONE_DAY_MILLISECOND);
    }

    /**
     * 处理日期，去掉时/分/秒
     */
    public static Date dateDeal(Date date) {
        if (date == null) {
            return null;
        }
        // Formatting to yyyy-MM-dd and parsing back drops the time of day, giving local midnight
        // of the same day in the default time zone.
        return DateUtil.strToDate(DateUtil.dateToStr(date));
    }

    /**
     * 日期转字符串
     */
    public static String dateToStr(Date date) {
        return DATE_FORMAT.get().format(date);
    }

    /**
     * 字符串转日期
     */
    public static Date strToDate(String date) {
        try {
            // DateFormat.parse reads from the start and ignores trailing text, so "2023-06-30
            // 12:00:00" yields midnight of 2023-06-30. Text that does not start with a parsable
            // date gives null instead of throwing.
            return DATE_FORMAT.get().parse(date);
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * 字符串转日期
     */
    public static Date strToDate(Object date) {
        if (null == date) {
            return null;
        }
        try {
            // The value's toString must match yyyy-MM-dd HH:mm:ss. A date-only string such as
            // "2023-06-30" fails to parse and gives null.
            return DATE_FORMAT_HHMMSS.get().parse(date.toString());
        } catch (ParseException ex) {
            return null;
        }
    }

    /**
     * 获取日期的月
     */
    public static String getMonth(Date date) {
        // Going through Integer drops the leading zero, so 2023-06-30 gives "6".
        return Integer.valueOf(DateUtil.dateToStr(date).split("-")[1]).toString();
    }

    /**
     * 按 - 获取日期的年
     */
    public static String getYear(Date date) {
        return DateUtil.dateToStr(date).split("-")[0];
    }

    /**
     * 获取月-日
     */
    public static String getMonthYear(Date date) {
        // The result keeps zero padding, for example 2023-06-30 gives "06-30".
        return DateUtil.dateToStr(date).split("-")[1].concat("-").concat(DateUtil.dateToStr(date).split("-")[2]);
    }

    /**
     * 获取当前年
     */
    public static int getCurrentYear() {
        return Integer.parseInt(DateUtil.dateToStr(new Date()).split("-")[0]);
    }


    /**
     * 格式化时间
     */
    public static String format(Date date, String format) {
        if (date == null) {
            return "";
        }
        // A new formatter is built on each call because the pattern varies per call. A null date
        // gives an empty string, not null.
        SimpleDateFormat df = new SimpleDateFormat(format);
        return df.format(date);
    }

    /**
     * 日期自增一天
     */
    public static Date incDate(Date date) {
        return incDate(date, 1);
    }

    /**
     * 日期自减一天
     */
    public static Date decDate(Date date) {
        return decDate(date, 1);
    }

    /**
     * 日期增加指定天
     */
    public static Date incDate(Date date, int day) {
        // A zero count returns the same instance with its time kept. Any other count returns a new
        // Date truncated to midnight.
        if (day == 0) {
            return date;
        }
        return DateUtil.dateDeal(new Date(date.getTime() + ONE_DAY_MILLISECOND * day));
    }

    public static Date incDateTime(Date date, int day) {
        if (day == 0) {
            return date;
        }
        // Unlike incDate, this keeps the original time of day.
        return new Date(date.getTime() + ONE_DAY_MILLISECOND * day);
    }

    /**
     * 日期减少指定天
     */
    public static Date decDate(Date date, int day) {
        return incDate(date, day * -1);
    }

    /**
     * 日期自增一月
     */
    public static Date incMonth(Date date) {
        return incMonth(date, 1);
    }

    /**
     * 日期自减一月
     */
    public static Date decMonth(Date date) {
        return decMonth(date, 1);
    }

    /**
     * 日期增加指定月
     */
    public static Date incMonth(Date date, int month) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar clamps the day to the target month's length and keeps the time. For example,
        // January 31 plus one month gives February 28 or 29.
        c.add(Calendar.MONTH, month);
        return c.getTime();
    }

    /**
     * 日期减少指定月
     */
    public static Date decMonth(Date date, int month) {
        return incMonth(date, month * -1);
    }

    public static Date Timestamp2Date(Long timestamp) {
        if (null == timestamp) {
            return null;
        }
        try {
            DateFormat dateFormat = DATE_FORMAT.get();
            // Formatting the epoch milliseconds and parsing them back truncates the instant to
            // local midnight.
            return dateFormat.parse(dateFormat.format(timestamp));
        } catch (ParseException e) {
            return null;
        }
    }

    public static String Timestamp2String(Long timestamp) {
        if (null == timestamp) {
            return null;
        }
        // Epoch milliseconds are rendered as yyyy-MM-dd in the default time zone.
        return DATE_FORMAT.get().format(timestamp);
    }

    /**
     * 获取5年报或一年报
     */
    public static List<String> getPeriods(String cycleId, Integer startYear) {
        // Walks each year from the current one back to startYear, newest first. For each year it
        // adds the December 31 year end; cycle "5" also adds the September, June and March ends,
        // and cycle "6" adds the June end. Only dates before now are kept. Example: on 2024-08-01
        // with cycle "6" and startYear 2023, the result is 2024-06-30, 2023-12-31, 2023-06-30. A
        // startYear after the current year gives an empty list.
        Date date = new Date();
        List<String> periods = new ArrayList<>(10);
        Integer year = Integer.parseInt(DateUtil.getYear(date));
        int yearSpan = year - startYear;
        for (int i = 0; i <= yearSpan; i++) {
            checkPeriods(String.valueOf(year - i).concat(DECEMBER), date, periods);
            // 年报加入季报
            switch (cycleId) {
                case "5":
                    checkPeriods(String.valueOf(year - i).concat(SEPTEMBER), date, periods);
                    checkPeriods(String.valueOf(year - i).concat(JUNE), date, periods);
                    checkPeriods(String.valueOf(year - i).concat(MARCH), date, periods);
                    break;
                case "6":
                    checkPeriods(String.valueOf(year - i).concat(JUNE), date, periods);
                    break;
                default:
                    break;
            }
        }
        return periods;
    }

    /**
     * 获取1、2、3、4、5 季报
     */
    public static List<String> getQuarterPeriods(String cycleId, Integer startYear) {
        // Cycle "1" adds all four quarter ends per year, in the order Sep, Jun, Mar, Dec. Cycles
        // "2" to "5" each add one quarter end: Dec, Sep, Jun and Mar respectively. Any other id
        // gives an empty list.
        Date date = new Date();
        List<String> periods = new ArrayList<>(10);
        Integer year = Integer.parseInt(DateUtil.getYear(date));
        int yearSpan = year - startYear;
        for (int i = 0; i <= yearSpan; i++) {
            switch (cycleId) {
                case "1":
                    checkPeriods(String.valueOf(year - i).concat(SEPTEMBER), date, periods);
                    checkPeriods(String.valueOf(year - i).concat(JUNE), date, periods);
                    checkPeriods(String.valueOf(year - i).concat(MARCH), date, periods);
                    checkPeriods(String.valueOf(year - i).concat(DECEMBER), date, periods);
                    break;
                case "2":
                    checkPeriods(String.valueOf(year - i).concat(DECEMBER), date, periods);
                    break;
                case "3":
                    checkPeriods(String.valueOf(year - i).concat(SEPTEMBER), date, periods);
                    break;
                case "4":
                    checkPeriods(String.valueOf(year - i).concat(JUNE), date, periods);
                    break;
                case "5":
                    checkPeriods(String.valueOf(year - i).concat(MARCH), date, periods);
                    break;
                default:
                    break;
            }
        }
        return periods;
    }

    public static void checkPeriods(String date, Date cureentDate, List<String> periods) {
        Date dateObj = DateUtil.strToDate(date);
        // The string parses to midnight, so a period equal to today's date is earlier than the
        // current time and is kept. Unparsable strings are skipped.
        if (dateObj != null && dateObj.compareTo(cureentDate) < 0) {
            periods.add(date);
        }
    }

    /**
     * 获取指定年份季度的最后一天
     */
    public static Date getLastDayOfQuarter(int year, int quarter) {
        // Calendar months are 0-based, so quarter 2 maps to index 5 (June). Day 1 is set first so
        // the month's length is read without rolling over from the current day of month.
        int lastMonth = quarter * 3 - 1;
        Calendar cal = Calendar.getInstance();
        cal.set(year, lastMonth, 1);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DATE));
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        return cal.getTime();
    }

    /**
     * 通过 Date 获取季度
     */
    public static int getQuarterFromDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int month = calendar.get(Calendar.MONTH) + 1;  // 月份从0开始，所以需要加1
        int quarter;
        if (month <= 3) {
            quarter = 1;
        } else if (month <= 6) {
            quarter = 2;
        } else if (month <= 9) {
            quarter = 3;
        } else {
            quarter = 4;
        }
        return quarter;
    }

    /**
     * 根据 1 2 3 4 5 获取季度末月份（12,9,6,3月）
     */
    private static int[] getCalendar(String cycleId) {
        // Returns 0-based Calendar month indexes of quarter-end months, newest first within a
        // year. An unknown id returns null.
        switch (cycleId) {
            case "1":
                return new int[]{11, 8, 5, 2};
            case "2":
                return new int[]{11};
            case "3":
                return new int[]{8};
            case "4":
                return new int[]{5};
            case "5":
                return new int[]{2};
            default:
                return null;
        }
    }

    /**
     * 获取输入日期及之前的季度末日期(去除晚于输入日期的时间)
     */
    public static List<String> getTheFirstFiveYears(String cycleId, String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        List<String> dates = new ArrayList<>(20);
        Date inputDate = DateUtil.strToDate(date);
        // The result is capped at 20 dates for cycle "1", which covers all quarters, and at 5 for
        // the single-quarter cycles.
        int size = "1".equals(cycleId) ? 20 : 5;

        // 循环当前年及过去六年
        for (int i = 0; i <= 6; i++) {
            Calendar calendar = Calendar.getInstance();
            int year = calendar.get(Calendar.YEAR) - i;
            // Years run from the current one backward and only from 2019 on, so the cap keeps the
            // most recent qualifying dates. The final sort turns them ascending, because
            // yyyy-MM-dd strings sort chronologically.
            if (year >= 2019) {
                for (int month : getCalendar(cycleId)) {
                    // Setting day 1 first stops the current day of month from rolling into the
                    // next month before the last day is read.
                    calendar.set(year, month, 1);
                    int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    calendar.set(Calendar.DAY_OF_MONTH, lastDay);

                    // 输出当前季度月的日期
                    Date calTime = DateUtil.dateDeal(calendar.getTime());
                    Date dateTime = DateUtil.dateDeal(inputDate);
                    // If the input fails to parse, no date is filtered out, and quarter ends are
                    // added until the cap is reached.
                    if ((null == calTime || null == dateTime || calTime.compareTo(dateTime) <= 0) && dates.size() < size) {
                        dates.add(sdf.format(calendar.getTime()));
                    }
                }
            }
        }
        return dates.stream().sorted().collect(Collectors.toList());
    }

    /**
     * 获取从2019年至今每月的最后一天
     */
    public static List<Date> getMonthDate() {
        List<Date> periods = new ArrayList<>(16);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Covers every month from January 2019 through December of the current year. It keeps only
        // month ends on or before now, in ascending order.
        for (int i = 2019; i <= year; i++) {
            for (int j = 1; j <= 12; j++) {
                String newMonth = j < 10 ? "0".concat(String.valueOf(j)) : String.valueOf(j);
                Date date = getYearMonth2Day(String.valueOf(i), newMonth);
                if (null == date || date.compareTo(new Date()) <= 0) {
                    periods.add(date);
                }
            }
        }
        return periods;
    }

    /**
     * 根据年、月获取该月最后一天
     */
    public static Date getYearMonth2Day(String year, String month) {
        //日置1
        String periodStr = String.valueOf(year).concat("-").concat(month).concat("-").concat("01");
        // Adds one month to the first day and then steps back one day. For example, 2024-02-01
        // becomes 2024-03-01 and then 2024-02-29.
        return DateUtil.decDate(DateUtil.incMonth(DateUtil.strToDate(periodStr)));
    }

    /**
     * 将英语日期描述转换为中文日期描述
     * 例：2022-06-30 -> 2022年中报
     */
    public static String getReportDateInChinese(String reportDate) {
        String[] date = reportDate.split("-");
        String year = date[0];
        String month = date[1];
        String reportPeriod = "";
        // Months other than 03, 06, 09 and 12 leave the suffix empty, so the result is just the
        // year followed by 年.
        switch (month) {
            case "03":
                reportPeriod = "一季报";
                break;
            case "06":
                reportPeriod = "中报";
                break;
            case "09":
                reportPeriod = "三季报";
                break;
            case "12":
                reportPeriod = "年报";
                break;
        }
        return year + "年" + reportPeriod;
    }

    /**
     * 获取输入日期及其之前共五次报告期
     *
     * @param startDate 输入日期
     * @return 报告期列表
     */
    public static List<String> getTheFirstFiveQuarter(String startDate) {
        List<String> result = new ArrayList<>(16);

        // The input itself comes first, followed by the four preceding quarter ends, newest first.
        // For example, 2023-06-30 gives 2023-06-30, 2023-03-31, 2022-12-31, 2022-09-30,
        // 2022-06-30. Only the month is checked, and a month outside 03, 06, 09 and 12 returns
        // just the input.
        result.add(startDate);
        String[] date = startDate.split("-");
        String year = date[0];
        String month = date[1];

        switch (month) {
            case "03":
                result.add(Integer.parseInt(year) - 1 + DECEMBER);
                result.add(Integer.parseInt(year) - 1 + SEPTEMBER);
                result.add(Integer.parseInt(year) - 1 + JUNE);
                result.add(Integer.parseInt(year) - 1 + MARCH);
                break;
            case "06":
                result.add(year + MARCH);
                result.add(Integer.parseInt(year) - 1 + DECEMBER);
                result.add(Integer.parseInt(year) - 1 + SEPTEMBER);
                result.add(Integer.parseInt(year) - 1 + JUNE);
                break;
            case "09":
                result.add(year + JUNE);
                result.add(year + MARCH);
                result.add(Integer.parseInt(year) - 1 + DECEMBER);
                result.add(Integer.parseInt(year) - 1 + SEPTEMBER);
                break;
            case "12":
                result.add(year + SEPTEMBER);
                result.add(year + JUNE);
                result.add(year + MARCH);
                result.add(Integer.parseInt(year) - 1 + DECEMBER);
                break;
        }

        return result;
    }
}
