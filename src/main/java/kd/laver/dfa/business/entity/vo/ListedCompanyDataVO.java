/*
 * Carries one company's row in an indicator comparison: its name, a single indicator value as
 * text, and a list of per-report indicator values.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class ListedCompanyDataVO implements Serializable {
    /** 公司名称 */
    private String stockName;
    /** 指标值 */
    private String indicatorValue;
    /** 指标数据集合 */
    private List<IndicatorReportValueVO> indicatorValues;


    public String getStockName() {
        return stockName;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    /**
     * Kept as a String, so any formatting or rounding is done before it is set; this class does no
     * parsing.
     */
    public String getIndicatorValue() {
        return indicatorValue;
    }

    public void setIndicatorValue(String indicatorValue) {
        this.indicatorValue = indicatorValue;
    }

    public List<IndicatorReportValueVO> getIndicatorValues() {
        return indicatorValues;
    }

    public void setIndicatorValues(List<IndicatorReportValueVO> indicatorValues) {
        this.indicatorValues = indicatorValues;
    }
}
