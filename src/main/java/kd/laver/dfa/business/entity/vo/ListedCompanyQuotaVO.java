/*
 * Groups one indicator for display across companies: the indicator id and name, the available
 * trend types with the one currently chosen, an average value and unit, and one
 * ListedCompanyDataVO row per company. All values arrive through setters and the class computes
 * nothing, so the average is not derived from the rows it holds.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

public class ListedCompanyQuotaVO implements Serializable {
    /** 指标id */
    private Object indicatorId;
    /** 指标名称 */
    private String indicatorName;
    /** 趋势类型集合 */
    private List<TrendTypeVO> trendTypes;
    /** 当前趋势类型 */
    private String currentTrendType;
    /** 指标平均值 */
    private String indicatorAverageValue;
    /** 指标单位 */
    private String unit;

    /** 公司数据集合 */
    private List<ListedCompanyDataVO> listedCompanyList;

    /**
     * The id is typed Object, so callers must cast it back to whatever type was stored.
     */
    public Object getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(Object indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public List<TrendTypeVO> getTrendTypes() {
        return trendTypes;
    }

    public void setTrendTypes(List<TrendTypeVO> trendTypes) {
        this.trendTypes = trendTypes;
    }

    public String getCurrentTrendType() {
        return currentTrendType;
    }

    public void setCurrentTrendType(String currentTrendType) {
        this.currentTrendType = currentTrendType;
    }

    /**
     * Text rather than a number, so comparing averages needs parsing first.
     */
    public String getIndicatorAverageValue() {
        return indicatorAverageValue;
    }

    public void setIndicatorAverageValue(String indicatorAverageValue) {
        this.indicatorAverageValue = indicatorAverageValue;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<ListedCompanyDataVO> getListedCompanyList() {
        return listedCompanyList;
    }

    public void setListedCompanyList(List<ListedCompanyDataVO> listedCompanyList) {
        this.listedCompanyList = listedCompanyList;
    }
}
