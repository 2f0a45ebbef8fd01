/*
 * Builds and converts financial report period strings of the form "yyyy-NN", where NN is a month
 * (01–12), a quarter (01–04), a half-year (01–02) or always "01" for a year. The getRecentPeriods
 * methods list every period of a span of years newest first, find the latest fully ended period
 * relative to today and slice num entries from there. The conversion methods map quarter numbers
 * to quarter-end dates and back. The CSRC variants first fold other period kinds into a quarter
 * via getNearestQuarterlyPeriod, raised to the fixed lower bound from getMinCSRCPeriodDate. Period
 * comparisons are plain string comparisons, so they rely on the fixed-width four-digit year and
 * two-digit number.
 */
package kd.laver.dfa.is.report.utils;

import java.time.LocalDate;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.Pair;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.common.utils.TimeUtils;
import kd.laver.dfa.is.report.enums.FiPeriodTypeEnum;

public class ReportPeriodUtils {

    /**
     * Asks the matching list builder for a single entry, giving the latest fully ended period of
     * that type; a type outside the four cases yields null.
     */
    public static String getRecentPeriod(FiPeriodTypeEnum periodTypeEnum) {
        switch (periodTypeEnum) {
            case MONTHLY:
                return getRecentPeriods4Monthly(1).get(0);
            case QUARTERLY:
                return getRecentPeriods4Quarterly(1).get(0);
            case SEMI_ANNUAL:
                return getRecentPeriods4SemiAnnual(1).get(0);
            case ANNUAL:
                return getRecentPeriods4Annual(1).get(0);
            default:
                return null;
        }
    }

    /**
     * Steps back one period and rolls the year over at the first period: monthly "2024-01" gives
     * "2023-12", quarterly "2024-01" gives "2023-04", and half-year "2024-01" gives "2023-02".
     */
    public static String getPrePeriod(FiPeriodTypeEnum periodTypeEnum, String period) {
        String[] periodArray = period.split("-");
        int year = Integer.parseInt(periodArray[0]);
        // Handled before the period number is parsed, so an annual input only needs its year part,
        // and any number after the dash is ignored.
        if (periodTypeEnum == FiPeriodTypeEnum.ANNUAL) return String.valueOf(year - 1).concat("-01");
        int periodNum = Integer.parseInt(periodArray[1]);
        switch (periodTypeEnum) {
            case MONTHLY:
                // Months 2 to 10 step back to a single digit and need the "-0" padding, e.g. 10
                // gives "-09"; months 11 and 12 step back to two digits.
                if (periodNum == 1) return String.valueOf(year - 1).concat("-12");
                else if (periodNum <= 10) return String.valueOf(year).concat("-0").concat(String.valueOf(periodNum - 1));
                else return String.valueOf(year).concat("-").concat(String.valueOf(periodNum - 1));
            case QUARTERLY:
                if (periodNum == 1) return String.valueOf(year - 1).concat("-04");
                else return String.valueOf(year).concat("-0").concat(String.valueOf(periodNum - 1));
            case SEMI_ANNUAL:
                if (periodNum == 1) return String.valueOf(year - 1).concat("-02");
                else return String.valueOf(year).concat("-01");
            default:
                return null;
        }
    }

    /**
     * Returns the last calendar day of each of the num months before today, newest first; in March
     * of a leap year, num 2 gives "2024-02-29" then "2024-01-31". A num of zero or less gives an
     * empty list.
     */
    public static List<String> getRecentPeriods4Month(int num) {
        List<String> recentPeriods = new ArrayList<>(16);
        // 当前日期作为结束日期，并格式化为yyyy-MM-dd字符串
        LocalDate currentDate = LocalDate.now();
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        for (int i = 1; i <= num; i++) {
            LocalDate pastDate = currentDate.minusMonths(i);
            // lengthOfMonth picks 28, 29, 30 or 31 for that month, so each entry is a true month
            // end whatever today's day of month is.
            pastDate = pastDate.withDayOfMonth(pastDate.lengthOfMonth());
            recentPeriods.add(pastDate.format(formatter));
        }
        return recentPeriods;
    }

