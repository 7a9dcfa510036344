/*
 * Designer script for the footer: scales all views, then sizes the image to half the layout width
 * and centres it horizontally.
 */
package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_footer {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vwsOrig);
        LayoutBuilder.ViewWrapperAndAnchor vash = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image");
        // Example: width 360 gives image width 180 and left 180 − 90 = 90, so the image spans 90
        // to 270.
        vash.vw.setWidth((int) (((double) width) * 0.5d));
        vash.vw.setLeft((int) ((((double) width) * 0.5d) - ((double) (vash.vw.getWidth() / 2))));
    }
}
