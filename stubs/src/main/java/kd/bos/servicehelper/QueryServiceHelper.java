// Stand-in of the host platform's query helper (kd.bos.servicehelper), over standin.EntityStore.
// Selected paths such as "group.number" are read from the row by path.
package kd.bos.servicehelper;

import java.util.Arrays;

import kd.bos.dataentity.entity.DynamicObjectCollection;
import kd.bos.orm.query.QFilter;
import standin.EntityStore;

public class QueryServiceHelper {

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters) {
        return query(entityName, selectFields, filters, null);
    }

    public static DynamicObjectCollection query(String entityName, String selectFields, QFilter[] filters, String orderBy) {
        DynamicObjectCollection result = new DynamicObjectCollection();
        // Each row keeps all of its properties, not only selectFields, unlike the platform's
        // query, which returns only the selected fields.
        result.addAll(Arrays.asList(BusinessDataServiceHelper.load(entityName, selectFields, filters, orderBy)));
        return result;
    }

    public static boolean exists(String entityName, QFilter[] filters) {
        return !EntityStore.find(entityName, row -> QFilter.testAll(filters, row), null, 0, 1).isEmpty();
    }
}