    /**
     * Lists every month of the current and earlier years newest first, then returns num
     * consecutive months ending with the previous month, which counts as the latest monthly
     * period.
     */
    public static List<String> getRecentPeriods4Monthly(int num) {
        LocalDate currentDate = LocalDate.now();
        int year = currentDate.getYear();
        // The previous month sits at index 12 at most (in January it is last year's December), and
        // (num/12 + 2) * 12 is at least num + 13, so the slice below never runs past the list.
        int yearNum = (num / 12) + 2;
        List<String> periods = new ArrayList<>(yearNum * 12);
        while (yearNum-- > 0) {
            periods.add(year + "-12");
            periods.add(year + "-11");
            periods.add(year + "-10");
            for (int i = 9; i >= 1; i--)
                periods.add(year + "-0" + i);
            year--;
        }

        // 以上个月作为最近的月度期间
        LocalDate preMonthDate = currentDate.minusMonths(1);
        String currentPeriod;
        // Months below 10 are zero-padded so the string matches the entries built above and
        // indexOf finds it.
        if (preMonthDate.getMonthValue() < 10) currentPeriod = preMonthDate.getYear() + "-0" + preMonthDate.getMonthValue();
        else currentPeriod = preMonthDate.getYear() + "-" + preMonthDate.getMonthValue();
        int currIndex = periods.indexOf(currentPeriod);
        // subList returns a view backed by the local list rather than a separate copy.
        return periods.subList(currIndex, currIndex + num);
    }

    /**
     * Same slicing as the no-argument quarterly method, but measured from a caller-supplied date
     * instead of today.
     */
    public static List<String> getRecentPeriods4Quarterly(LocalDate currentDate, int num) {
        int year = currentDate.getYear();
        // The latest ended quarter lands at index 4 at most, and (num/4 + 2) * 4 is at least num +
        // 5, so the slice fits.
        int yearNum = (num / 4) + 2;
        List<String> periods = new ArrayList<>(yearNum * 4);
        while (yearNum-- > 0) {
            for (int i = 4; i >= 1; i--) {
                periods.add(year + "-0" + i);
            }
            year--;
        }

        year = currentDate.getYear();
        int monthValue = currentDate.getMonthValue();
        String currentPeriod;
        // Picks the last quarter that ended before the date's own quarter: January–March give the
        // previous year's "-04", and a May date gives "-01" of the same year.
        if (monthValue <= 3) currentPeriod = (year - 1) + "-04";
        else if (monthValue <= 6) currentPeriod = year + "-01";
        else if (monthValue <= 9) currentPeriod = year + "-02";
        else currentPeriod = year + "-03";
        int currIndex = periods.indexOf(currentPeriod);
        return periods.subList(currIndex, currIndex + num);
    }

    /**
     * Uses today's date; the list building and the month-to-quarter mapping match the date-taking
     * overload.
     */
    public static List<String> getRecentPeriods4Quarterly(int num) {
        LocalDate currentDate = LocalDate.now();
        int year = currentDate.getYear();
        int yearNum = (num / 4) + 2;
        List<String> periods = new ArrayList<>(yearNum * 4);
        while (yearNum-- > 0) {
            for (int i = 4; i >= 1; i--)
                periods.add(year + "-0" + i);
            year--;
        }

        year = currentDate.getYear();
        int monthValue = currentDate.getMonthValue();
        String currentPeriod;
        if (monthValue <= 3) currentPeriod = (year - 1) + "-04";
        else if (monthValue <= 6) currentPeriod = year + "-01";
        else if (monthValue <= 9) currentPeriod = year + "-02";
        else currentPeriod = year + "-03";

        int currIndex = periods.indexOf(currentPeriod);
        return periods.subList(currIndex, currIndex + num);
    }

