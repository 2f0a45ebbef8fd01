/*
 * Request body for a streamed AI interpretation call. It carries a websocket id and a list of
 * RequestContentRequest items, both marked required, along with optional summary request ids,
 * content JSON and a scene.
 */
package kd.laver.dfa.business.entity.vo;

import java.io.Serializable;
import java.util.List;

import kd.bos.openapi.common.custom.annotation.ApiModel;
import kd.bos.openapi.common.custom.annotation.ApiParam;

/**
 * AI解读 单页面请求
 *
 *
 */
@ApiModel
public class AIInterpretationStreamRequest implements Serializable {
    @ApiParam(value = "websocketId", required = true)
    private String wsId;
    /**
     * Despite the singular name, this field holds a list of ids. It may be null because it is not
     * marked required.
     */
    @ApiParam(value = "summaryRequestId", required = false)
    private List<String> summaryRequestId;
    @ApiParam(value = "业务json", required = false)
    private String content;
    @ApiParam(value = "业务分类", required = false)
    private String scene;
    /**
     * Only wsId and this list are flagged as required. The flag is metadata for the API layer, and
     * nothing in this class checks it.
     */
    @ApiParam(value = "业务请求", required = true)
    private List<RequestContentRequest> requestContent;

    public String getWsId() {
        return wsId;
    }

    public void setWsId(String wsId) {
        this.wsId = wsId;
    }

    public List<String> getSummaryRequestId() {
        return summaryRequestId;
    }

    public void setSummaryRequestId(List<String> summaryRequestId) {
        this.summaryRequestId = summaryRequestId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public List<RequestContentRequest> getRequestContent() {
        return requestContent;
    }

    public void setRequestContent(List<RequestContentRequest> requestContent) {
        this.requestContent = requestContent;
    }
}
