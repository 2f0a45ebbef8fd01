/*
 * Serves as an OpenAPI request model carrying a list of CustomMetricsModel under the parameter
 * name fiIndexList.
 */
package kd.laver.dfa.business.entity.param;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;
import kd.laver.dfa.common.entity.CustomMetricsModel;

@ApiModel
public class CustomMetricsParam implements Serializable {
    /**
     * The field is public and also has accessors, so it can be set either way.
     */
    @ApiParam("fiIndexList")
    public List<CustomMetricsModel> fiIndexList;

    public List<CustomMetricsModel> getFiIndexList() {
        return fiIndexList;
    }

    public void setFiIndexList(List<CustomMetricsModel> fiIndexList) {
        this.fiIndexList = fiIndexList;
    }
}
