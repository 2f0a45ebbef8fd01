/*
 * Thin wrapper over DispatchServiceHelper.invokeBizService that calls GaiPromptService in the ai
 * cloud and gai app by prompt id. syncCall waits for the text output. asyncCall returns a session
 * id at once and later delivers the output to the service method named in callbackInfo. No
 * arguments are checked or copied here.
 */
package kd.laver.dfa.common.llm;

import java.util.Map;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.servicehelper.DispatchServiceHelper;
import kd.laver.dfa.common.entity.json.JsonObject;

/**
 * 平台大模型服务调用：按提示词id填充变量后调用大模型，同步取结果或异步回调
 */
public class CosmicGaiServiceHelper {

    private final static Log logger = LogFactory.getLog(CosmicGaiServiceHelper.class);

    private static final String CLOUD_ID = "ai";

    private static final String APP_ID = "gai";

    private static final String SERVICE_NAME = "GaiPromptService";

    /**
     * 同步调用大模型
     *
     * @param input     输入文本
     * @param promptId  提示词id
     * @param variables 提示词变量
     * @return 大模型输出
     */
    public static String syncCallLlm(String input, Long promptId, Map<String, Object> variables) {
        logger.info("同步调用大模型，提示词：{}", promptId);
        // Arguments go in the order promptId, input, variables, which the remote syncCall method
        // depends on.
        return (String) DispatchServiceHelper.invokeBizService(CLOUD_ID, APP_ID, SERVICE_NAME, "syncCall",
                promptId, input, variables);
    }

    /**
     * 异步调用大模型，输出由平台回调 callbackInfo 指定的服务方法（cloudId、appId、serviceName、methodName）
     *
     * @param input        输入文本
     * @param callbackInfo 回调信息
     * @param variables    提示词变量
     * @param promptId     提示词id
     * @param stream       是否流式输出
     * @return 会话id
     */
    public static String asyncCallLlm(String input, JsonObject callbackInfo, Map<String, String> variables, Long promptId,
                                      boolean stream) {
        logger.info("异步调用大模型，提示词：{}", promptId);
        // asyncCall adds callbackInfo and stream after the variables; here variables is a String
        // map, unlike the Object map of the sync call.
        return (String) DispatchServiceHelper.invokeBizService(CLOUD_ID, APP_ID, SERVICE_NAME, "asyncCall",
                promptId, input, variables, callbackInfo, stream);
    }
}
