// Stand-in of the platform's LLM service (reached through DispatchServiceHelper as
// ai/gai/GaiPromptService): it fills the template of the prompt id (stubs/data/gai_prompt.json) with
// the variables and answers with deterministic text built from them, a <think> block first. The
// asynchronous call returns a session id and then calls the callback service named in the call.
package standin;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import kd.bos.servicehelper.DispatchServiceHelper;

public class GaiPromptService {

    private static final AtomicLong SESSIONS = new AtomicLong();

    private static final ScheduledExecutorService CALLBACKS = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "gai-callback");
        thread.setDaemon(true);
        return thread;
    });

    public String syncCall(Long promptId, String input, Map<String, Object> variables) {
        return answer(promptId, input, variables);
    }

    /** 返回会话id；稍后按回调信息调用 methodName(sessionId, 输出) */
    public String asyncCall(Long promptId, String input, Map<String, Object> variables, Map<String, Object> callbackInfo,
                            boolean stream) {
        String output = answer(promptId, input, variables);
        String sessionId = "gai-session-" + SESSIONS.incrementAndGet();
        CALLBACKS.schedule(() -> DispatchServiceHelper.invokeBizService((String) callbackInfo.get("cloudId"),
                (String) callbackInfo.get("appId"), (String) callbackInfo.get("serviceName"),
                (String) callbackInfo.get("methodName"), sessionId, output), 200, TimeUnit.MILLISECONDS);
        return sessionId;
    }

    /** 等待已发起的异步调用全部回调完（宿主退出前） */
    public static void awaitCallbacks() throws InterruptedException {
        CALLBACKS.shutdown();
        CALLBACKS.awaitTermination(30, TimeUnit.SECONDS);
    }

    /** 模板中的 ${变量} 与 ${input} 被替换；模板未用到的变量按名称顺序逐行附后 */
    @SuppressWarnings("unchecked")
    private static String answer(Long promptId, String input, Map<String, Object> variables) {
        Map<String, Object> prompt = ((List<Map<String, Object>>) EntityStore.seed("gai_prompt")).stream()
                .filter(row -> Values.looseEquals(row.get("id"), promptId)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("prompt not found: " + promptId));
        Map<String, Object> values = new TreeMap<>(variables == null ? Map.of() : variables);
        values.put("input", input == null ? "" : input);
        String text = (String) prompt.get("template");
        StringBuilder rest = new StringBuilder();
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            String placeholder = "${" + entry.getKey() + "}";
            if (text.contains(placeholder)) {
                text = text.replace(placeholder, String.valueOf(entry.getValue()));
            } else if (!"input".equals(entry.getKey()) || !values.get("input").toString().isEmpty()) {
                rest.append('\n').append(entry.getKey()).append("：").append(entry.getValue());
            }
        }
        return "<think>按提示词「" + prompt.get("name") + "」处理 " + (values.size() - 1) + " 个变量。</think>" + text + rest;
    }
}
