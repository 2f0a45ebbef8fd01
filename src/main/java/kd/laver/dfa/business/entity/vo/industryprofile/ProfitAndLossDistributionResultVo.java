/*
 * Response for the profit-and-loss distribution view: the indicator values, the selection that
 * produced them and the options offered for switching. The fields are plain references set by the
 * constructor or setters, with no default other than null.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class ProfitAndLossDistributionResultVo implements Serializable {

    /**
     * Kept by reference, so adding to the caller's list after construction also changes this
     * result.
     */
    @ApiParam("指标列表")
    private List<IndicatorVo> indicators;

    @ApiParam("选项")
    private String selection;

    @ApiParam("选项列表")
    private List<IndicatorSelectionVo> selectionList;

    /**
     * All fields stay null until set.
     */
    public ProfitAndLossDistributionResultVo(){}

    public ProfitAndLossDistributionResultVo(List<IndicatorVo> indicators, String selection, List<IndicatorSelectionVo> selectionList) {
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
