// Stand-in of the host platform's service dispatch (kd.bos.servicehelper): "laver"/"dfa" goes
// to the project's service registry; other applications' services go to their stand-ins.
package kd.bos.servicehelper;

import java.util.HashMap;
import java.util.Map;

import kd.laver.dfa.ServiceFactory;
import standin.DfaAnalysisService;
import standin.GaiPromptService;
import standin.Invoker;

public class DispatchServiceHelper {

    /** 其他应用服务的替身，键为 cloudId/appId/serviceName */
    private static final Map<String, Object> HOSTED = new HashMap<>();

    static {
        HOSTED.put("di/iba/DfaAnalysisService", new DfaAnalysisService());
        HOSTED.put("ai/gai/GaiPromptService", new GaiPromptService());
    }

    public static Object invokeBizService(String cloudId, String appId, String serviceName, String methodName,
                                          Object... paras) {
        Object target = "laver".equals(cloudId) && "dfa".equals(appId) ? ServiceFactory.getService(serviceName)
                : HOSTED.get(cloudId + "/" + appId + "/" + serviceName);
        if (target == null) {
            throw new IllegalArgumentException("no service " + cloudId + "/" + appId + "/" + serviceName);
        }
        try {
            // The target is called in this process by reflection, with the caller's own objects.
            // The platform instead sends the call to the named application's service remotely.
            return Invoker.invoke(target, methodName, paras);
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
