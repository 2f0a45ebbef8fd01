/*
 * Names the three trend ranges and expands a report date into the list of dates a trend covers.
 * getTrendReportDate resolves the trend code through getByValue and then adds earlier years with
 * the same month and day.
 */
package kd.laver.dfa.business.enums;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kd.laver.dfa.common.utils.StringUtils;

public enum TrendType {

    CURRENT_PERIOD("currentPeriod","本期对比"),

    LAST_THREE_YEAR_PERIOD("lastThreeYearPeriod","近3年趋势"),

    LAST_FIVE_YEAR_PERIOD("lastFiveYearPeriod","近5年趋势");

    /**
     * Stored code used for lookups.
     */
    private final String value;
    /**
     * Chinese display label.
     */
    private final String name;

    TrendType(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }

    /**
     * Exact, case-sensitive match on the stored code. Returns null when nothing matches, including
     * for a null code.
     */
    public static TrendType getByValue(String value){

        for (TrendType trendType : TrendType.values()) {
            if(trendType.getValue().equals(value)) {
                return trendType;
            }
        }
        return null;
    }

    /**
     * The result always starts with reportDate itself, followed by earlier years from newest to
     * oldest.
     */
    public static List<String> getTrendReportDate(String trendType,String reportDate) {
        List<String> result = new ArrayList<>();
        result.add(reportDate);
        // With no trend code, only the report date is returned and the date is never parsed.
        if(StringUtils.isEmpty(trendType)) {
            return result;
        }
        // Expects reportDate shaped like year-month-day with a numeric year. Only the first three
        // parts are carried into the generated dates.
        String[] dateParts = reportDate.split("-");
        // A non-empty trend code that getByValue cannot resolve throws NullPointerException here.
        // CURRENT_PERIOD falls through to default and adds nothing.
        switch (Objects.requireNonNull(TrendType.getByValue(trendType))) {
            case LAST_THREE_YEAR_PERIOD:
                // Example: "2023-12-31" with lastThreeYearPeriod gives ["2023-12-31",
                // "2022-12-31", "2021-12-31"].
                result.add(String.valueOf(Integer.parseInt(dateParts[0]) - 1).concat("-").concat(dateParts[1]).concat("-").concat(dateParts[2]));
                result.add(String.valueOf(Integer.parseInt(dateParts[0]) - 2).concat("-").concat(dateParts[1]).concat("-").concat(dateParts[2]));
                break;
            case LAST_FIVE_YEAR_PERIOD:
                // Five-year trend: subtracting 1 through 4 from the year yields five dates in
                // total. For example, "2023-06-30" runs back to "2019-06-30".
                result.add(String.valueOf(Integer.parseInt(dateParts[0]) - 1).concat("-").concat(dateParts[1]).concat("-").concat(dateParts[2]));
                result.add(String.valueOf(Integer.parseInt(dateParts[0]) - 2).concat("-").concat(dateParts[1]).concat("-").concat(dateParts[2]));
                result.add(String.valueOf(Integer.parseInt(dateParts[0]) - 3).concat("-").concat(dateParts[1]).concat("-").concat(dateParts[2]));
                result.add(String.valueOf(Integer.parseInt(dateParts[0]) - 4).concat("-").concat(dateParts[1]).concat("-").concat(dateParts[2]));
                break;
            default:
                break;
        }
        return result;
    }
}
