// Stand-in for the UltimateListView library's list (flm.b4a.ultimatelistview): a vertical ScrollView holding a column of B4A panels, one per shown item.
package flm.b4a.ultimatelistview;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Items are (layout name, id). Each layout is registered with the names of its creator and filler
 * subs, which are called on the BA the list was loaded with: the creator once when an item's row
 * is built, the filler when the row is shown (on the main looper, after the code that added it has
 * returned) and whenever the item's row is refreshed. Rows of cleared items are kept per layout
 * and reused, filler and all, by the items added next. A row layout splits the
 * row into cells, each created and filled with its cell index. Children (SetChildren) are shown
 * right after their parent item while it is expanded.
 */
public class UltimateListViewWrapper extends AbsObjectWrapper<ScrollView> implements LayoutBuilder.DesignerCustomView {
    private static class Layout {
        String name, creator, filler;
        int height, spacing, spacingColor;
        boolean clickable;
        int[] cellWidths; // null for a plain layout
    }

    private static class Item {
        Layout layout;
        long id;
        Item parent;
        BALayout row;
        PanelWrapper[] panels; // the row panel, or one panel per cell
    }

    private BA ba;
    private String eventName;
    private BALayout column;
    private final HashMap<String, Layout> layouts = new HashMap<String, Layout>();
    private final ArrayList<Item> items = new ArrayList<Item>();
    private final HashMap<Long, List> childIds = new HashMap<Long, List>();
    private final HashMap<Long, String> childLayouts = new HashMap<Long, String>();
    private final HashSet<Long> expanded = new HashSet<Long>();
    private final ArrayList<View> dividers = new ArrayList<View>();
    private Drawable divider, pressed;
    private final HashMap<Layout, ArrayList<Item>> recycled = new HashMap<Layout, ArrayList<Item>>();
    private final ArrayList<Item> toFill = new ArrayList<Item>();

    public void designerCreate(BA ba, String eventName, ViewGroup parent, int left, int top, int width, int height) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        ScrollView sv = new ScrollView(parent.getContext());
        column = new BALayout(parent.getContext());
        sv.addView(column, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        if (parent instanceof BALayout) ((BALayout) parent).addView(sv, left, top, width, height);
        else { parent.addView(sv); BALayout.setBox(sv, left, top, width, height); }
        setObject(sv);
    }

    public void AddLayout(String name, String creatorSub, String fillerSub, int height, boolean clickable) {
        addLayout(name, creatorSub, fillerSub, height, null, 0, 0, clickable);
    }

    public void AddRowLayout(String name, String creatorSub, String fillerSub, int rowHeight, byte cellCount, int[] cellWidths, int spacing, int spacingColor, boolean clickable) {
        int[] w = new int[cellCount];
        System.arraycopy(cellWidths, 0, w, 0, Math.min(cellCount, cellWidths.length));
        addLayout(name, creatorSub, fillerSub, rowHeight, w, spacing, spacingColor, clickable);
    }

    private void addLayout(String name, String creator, String filler, int height, int[] cells, int spacing, int spacingColor, boolean clickable) {
        Layout l = new Layout();
        l.name = name; l.creator = creator; l.filler = filler; l.height = height;
        l.cellWidths = cells; l.spacing = spacing; l.spacingColor = spacingColor; l.clickable = clickable;
        layouts.put(name.toLowerCase(BA.cul), l);
    }

    public void AddItem(String layoutName, long id) {
        Item it = newItem(layoutName, id, null);
        ArrayList<Item> pool = recycled.get(it.layout);
        if (pool != null && !pool.isEmpty()) {
            it = pool.remove(pool.size() - 1);
            it.id = id;
        }
        items.add(it);
        if (it.row == null) build(it);
        relayout();
        toFill.add(it);
        if (toFill.size() == 1) BA.handler().post(new Runnable() {
            public void run() {
                while (!toFill.isEmpty()) {
                    Item i = toFill.remove(0);
                    if (items.contains(i)) fill(i);
                }
            }
        });
    }

    /** Removes every item and all children; the registered layouts stay. */
    public void ClearContent(BA ba) {
        for (Item it : items) {
            if (it.parent != null) continue;
            if (!recycled.containsKey(it.layout)) recycled.put(it.layout, new ArrayList<Item>());
            recycled.get(it.layout).add(0, it);
        }
        items.clear();
        childIds.clear();
        childLayouts.clear();
        expanded.clear();
        if (column != null) relayout();
    }

    public int NumberOfItems() {
        return items.size();
    }

    public long GetItemID(int position) {
        return items.get(position).id;
    }

    public String GetItemLayoutName(int position) {
        return items.get(position).layout.name;
    }

    public void SetChildren(long id, List ids, String layoutName) {
        boolean open = expanded.contains(id);
        if (open) CollapseChildren(id);
        childIds.put(id, ids);
        childLayouts.put(id, layoutName);
        if (open) ExpandChildren(id);
    }

    /** The list given to SetChildren (null if none), live. */
    public List GetChildrenIDs(long id) {
        return childIds.get(id);
    }

    public boolean IsExpanded(long id) {
        return expanded.contains(id);
    }

    public void ExpandChildren(long id) {
        if (!expanded.add(id)) return;
        Item parent = find(id);
        List ids = childIds.get(id);
        if (parent == null) return;
        if (ids != null && ids.IsInitialized()) {
            int at = items.indexOf(parent) + 1;
            for (Object o : ids.getObject()) {
                Item c = newItem(childLayouts.get(id), ((Number) o).longValue(), parent);
                items.add(at++, c);
                build(c);
                fill(c);
            }
        }
        fill(parent);
        relayout();
    }

