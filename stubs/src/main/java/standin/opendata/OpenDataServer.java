// Stand-in of the open data service that OpenDfaServiceHelper calls (config key open_dfa_config): an
// HTTP server on 127.0.0.1 that issues tokens and answers each route with the {errorCode, message,
// data} envelope (bytes, a file download, are sent raw); the routes (CompanyApi, DocumentApi, RiskApi,
// FileApi) compute data from stubs/data/.
// The migrated data platform (MigOpenDfaServiceHelper, mig_open_dfa_config) shares it: "api/v1/..."
// routes (MigPlatformApi, IndustryProfileApi) behind a Bearer check.
package standin.opendata;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import standin.EntityStore;

public class OpenDataServer {

    /** 路由处理：由请求算出 data 值 */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    /** 请求：查询参数、JSON 请求体，及原始交换（取请求头） */
    public static class Request {
        private final Map<String, String> query = new HashMap<>();
        public final JSONObject body;
        public final HttpExchange exchange;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            String raw = exchange.getRequestURI().getRawQuery();
            for (String pair : raw == null ? new String[0] : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            body = text.isBlank() ? new JSONObject() : JSON.parseObject(text);
        }

        public String query(String name) {
            return query.get(name);
        }
    }

    /** 路径（不含开头的 /）到处理器 */
    public static final Map<String, Handler> ROUTES = new HashMap<>();

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    private static JSONObject config;

    static {
        ROUTES.put("kapi/oauth2/getToken", OpenDataServer::getToken);
        CompanyApi.register();
        DocumentApi.register();
        RiskApi.register();
        MigPlatformApi.register();
        IndustryProfileApi.register();
        IndustryStatisticsApi.register();
        MetricApi.register();
        FileApi.register();
        IOContextApi.register();
    }

    /** 按 open_dfa_config 的端口启动；host.free.ports=true 时取空闲端口并改写配置中（及 mig_open_dfa_config）的 endpoint */
    public static void start() throws IOException {
        config = JSON.parseObject(System.getProperty("open_dfa_config"), Feature.OrderedField);
        boolean freePort = Boolean.getBoolean("host.free.ports");
        int port = freePort ? 0 : URI.create(config.getString("endpoint")).getPort();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", OpenDataServer::serve);
        server.start();
        if (freePort) {
            config.put("endpoint", "http://127.0.0.1:" + server.getAddress().getPort());
            System.setProperty("open_dfa_config", config.toJSONString());
            JSONObject mig = JSON.parseObject(System.getProperty("mig_open_dfa_config"), Feature.OrderedField);
            System.setProperty("mig_open_dfa_config", mig.fluentPut("endpoint", config.getString("endpoint")).toJSONString());
        }
    }

    private static void serve(HttpExchange exchange) throws IOException {
        // "//kapi/..." 会被解析为主机名 kapi，故按原始文本取路径
        String path = exchange.getRequestURI().toString().split("\\?")[0].replaceFirst("^/+", "");
        Map<String, Object> answer = new LinkedHashMap<>();
        try {
            Handler handler = ROUTES.get(path);
            if (path.startsWith("kapi/v2/dfa/") && !TOKENS.contains(String.valueOf(exchange.getRequestHeaders().getFirst("access_token")))) {
                answer.put("errorCode", "401");
                answer.put("message", "invalid access_token");
            } else if (path.startsWith(MigPlatformApi.BASE) && !MigPlatformApi.authorized(exchange)) {
                answer.put("errorCode", "401");
                answer.put("message", "invalid bearer token");
            } else if (handler == null) {
                answer.put("errorCode", "404");
                answer.put("message", "no such path: " + path);
            } else {
                Object data = handler.handle(new Request(exchange));
                if (data instanceof byte[]) {
                    // 文件下载：原样返回，不加信封
                    exchange.sendResponseHeaders(200, ((byte[]) data).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) data);
                    }
                    return;
                }
                answer.put("errorCode", "0");
                answer.put("message", "success");
                answer.put("data", data);
            }
        } catch (Exception e) {
            answer.put("errorCode", "500");
            answer.put("message", String.valueOf(e.getMessage()));
        }
        byte[] bytes = JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** stubs/data 下的种子数据（对象数组） */
    @SuppressWarnings("unchecked")
    public static List<Map<String, Object>> seed(String name) {
        return (List<Map<String, Object>>) EntityStore.seed(name);
    }

    /** 核对应用凭证后发放令牌 */
    private static Object getToken(Request request) {
        JSONObject body = request.body;
        if (!config.getString("appId").equals(body.getString("client_id"))
                || !config.getString("appSec").equals(body.getString("client_secret"))
                || !config.getString("user").equals(body.getString("username"))
                || !config.getString("connectDCId").equals(body.getString("accountId"))) {
            throw new IllegalArgumentException("invalid client credentials");
        }
        String token = UUID.randomUUID().toString();
        TOKENS.add(token);
        return new JSONObject().fluentPut("access_token", token);
    }
}
