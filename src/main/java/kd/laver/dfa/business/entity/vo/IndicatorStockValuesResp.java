/*
 * Pairs an indicator number with a list of per-stock rows. Each GMetricStockValuesContent holds a
 * rank, a stock code, number and name, a report date, the indicator number again, and the value as
 * both raw and display strings. Unlike in the industry responses, the raw value here is a String
 * rather than a BigDecimal, so callers must parse it before computing with it. Nothing keeps each
 * row's indicatorNumber equal to the outer one.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class IndicatorStockValuesResp implements Serializable {

    //  科目值事实标-number
    private String indicatorNumber;
    private List<GMetricStockValuesContent> indicatorStockValueList;

    public IndicatorStockValuesResp() {
    }

    /**
     * Stores the list reference as passed, without copying it or checking that its rows share
     * indicatorNumber.
     */
    public IndicatorStockValuesResp(String indicatorNumber, List<GMetricStockValuesContent> indicatorStockValueList) {
        this.indicatorNumber = indicatorNumber;
        this.indicatorStockValueList = indicatorStockValueList;
    }

    public String getIndicatorNumber() {
        return indicatorNumber;
    }

    public void setIndicatorNumber(String indicatorNumber) {
        this.indicatorNumber = indicatorNumber;
    }

    public List<GMetricStockValuesContent> getIndicatorStockValueList() {
        return indicatorStockValueList;
    }

    public void setIndicatorStockValueList(List<GMetricStockValuesContent> indicatorStockValueList) {
        this.indicatorStockValueList = indicatorStockValueList;
    }

    /**
     * One stock row. ranking is an Integer wrapper and may be null, and every other field is a
     * plain String.
     */
    public static class GMetricStockValuesContent implements Serializable {
        private Integer ranking;
        private String stockCode;
        private String stockNumber;
        private String stockName;
        private String reportDate;
        private String indicatorNumber;
        private String indicatorValue;
        private String indicatorShowValue;

        public GMetricStockValuesContent() {
        }

        /**
         * Arguments match the declaration order of the fields. Because seven of the eight are
         * Strings, a swapped pair such as stockCode and stockNumber still compiles and is stored
         * under the wrong name.
         */
        public GMetricStockValuesContent(Integer ranking, String stockCode, String stockNumber, String stockName,
                                         String reportDate, String indicatorNumber, String indicatorValue,
                                         String indicatorShowValue) {
            this.ranking = ranking;
            this.stockCode = stockCode;
            this.stockNumber = stockNumber;
            this.stockName = stockName;
            this.reportDate = reportDate;
            this.indicatorNumber = indicatorNumber;
            this.indicatorValue = indicatorValue;
            this.indicatorShowValue = indicatorShowValue;
        }

        public Integer getRanking() {
            return ranking;
        }

        public void setRanking(Integer ranking) {
            this.ranking = ranking;
        }

        public String getStockCode() {
            return stockCode;
        }

        public void setStockCode(String stockCode) {
            this.stockCode = stockCode;
        }

        public String getStockNumber() {
            return stockNumber;
        }

        public void setStockNumber(String stockNumber) {
            this.stockNumber = stockNumber;
        }

        public String getStockName() {
            return stockName;
        }

        public void setStockName(String stockName) {
            this.stockName = stockName;
        }

        public String getReportDate() {
            return reportDate;
        }

        public void setReportDate(String reportDate) {
            this.reportDate = reportDate;
        }

        public String getIndicatorNumber() {
            return indicatorNumber;
        }

        public void setIndicatorNumber(String indicatorNumber) {
            this.indicatorNumber = indicatorNumber;
        }

        /**
         * Returns the raw value as text, and any conversion to a number is left to the caller.
         */
        public String getIndicatorValue() {
            return indicatorValue;
        }

        public void setIndicatorValue(String indicatorValue) {
            this.indicatorValue = indicatorValue;
        }

        /**
         * Display text, stored independently of getIndicatorValue.
         */
        public String getIndicatorShowValue() {
            return indicatorShowValue;
        }

        public void setIndicatorShowValue(String indicatorShowValue) {
            this.indicatorShowValue = indicatorShowValue;
        }
    }


}
