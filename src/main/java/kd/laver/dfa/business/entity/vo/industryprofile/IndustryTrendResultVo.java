/*
 * Response for a trend chart: time categories, a unit, a chart type, the values, the selected
 * indicator and the dropdown option list. No size relation between categories and values is
 * checked here.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryTrendResultVo implements Serializable {

    /**
     * Time category labels, kept in the order of the list passed in and stored by reference.
     */
    @ApiParam("时间分类列表")
    private List<String> categories;

    @ApiParam("单位")
    private String unit;

    /**
     * Free text: no set of allowed chart types is enforced here.
     */
    @ApiParam("图标类型")
    private String chartType;

    @ApiParam("数值列表")
    private List<TrendValueVo> values;

    @ApiParam("选项")
    private String selection;

    /**
     * Each element pairs a code with a name, and selection is not checked against them.
     */
    @ApiParam("下拉选项列表")
    private List<IndicatorSelectionVo> selectionList;

    public IndustryTrendResultVo(){}

    /**
     * Takes all six fields in order. unit, chartType and selection are all Strings, so swapping
     * two of them compiles without error.
     */
    public IndustryTrendResultVo(List<String> categories, String unit, String chartType, List<TrendValueVo> values, String selection, List<IndicatorSelectionVo> selectionList) {
        this.categories = categories;
        this.unit = unit;
        this.chartType = chartType;
        this.values = values;
        this.selection = selection;
        this.selectionList = selectionList;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getUnit() {
        return unit;
    }

    public String getChartType() {
        return chartType;
    }

    public List<TrendValueVo> getValues() {
        return values;
    }

    public List<IndicatorSelectionVo> getSelectionList() {
        return selectionList;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setChartType(String chartType) {
        this.chartType = chartType;
    }

    public void setValues(List<TrendValueVo> values) {
        this.values = values;
    }

    public void setSelectionList(List<IndicatorSelectionVo> selectionList) {
        this.selectionList = selectionList;
    }

    public String getSelection() {
        return selection;
    }

    public void setSelection(String selection) {
        this.selection = selection;
    }
}
