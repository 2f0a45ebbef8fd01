/*
 * Routes an asynchronous model reply back to the page that asked for it. The session id is the key
 * into the distributed sessionless cache, where the websocket id and summaryRequestId must already
 * be stored before the reply arrives. The output has its think tag removed and is pushed as a JSON
 * message.
 */
package kd.laver.dfa.business.fin;

import java.util.Map;

import kd.bos.cache.CacheFactory;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.websocket.WebSocketServiceHelper;
import kd.laver.dfa.business.utils.LlmOutputUtils;
import kd.laver.dfa.common.entity.json.JsonObject;

/**
 * 大模型异步调用的回调服务：按会话id找到发起请求的 websocket 与 summaryRequestId，推送解读结果
 */
public class AICallbackService {

    private final static Log logger = LogFactory.getLog(AICallbackService.class);

    /**
     * 大模型回调
     *
     * @param sessionId 会话id
     * @param output    大模型输出
     */
    public void onCallback(String sessionId, String output) {
        Map<String, String> request = CacheFactory.getCommonCacheFactory().getDistributeSessionlessCache().get(sessionId);
        // If the cache entry has expired or was never written, the reply is logged and dropped.
        if (request == null) {
            logger.error("AI解读回调未找到会话：{}", sessionId);
            return;
        }
        JsonObject message = new JsonObject();
        message.put("summaryRequestId", request.get("summaryRequestId"));
        message.put("content", LlmOutputUtils.removeThinkTag(output));
        WebSocketServiceHelper.sendMessage(request.get("wsId"), message.toJSONString());
    }
}
