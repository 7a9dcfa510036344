// Stand-in for the B4X xCustomListView library class: items stacked in a ScrollView (only xuiviewsutils' calls).
package b4a.example3;

import java.util.ArrayList;

import anywheresoftware.b4a.objects.B4XViewWrapper;

public class customlistview {
    /** The list's ScrollView (its first child is the content panel) and the base view. */
    public B4XViewWrapper _sv = new B4XViewWrapper();
    public B4XViewWrapper _mbase = new B4XViewWrapper();
    public float _dividersize;
    private final ArrayList<_clvitem> items = new ArrayList<_clvitem>();

    public static class _clvitem {
        public B4XViewWrapper Panel;
        public int Offset;
    }

    /** Appends the panel below the last item. */
    public String _add(B4XViewWrapper pnl, Object value) {
        // The value argument is dropped here, whereas xCustomListView stores it with the item so
        // GetValue can return it.
        _clvitem it = new _clvitem();
        it.Panel = pnl;
        if (!items.isEmpty()) {
            _clvitem last = items.get(items.size() - 1);
            it.Offset = (int) (last.Offset + last.Panel.getHeight() + _dividersize);
        }
        items.add(it);
        B4XViewWrapper content = _sv.GetView(0);
        content.AddView((android.view.View) pnl.getObject(), 0, it.Offset, content.getWidth(), pnl.getHeight());
        _sv.setScrollViewContentHeight((int) (it.Offset + pnl.getHeight() + _dividersize));
        return "";
    }

    public B4XViewWrapper _asview() { return _mbase; }
    public float _getdividersize() { return _dividersize; }
    public _clvitem _getrawlistitem(int index) { return items.get(index); }
    public int _getsize() { return items.size(); }
}
