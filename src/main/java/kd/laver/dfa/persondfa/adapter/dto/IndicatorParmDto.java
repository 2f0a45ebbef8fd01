/*
 * Plain request bean describing one indicator and its parameters, used as an element of
 * IndustryStatsRequest.indicatorParams. The @ApiParam annotations mark all three fields required
 * and give example values, in which indiparams and indiparamsValue have three entries each. The
 * setters store the given list references without copying them.
 */
package kd.laver.dfa.persondfa.adapter.dto;

import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

@ApiModel
public class IndicatorParmDto {
    @ApiParam(value = "indicator", required = true, example = "\"ths_total_assets_stock\"")
    private String indicator;
    @ApiParam(value = "indiparams", required = true, example = "[\"D\",\"C\",\"UNIT\"")
    private List<String> indiparams;
    @ApiParam(value = "indiparamsValue", required = true, example = "[\"8\",\"1\",\"1\"")
    private List<String> indiparamsValue;

    public String getIndicator() {
        return indicator;
    }

    public void setIndicator(String indicator) {
        this.indicator = indicator;
    }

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
