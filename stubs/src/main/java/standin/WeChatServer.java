// Stand-in of the WeChat API that WeChatService calls at its fixed https://api.weixin.qq.com URLs: an
// HTTPS server on 127.0.0.1:443 (the JVM hosts file stubs/hosts points the name here) with a
// self-signed certificate made by keytool at start, which the JVM then trusts (javax.net.ssl.trustStore).
// cgi-bin/token issues an access token for the app id and secret of host.properties (wechat.appid,
// wechat.secret); cgi-bin/ticket/getticket issues a jsapi ticket for a token it issued.
package standin;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class WeChatServer {

    private final static Log logger = LogFactory.getLog(WeChatServer.class);

    private static final String HOST = "api.weixin.qq.com";

    private static final char[] PASSWORD = "standin".toCharArray();

    private static final int EXPIRES_IN = 7200;

    private static final Set<String> TOKENS = ConcurrentHashMap.newKeySet();

    /** 最近发放的 jsapi_ticket */
    public static volatile String lastTicket;

    /** 生成证书与信任库，在 127.0.0.1:443 启动；端口被占用时只记日志 */
    public static void start() throws Exception {
        Path dir = Files.createTempDirectory("wechat-standin");
        Path keys = dir.resolve("server.p12");
        Path cert = dir.resolve("server.cer");
        Path trust = dir.resolve("trust.p12");
        for (Path path : List.of(dir, keys, cert, trust)) {
            path.toFile().deleteOnExit();
        }
        keytool("-genkeypair", "-keystore", keys, "-alias", HOST, "-keyalg", "EC", "-dname", "CN=" + HOST,
                "-ext", "san=dns:" + HOST, "-validity", "2");
        keytool("-exportcert", "-keystore", keys, "-alias", HOST, "-file", cert);
        keytool("-importcert", "-noprompt", "-keystore", trust, "-alias", HOST, "-file", cert);
        System.setProperty("javax.net.ssl.trustStore", trust.toString());
        System.setProperty("javax.net.ssl.trustStorePassword", new String(PASSWORD));

        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keys.toFile())) {
            keyStore.load(in, PASSWORD);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keyStore, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keyManagers.getKeyManagers(), null, null);
        HttpsServer server;
        try {
            server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        } catch (BindException e) {
            logger.warn("WeChat stand-in not started, 127.0.0.1:443 in use: {}", e.getMessage());
            return;
        }
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        server.createContext("/cgi-bin/token", exchange -> answer(exchange, token(query(exchange))));
        server.createContext("/cgi-bin/ticket/getticket", exchange -> answer(exchange, ticket(query(exchange))));
        server.start();
    }

    /** 核对 grant_type、appid、secret 后发放 access_token */
    private static JSONObject token(Map<String, String> query) {
        if (!"client_credential".equals(query.get("grant_type"))) {
            return error(40002, "invalid grant_type");
        }
        if (!System.getProperty("wechat.appid").equals(query.get("appid"))) {
            return error(40013, "invalid appid");
        }
        if (!System.getProperty("wechat.secret").equals(query.get("secret"))) {
            return error(40125, "invalid appsecret");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        TOKENS.add(token);
        return new JSONObject().fluentPut("access_token", token).fluentPut("expires_in", EXPIRES_IN);
    }

    /** 对发放过的 access_token 发放 jsapi_ticket */
    private static JSONObject ticket(Map<String, String> query) {
        // Every token issued here stays in TOKENS for the life of the JVM, and any of them is
        // accepted, unlike WeChat, whose access_token stops working once its expires_in of 7200
        // seconds has passed.
        if (!TOKENS.contains(query.get("access_token"))) {
            return error(40001, "invalid credential, access_token is invalid or not latest");
        }
        if (!"jsapi".equals(query.get("type"))) {
            return error(40097, "invalid args");
        }
        lastTicket = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(System.nanoTime());
        return error(0, "ok").fluentPut("ticket", lastTicket).fluentPut("expires_in", EXPIRES_IN);
    }

    private static JSONObject error(int code, String message) {
        return new JSONObject().fluentPut("errcode", code).fluentPut("errmsg", message);
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static void answer(HttpExchange exchange, JSONObject body) throws IOException {
        byte[] bytes = JSON.toJSONString(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; encoding=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void keytool(Object... args) throws Exception {
        List<String> command = new ArrayList<>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString());
        for (Object arg : args) {
            command.add(arg.toString());
        }
        command.addAll(List.of("-storetype", "PKCS12", "-storepass", new String(PASSWORD)));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }
}