    public void CollapseChildren(long id) {
        if (!expanded.remove(id)) return;
        Item parent = find(id);
        if (parent == null) return;
        for (int i = items.size() - 1; i >= 0; i--)
            for (Item p = items.get(i).parent; p != null; p = p.parent)
                if (p == parent) { items.remove(i); break; }
        fill(parent);
        relayout();
    }

    public int getHeight() {
        return BALayout.height(getObject());
    }

    public void setDividerDrawable(Drawable d) {
        divider = d;
        if (column != null) relayout();
    }

    public void setPressedDrawable(Drawable d) {
        pressed = d;
        for (Item it : items) setPressed(it);
    }

    /** A negative style hides the scrollbar; others are View.SCROLLBARS_* styles. */
    public void SetScrollbarStyle(int style) {
        getObject().setVerticalScrollBarEnabled(style >= 0);
        if (style >= 0) getObject().setScrollBarStyle(style);
    }

    public void FastScroller(boolean enabled) {
        // Only stops the scrollbar from fading and shows no draggable thumb, unlike an Android
        // ListView's fast scroller.
        getObject().setScrollbarFadingEnabled(!enabled);
    }

    public void setOverscrollMaximum(int pixels) {
        getObject().setOverScrollMode(pixels > 0 ? View.OVER_SCROLL_ALWAYS : View.OVER_SCROLL_NEVER);
    }

    // ---- rows ----

    private Item newItem(String layoutName, long id, Item parent) {
        Layout l = layouts.get(String.valueOf(layoutName).toLowerCase(BA.cul));
        if (l == null) throw new RuntimeException("UltimateListView: layout " + layoutName + " was not added.");
        Item it = new Item();
        it.layout = l; it.id = id; it.parent = parent;
        return it;
    }

    /** Item whose children are meant: a top-level one first, else any shown one with that id. */
    private Item find(long id) {
        Item any = null;
        for (Item it : items)
            if (it.id == id) {
                if (it.parent == null) return it;
                if (any == null) any = it;
            }
        return any;
    }

    private void build(final Item it) {
        Layout l = it.layout;
        int width = BALayout.width(getObject());
        it.row = new BALayout(column.getContext());
        column.addView(it.row, 0, 0, width, l.height);
        if (l.cellWidths == null) {
            it.panels = new PanelWrapper[] {wrap(it.row)};
            ba.raiseEvent(this, l.creator, l.name, it.panels[0]);
            if (l.clickable) it.row.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ba.raiseEvent(UltimateListViewWrapper.this, eventName + "_itemclick", it.id, items.indexOf(it), it.panels[0]);
                }
            });
        } else {
            it.row.setBackgroundColor(l.spacingColor);
            it.panels = new PanelWrapper[l.cellWidths.length];
            int x = 0, s = l.spacing;
            for (int i = 0; i < l.cellWidths.length; i++) {
                final byte cell = (byte) i;
                BALayout c = new BALayout(column.getContext());
                it.row.addView(c, x + s / 2, s / 2, Math.max(0, l.cellWidths[i] - s), Math.max(0, l.height - s));
                x += l.cellWidths[i];
                it.panels[i] = wrap(c);
                ba.raiseEvent(this, l.creator, l.name, it.panels[i], cell);
                if (l.clickable) c.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        ba.raiseEvent(UltimateListViewWrapper.this, eventName + "_cellclick", it.id, cell, items.indexOf(it), it.panels[cell]);
                    }
                });
            }
        }
        setPressed(it);
    }

    private void fill(Item it) {
        Layout l = it.layout;
        int position = items.indexOf(it);
        if (l.cellWidths == null) ba.raiseEvent(this, l.filler, it.id, l.name, it.panels[0], position);
        else for (int i = 0; i < it.panels.length; i++)
            ba.raiseEvent(this, l.filler, it.id, l.name, it.panels[i], (byte) i, position);
    }

    private static PanelWrapper wrap(BALayout v) {
        PanelWrapper p = new PanelWrapper();
        p.setObject(v);
        return p;
    }

    private void setPressed(Item it) {
        if (!it.layout.clickable) return;
        if (it.layout.cellWidths == null) it.row.setForeground(pressedState());
        else for (PanelWrapper p : it.panels) p.getObject().setForeground(pressedState());
    }

    private Drawable pressedState() {
        StateListDrawable s = new StateListDrawable();
        if (pressed != null) s.addState(new int[] {android.R.attr.state_pressed}, copy(pressed));
        s.addState(new int[0], new ColorDrawable(0));
        return s;
    }

    private static Drawable copy(Drawable d) {
        Drawable.ConstantState cs = d.getConstantState();
        return cs != null ? cs.newDrawable().mutate() : d;
    }

    /** Stacks the shown rows (with a 1px divider between them when a divider drawable is set). */
    private void relayout() {
        for (View d : dividers) column.removeView(d);
        dividers.clear();
        HashSet<View> shown = new HashSet<View>();
        for (Item it : items) shown.add(it.row);
        for (int i = column.getChildCount() - 1; i >= 0; i--)
            if (!shown.contains(column.getChildAt(i))) column.removeViewAt(i);
        int width = BALayout.width(getObject()), y = 0;
        for (int i = 0; i < items.size(); i++) {
            if (i > 0 && divider != null) {
                View d = new View(column.getContext());
                d.setBackground(copy(divider));
                column.addView(d, 0, y, width, 1);
                dividers.add(d);
                y += 1;
            }
            Item it = items.get(i);
            column.addView(it.row, 0, y, width, it.layout.height); // (re)added last: children stay in list order
            y += it.layout.height;
        }
        column.getLayoutParams().height = y;
        column.requestLayout();
    }
}
