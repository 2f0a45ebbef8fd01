/*
 * Builds the signature data a web page needs to configure the WeChat JS-SDK for one page URL.
 * getJsSignature decodes the URL and takes a jsapi ticket from getJsapiTicket, which in turn needs
 * an access token from getWeChatToken. It then adds a 16-character random nonce and the current
 * epoch second, joins the four values in a fixed key order, and SHA-1 hashes the result. The token
 * and ticket are cached in CacheUtil under two fixed keys, so most calls make no HTTP request; a
 * ticket fetch must be preceded by a token lookup.
 */
package kd.laver.dfa.business.wechat;

import com.alibaba.fastjson.JSON;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.xml.bind.DatatypeConverter;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.common.cache.CacheUtil;
import kd.laver.dfa.common.request.ResManagerCustom;
import kd.laver.dfa.common.utils.HttpClientUtil;
import kd.laver.dfa.common.utils.StringUtils;

public class WeChatService {

    /**
     * Grant type sent to the token endpoint along with the app id and secret.
     */
    private static final String GRANT_TYPE = "client_credential";

    private static final String APPID = "YOUR_WECHAT_APPID";

    private static final String SECRET = "YOUR_WECHAT_APP_SECRET";

    private static final String TYPE = "jsapi";

    /**
     * Cache keys for the access token and the jsapi ticket; each is read before any HTTP call and
     * written only after a fetch returns a non-empty value.
     */
    private static final String WECHAT_APP_TOKEN = "wechat_app_token";

    private static final String WECHAT_APP_TICKET = "wechat_app_ticket";

    private static final String WECHAT_TOKEN_URL = "https://api.weixin.qq.com/cgi-bin/token";

    private static final String WECHAT_TICKET_URL = "https://api.weixin.qq.com/cgi-bin/ticket/getticket";

    /**
     * One generator shared by all instances and calls, used only to pick nonce characters.
     */
    private static final Random random = new SecureRandom();

    /**
     * The 62 letters and digits the nonce is drawn from.
     */
    private static final String CHARACTERS =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * An empty or null URL raises a localized business exception before any cache or network
     * access.
     */
    public WeChatJsSignatureData getJsSignature(String encodeUrl) {
        if (StringUtils.isEmpty(encodeUrl)) {
            throw new KDBizException(
                    ResManagerCustom.loadKDString(
                            "url不能为空", 
                            "WeChatService_0",
                            "laver-dfa-service", 
                            new Object[0]));
        }
        String url = null;
        try {
            // The signed string uses the decoded URL, so a caller may pass the page URL
            // percent-encoded (for example %3F becomes ?) and still get a signature for its plain
            // form.
            url = URLDecoder.decode(encodeUrl, StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            throw new KDBizException(e.getMessage());
        }
        // 1. 获取jsapi_ticket
        String ticket = this.getJsapiTicket();

        // 2. 生成随机字符串
        String nonceStr = this.generateRandomString();
        // 3. 获取当前时间戳
        String timestamp = String.valueOf(Instant.now().getEpochSecond());

        // 4. 构造待签名字符串
        String signSource =
            "jsapi_ticket=" + ticket + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + url;

        // 5. 使用SHA-1算法生成签名
        String signature = this.sha1Encrypt(signSource);

        // The timestamp and nonce returned here are exactly the ones that went into the signed
        // string, so the caller can submit them with the signature; the ticket itself is not part
        // of the result.
        WeChatJsSignatureData data = new WeChatJsSignatureData();
        data.setSignature(signature);
        data.setAppId(APPID);
        data.setTimestamp(timestamp);
        data.setNonceStr(nonceStr);
        return data;
    }

    /**
     * A cache hit returns at once; only on a miss are the token lookup and the ticket request
     * made.
     */
    private String getJsapiTicket() {

        String ticket = CacheUtil.get(WECHAT_APP_TICKET);
        if (StringUtils.isEmpty(ticket)) {
            String accessToken = getWeChatToken();
            Map<String, Object> map = new HashMap<>();
            map.put("access_token", accessToken);
            map.put("type", TYPE);
            String content = HttpClientUtil.get(WECHAT_TICKET_URL, null, map);
            JsapiTicket jsapiTicketResponse = JSON.parseObject(content, JsapiTicket.class);
            ticket = jsapiTicketResponse.getTicket();
            // An error response parses with no ticket, so its errmsg becomes the exception text
            // and nothing is cached.
            if (StringUtils.isEmpty(ticket)) {
                throw new KDBizException(jsapiTicketResponse.getErrmsg());
            }
            // The cached lifetime is 180 shorter than the reported expiry, e.g. 7200 becomes 7020,
            // so the cached ticket drops out before it goes stale.
            CacheUtil.put(WECHAT_APP_TICKET, ticket, jsapiTicketResponse.getExpiresIn() - 180);
        }
        return ticket;
    }

    /**
     * Each of the 16 positions is picked independently and uniformly from CHARACTERS, so
     * characters may repeat.
     */
    private String generateRandomString() {
        int length = 16;
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(CHARACTERS.charAt(random.nextInt(CHARACTERS.length())));
        }
        return builder.toString();
    }

    /**
     * Same cache-or-fetch pattern as the ticket: on a miss the token is requested with the
     * client-credential grant, an empty result throws with errmsg, and a good one is cached for
     * 180 less than its expiry.
     */
    private String getWeChatToken() {
        String accessToken = CacheUtil.get(WECHAT_APP_TOKEN);
        if (StringUtils.isEmpty(accessToken)) {
            Map<String, Object> map = new HashMap<>();
            map.put("grant_type", GRANT_TYPE);
            map.put("appid", APPID);
            map.put("secret", SECRET);

            String content = HttpClientUtil.get(WECHAT_TOKEN_URL, null, map);
            AccessToken accessTokenResponse = JSON.parseObject(content, AccessToken.class);
            accessToken = accessTokenResponse.getAccessToken();
            if (StringUtils.isEmpty(accessToken)) {
                throw new KDBizException(accessTokenResponse.getErrmsg());
            }
            CacheUtil.put(WECHAT_APP_TOKEN, accessToken, accessTokenResponse.getExpiresIn() - 180);
        }
        return accessToken;
    }

    /**
     * The digest is returned as lowercase hex: 20 bytes, so 40 characters.
     */
    private String sha1Encrypt(String input) {
        // 使用SHA-1算法进行签名
        MessageDigest md = null;
        try {
            md = MessageDigest.getInstance("SHA-1");
        } catch (NoSuchAlgorithmException e) {
            throw new KDBizException(
                    ResManagerCustom.loadKDString(
                            "加密算法“SHA-1”不存在", 
                            "WeChatService_1",
                            "laver-dfa-service", 
                            new Object[0]));
        }
        // Input is hashed as UTF-8 bytes so a URL with non-ASCII characters gives the same digest
        // on any platform default charset.
        byte[] messageDigest = md.digest(input.getBytes(StandardCharsets.UTF_8));
        return DatatypeConverter.printHexBinary(messageDigest).toLowerCase();
    }
}
