// Stand-in for the AHViewPager library's page container (de.amberhome.viewpager): the ordered pages a pager shows (titles are not shown: there is no tab strip).
package de.amberhome.viewpager;

import android.view.View;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class AHPageContainer {
    final ArrayList<View> pages = new ArrayList<View>();
    AHViewPager pager;

    public void Initialize(BA ba) {
        pages.clear();
    }

    public void AddPage(View page, String title) {
        AddPageAt(page, title, pages.size());
    }

    /** Inserts the page at index (at the end if index is past it). */
    public void AddPageAt(View page, String title, int index) {
        index = Math.max(0, Math.min(index, pages.size()));
        pages.add(index, page);
        if (pager != null) pager.showPages();
    }
}
