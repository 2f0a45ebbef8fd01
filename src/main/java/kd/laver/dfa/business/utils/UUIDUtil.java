/*
 * Derives a name-based (MD5, version 3) UUID string from the input's UTF-8 bytes, so equal inputs
 * always give equal identifiers.
 */
package kd.laver.dfa.business.utils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;

public class UUIDUtil {
    private static final Log logger = LogFactory.getLog(UUIDUtil.class);

    public static String generateUUID(String inputString) {
        UUID uniqueId = UUID.nameUUIDFromBytes(inputString.getBytes(StandardCharsets.UTF_8));
        return uniqueId.toString();
    }
}
