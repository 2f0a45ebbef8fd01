/*
 * Reads named system configuration entries through SysConfigServiceHelper and turns them into
 * typed values. These are a boolean switch, an inner URL gated by that switch, JSON-deserialized
 * configuration objects, a Long model id and a MongoDB connection string. Most getters return null
 * when their entry is blank, so callers must handle null. No state is kept, so every call reads
 * the configuration again.
 */
package kd.laver.dfa.business.utils;

import com.fasterxml.jackson.core.type.TypeReference;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import kd.laver.dfa.common.entity.EmbeddingConfig;
import kd.laver.dfa.common.entity.json.JsonObject;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.StringUtils;
import kd.laver.dfa.common.utils.SysConfigServiceHelper;
import kd.laver.dfa.is.fin.data.servicehelper.MigOpenDfaConfig;
import kd.laver.dfa.is.fin.data.servicehelper.OpenDfaConfig;

public class ConfigServiceHelper {

    /**
     * 是否自建daas服务服务
     *
     * @return true：调用自建服务
     */
    public static boolean isSelfDaasIpo() {
        String selfDaasIpo = SysConfigServiceHelper.getConfigValue("self_daas_ipo");
        // Only the text "true", in any letter case, enables the switch. A blank entry or any other
        // text gives false.
        return StringUtils.isNotBlank(selfDaasIpo) && Boolean.parseBoolean(selfDaasIpo);
    }

    /**
     * 获取自建daas服务地址
     *
     * @return 自建服务地址
     */
    public static String getDaasIpoInnerUrl() {
        // The URL entry is read only when the switch is on. Otherwise the result is null even if a
        // URL is configured.
        if (!isSelfDaasIpo()) {
            return null;
        }
        return SysConfigServiceHelper.getConfigValue("daas_ipo_inner_url");
    }

    /**
     * 获取大模型能力输出Embedding配置信息
     *
     * @return 配置信息
     */
    public static EmbeddingConfig getEmbeddingConfig() {
        String embeddingConfigStr = SysConfigServiceHelper.getConfigValue("embedding_config");
        if (StringUtils.isBlank(embeddingConfigStr)) {
            return null;
        }
        // The anonymous TypeReference subclass keeps the generic target type available at runtime
        // for Jackson-style deserialization.
        return JsonUtils.deserializeObject(embeddingConfigStr, new TypeReference<EmbeddingConfig>() {
        });
    }

    /**
     * 获取OpenDfa配置
     *
     * @return OpenDfa配置
     */
    public static OpenDfaConfig getOpenDfaConfig() {
        String openDfaConfigStr = SysConfigServiceHelper.getConfigValue("open_dfa_config");
        if (StringUtils.isBlank(openDfaConfigStr)) {
            return null;
        }
        return JsonUtils.deserializeObject(openDfaConfigStr, new TypeReference<OpenDfaConfig>() {
        });
    }

    /**
     * 获取OpenDfa配置-大模型开放平台
     *
     * @return OpenDfa配置
     */
    public static MigOpenDfaConfig getOpenDfaConfigMig() {
        String openDfaConfigStr = SysConfigServiceHelper.getConfigValue("mig_open_dfa_config");
        if (StringUtils.isBlank(openDfaConfigStr)) {
            return null;
        }
        return JsonUtils.deserializeObject(openDfaConfigStr, new TypeReference<MigOpenDfaConfig>() {
        });
    }

    public static Long getEvaluateModelId() {
        String evaluateModelIdStr = SysConfigServiceHelper.getConfigValue("evaluate_model");
        // Non-numeric text makes Long.parseLong throw NumberFormatException instead of returning
        // null.
        return StringUtils.isNotBlank(evaluateModelIdStr) ? Long.parseLong(evaluateModelIdStr) : null;
    }

    /**
     * 获取mongodb的配置
     *
     * @return mongodb连接
     */
    public static String getMongoDbUrl() {
        String mongoConfigStr = SysConfigServiceHelper.getConfigValue("mongo_config");
        if (StringUtils.isBlank(mongoConfigStr)) {
            return null;
        }
        JsonObject jsonObject = JsonObject.parse(mongoConfigStr);
        String mongoEndpoint = jsonObject.getString("mongo_endpoint");
        String mongoUser = jsonObject.getString("mongo_user");
        String mongoPwd = jsonObject.getString("mongo_pwd");
        // If the endpoint, user or password comes back empty, the result is null rather than a
        // partial connection string.
        if (StringUtils.isAnyEmpty(mongoEndpoint, mongoUser, mongoPwd)) {
            return null;
        }
        // The user and password are URL-encoded in UTF-8, so reserved characters cannot break the
        // URI; for example, a user a:b becomes a%3Ab. The endpoint is inserted exactly as stored.
        return String.format("mongodb://%s:%s@%s", URLEncoder.encode(mongoUser, StandardCharsets.UTF_8),
                URLEncoder.encode(mongoPwd, StandardCharsets.UTF_8), mongoEndpoint);
    }
}
