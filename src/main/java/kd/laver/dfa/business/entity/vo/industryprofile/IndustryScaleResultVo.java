/*
 * Wraps the list of IndustryScaleVo indicators returned for a scale query. It has no selection or
 * option list, matching a query that takes no selection.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndustryScaleResultVo implements Serializable {

    @ApiParam("指标列表")
    private List<IndustryScaleVo> indicators;

    /**
     * Leaves indicators null until set, so readers must handle null as well as an empty list.
     */
    public IndustryScaleResultVo() {
    }

    public IndustryScaleResultVo(List<IndustryScaleVo> indicators) {
        this.indicators = indicators;
    }

    public List<IndustryScaleVo> getIndicators() {
        return indicators;
    }

    public void setIndicators(List<IndustryScaleVo> indicators) {
        this.indicators = indicators;
    }
}
