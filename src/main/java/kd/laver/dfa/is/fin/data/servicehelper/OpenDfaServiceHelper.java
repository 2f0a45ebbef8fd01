/*
 * Calls the open DFA API under the "kapi/v2/dfa" prefix, authenticating with an access_token
 * header. The token is kept in the app cache under "DFA_CACHE_ACCESS_TOKEN". Each request reads it
 * through getAccessTokenForCache, which fetches and stores a new one through resetAccessToken and
 * getAccessToken when the entry is blank, so all calls share one token until it is replaced. A
 * reply whose errorCode is "401" brings a fresh token and another attempt, while any exception
 * ends the call at once.
 */
package kd.laver.dfa.is.fin.data.servicehelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.type.TypeReference;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.laver.dfa.business.utils.ConfigServiceHelper;
import kd.laver.dfa.common.cache.AppCacheUtil;
import kd.laver.dfa.common.utils.HttpClientUtil;
import kd.laver.dfa.common.utils.JsonUtils;
import kd.laver.dfa.common.utils.StringUtils;

import org.apache.commons.lang3.exception.ExceptionUtils;

/**
 * 开放DFA服务，用于调用开放DFA api
 */
public class OpenDfaServiceHelper {

    private final static Log logger = LogFactory.getLog(OpenDfaServiceHelper.class);

    /**
     * 请求重试次数
     */
    private static final int RETRY_TIMES = 3;

    /**
     * Joined directly to the configured endpoint when requesting a token, without the
     * "kapi/v2/dfa" prefix.
     */
    public static final String GET_TOKEN_PATH = "kapi/oauth2/getToken";

    /**
     * Returns null when no config exists. The token is fetched before the try block, so a failure
     * to get one surfaces as getAccessToken's own RuntimeException without the "http client error"
     * wrapping.
     */
    public static <T> T executeGet(String url, TypeReference<T> typeReference) {

        if (url.startsWith("/")) {
            url = "kapi/v2/dfa" + url;
        } else {
            url = "kapi/v2/dfa/" + url;
        }

        OpenDfaConfig openDfaConfig = ConfigServiceHelper.getOpenDfaConfig();
        if (openDfaConfig == null) {
            return null;
        }
        Map<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        headers.put("access_token", getAccessTokenForCache(openDfaConfig));
        String endpoint = openDfaConfig.getEndpoint();
        String address = endpoint.endsWith("/") ? endpoint + url : endpoint + "/" + url;

        try {
            int i = 0;
            // Only "401" replies advance the counter, since every other outcome returns or throws;
            // after three 401 replies in a row the loop ends and null is returned.
            while (i < RETRY_TIMES) {
                String resultJson = HttpClientUtil.get(address, headers, null);
                logger.info("httpclientutil GET  address : {} , result : {} ", address, resultJson);
                JSONObject jsonObject = JSON.parseObject(resultJson);

                // token 失败
                if ("401".equals(jsonObject.get("errorCode"))) {
                    // The header map is updated in place so the next pass sends the new token,
                    // which resetAccessToken has also cached for later calls.
                    headers.put("access_token", resetAccessToken(openDfaConfig));
                    i++;
                    continue;
                }
                if (Objects.isNull(jsonObject.getString("data"))) {
                    return null;
                }
                if ("java.lang.String".equals(typeReference.getType().getTypeName())) {
                    return (T) jsonObject.getString("data");
                } else {
                    return JsonUtils.deserializeObject(jsonObject.getString("data"), typeReference, true);
                }
            }
        } catch (Exception ex) {
            // Exceptions are not retried here: the first failure, including one from
            // resetAccessToken inside the loop, is logged and rethrown wrapped.
            logger.error("request for open dfa  exception. \n address: \n{}\n  error:\n {}", address, ExceptionUtils.getStackTrace(ex));
            throw new RuntimeException("http client error: " + ex.getMessage());
        }
        // Reached after RETRY_TIMES consecutive 401 replies.
        return null;
    }

