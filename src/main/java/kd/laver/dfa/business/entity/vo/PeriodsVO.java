/*
 * Wraps a list of report periods, built from date strings or set directly.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;
import java.util.stream.Collectors;

public class PeriodsVO implements Serializable {
    List<ReportPeriodVO> periods;

    public PeriodsVO() {
    }

    public PeriodsVO(List<ReportPeriodVO> periods) {
        this.periods = periods;
    }

    /**
     * Maps each string through ReportPeriodVO.build, keeping order and length; an empty list
     * yields no periods and a null list throws NullPointerException.
     */
    public static PeriodsVO build(List<String> reportDates) {
        return new PeriodsVO(reportDates.stream().map(ReportPeriodVO::build).collect(Collectors.toList()));
    }

    public List<ReportPeriodVO> getPeriods() {
        return periods;
    }

    public void setPeriods(List<ReportPeriodVO> periods) {
        this.periods = periods;
    }
}
