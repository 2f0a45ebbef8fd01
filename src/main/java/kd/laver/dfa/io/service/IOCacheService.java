/*
 * Declares lookup of an IO context by its IO key.
 */
package kd.laver.dfa.io.service;

import kd.laver.dfa.io.entity.context.IOContext;

/**
 * <pre>
 * 缓存服务接口
 */
public interface IOCacheService {
    IOContext getIOContext(String iokey);
}
