/*
 * Receives an indicator name together with its formula parameter names and their values, all as
 * strings.
 */
package kd.laver.dfa.is.report.pojo.model.quota;

import java.util.List;

/**
 *  用于接收指标计算所需要的参数和使用的指标
 **/
public class IndicatorParm {

    /**
     *  所用指标
     */
    private String indicator;

    /**
     * 指标公式参数 {"应收账款","财务费用","..."}
     */
    private List<String> indiparams;

    /**
     *  指标参数中的值
     */
    private List<String> indiparamsValue;

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

    /**
     * Names and values are kept in two separate lists, and nothing here checks that their lengths
     * match, so pairing them by position depends on the caller.
     */
    public List<String> getIndiparams() {
        return indiparams;
    }

    public void setIndiparams(List<String> indiparams) {
        this.indiparams = indiparams;
    }

    public List<String> getIndiparamsValue() {
        return indiparamsValue;
    }

    public void setIndiparamsValue(List<String> indiparamsValue) {
        this.indiparamsValue = indiparamsValue;
    }
}
