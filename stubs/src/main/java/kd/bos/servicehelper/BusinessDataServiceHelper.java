// Stand-in of the host platform's data loading helper (kd.bos.servicehelper), over the in-memory
// store standin.EntityStore. Every property of a row is loaded, whatever the selected fields.
package kd.bos.servicehelper;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.dataentity.metadata.dynamicobject.DynamicObjectType;
import kd.bos.orm.query.QFilter;
import standin.EntityStore;
import standin.Values;

public class BusinessDataServiceHelper {

    public static DynamicObject newDynamicObject(String entityName) {
        return new DynamicObject(new DynamicObjectType(entityName));
    }

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters) {
        return load(entityName, selectProperties, filters, null, 0, 0);
    }

    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters, String orderBy) {
        return load(entityName, selectProperties, filters, orderBy, 0, 0);
    }

    /** pageIndex 从 0 开始 */
    public static DynamicObject[] load(String entityName, String selectProperties, QFilter[] filters, String orderBy,
                                       int pageIndex, int pageSize) {
        return wrap(entityName, EntityStore.find(entityName, row -> QFilter.testAll(filters, row), orderBy, pageIndex, pageSize));
    }

    public static DynamicObject[] load(Object[] pks, DynamicObjectType type) {
        List<Object> ids = Arrays.asList(pks);
        return wrap(type.getName(), EntityStore.find(type.getName(),
                row -> ids.stream().anyMatch(id -> Values.looseEquals(row.get("id"), id)), null, 0, 0));
    }

    public static DynamicObject loadSingle(String entityName, QFilter[] filters) {
        return loadSingle(entityName, null, filters);
    }

    public static DynamicObject loadSingle(String entityName, String selectProperties, QFilter[] filters) {
        DynamicObject[] rows = load(entityName, selectProperties, filters);
        return rows.length == 0 ? null : rows[0];
    }

    public static DynamicObject loadSingle(Object pk, String entityName) {
        DynamicObject[] rows = load(new Object[]{pk}, new DynamicObjectType(entityName));
        return rows.length == 0 ? null : rows[0];
    }

    public static DynamicObject loadSingleFromCache(Object pk, String entityName) {
        // This reads the store directly with no cache, unlike the platform, which serves the row
        // from its cache.
        return loadSingle(pk, entityName);
    }

    static DynamicObject[] wrap(String entityName, List<Map<String, Object>> rows) {
        DynamicObjectType type = new DynamicObjectType(entityName);
        return rows.stream().map(row -> new DynamicObject(type, row)).toArray(DynamicObject[]::new);
    }
}
