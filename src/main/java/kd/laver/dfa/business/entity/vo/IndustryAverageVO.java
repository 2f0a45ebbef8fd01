/*
 * Holds an industry-average result for one indicator, on top of the fields inherited from
 * IndicatorVO: five summary statistics kept as Strings and a list of per-stock rows. Each row
 * keeps its value both as a String and as a raw BigDecimal. Rows order by the raw value, so a list
 * can be sorted before rankings are written back through setIndicatorRanking.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 行业均值
 */
public class IndustryAverageVO extends IndicatorVO {

    /**
     * Statistics are Strings, and no BigDecimal counterpart is declared here, so numeric work on
     * them needs parsing first.
     */
    private String best;
    private String median;
    private String meanhapproach;
    private String meanAverage;
    private String worstValue;
    private List<QuotaDetailsData> indicatorDetailsList;

    /**
     * One stock's value for the indicator. Its natural order is ascending by originIndicatorValue,
     * so Collections.sort puts the smallest raw value first.
     */
    public static class QuotaDetailsData implements Serializable, Comparable<QuotaDetailsData> {

        private String stockCode;

        private String stockName;

        private String indicatorValue;

        /**
         * Ordering uses only this field; the String indicatorValue beside it is never consulted
         * when rows are compared.
         */
        private BigDecimal originIndicatorValue;

        /**
         * The constructor does not set this, so it stays null until setIndicatorRanking is called.
         */
        private Integer indicatorRanking;

        public QuotaDetailsData(String stockCode, String stockName, String indicatorValue, BigDecimal originIndicatorValue) {
            this.stockCode = stockCode;
            this.stockName = stockName;
            this.indicatorValue = indicatorValue;
            this.originIndicatorValue = originIndicatorValue;
        }

        public String getStockCode() {
            return stockCode;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getIndicatorValue() {
            return indicatorValue;
        }

        public void setIndicatorValue(String indicatorValue) {
            this.indicatorValue = indicatorValue;
        }


        public BigDecimal getOriginIndicatorValue() {
            return originIndicatorValue;
        }

        public void setOriginIndicatorValue(BigDecimal originIndicatorValue) {
            this.originIndicatorValue = originIndicatorValue;
        }

        /**
         * Compares raw values with BigDecimal.compareTo, which ignores scale, so 1.0 and 1.00 give
         * 0. A null argument makes this row rank above it by returning 1. A null raw value on
         * either side throws NullPointerException.
         */
        @Override
        public int compareTo(QuotaDetailsData o) {
            if (o==null){
                return 1;
            }
            return this.originIndicatorValue.compareTo(o.getOriginIndicatorValue());
        }

        public Integer getIndicatorRanking() {
            return indicatorRanking;
        }

        public void setIndicatorRanking(Integer indicatorRanking) {
            this.indicatorRanking = indicatorRanking;
        }
    }


    public String getBest() {
        return best;
    }

    public void setBest(String best) {
        this.best = best;
    }

    public String getMedian() {
        return median;
    }

    public void setMedian(String median) {
        this.median = median;
    }

    public String getMeanhapproach() {
        return meanhapproach;
    }

    public void setMeanhapproach(String meanhapproach) {
        this.meanhapproach = meanhapproach;
    }

    public String getMeanAverage() {
        return meanAverage;
    }

    public void setMeanAverage(String meanAverage) {
        this.meanAverage = meanAverage;
    }

    public String getWorstValue() {
        return worstValue;
    }

    public void setWorstValue(String worstValue) {
        this.worstValue = worstValue;
    }

    public List<QuotaDetailsData> getIndicatorDetailsList() {
        return indicatorDetailsList;
    }

    public void setIndicatorDetailsList(List<QuotaDetailsData> indicatorDetailsList) {
        this.indicatorDetailsList = indicatorDetailsList;
    }
}
