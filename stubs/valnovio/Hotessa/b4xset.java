// Stand-in for the B4X library class B4XSet (B4XCollections): items without duplicates, in insertion order.
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class b4xset extends B4AClass.ImplB4AClass {
    private final List items = new List();

    public String _initialize(BA _ba) {
        items.Initialize();
        return "";
    }

    public String _add(Object item) {
        if (items.IndexOf(item) == -1) items.Add(item);
        return "";
    }

    /** The set's own list (not a copy): sorting it orders the set. */
    public List _aslist() {
        return items;
    }
}
