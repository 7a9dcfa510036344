// Stand-in for the AHViewPager library's pager (de.amberhome.viewpager): shows one page of its container at a time, filling its box.
package de.amberhome.viewpager;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Pages are switched from code (GotoPage); the current page is visible and the others are hidden.
 * There is no swipe, so only code moves between pages.
 */
public class AHViewPager extends AbsObjectWrapper<BALayout> implements LayoutBuilder.DesignerCustomView {
    private AHPageContainer container;
    private int current;

    public void designerCreate(BA ba, String eventName, ViewGroup parent, int left, int top, int width, int height) {
        BALayout v = new BALayout(parent.getContext());
        if (parent instanceof BALayout) ((BALayout) parent).addView(v, left, top, width, height);
        else { parent.addView(v); BALayout.setBox(v, left, top, width, height); }
        setObject(v);
    }

    public void setPageContainer(AHPageContainer c) {
        if (container != null) container.pager = null;
        container = c;
        c.pager = this;
        showPages();
    }

    public void GotoPage(int page, boolean smoothScroll) {
        // Stored unchecked (an index past the pages hides them all), and smoothScroll is ignored.
        // Android's ViewPager clamps the index and animates the move when smoothScroll is true.
        current = page;
        showPages();
    }

    /** Every page stays in the pager, so any limit holds. */
    public void setOffscreenPageLimit(int limit) {
    }

    /** There is no swipe to enable or disable. */
    public void setPagingEnabled(boolean enabled) {
    }

    /** Puts the container's pages in the pager's box; only the current one is visible. */
    void showPages() {
        BALayout v = getObject();
        if (v == null || container == null) return;
        int w = BALayout.width(v), h = BALayout.height(v);
        for (int i = 0; i < container.pages.size(); i++) {
            View p = container.pages.get(i);
            if (p.getParent() != v) v.addView(p, 0, 0, w, h);
            p.setVisibility(i == current ? View.VISIBLE : View.GONE);
        }
    }
}
