// Stand-in for the B4A runtime's Map collection: wraps a java.util.Map (a LinkedHashMap when made here, keeping insertion order).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Map extends AbsObjectWrapper<java.util.Map> {
    /** The value of the key, or null when the map has no such key. */
    public Object Get(Object key) {
        return getObject().get(key);
    }

    /** A snapshot of the keys, in the map's order. */
    public BA.IterableList Keys() {
        List keys = new List();
        keys.setObject(new ArrayList<Object>(getObject().keySet()));
        return keys;
    }
}
