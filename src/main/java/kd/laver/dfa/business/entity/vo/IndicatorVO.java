/*
 * Describes one indicator in a list: its Long id, display name, display order, and a current trend
 * type code with the list of available trend types. It can be built empty or from a platform
 * DynamicObject, which fills only the id and name.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;

/**
 * <pre>
 * Description: 指标详情页 左侧 指标排行列表
 * </pre>
 */
public class IndicatorVO implements Serializable {

    private String indicatorName;
    private Long indicatorId;

    //  当前指标，当前二级指标 的趋势类型编号
    private String currentTrendType;

    /**
     * 指标显示顺序
     */
    private Integer showRow;

    /**
     *  趋势类型列表
     */
    private List<TrendTypeVO> trendTypes;

    public IndicatorVO() {
    }

    /**
     * Casts the primary key straight to Long, so a non-null key of any other type throws
     * ClassCastException. The name is read from the showname property, while showRow,
     * currentTrendType and trendTypes stay null.
     */
    public IndicatorVO(final DynamicObject dynamicObject) {
        this.indicatorId = (Long) dynamicObject.getPkValue();
        this.indicatorName = dynamicObject.getString("showname");
    }

    public Integer getShowRow() {
        return showRow;
    }

    public void setShowRow(Integer showRow) {
        this.showRow = showRow;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }

    public Long getIndicatorId() {
        return indicatorId;
    }

    public void setIndicatorId(Long indicatorId) {
        this.indicatorId = indicatorId;
    }

    public String getCurrentTrendType() {
        return currentTrendType;
    }

    public void setCurrentTrendType(String currentTrendType) {
        this.currentTrendType = currentTrendType;
    }

    public List<TrendTypeVO> getTrendTypes() {
        return trendTypes;
    }

    public void setTrendTypes(List<TrendTypeVO> trendTypes) {
        this.trendTypes = trendTypes;
    }
}
