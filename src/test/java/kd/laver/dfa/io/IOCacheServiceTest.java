/*
 * Checks that looking up a stored key returns its completed context, whose processed output yields
 * the report title through IOServiceHelper.getFileReport, and that an unknown key returns null
 * instead of throwing.
 */
package kd.laver.dfa.io;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import kd.laver.dfa.HostTest;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.service.IOCacheService;

class IOCacheServiceTest extends HostTest {

    @Test
    void completedContextOfTheKey() {
        IOCacheService service = service("IOCacheService");
        // 广联达 2024-12-31 分析（版本 v1、中文）的 key
        IOContext context = service.getIOContext("dac9b13b-df8f-3535-a713-39eadeb25b36");
        assertEquals(17L, context.getId());
        assertEquals("广联达2024年年报简报", IOServiceHelper.getFileReport(context.getProcessedOutput()).getTitle());
        assertNull(service.getIOContext("no-such-key"));
    }
}
