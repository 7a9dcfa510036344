/*
 * Designer script for a level row: after scaling, the broom and expanded views are made square by
 * setting each width to its height. The expanded view is then right-aligned so that its right
 * margin equals the broom's left margin.
 */
package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_level {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // The squaring and alignment read scaled sizes, so they must follow this call. Example:
        // width 320, broom left 8, expanded width 40 gives expanded left 320 − 8 − 40 = 272.
        LayoutBuilder.scaleAll(vwsOrig);
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("broom")).vw.setWidth(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("broom")).vw.getHeight());
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("expanded")).vw.setWidth(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("expanded")).vw.getHeight());
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("expanded")).vw.setLeft((int) (((double) ((((double) width) * 1.0d) - ((double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("broom")).vw.getLeft()))) - ((double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("expanded")).vw.getWidth())));
    }
}
