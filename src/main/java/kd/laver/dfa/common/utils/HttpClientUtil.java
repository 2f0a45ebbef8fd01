/*
 * Sends UTF-8 HTTP requests over HttpURLConnection. get and postAppJson both get a configured
 * connection from open, run the exchange by reading the status code, read the body with readBody
 * and always disconnect in a finally block. get first appends URL-encoded query parameters and
 * returns any body, only logging error statuses. postAppJson writes a JSON body and throws unless
 * the status is accepted. Network failures surface from both as UncheckedIOException.
 */
package kd.laver.dfa.common.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Set;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

/**
 * HTTP调用工具（java.net，UTF-8；https使用JVM默认信任库）
 */
public class HttpClientUtil {

    /**
     * Used only by get, to warn about status 400 and above.
     */
    private final static Log logger = LogFactory.getLog(HttpClientUtil.class);

    /**
     * In milliseconds, as HttpURLConnection expects: 30 seconds to connect. Used by get only;
     * postAppJson takes its timeouts from the caller.
     */
    private static final int DEFAULT_CONNECT_TIMEOUT = 30000;

    /**
     * 60 seconds to wait for data while reading, also used by get only.
     */
    private static final int DEFAULT_READ_TIMEOUT = 60000;

    private HttpClientUtil() {
    }

    /**
     * GET请求，返回响应体（任何状态码都返回响应体，由调用方判断；网络异常抛 UncheckedIOException）
     *
     * @param url     地址
     * @param headers 请求头，可为null
     * @param params  查询参数，URL编码后拼接到地址，可为null；值为null的参数跳过
     */
    public static String get(String url, Map<String, String> headers, Map<String, ?> params) {
        // The log line and exception message use the original url, not this address, so query
        // values do not appear in them.
        String address = appendQuery(url, params);
        HttpURLConnection connection = null;
        try {
            connection = open(address, "GET", headers, DEFAULT_CONNECT_TIMEOUT, DEFAULT_READ_TIMEOUT);
            // Reading the status code performs the request. Connect and read timeouts surface here
            // as IOException.
            int status = connection.getResponseCode();
            // The body is read before the status check, so error responses still hand their text
            // to the caller.
            String body = readBody(connection, status);
            if (status >= 400) {
                logger.warn("http GET {} status {}", url, status);
            }
            return body;
        } catch (IOException e) {
            throw new UncheckedIOException("http GET " + url + " failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * POST application/json 请求
     *
     * @param acceptedStatuses 可接受的状态码，为null时只接受200
     * @return 状态码可接受时返回响应体，否则抛 RuntimeException（含状态码与响应体）
     */
    public static String postAppJson(String url, Map<String, String> headers, String body,
                                     Set<Integer> acceptedStatuses, int connectTimeout, int readTimeout) {
        HttpURLConnection connection = null;
        try {
            connection = open(url, "POST", headers, connectTimeout, readTimeout);
            // The check ignores case, so a caller header named "content-type" is kept and the JSON
            // default is not added.
            if (headers == null || headers.keySet().stream().noneMatch("Content-Type"::equalsIgnoreCase)) {
                connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            }
            // Output must be enabled before getOutputStream, or writing the body fails.
            connection.setDoOutput(true);
            // A null body is sent as zero bytes, not as the text "null".
            byte[] bytes = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
            // Closing the stream completes the request body before the status code is read.
            try (OutputStream out = connection.getOutputStream()) {
                out.write(bytes);
            }
            int status = connection.getResponseCode();
            String result = readBody(connection, status);
            // Example: with {200, 201} a 201 passes. With null only 200 passes, so a 204 is
            // rejected.
            boolean accepted = acceptedStatuses == null ? status == 200 : acceptedStatuses.contains(status);
            if (!accepted) {
                // This RuntimeException is not an IOException, so it skips the catch below. It
                // reaches the caller unchanged after the finally block disconnects.
                throw new RuntimeException("http POST " + url + " status " + status + ", body: " + result);
            }
            return result;
        } catch (IOException e) {
            throw new UncheckedIOException("http POST " + url + " failed: " + e.getMessage(), e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Sets the method, timeouts and headers without connecting. The network connection is made
     * later, by the first call that needs it.
     */
    private static HttpURLConnection open(String address, String method, Map<String, String> headers,
                                          int connectTimeout, int readTimeout) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(connectTimeout);
        connection.setReadTimeout(readTimeout);
        // Set before the caller's headers, so a caller header with the same name replaces it.
        connection.setRequestProperty("Accept-Charset", "UTF-8");
        if (headers != null) {
            headers.forEach((name, value) -> {
                // Headers with a null name or value are skipped rather than sent.
                if (name != null && value != null) {
                    connection.setRequestProperty(name, value);
                }
            });
        }
        return connection;
    }

    /**
     * Joins "key=value" pairs with '&' in the map's iteration order, and URLEncoder turns a space
     * into '+'. For example, {a: "x y", b: null} added to a url that already ends in "?c=1" gives
     * "?c=1&a=x+y".
     */
    private static String appendQuery(String url, Map<String, ?> params) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getKey() == null || entry.getValue() == null) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8))
                    .append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        // When every entry was skipped, the url comes back without a dangling '?'.
        if (query.length() == 0) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + query;
    }

    /**
     * 读取响应体：错误状态读错误流，无内容时返回空串
     */
    private static String readBody(HttpURLConnection connection, int status) throws IOException {
        // getInputStream throws for status 400 and above, so the error stream is read instead.
        // That stream may be null when the server sent no body.
        InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null) {
            return "";
        }
        // try-with-resources closes whichever stream was chosen, even when reading fails.
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = stream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            // Bytes are decoded as UTF-8, whatever charset the response declares.
            return out.toString(StandardCharsets.UTF_8);
        }
    }
}
