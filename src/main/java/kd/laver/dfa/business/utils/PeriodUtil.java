/*
 * Converts reporting periods between compact codes (such as 202403, 2024Q1, 2024H2 or 2024), a
 * standard "YYYY-NN" form, display text, period-end dates and lists of nearby periods. In the
 * standard form NN is the month for MONTHLY, the quarter 01-04 for QUARTERLY, the half 01-02 for
 * SEMI_ANNUAL and 01 for ANNUAL, and most methods assume that layout with the dash at position 4.
 * Period types are passed as the strings MONTHLY, QUARTERLY, SEMI_ANNUAL and ANNUAL, or as
 * FiPeriodTypeEnum constants in the two date converters. All methods are static and keep no state,
 * so they can be called in any order.
 */
package kd.laver.dfa.business.utils;

import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.CollectionUtils;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;

public class PeriodUtil {

    /**
     * Normalises a compact period to the standard form by trying the patterns in order, returning
     * null when none matches. Quarter and half numbers are zero-padded, so "2024Q3" gives
     * "2024-03", "2024H2" gives "2024-02" and "2024" gives "2024-01", while "YYYY-MM" input is
     * returned unchanged. The result does not record which period type it came from. A null input
     * throws NullPointerException.
     */
    public static String LLM2Std(String input) {

        // 匹配 "YYYYMM" 格式
        if (input.matches("\\d{4}(0[1-9]|1[0-2])")) {
            return input.substring(0, 4) + "-" + input.substring(4);
        }
        // 匹配 "YYYYQM" 格式
        if (input.matches("\\d{4}Q[1-4]")) {
            int year = Integer.parseInt(input.substring(0, 4));
            int quarter = Integer.parseInt(input.substring(5));
            return String.format("%d-%02d", year, quarter);
        }
        // 匹配 "YYYYHM" 格式
        if (input.matches("\\d{4}H[1-2]")) {
            int year = Integer.parseInt(input.substring(0, 4));
            int half = Integer.parseInt(input.substring(5));
            return String.format("%d-%02d", year, half);
        }
        // 匹配年份格式，如 "YYYY"
        if (input.matches("\\d{4}")) {
            return input + "-01";
        }
        // 匹配 "YYYY-MM" 格式
        if (input.matches("\\d{4}-(0[1-9]|1[0-2])")) {
            return input;
        }
        return null;
    }

    /**
     * Builds display text for a standard period by filling a year/number template chosen by
     * periodType; an unknown type returns null and a null type throws NullPointerException.
     */
    public static String std2text(String stdPeriod, String periodType) {
        String result = null;
        switch (periodType) {
            case "MONTHLY":
                //月报
                String monthTemplate = ResManagerCustom.loadKDString("%1$s年%2$s期", "PeriodUtil_0", "laver-dfa-service");
                String[] monthParts = stdPeriod.split("-");
                // The monthly number keeps its leading zero, so "2024-03" fills the template with
                // "2024" and "03".
                result = String.format(monthTemplate, monthParts[0], monthParts[1]);
                break;
            case "QUARTERLY":
                //季报
                String quarterTemplate = ResManagerCustom.loadKDString("%1$s年%2$s季度", "PeriodUtil_1", "laver-dfa-service");
                // Splitting on "-0" rather than "-" strips the quarter's leading zero, so
                // "2024-03" yields "2024" and "3"; this relies on quarters being 01-04, and input
                // without "-0" makes quarterParts[1] throw ArrayIndexOutOfBoundsException.
                String[] quarterParts = stdPeriod.split("-0");
                result = String.format(quarterTemplate, quarterParts[0], quarterParts[1]);
                break;
            case "SEMI_ANNUAL":
                //半年报
                String[] halfParts = stdPeriod.split("-");
                // Only "02" selects the second-half template; any other value falls back to the
                // first-half text.
                String template = Objects.equals("02", halfParts[1]) ? ResManagerCustom.loadKDString("%1$s年下半年", "PeriodUtil_3", "laver-dfa-service")
                        : ResManagerCustom.loadKDString("%1$s年上半年", "PeriodUtil_2", "laver-dfa-service");
                result = String.format(template, halfParts[0]);
                break;
            case "ANNUAL":
                //年报
                String yearTemplate = ResManagerCustom.loadKDString("%1$s年", "PeriodUtil_4", "laver-dfa-service");
                String[] yearParts = stdPeriod.split("-");
                // Only the year is used, so the number after the dash is ignored.
                result = String.format(yearTemplate, yearParts[0]);
                break;
        }
        return result;
    }

