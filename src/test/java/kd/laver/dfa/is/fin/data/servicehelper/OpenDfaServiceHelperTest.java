/*
 * Checks that a GET through OpenDfaServiceHelper recovers from a cached access token the remote
 * side rejects. The token is replaced in the app cache and the request is repeated, so the caller
 * still receives the seven report dates.
 */
package kd.laver.dfa.is.fin.data.servicehelper;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.fasterxml.jackson.core.type.TypeReference;

import java.util.List;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.common.cache.AppCacheUtil;

class OpenDfaServiceHelperTest extends HostTest {

    @Test
    void unknownTokenIsReplacedAndTheCallRepeated() {
        // Seeding the cache with a value the server does not recognise forces the
        // replace-and-retry path.
        AppCacheUtil.put("DFA_CACHE_ACCESS_TOKEN", "stale");
        List<String> dates = OpenDfaServiceHelper.executeGet("find/fin/reportdates?stockCode=430139", new TypeReference<List<String>>() {
        });
        assertEquals(7, dates.size());
        assertNotEquals("stale", AppCacheUtil.get("DFA_CACHE_ACCESS_TOKEN"));
    }
}
