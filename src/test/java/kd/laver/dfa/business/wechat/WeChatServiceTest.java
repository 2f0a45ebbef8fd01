/*
 * Tests the JS-SDK signing in WeChatService. A URL-encoded page address is signed twice, and each
 * result is checked against a SHA-1 digest recomputed from WeChatServer.lastTicket. An empty
 * address must be refused.
 */
package kd.laver.dfa.business.wechat;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.HexFormat;
import java.util.List;

import org.junit.jupiter.api.Test;

import kd.bos.exception.KDBizException;
import kd.laver.dfa.HostTest;
import standin.WeChatServer;

class WeChatServiceTest extends HostTest {

    @Test
    void signsDecodedUrlWithCachedTicket() throws Exception {
        WeChatService service = service("WeChatService");
        WeChatJsSignatureData first = service.getJsSignature("https%3A%2F%2Fexample.com%2Fp%3Fa%3D1%26b%3D2");
        WeChatJsSignatureData second = service.getJsSignature("https%3A%2F%2Fexample.com%2Fp%3Fa%3D1%26b%3D2");
        assertEquals("YOUR_WECHAT_APPID", first.getAppId());
        // Each call draws a new nonce even when the ticket comes from the cache.
        assertNotEquals(first.getNonceStr(), second.getNonceStr());
        // 两次签名都用最近发放的 ticket：第二次调用取的是缓存
        for (WeChatJsSignatureData data : List.of(first, second)) {
            // The keys go in the order jsapi_ticket, noncestr, timestamp, url, as the WeChat
            // JS-SDK signing rule sets them, and HexFormat.of() gives lowercase hex.
            String source = "jsapi_ticket=" + WeChatServer.lastTicket + "&noncestr=" + data.getNonceStr()
                    + "&timestamp=" + data.getTimestamp() + "&url=https://example.com/p?a=1&b=2";
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(source.getBytes(StandardCharsets.UTF_8));
            assertEquals(HexFormat.of().formatHex(digest), data.getSignature());
        }
    }

    @Test
    void refusesEmptyUrl() {
        WeChatService service = service("WeChatService");
        // The expected message says that the url must not be empty.
        assertEquals("url不能为空", assertThrows(KDBizException.class, () -> service.getJsSignature("")).getMessage());
    }
}
