/*
 * Calls the open DFA REST API using the migration configuration from
 * ConfigServiceHelper.getOpenDfaConfigMig and a bearer token taken from that config. Both methods
 * follow one path: prefix the path with "api/v1", join it to the configured endpoint, send the
 * request, and unwrap the "data" field of the JSON reply either as raw text or deserialized into
 * the requested type. Any exception during an attempt leads to another try, up to RETRY_TIMES
 * attempts, and the last failure is rethrown as a RuntimeException.
 */
package kd.laver.dfa.is.fin.data.servicehelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.type.TypeReference;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.utils.ConfigServiceHelper;
import kd.laver.dfa.common.utils.HttpClientUtil;
import kd.laver.dfa.common.utils.JsonUtils;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * 开放DFA服务，用于调用开放DFA api
 * 包含迁移上线后的最初的dfa配置信息
 */
public class MigOpenDfaServiceHelper {

    private final static Log logger = LogFactory.getLog(MigOpenDfaServiceHelper.class);

    /**
     * 请求重试次数
     */
    private static final int RETRY_TIMES = 3;

    /**
     * A missing config gives null before any request. "/x" and "x" both become "api/v1/x", and
     * endpoint E with or without a trailing slash gives E/api/v1/x.
     */
    public static <T> T executeGet(String url, TypeReference<T> typeReference){

        if (url.startsWith("/")) {
            url = "api/v1" + url;
        }else {
            url = "api/v1/" + url;
        }

        MigOpenDfaConfig migOpenDfaConfig = ConfigServiceHelper.getOpenDfaConfigMig();
        if (migOpenDfaConfig == null) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + migOpenDfaConfig.getAuthorization());
        String endpoint = migOpenDfaConfig.getEndpoint();
        String address = endpoint.endsWith("/") ? endpoint + url : endpoint + "/" + url;

        // An attempt whose reply parses returns at once; only exceptions, such as a failed request
        // or an unparseable reply, lead to another pass.
        for (int i = 0; i < RETRY_TIMES; i ++) {
            try {
                String resultJson = HttpClientUtil.get(address, headers, null);
                logger.info("httpclientutil GET  address : {} , result : {} ", address, resultJson);
                JSONObject jsonObject = JSON.parseObject(resultJson);

                // Data that is absent or JSON null yields null rather than an error.
                if (Objects.isNull(jsonObject.getString("data"))) {
                    return null;
                }
                // When T is String, the data text is returned without parsing, so the caller gets
                // the raw text even when it holds a JSON object.
                if ("java.lang.String".equals(typeReference.getType().getTypeName())) {
                    return (T) jsonObject.getString("data");
                } else {
                    return JsonUtils.deserializeObject(jsonObject.getString("data"), typeReference, true);
                }
            } catch (Exception ex) {
                logger.error("request for open dfa  exception. \n address: \n{}\n  error:\n {}",address, ExceptionUtils.getStackTrace(ex));
                // Only the failure on the last attempt, where i is 2, escapes; the new exception
                // keeps just the message, while the stack trace goes to the log line above.
                if (i == RETRY_TIMES - 1) {
                    throw new RuntimeException("http client error: " + ex.getMessage());
                }
            }
        }

        // Reached only if the loop finishes without returning or throwing, which the last attempt
        // does not allow.
        return null;
    }
    /**
     * 调用开放dfa  api
     * 会自动补全开放dfa请求路径
     *
     * @param url api路径
     * @param jsonBody 调用body json 数据
     * @param typeReference 响应反序列化类型
     * @return 请求结果
     */
    public static <T> T executePost(String url, String jsonBody, TypeReference<T> typeReference) {

        if (url.startsWith("/")) {
            url = "api/v1" + url;
        }else {
            url = "api/v1/" + url;
        }

        MigOpenDfaConfig migOpenDfaConfig = ConfigServiceHelper.getOpenDfaConfigMig();

        if (migOpenDfaConfig == null) {
            return null;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", "Bearer " + migOpenDfaConfig.getAuthorization());

        String endpoint = migOpenDfaConfig.getEndpoint();
        String address = endpoint.endsWith("/") ? endpoint + url : endpoint + "/" + url;
        // These values are passed to postAppJson together with the status set 200, 500 and 401.
        int connectionTimeout = 30000;
        int readTimeout = 60000;

        for (int i = 0; i < RETRY_TIMES; i ++) {
            try {

                logger.info("request for open dfa request. \n address:{} \n request: \n{} \n", address, jsonBody);
                String resultJson = HttpClientUtil.postAppJson(address, headers, jsonBody, new HashSet<Integer> (Arrays.asList(200, 500,401)), connectionTimeout, readTimeout);
                logger.info("request for open dfa response. \n address:{} \n response: \n{}", address, resultJson);
                JSONObject jsonObject = JSON.parseObject(resultJson);

                // A null typeReference means only the call itself is wanted: the reply is still
                // parsed, so an unparseable reply is retried, and then null is returned without
                // reading data.
                if (Objects.isNull(typeReference)) {
                    return null;
                }

                if (Objects.isNull(jsonObject.getString("data"))) {
                    return null;
                }
                if ("java.lang.String".equals(typeReference.getType().getTypeName())) {
                    return (T) jsonObject.getString("data");
                } else {
                    return JsonUtils.deserializeObject(jsonObject.getString("data"), typeReference, true);
                }

            } catch (Exception ex) {
                logger.error("request for open dfa  exception. \n address: \n{}\n request: {} \n error:\n {}", address, jsonBody, ExceptionUtils.getStackTrace(ex));
                if (i == RETRY_TIMES - 1) {
                    throw new RuntimeException("http client error: " + ex.getMessage());
                }
            }
        }

        return null;
    }
}
