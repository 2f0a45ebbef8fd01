/*
 * Maps fixed service names to implementation classes and hands out one shared instance per name,
 * created on its first request. The name table is filled once when the class loads and is only
 * read afterwards, while created instances live in a concurrent cache keyed by the requested name.
 * getService checks the name against the table, then returns the cached object or builds one
 * through the class's no-argument constructor. Callers receive Object and must cast it to the type
 * they expect.
 */
package kd.laver.dfa;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.business.fireport.AbilityCycleService;
import kd.laver.dfa.business.fireport.AnalyFrameService;
import kd.laver.dfa.business.fin.AICallbackService;
import kd.laver.dfa.business.fireport.CompanyReportAnalysisService;
import kd.laver.dfa.business.fin.impl.CompanySearchServiceImpl;
import kd.laver.dfa.business.fin.impl.FinrptAnalysisServiceImpl;
import kd.laver.dfa.business.fin.impl.FinrptAnalysisCommonServiceImpl;
import kd.laver.dfa.business.fin.impl.IbaCommonServiceImpl;
import kd.laver.dfa.business.fin.impl.IndustryAverageServiceImpl;
import kd.laver.dfa.business.fin.impl.IndustryInsightHistoryServiceImpl;
import kd.laver.dfa.business.fin.impl.IndustryProfileServiceImpl;
import kd.laver.dfa.business.fin.impl.IndustryRankingServiceImpl;
import kd.laver.dfa.business.fin.impl.RiskServiceImpl;
import kd.laver.dfa.business.wechat.WeChatService;
import kd.laver.dfa.io.service.impl.IOCacheServiceImpl;
import kd.laver.dfa.io.service.impl.IOScenarioHotRecordServiceImpl;
import kd.laver.dfa.io.service.impl.IOScenarioUserRecordServiceImpl;
import kd.laver.dfa.is.fin.data.service.deprecated.MarketCompanyServiceImpl;
import kd.laver.dfa.is.fin.data.service.impl.ListedCompanyServiceImpl;
import kd.laver.dfa.is.fin.document.service.impl.FinRptDocumentServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiCapacityServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiQuotaOpenServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiRptDataOpenServiceImpl;
import kd.laver.dfa.is.report.service.impl.FiRptItemOpenServiceImpl;

/**
 * 服务注册表：宿主按服务名（接口简单名，无接口的服务取类简单名）取得服务实现
 */
public class ServiceFactory {

    /**
     * Filled only in the static block below and only read after it, so a plain HashMap serves;
     * class initialisation completes before any getService call can read it.
     */
    private static final Map<String, Class<?>> SERVICE_MAP = new HashMap<>();

    /**
     * Cache of created instances; ConcurrentHashMap lets many threads call getService at once, and
     * its computeIfAbsent runs the creating function at most once per name.
     */
    private static final Map<String, Object> SERVICES = new ConcurrentHashMap<>();

    static {
        // Each key is the exact name callers pass to getService; a class registered here must have
        // a reachable no-argument constructor, or its first request fails.
        SERVICE_MAP.put("IndustryInsightHistoryService", IndustryInsightHistoryServiceImpl.class);
        SERVICE_MAP.put("RiskService", RiskServiceImpl.class);
        SERVICE_MAP.put("FinrptAnalysisCommonService", FinrptAnalysisCommonServiceImpl.class);
        SERVICE_MAP.put("IndustryAverageService", IndustryAverageServiceImpl.class);
        SERVICE_MAP.put("IndustryRankingService", IndustryRankingServiceImpl.class);
        SERVICE_MAP.put("CompanySearchService", CompanySearchServiceImpl.class);
        SERVICE_MAP.put("FinrptAnalysisService", FinrptAnalysisServiceImpl.class);
        SERVICE_MAP.put("ListedCompanyService", ListedCompanyServiceImpl.class);
        SERVICE_MAP.put("FinRptDocumentService", FinRptDocumentServiceImpl.class);
        SERVICE_MAP.put("MarketCompanyService", MarketCompanyServiceImpl.class);
        SERVICE_MAP.put("FiRptItemOpenService", FiRptItemOpenServiceImpl.class);
        SERVICE_MAP.put("FiQuotaOpenService", FiQuotaOpenServiceImpl.class);
        SERVICE_MAP.put("FiRptDataOpenService", FiRptDataOpenServiceImpl.class);
        SERVICE_MAP.put("FiCapacityService", FiCapacityServiceImpl.class);
        SERVICE_MAP.put("CompanyReportAnalysisService", CompanyReportAnalysisService.class);
        SERVICE_MAP.put("AbilityCycleService", AbilityCycleService.class);
        SERVICE_MAP.put("AnalyFrameService", AnalyFrameService.class);
        SERVICE_MAP.put("IndustryProfileService", IndustryProfileServiceImpl.class);
        SERVICE_MAP.put("IbaCommonService", IbaCommonServiceImpl.class);
        SERVICE_MAP.put("AICallbackService", AICallbackService.class);
        SERVICE_MAP.put("WeChatService", WeChatService.class);
        SERVICE_MAP.put("IOScenarioUserRecordService", IOScenarioUserRecordServiceImpl.class);
        SERVICE_MAP.put("IOScenarioHotRecordService", IOScenarioHotRecordServiceImpl.class);
        SERVICE_MAP.put("IOCacheService", IOCacheServiceImpl.class);
    }

    /**
     * 按服务名取得服务实例
     *
     * @param serviceName 服务名
     * @return 服务实例
     */
    public static Object getService(String serviceName) {
        // A null or unregistered name finds no class; HashMap accepts a null lookup, so null ends
        // in the same exception as an unknown name.
        Class<?> serviceClass = SERVICE_MAP.get(serviceName);
        if (serviceClass == null) {
            throw new KDBizException("服务不存在：" + serviceName);
        }
        // The cache is keyed by name, not class, so the first call for "RiskService" builds a
        // RiskServiceImpl and every later call returns that same object; the constructor runs
        // while the map holds that key's lock, so concurrent callers for the same name wait
        // instead of building a second instance.
        return SERVICES.computeIfAbsent(serviceName, name -> {
            try {
                // A missing or inaccessible no-argument constructor, an abstract class and any
                // exception thrown inside the constructor all surface here as
                // ReflectiveOperationException.
                return serviceClass.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                // Throwing from the mapping function leaves no cache entry, so a later call for
                // the same name tries to build the service again.
                throw new KDBizException("服务创建失败：" + serviceName + "，" + e.getMessage());
            }
        });
    }
}
