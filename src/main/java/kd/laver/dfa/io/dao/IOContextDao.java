/*
 * Declares persistence of IO contexts: look one up by id, create one from its key, type, version,
 * language, inputs and related info, and save changes by id.
 */
package kd.laver.dfa.io.dao;

import kd.bos.lang.Lang;
import kd.laver.dfa.io.entity.context.IOContext;
import kd.laver.dfa.io.enums.IOType;
import kd.laver.dfa.io.model.IORelateInfo;

public interface IOContextDao {
    IOContext findById(String ioContextId);

    String addIOContext(String ioKey, IOType ioType, String version, Lang lang, String sourceInput,
                        String processedInput, IORelateInfo relateInfo);

    void updateById(IOContext ioContext);
}