    /**
     * Works like std2text, including the "-0" split for quarters and the "02" test for the second
     * half, but fills fiscal-year wording templates; unknown types again return null.
     */
    public static String std2textFromFiscalYear(String stdPeriod, String periodType) {
        String result = null;
        switch (periodType) {
            case "MONTHLY":
                //月报
                String monthTemplate = ResManagerCustom.loadKDString("%1$s财年%2$s期", "PeriodUtil_9", "laver-dfa-service");
                String[] monthParts = stdPeriod.split("-");
                result = String.format(monthTemplate, monthParts[0], monthParts[1]);
                break;
            case "QUARTERLY":
                //季报
                String quarterTemplate = ResManagerCustom.loadKDString("%1$s财年%2$s季度", "PeriodUtil_10", "laver-dfa-service");
                String[] quarterParts = stdPeriod.split("-0");
                result = String.format(quarterTemplate, quarterParts[0], quarterParts[1]);
                break;
            case "SEMI_ANNUAL":
                //半年报
                String[] halfParts = stdPeriod.split("-");
                String template = Objects.equals("02", halfParts[1]) ? ResManagerCustom.loadKDString("%1$s财年下半年", "PeriodUtil_12", "laver-dfa-service")
                        : ResManagerCustom.loadKDString("%1$s财年上半年", "PeriodUtil_11", "laver-dfa-service");
                result = String.format(template, halfParts[0]);
                break;
            case "ANNUAL":
                //年报
                String yearTemplate = ResManagerCustom.loadKDString("%1$s财年", "PeriodUtil_13", "laver-dfa-service");
                String[] yearParts = stdPeriod.split("-");
                result = String.format(yearTemplate, yearParts[0]);
                break;
        }
        return result;
    }

    /**
     * Parses a "yyyy-MM-dd" date, steps back the given number of days and formats it the same way;
     * LocalDate handles month and leap-year boundaries, so "2024-03-01" with 1 gives "2024-02-29",
     * a negative count moves forward, and other layouts throw DateTimeParseException.
     */
    public static String getPreviousDate(String dateStr, int days) {
        // 定义日期格式化器
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

        // 将字符串解析为 LocalDate
        LocalDate date = LocalDate.parse(dateStr, formatter);

        // 计算向前推的日期
        LocalDate previousDate = date.minusDays(days);

        // 返回格式化后的日期
        return previousDate.format(formatter);
    }

    /**
     * Reverses LLM2Std for a standard period: MONTHLY "2024-03" gives "202403", QUARTERLY
     * "2024-03" gives "2024Q3", SEMI_ANNUAL "2024-02" gives "2024H2" and ANNUAL gives just "2024".
     */
    public static String std2LLM(String period, String periodType) {

        String year = period.substring(0, 4);
        // The suffix is parsed before the type is checked, so even an unknown type needs a numeric
        // suffix from the sixth character on, or NumberFormatException is thrown.
        int month = Integer.parseInt(period.substring(5));

        switch (periodType) {
            case "MONTHLY":
                // 月报
                return period.replace("-", "");


            case "QUARTERLY":
                // 季报
                return year + "Q" + month;

            case "SEMI_ANNUAL":
                // 半年报
                return year + "H" + month;

            case "ANNUAL":
                //全年
                return year;
            default:
                //否则返回原日期
                return period;
        }

    }

