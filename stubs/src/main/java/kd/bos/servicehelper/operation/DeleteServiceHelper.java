// Stand-in of the host platform's delete helper (kd.bos.servicehelper.operation), over
// standin.EntityStore.
package kd.bos.servicehelper.operation;

import kd.bos.orm.query.QFilter;
import standin.EntityStore;

public class DeleteServiceHelper {

    /** 删除满足全部条件的行，返回删除行数 */
    public static int delete(String entityName, QFilter[] filters, int batchSize) {
        // batchSize is ignored here; the platform's helper deletes in batches of that size.
        return EntityStore.delete(entityName, row -> QFilter.testAll(filters, row));
    }
}
