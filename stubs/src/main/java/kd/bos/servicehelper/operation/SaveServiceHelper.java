// Stand-in of the host platform's save helper (kd.bos.servicehelper.operation), over
// standin.EntityStore: a new row gets a Long id.
package kd.bos.servicehelper.operation;

import kd.bos.dataentity.entity.DynamicObject;
import standin.EntityStore;

public class SaveServiceHelper {

    public static Object[] save(DynamicObject[] objects) {
        for (DynamicObject object : objects) {
            EntityStore.save(object.getDataEntityType().getName(), object.getValues());
        }
        return objects;
    }

    public static void update(DynamicObject object) {
        save(new DynamicObject[]{object});
    }

    public static void update(DynamicObject[] objects) {
        save(objects);
    }
}