    /**
     * The latest ended half-year sits at index 2 at most, and the list holds at least num + 3
     * entries, so the slice fits.
     */
    public static List<String> getRecentPeriods4SemiAnnual(int num) {
        LocalDate currentDate = LocalDate.now();
        int year = currentDate.getYear();
        int yearNum = (num / 2) + 2;
        List<String> periods = new ArrayList<>(yearNum * 2);
        while (yearNum-- > 0) {
            for (int i = 2; i >= 1; i--) {
                periods.add(year + "-0" + i);
            }
            year--;
        }

        year = currentDate.getYear();
        int monthValue = currentDate.getMonthValue();
        String currentPeriod;
        // January–June map to the previous year's second half; July onwards maps to this year's
        // first half.
        if (monthValue <= 6) currentPeriod = (year - 1) + "-02";
        else currentPeriod = year + "-01";

        int currIndex = periods.indexOf(currentPeriod);
        return periods.subList(currIndex, currIndex + num);
    }

    /**
     * The list runs from the current year downward, and last year's "-01" is always at index 1.
     * With num + 2 entries, the list has room for num entries starting there.
     */
    public static List<String> getRecentPeriods4Annual(int num) {
        LocalDate currentDate = LocalDate.now();
        int year = currentDate.getYear();
        int yearNum = num + 2;
        List<String> periods = new ArrayList<>(yearNum);
        while (yearNum-- > 0) {
            periods.add(String.valueOf(year).concat("-01"));
            year--;
        }

        String currentPeriod = String.valueOf(currentDate.getYear() - 1).concat("-01");
        int currIndex = periods.indexOf(currentPeriod);
        return periods.subList(currIndex, currIndex + num);
    }

    /**
     * Builds the quarter-end date string first, including the monthly folding and the lower-bound
     * raise, then hands it to TimeUtils.convert2Date.
     */
    public static Date convertCSRCQuarterlyReportDate(String quarterlyPeriod) {
        return TimeUtils.convert2Date(convertCSRCQuarterlyReportDateStr(quarterlyPeriod));
    }

    /**
     * Takes the quarter number exactly as given: 1–4 map to the quarter-end day, e.g. "2024-03"
     * gives "2024-09-30". Any other number raises KDBizException with the message stored under
     * "ReportPeriodUtils_0".
     */
    public static String convertQuarterlyReportDateStr(String quarterlyPeriod) {
        String[] periodArray = quarterlyPeriod.split("-");
        int year = Integer.parseInt(periodArray[0]);
        int periodNum = Integer.parseInt(periodArray[1]);
        switch (periodNum) {
            case 1:
                return year + "-03-31";
            case 2:
                return year + "-06-30";
            case 3:
                return year + "-09-30";
            case 4:
                return year + "-12-31";
            default:
                throw new KDBizException(ResManagerCustom.loadKDString("报表期间不对，为非季报报告期，解析出错", "ReportPeriodUtils_0", "laver-dfa-service", new Object[0]));
        }
    }

    /**
     * 期间号大于4时按月度期间处理，先映射到最近的季度期间，再返回该季度的季末日期
     */
    public static String convertCSRCQuarterlyReportDateStr(String quarterlyPeriod) {
        // Only numbers above 4 are read as months, so "2024-07" becomes "2024-02" and then
        // "2024-06-30", while "2024-04" is taken as the fourth quarter.
        String[] periodArray = quarterlyPeriod.split("-");
        int periodNum = Integer.parseInt(periodArray[1]);
        // The nearest quarter is raised to the lower bound, so "2018-03" becomes "2019-02" and
        // ends up as "2019-06-30".
        if (periodNum > 4) quarterlyPeriod = getNearestQuarterlyPeriod(FiPeriodTypeEnum.MONTHLY, quarterlyPeriod);
        else quarterlyPeriod = getNearestQuarterlyPeriod(FiPeriodTypeEnum.QUARTERLY, quarterlyPeriod);

        if (Objects.isNull(quarterlyPeriod)) throw new KDBizException(ResManagerCustom.loadKDString("报表期间不对，为非季报报告期，解析出错", "ReportPeriodUtils_0", "laver-dfa-service", new Object[0]));
        periodArray = quarterlyPeriod.split("-");
        int year = Integer.parseInt(periodArray[0]);
        periodNum = Integer.parseInt(periodArray[1]);
        switch (periodNum) {
            case 1:
                return year + "-03-31";
            case 2:
                return year + "-06-30";
            case 3:
                return year + "-09-30";
            case 4:
                return year + "-12-31";
            default:
                throw new KDBizException(ResManagerCustom.loadKDString("报表期间不对，为非季报报告期，解析出错", "ReportPeriodUtils_0", "laver-dfa-service", new Object[0]));
        }
    }