    /**
     * Parses with YearMonth and subtracts a year, so the suffix must be 01-12; quarter, half and
     * annual codes therefore also work and keep their suffix, for example "2024-03" gives
     * "2023-03".
     */
    public static String getYearOnYear(String periodStd) {
        // 定义日期格式化器
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM");

        // 将字符串解析为 YearMonth
        YearMonth currentYearMonth = YearMonth.parse(periodStd, formatter);

        // 计算同比月份
        YearMonth yoyYearMonth = currentYearMonth.minusYears(1);

        // 返回格式化后的日期
        return yoyYearMonth.format(formatter);
    }

    /**
     * Returns the immediately preceding period of the same type (note the type comes first here).
     * The number wraps to the last period of the previous year: MONTHLY "2024-01" gives "2023-12",
     * QUARTERLY "2024-01" gives "2023-04", SEMI_ANNUAL "2024-01" gives "2023-02".
     */
    public static String getMonthOnMonth(String periodType, String period) {
        // 拆分年份和月份
        String[] parts = period.split("-");
        // Parsing happens before the type is checked, so a malformed period throws even when the
        // type is unknown.
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);

        // 根据报告类型计算环比
        switch (periodType) {
            case "MONTHLY":
                if (month == 1) {
                    year--;
                    month = 12;
                } else {
                    month--;
                }
                break;

            case "QUARTERLY":
                if (month == 1) {
                    year--;
                    month = 4;
                } else {
                    month--;
                }
                break;

            case "SEMI_ANNUAL":
                if (month == 1) {
                    year--;
                    month = 2;
                } else {
                    month--;
                }
                break;

            case "ANNUAL":
                // For ANNUAL only the year moves and the suffix is carried over, so "2024-01"
                // gives "2023-01".
                year--;
                break;

            default:
                // An unknown type returns the input unchanged.
                return period;
        }

