/*
 * Designer script for a drawer row: after scaling all views, it makes the image square and
 * right-aligns it, using the title's left margin as its right margin, then centres it vertically.
 * The title then keeps its left and stretches toward the image, leaving a gap before it that
 * equals that same margin.
 */
package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_draweritem {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vwsOrig);
        // Later steps read scaled sizes, so they must run after scaleAll.
        LayoutBuilder.ViewWrapperAndAnchor views = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image");
        (views.vw).setWidth((views.vw).getHeight());
        // Example: width 300, title left 10, image width 40 gives left 300 − 10 − 40 = 250.
        views.vw.setLeft((int) ((1.0 * width) - ((double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("title")).vw.getLeft()) - ((double) views.vw.getWidth())));
        // Centres vertically; with height 60 and image height 40, top = 30 − 20 = 10.
        views.vw.setTop((int) (((double) height) * 0.5d - ((double) (views.vw.getHeight() / 2))));
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("title")).vw.setLeft(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("title")).vw.getLeft());
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("title")).vw.setWidth(((((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image")).vw.getLeft() - ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("title")).vw.getLeft()) - ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("title")).vw.getLeft()) + 0);
    }
}
