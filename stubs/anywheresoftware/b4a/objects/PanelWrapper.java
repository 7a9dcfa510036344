// Stand-in for the B4A runtime's PanelWrapper: a Panel, an absolute-position container (BALayout).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

public class PanelWrapper extends ViewWrapper<ViewGroup> {

    public void Initialize(BA ba, String eventName) {
        innerInitialize(ba, eventName, new BALayout(ba.context()));
    }

    /** Adds the view in the given box (px); the box is readable at once. */
    public void AddView(View view, int left, int top, int width, int height) {
        addView(getObject(), view, left, top, width, height);
    }

    static void addView(ViewGroup parent, View view, int left, int top, int width, int height) {
        if (parent instanceof BALayout) {
            ((BALayout) parent).addView(view, left, top, width, height);
        } else {
            if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
            parent.addView(view);
            BALayout.setBox(view, left, top, width, height);
        }
    }

    public ConcreteViewWrapper GetView(int index) {
        ConcreteViewWrapper w = new ConcreteViewWrapper();
        w.setObject(getObject().getChildAt(index));
        return w;
    }

    public int getNumberOfViews() { return getObject().getChildCount(); }

    public void RemoveAllViews() { getObject().removeAllViews(); }

    /** Loads the layout res/layout/&lt;lower-case name&gt;.xml into this panel (see LayoutBuilder.loadLayout). */
    public LayoutValues LoadLayout(String layoutFile, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layoutFile, ba, getObject());
    }
}