        return String.format("%04d-%02d", year, month);
    }

    /**
     * Returns the trailing window ending at and including the given period in ascending order: 12
     * periods for MONTHLY and 6 for other types, so QUARTERLY "2024-02" gives 2023-01 through
     * 2023-04, then 2024-01 and 2024-02. An unknown type loops 6 times without adding anything and
     * returns an empty list.
     */
    public static List<String> getPeriodList(String periodType, String period) {
        // 存储结果的列表
        List<String> periods = new ArrayList<>(16);

        // 解析年份和季度或月份
        int year = Integer.parseInt(period.substring(0, 4));
        int month = Integer.parseInt(period.substring(5));

        // 确定需要生成的期间数量
        int count = periodType.equals("MONTHLY") ? 12 : 6;

        List<String> tempPeriods = new ArrayList<>(16);

        // 由近及远生成期间
        for (int i = 0; i < count; i++) {
            switch (periodType) {
                case "MONTHLY":
                    tempPeriods.add(String.format("%04d-%02d", year, month));
                    if (month == 1) {
                        year--;
                        month = 12;
                    } else {
                        month--;
                    }
                    break;
                case "QUARTERLY":
                    tempPeriods.add(String.format("%04d-%02d", year, month));
                    if (month == 1) {
                        year--;
                        month = 4;
                    } else {
                        month--;
                    }
                    break;
                case "SEMI_ANNUAL":
                    tempPeriods.add(String.format("%04d-%02d", year, month));
                    if (month == 1) {
                        year--;
                        month = 2;
                    } else {
                        month--;
                    }
                    break;
                case "ANNUAL":
                    // ANNUAL entries always carry "01", whatever suffix the input had.
                    tempPeriods.add(String.format("%04d-%02d", year, 1));
                    year--;
                    break;
                default:
                    break;
            }
        }
        // Copying backwards turns the newest-first list into ascending order.
        for (int i = tempPeriods.size() - 1; i >= 0; i--) {
            periods.add(tempPeriods.get(i));
        }
        return periods;
    }

    /**
     * 通过基准期间获取需要获取的期间列表
     *
     * @param period                 基准期间
     * @param periodType             基准期间类型
     * @param comparisonType         比较类型
     * @param comparisonPeriodNumber 比较期间数
     * @return 按时间升序排列的期间列表
     */
    public static List<String> getPeriodList(String period, String periodType, String comparisonType, Integer comparisonPeriodNumber) {
        // 存储结果的列表
        List<String> periods = new ArrayList<>(16);

        // 解析输入期间的年份
        int year = Integer.parseInt(period.substring(0, 4));
        // The count assigned next is unboxed from comparisonPeriodNumber, so null throws
        // NullPointerException, while zero or a negative count gives an empty list.
        int month = Integer.parseInt(period.substring(5));

        // 确定需要生成的期间数量
        int count = comparisonPeriodNumber;


        List<String> tempPeriods = new ArrayList<>();

        // 同比 直接获取往年同期
        if (comparisonType.equals("AnnualSamePeriod")) {
            // AnnualSamePeriod steps back whole years with the suffix unchanged for every period
            // type, so MONTHLY "2024-03" with count 3 gives 2022-03, 2023-03, 2024-03; any other
            // comparisonType gets consecutive periods as in the two-argument overload, and a null
            // comparisonType throws NullPointerException.
            for (int i = 0; i < count; i++) {
                tempPeriods.add(String.format("%04d-%02d", year, month));
                year--;
            }
        } else {
            for (int i = 0; i < count; i++) {
                switch (periodType) {
                    case "MONTHLY":
                        tempPeriods.add(String.format("%04d-%02d", year, month));
                        if (month == 1) {
                            year--;
                            month = 12;
                        } else {
                            month--;
                        }
                        break;
                    case "QUARTERLY":
                        tempPeriods.add(String.format("%04d-%02d", year, month));
                        if (month == 1) {
                            year--;
                            month = 4;
                        } else {
                            month--;
                        }
                        break;
                    case "SEMI_ANNUAL":
                        tempPeriods.add(String.format("%04d-%02d", year, month));
                        if (month == 1) {
                            year--;
                            month = 2;
                        } else {
                            month--;
                        }
                        break;
                    case "ANNUAL":
                        // Unlike the AnnualSamePeriod branch, which keeps the input's suffix,
                        // ANNUAL here always writes "01".
                        tempPeriods.add(String.format("%04d-%02d", year, 1));
                        year--;
                        break;
                    default:
                        break;
                }
            }
        }

        // Reverses the newest-first list into ascending order.
        for (int i = tempPeriods.size() - 1; i >= 0; i--) {
            periods.add(tempPeriods.get(i));
        }
        return periods;
    }

    /**
     * Returns strings for the given year and the four before it, oldest first, each keeping
     * everything after the first four characters verbatim, so "2024-04" gives "2020-04" through
     * "2024-04"; the suffix is not checked.
     */
    public static List<String> getPreviousFiveYearsMonths(String date) {
        // 提取年份和类似"04"的后缀
        int year = Integer.parseInt(date.substring(0, 4));
        String monthDay = date.substring(4);

        List<String> result = new ArrayList<>(16);

        for (int i = 4; i >= 0; i--) {
            int prevYear = year - i;
            result.add(prevYear + monthDay);
        }

        return result;
    }

    /**
     * Turns a standard QUARTERLY period into report-name text: 01 selects the first-quarter
     * report, 02 the interim report, 03 the third-quarter report and 04 the annual report. Other
     * codes leave the template empty, so the result is empty, and input without "-" throws
     * ArrayIndexOutOfBoundsException.
     */
    public static String getReportFromQuarterly(String reportDate) {
        String[] date = reportDate.split("-");
        String year = date[0];
        String month = date[1];
        String reportPeriod = "";
        switch (month) {
            case "01" :
                reportPeriod = ResManagerCustom.loadKDString("%1$s年一季报","PeriodUtil_5", "laver-dfa-service");
                break;
            case "02" :
                reportPeriod = ResManagerCustom.loadKDString("%1$s年中报","PeriodUtil_6", "laver-dfa-service");
                break;
            case "03" :
                reportPeriod = ResManagerCustom.loadKDString("%1$s年三季报","PeriodUtil_7", "laver-dfa-service");
                break;
            case "04" :
                reportPeriod = ResManagerCustom.loadKDString("%1$s年年报","PeriodUtil_8", "laver-dfa-service");
                break;
            default:
                break;
        }
        return String.format(reportPeriod,year);
    }

    /**
     * Maps standard periods to period-end dates: QUARTERLY "2024-02" gives "2024-06-30",
     * SEMI_ANNUAL "2024-02" and ANNUAL "2024-01" both give "2024-12-31". Each element must contain
     * "-", and an empty list gives a new empty list.
     */
    public static List<String> convertCSRCQuarterlyReportDate(FiPeriodTypeEnum periodType, List<String> quarterlyPeriod) {
        List<String> result = new ArrayList<>(16);
        if (CollectionUtils.isEmpty(quarterlyPeriod)) {
            return result;
        }
        quarterlyPeriod.forEach(bean -> {
            String[] period = bean.split("-");
            String year = period[0];
            String month = period[1];
            switch (periodType){
                case QUARTERLY:
                    // Codes outside the expected range are kept, so such an entry stays in
                    // "YYYY-NN" form.
                    month = Objects.equals("01", month) ? "03-31" : Objects.equals("02", month) ? "06-30" : Objects.equals("03", month) ? "09-30" : Objects.equals("04", month) ? "12-31" : month;
                    break;
                case SEMI_ANNUAL:
                    month = Objects.equals("01", month) ? "06-30" : Objects.equals("02", month) ? "12-31" : month;
                    break;
                case ANNUAL:
                    month = Objects.equals("01", month) ? "12-31" : month;
                    break;
                case MONTHLY:
                    // MONTHLY converts only quarter-end months, so "2024-05" stays "2024-05".
                    month = Objects.equals("03", month) ? "03-31" : Objects.equals("06", month) ? "06-30" : Objects.equals("09", month) ? "09-30" : Objects.equals("12", month) ? "12-31" : month;
                    break;
                default:
                    break;
            }
            result.add(String.format("%s-%s", year, month));
        });
        return result;
    }

    /**
     * Reverses convertCSRCQuarterlyReportDate: only the month of each date is read and the day is
     * dropped, so QUARTERLY "2024-06-30" gives "2024-02" and SEMI_ANNUAL "2024-12-31" gives
     * "2024-02".
     */
    public static List<String> convertCSRC2RealReportDate(FiPeriodTypeEnum periodType, List<String> quarterlyPeriod) {
        List<String> result = new ArrayList<>(16);
        if (CollectionUtils.isEmpty(quarterlyPeriod)) {
            return result;
        }
        quarterlyPeriod.forEach(bean -> {
            String[] period = bean.split("-");
            String year = period[0];
            String month = period[1];
            switch (periodType){
                case QUARTERLY:
                    month = Objects.equals("03", month) ? "01" : Objects.equals("06", month) ? "02" : Objects.equals("09", month) ? "03" : Objects.equals("12", month) ? "04" : month;
                    break;
                case SEMI_ANNUAL:
                    month = Objects.equals("06", month) ? "01" : Objects.equals("12", month) ? "02" : month;
                    break;
                case ANNUAL:
                    month = Objects.equals("12", month) ? "01" : month;
                    break;
                // MONTHLY reaches this default and keeps its month, so "2024-03-31" gives
                // "2024-03"; unmatched months in other types are also kept.
                default:
                    break;
            }
            result.add(String.format("%s-%s", year, month));
        });
        return result;
    }
}
