package kd.laver.dfa;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.business.fin.impl.IndustryInsightHistoryServiceImpl;
import kd.laver.dfa.business.fin.impl.RiskServiceImpl;

/**
 * 服务注册表：宿主按服务名（接口简单名，无接口的服务取类简单名）取得服务实现
 */
public class ServiceFactory {

    private static final Map<String, Class<?>> SERVICE_MAP = new HashMap<>();

    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<>();

    static {
        SERVICE_MAP.put("IndustryInsightHistoryService", IndustryInsightHistoryServiceImpl.class);
        SERVICE_MAP.put("RiskService", RiskServiceImpl.class);
    }

    /**
     * 按服务名取得服务实例
     *
     * @param serviceName 服务名
     * @return 服务实例
     */
    public static Object getService(String serviceName) {
        Class<?> serviceClass = SERVICE_MAP.get(serviceName);
        if (serviceClass == null) {
            throw new KDBizException("服务不存在：" + serviceName);
        }
        return SERVICES.computeIfAbsent(serviceName, name -> {
            try {
                return serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new KDBizException("服务创建失败：" + serviceName + "，" + e.getMessage());
            }
        });
    }
}
