/*
 * Resolves an IO context by its key through the static adapter; this class keeps no cache or state
 * itself.
 */
package kd.laver.dfa.io.service.impl;

import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.service.IOCacheService;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

/**
 * <pre>
 * 缓存服务接口实现类
 */
public class IOCacheServiceImpl implements IOCacheService {

    @Override
    public IOContext getIOContext(String iokey) {
        return MarketCompanyDataAdapter.getIOContextByKey(iokey);
    }
}
