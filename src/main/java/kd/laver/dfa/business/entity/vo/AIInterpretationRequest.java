/*
 * Request body for a single-page AI interpretation call, described to the open API layer by
 * @ApiModel and @ApiParam. It has a service id and a service JSON string, both marked required,
 * plus optional industry and indicator names.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * AI解读 单页面请求
 *
 *
 */
@ApiModel
public class AIInterpretationRequest implements Serializable {
    @ApiParam(value = "业务编码", required = true)
    private String serviceId;

    /**
     * Held as a raw JSON string; nothing in this class parses or validates it.
     */
    @ApiParam(value = "业务json", required = true)
    private String serviceData;
    @ApiParam(value = "行业名称")
    private String IndustryName;
    @ApiParam(value = "指标名称")
    private String indicatorName;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceData() {
        return serviceData;
    }

    public void setServiceData(String serviceData) {
        this.serviceData = serviceData;
    }

    public String getIndustryName() {
        return IndustryName;
    }

    /**
     * Assigns the capitalized field IndustryName, while the getter and setter names follow the
     * industryName bean property.
     */
    public void setIndustryName(String industryName) {
        IndustryName = industryName;
    }

    public String getIndicatorName() {
        return indicatorName;
    }

    public void setIndicatorName(String indicatorName) {
        this.indicatorName = indicatorName;
    }
}
