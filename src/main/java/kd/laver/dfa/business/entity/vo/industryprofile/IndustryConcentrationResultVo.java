/*
 * Response for the concentration view: the concentration data itself, the selection in effect, and
 * the list of options the caller can choose from. The selection is a plain String, with no check
 * that it matches an entry of selectionList.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryConcentrationResultVo implements Serializable {

    @ApiParam("行业集中度数据")
    private IndustryConcentrationVo industryConcentration;

    @ApiParam("前几名")
    private String selection;

    /**
     * The list is stored by reference through the constructor and the setter, so later changes to
     * the caller's list show up here. It stays null when the no-argument constructor is used and
     * nothing is set.
     */
    @ApiParam("选项列表")
    private List<IndicatorSelectionVo> selectionList;

    public IndustryConcentrationResultVo() {

    }

    public IndustryConcentrationResultVo(IndustryConcentrationVo industryConcentration, String selection, List<IndicatorSelectionVo> selectionList) {
        this.industryConcentration = industryConcentration;
        this.selection = selection;
        this.selectionList = selectionList;
    }

    public IndustryConcentrationVo getIndustryConcentration() {
        return industryConcentration;
    }

    public List<IndicatorSelectionVo> getSelectionList() {
        return selectionList;
    }

    public void setIndustryConcentration(IndustryConcentrationVo industryConcentration) {
        this.industryConcentration = industryConcentration;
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