    /**
     * Reads only the year and month of a quarter-end date, e.g. "2024-09-30" gives "2024-03"; the
     * day part is not checked. Empty input, fewer than two parts or a month other than 3, 6, 9 or
     * 12 raises KDBizException. A non-numeric part fails earlier with NumberFormatException from
     * parseInt.
     */
    public static String convertQuarterlyPeriod(String reportDate) {

        if (StringUtils.isNotEmpty(reportDate)) {
            String[] dateArray = reportDate.split("-");
            if (dateArray.length >= 2) {
                int year = Integer.parseInt(dateArray[0]);
                int month = Integer.parseInt(dateArray[1]);

                switch (month) {
                    case 3:
                        return String.valueOf(year).concat("-01");
                    case 6:
                        return String.valueOf(year).concat("-02");
                    case 9:
                        return String.valueOf(year).concat("-03");
                    case 12:
                        return String.valueOf(year).concat("-04");
                    default:
                        break;
                }
            }
        }
        throw new KDBizException(ResManagerCustom.loadKDString("报告日期格式不对，为非yyyy-MM-dd，解析出错", "ReportPeriodUtils_1", "laver-dfa-service", new Object[0]));
    }

    /**
     * Same parsing as convertQuarterlyPeriod, but only June maps to "-01" and December to "-02";
     * every other month raises KDBizException.
     */
    public static String convertSemiAnnualPeriod(String reportDate) {
        if (StringUtils.isNotEmpty(reportDate)) {
            String[] dateArray = reportDate.split("-");
            if (dateArray.length >= 2) {
                int year = Integer.parseInt(dateArray[0]);
                int month = Integer.parseInt(dateArray[1]);

                switch (month) {
                    case 6:
                        return String.valueOf(year).concat("-01");
                    case 12:
                        return String.valueOf(year).concat("-02");
                    default:
                        break;
                }
            }
        }
        throw new KDBizException(ResManagerCustom.loadKDString("报告日期格式不对，为非yyyy-MM-dd，解析出错", "ReportPeriodUtils_1", "laver-dfa-service", new Object[0]));
    }

    /**
     * Collectors.toMap throws IllegalStateException when a period repeats, so the input list must
     * hold distinct periods.
     */
    public static Map<String, Date> convertCSRCQuarterlyReportDate(List<String> quarterlyPeriods) {
        return quarterlyPeriods.stream()
                .collect(Collectors.toMap(Function.identity(), ReportPeriodUtils::convertCSRCQuarterlyReportDate));
    }

    /**
     * Subtracts one from the year and copies the month and day text unchanged, so "2024-03-31"
     * gives "2023-03-31". Null or empty input returns null. A part count other than three, or a
     * non-numeric year, raises IllegalArgumentException.
     */
    public static String subtractOneYear(String dateStr) {
        if (dateStr == null || dateStr.isEmpty()) return null;
        String[] parts = dateStr.split("-");
        if (parts.length != 3) throw new IllegalArgumentException("日期格式不正确，应为 yyyy-MM-dd 格式");
        try {
            int year = Integer.parseInt(parts[0]);
            int newYear = year - 1;
            // %04d keeps the year four digits wide, e.g. year 1000 becomes "0999".
            return String.format("%04d-%s-%s", newYear, parts[1], parts[2]);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("日期格式不正确，无法解析为数字", e);
        }
    }

