/*
 * Implements the IO context store with no state of its own: each method hands its arguments
 * straight to static calls on MarketCompanyDataAdapter and returns whatever that adapter gives
 * back.
 */
package kd.laver.dfa.io.dao.impl;

import kd.bos.lang.Lang;
import kd.laver.dfa.io.dao.IOContextDao;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.entity.context.IOContextDto;
import kd.laver.dfa.io.enums.IOType;
import kd.laver.dfa.io.model.IORelateInfo;
import kd.laver.dfa.persondfa.adapter.MarketCompanyDataAdapter;

public class IOContextDaoImpl implements IOContextDao {

    @Override
    public IOContext findById(String ioContextId) {
        return MarketCompanyDataAdapter.getIOContextById(ioContextId);
    }

    @Override
    public String addIOContext(String ioKey, IOType ioType, String version, Lang lang, String sourceInput,
                               String processedInput, IORelateInfo relateInfo) {
        // The id string returned here is the adapter's own result, so callers use it as the key
        // later passed to findById.
        return MarketCompanyDataAdapter.addIOContext(ioKey, ioType, version, lang, sourceInput, processedInput, relateInfo);
    }

    @Override
    public void updateById(IOContext ioContext) {
        // The entity is wrapped in an IOContextDto before the adapter is called, because the
        // adapter's update call takes the DTO type rather than IOContext.
        MarketCompanyDataAdapter.updateIoContextById(new IOContextDto(ioContext));
    }
}