    /**
     * 调用开放dfa  api
     * 会自动补全开放dfa请求路径
     *
     * @param url           api路径
     * @param jsonBody      调用body json 数据
     * @param typeReference 响应反序列化类型
     * @return 请求结果
     */
    public static <T> T executePost(String url, String jsonBody, TypeReference<T> typeReference) {

        if (url.startsWith("/")) {
            url = "kapi/v2/dfa" + url;
        } else {
            url = "kapi/v2/dfa/" + url;
        }

        OpenDfaConfig openDfaConfig = ConfigServiceHelper.getOpenDfaConfig();

        if (openDfaConfig == null) {
            return null;
        }

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");

        headers.put("access_token", getAccessTokenForCache(openDfaConfig));

        String endpoint = openDfaConfig.getEndpoint();
        String address = endpoint.endsWith("/") ? endpoint + url : endpoint + "/" + url;
        int connectionTimeout = 30000;
        int readTimeout = 60000;

        try {
            int i = 0;
            while (i < RETRY_TIMES) {

                logger.info("request for open dfa request. \n address:{} \n request: \n{} \n", address, jsonBody);
                String resultJson = HttpClientUtil.postAppJson(address, headers, jsonBody, new HashSet<>(Arrays.asList(200, 500, 401)), connectionTimeout, readTimeout);
                logger.info("request for open dfa response. \n address:{} \n response: \n{}", address, resultJson);
                JSONObject jsonObject = JSON.parseObject(resultJson);
                if ("401".equals(jsonObject.get("errorCode"))) {
                    headers.put("access_token", resetAccessToken(openDfaConfig));
                    i++;
                    continue;
                }

                // The 401 check comes first, so an expired token is still replaced even when the
                // caller wants no result.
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

            }
        } catch (Exception ex) {
            logger.error("request for open dfa  exception. \n address: \n{}\n request: {} \n error:\n {}", address, jsonBody, ExceptionUtils.getStackTrace(ex));
            throw new RuntimeException("http client error: " + ex.getMessage());
        }

        return null;
    }

    /**
     * Posts the app id and secret, the user, the ConnectDCId value as accountId, the language
     * zh_CN, a random UUID nonce and the local time as "yyyy-MM-dd HH:mm:ss", then returns
     * data.access_token from the reply. A blank reply or any errorCode other than "0" raises an
     * exception, and every failure is logged and rethrown with "getAccessToken error" followed
     * directly by the inner message.
     */
    private static String getAccessToken(OpenDfaConfig openDfaConfig) {
        String address = openDfaConfig.getEndpoint().endsWith("/") ? openDfaConfig.getEndpoint() + GET_TOKEN_PATH : openDfaConfig.getEndpoint() + "/" + GET_TOKEN_PATH;
        try {
            Map<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            Map<String, Object> requestJsonBody = new LinkedHashMap<>();
            requestJsonBody.put("client_id", openDfaConfig.getAppId());
            requestJsonBody.put("client_secret", openDfaConfig.getAppSec());
            requestJsonBody.put("username", openDfaConfig.getUser());
            requestJsonBody.put("accountId", openDfaConfig.getConnectDCId());
            requestJsonBody.put("language", "zh_CN");
            requestJsonBody.put("nonce", UUID.randomUUID().toString());
            requestJsonBody.put("timestamp", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
            int connectionTimeout = 30000;
            int readTimeout = 60000;
            String resultJson = HttpClientUtil.postAppJson(address, headers, JSON.toJSONString(requestJsonBody), new HashSet<>(Arrays.asList(200, 500, 401)), connectionTimeout, readTimeout);
            // 响应与请求体含令牌和密钥，不写入日志
            logger.info("open dfa getToken response received, address:{}", address);
            if (resultJson == null || resultJson.trim().isEmpty()) {
                throw new RuntimeException("getAccessToken error, result is not valid:" + resultJson);
            }

            JSONObject jsonObject = JSON.parseObject(resultJson);
            // Success needs errorCode to be exactly the string "0"; a missing errorCode also fails
            // this check.
            if (!"0".equals(jsonObject.getString("errorCode"))) {
                throw new RuntimeException(String.format("getAccessToken error, result status invalid. code:%s, errorMsg:%s", jsonObject.getString("errorCode"), jsonObject.getString("message")));
            }
            JSONObject resData = jsonObject.getJSONObject("data");
            return resData.getString("access_token");
        } catch (Exception ex) {
            logger.error("getAccessToken error:{}", ExceptionUtils.getStackTrace(ex));
            throw new RuntimeException("getAccessToken error" + ex.getMessage());
        }
    }

    /**
     * A blank cached value, whether absent or empty, triggers a fresh fetch; otherwise the cached
     * token is used as is, and it is replaced only after a request gets a 401 reply.
     */
    private static String getAccessTokenForCache(OpenDfaConfig openDfaConfig) {
        String accessToken = AppCacheUtil.get("DFA_CACHE_ACCESS_TOKEN");
        if (StringUtils.isBlank(accessToken)) {
            accessToken = resetAccessToken(openDfaConfig);
        }
        return accessToken;
    }

    /**
     * Fetches first and caches second, so a failed fetch throws before the cache is written and
     * leaves the previous entry in place.
     */
    private static String resetAccessToken(OpenDfaConfig openDfaConfig) {
        String accessToken = getAccessToken(openDfaConfig);
        AppCacheUtil.put("DFA_CACHE_ACCESS_TOKEN", accessToken);
        return accessToken;
    }
}