    /**
     * Walks back one quarter at a time from the upper bound "2025-01" down to the lower bound
     * "2019-02". This yields 24 periods, newest first.
     */
    public static List<String> getAllCSRCQuarterlyPeriod() {
        List<String> quarterlyPeriods = new ArrayList<>(16);
        String quarterlyPeriod = getMaxCSRCPeriodDate();
        // A string comparison is enough here because both sides share the "yyyy-0N" layout.
        while (Objects.nonNull(quarterlyPeriod) && quarterlyPeriod.compareTo(getMinCSRCPeriodDate()) >= 0) {
            quarterlyPeriods.add(quarterlyPeriod);
            quarterlyPeriod = ReportPeriodUtils.getPrePeriod(FiPeriodTypeEnum.QUARTERLY, quarterlyPeriod);
        }
        return quarterlyPeriods;
    }

    /**
     * Raises any result below the lower bound to "2019-02" and passes null through unchanged;
     * results above the upper bound are not capped.
     */
    public static String getNearestQuarterlyPeriod(FiPeriodTypeEnum periodTypeEnum, String period) {
        String quarterlyPeriod = doGetNearestQuarterlyPeriod(periodTypeEnum, period);
        if (quarterlyPeriod == null) return null;
        if (quarterlyPeriod.compareTo(getMinCSRCPeriodDate()) < 0) return getMinCSRCPeriodDate();
        return quarterlyPeriod;
    }

    /**
     * Steps forward one quarter, e.g. "2024-02" gives "2024-03". Any number of 4 or more rolls
     * over to the next year's "-01".
     */
    public static String getNextQuarterlyPeriod(String quarterlyPeriod) {
        String[] periodArray = quarterlyPeriod.split("-");
        int year = Integer.parseInt(periodArray[0]);
        int periodNum = Integer.parseInt(periodArray[1]);
        if (periodNum >= 4) return year + 1 + "-01";
        else if (periodNum >= 3) return year + "-04";
        else if (periodNum >= 2) return year + "-03";
        else return year + "-02";
    }

    /**
     * This lower bound serves as the stop point of getAllCSRCQuarterlyPeriod and the floor of
     * getNearestQuarterlyPeriod.
     */
    public static String getMinCSRCPeriodDate() {
        return "2019-02";
    }

    /**
     * This upper bound is where getAllCSRCQuarterlyPeriod starts walking backwards.
     */
    public static String getMaxCSRCPeriodDate() {
        return "2025-01";
    }

    /**
     * Quarterly input is returned as is, and an annual period maps to its own year's "-04".
     */
    private static String doGetNearestQuarterlyPeriod(FiPeriodTypeEnum periodTypeEnum, String period) {
        if (periodTypeEnum == FiPeriodTypeEnum.QUARTERLY) return period;
        String[] periodArray = period.split("-");
        int year = Integer.parseInt(periodArray[0]);
        if (periodTypeEnum == FiPeriodTypeEnum.ANNUAL) {
            return year + "-04";
        }
        int periodNum = Integer.parseInt(periodArray[1]);
        if (periodTypeEnum == FiPeriodTypeEnum.MONTHLY) {
            // A month maps to the last quarter ended before its own quarter, e.g. month 3 gives
            // the previous year's "-04" and month 7 gives "-02".
            if (periodNum <= 3) return (year - 1) + "-04";
            else if (periodNum <= 6) return year + "-01";
            else if (periodNum <= 9) return year + "-02";
            else return year + "-03";
        } else if (periodTypeEnum == FiPeriodTypeEnum.SEMI_ANNUAL) {
            // The first half maps to its closing quarter "-02"; any other half number maps to
            // "-04".
            if (periodNum <= 1) return year + "-02";
            else return year + "-04";
        }
        // Reached only for a type other than the four handled, and callers treat the null as "no
        // quarter".
        return null;
    }

