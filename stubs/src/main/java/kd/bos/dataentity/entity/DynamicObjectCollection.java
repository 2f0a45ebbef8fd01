// Stand-in of the host platform's collection of data entities (kd.bos.dataentity.entity).
package kd.bos.dataentity.entity;

import java.util.ArrayList;

public class DynamicObjectCollection extends ArrayList<DynamicObject> {
}
