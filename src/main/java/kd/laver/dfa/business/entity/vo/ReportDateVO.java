/*
 * Describes one report period of a company: the stock, year, period name and code, a show flag
 * and, when two companies are compared, the matching period of the other company.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 报表期间
 */
public class ReportDateVO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 股票编码
     */
    private String stockCode;

    /**
     * 年份
     */
    private String year;

    /**
     * 期间名称
     */
    private String period;

    /**
     * 期间编码 yyyy-MM-dd
     */
    private String periodCode;

    /**
     * 是否展示
     */
    private Boolean isShow;

    /**
     * 另一公司同月份的期间
     */
    private ReportDateVO intersection;

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public String getPeriodCode() {
        return periodCode;
    }

    /**
     * Kept as a string, periodCode in a fixed-width yyyy-MM-dd form still sorts into date order
     * when two codes are compared as text.
     */
    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public Boolean getIsShow() {
        return isShow;
    }

    /**
     * Under JavaBeans naming getIsShow and setIsShow give a property named isShow, matching the
     * field, and the Boolean may be null when unset.
     */
    public void setIsShow(Boolean isShow) {
        this.isShow = isShow;
    }

    public ReportDateVO getIntersection() {
        return intersection;
    }

    /**
     * The linked period is itself a ReportDateVO, so it carries its own stockCode naming the other
     * company whose period it is.
     */
    public void setIntersection(ReportDateVO intersection) {
        this.intersection = intersection;
    }
}