    /**
     * 根据会计日期和季度期间，计算出对应的起始日期和结束日期。
     *
     * @param accountingDate  会计日期，格式为 "MMdd" (例如, "0930" 代表9月30日)。
     * @param quarterlyPeriod 季度期间，格式为 "yyyy-QQ" (例如, "2024-03")。
     * @return 一个 Pair 对象，包含 (起始日期, 结束日期)，格式均为 "yyyy-MM-dd"。
     */
    public static Pair<String, String> calculatePeriodDates(String accountingDate, String quarterlyPeriod) {
        Objects.requireNonNull(accountingDate, "accountingDate cannot be null");
        Objects.requireNonNull(quarterlyPeriod, "quarterlyPeriod cannot be null");

        // The pattern needs exactly four digits, a dash and two digits from 0 to 4. So "2024-00"
        // or "2024-41" pass here and are rejected by the switch below.
        if (!quarterlyPeriod.matches("\\d{4}-[0-4]{2}")) {
            throw new IllegalArgumentException("Invalid quarterlyPeriod format. Expected 'yyyy-QQ', but got: " + quarterlyPeriod);
        }

        MonthDay fiscalYearEndMonthDay;
        try {
            // 将 "MMdd" 格式的字符串解析为 MonthDay 对象. 例如, "0930" -> September 30
            DateTimeFormatter MMDD_FORMATTER = DateTimeFormatter.ofPattern("MMdd");
            // "0229" parses. atYear then gives February 28 when the report year is not a leap
            // year.
            fiscalYearEndMonthDay = MonthDay.parse(accountingDate, MMDD_FORMATTER);
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Invalid accountingDate format. Expected 'MMdd', but got: " + accountingDate, e);
        }

        // 从 quarterlyPeriod 提取年份和季度信息。
        int reportYear = Integer.parseInt(quarterlyPeriod.substring(0, 4));
        // The fixed seven-character length checked by the pattern keeps these substring bounds
        // valid.
        int periodCode = Integer.parseInt(quarterlyPeriod.substring(5, 7));

        // 确定该财政年度的结束日。
        LocalDate fiscalYearEndDate = fiscalYearEndMonthDay.atYear(reportYear);

        // 确定该财政年度的起始日，即结束日的前一年的后一天。
        LocalDate fiscalYearStartDate = fiscalYearEndDate.minusYears(1).plusDays(1);

        // 根据季度代码确定起始和结束日期
        LocalDate startDate;
        LocalDate endDate;
        // Every period runs from the fiscal year start, so the ranges are cumulative. With "0331"
        // and "2024-02", the year ends on 2024-03-31, starts on 2023-04-01, and the second period
        // ends on 2023-09-30, so reportYear names the year in which the fiscal year ends.
        switch (periodCode) {
            case 1: // 第一季度：从财年起始日到起始日加3个月的前一天
                startDate = fiscalYearStartDate;
                endDate = fiscalYearStartDate.plusMonths(3).minusDays(1);
                break;
            case 2: // 第二季度：从财年起始日到起始日加6个月的前一天
                startDate = fiscalYearStartDate;
                endDate = fiscalYearStartDate.plusMonths(6).minusDays(1);
                break;
            case 3: // 第三季度：从财年起始日到起始日加9个月的前一天
                startDate = fiscalYearStartDate;
                endDate = fiscalYearStartDate.plusMonths(9).minusDays(1);
                break;
            case 4: // 第四季度（年度）：从财年起始日到财年结束日
                startDate = fiscalYearStartDate;
                endDate = fiscalYearEndDate;
                break;
            default:
                throw new IllegalArgumentException("Invalid period code in quarterlyPeriod: " + periodCode);
        }

        // 将计算出的日期格式化为 "yyyy-MM-dd" 字符串
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");
        // Both dates use yyyy-MM-dd, with the start date first and the end date second.
        return new Pair<>(startDate.format(formatter), endDate.format(formatter));
    }
}
