/*
 * Pairs an indicator code with its display name, forming one entry of the option lists that the
 * result objects in this package carry in their selectionList fields.
 */
package kd.laver.dfa.business.entity.vo.industryprofile;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndicatorSelectionVo implements Serializable {


    @ApiParam("指标编码")
    private String quotaNumber;

    @ApiParam("指标名称")
    private String quotaName;

    /**
     * Leaves both fields null until the setters are called.
     */
    public IndicatorSelectionVo(){}

    public IndicatorSelectionVo(String quotaNumber, String quotaName) {
        this.quotaNumber = quotaNumber;
        this.quotaName = quotaName;
    }

    public String getQuotaNumber() {
        return quotaNumber;
    }

    public String getQuotaName() {
        return quotaName;
    }

    public void setQuotaNumber(String quotaNumber) {
        this.quotaNumber = quotaNumber;
    }

    public void setQuotaName(String quotaName) {
        this.quotaName = quotaName;
    }
}
