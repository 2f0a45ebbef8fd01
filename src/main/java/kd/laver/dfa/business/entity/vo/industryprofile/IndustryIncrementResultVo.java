/*
 * Response for the increment view: a list of IndicatorVo values, the option that produced them,
 * and the option list for choosing another. It has the same shape as
 * ProfitAndLossDistributionResultVo, but the two are separate types.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryIncrementResultVo implements Serializable {

    /**
     * Each element carries its own down flag and both text and numeric values. The list is kept by
     * reference, not copied.
     */
    @ApiParam("指标列表")
    private List<IndicatorVo> indicators;

    @ApiParam("选项")
    private String selection;

    @ApiParam("选项列表")
    private List<IndicatorSelectionVo> selectionList;

    /**
     * Leaves all three fields null.
     */
    public IndustryIncrementResultVo(){}

    public IndustryIncrementResultVo(List<IndicatorVo> indicators, String selection, List<IndicatorSelectionVo> selectionList) {
        this.indicators = indicators;
        this.selection = selection;
        this.selectionList = selectionList;
    }

    public List<IndicatorVo> getIndicators() {
        return indicators;
    }

    public List<IndicatorSelectionVo> getSelectionList() {
        return selectionList;
    }

    public void setIndicators(List<IndicatorVo> indicators) {
        this.indicators = indicators;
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
