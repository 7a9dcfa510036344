/*
 * Designer script for the header: after scaling, it splits the height into bands and centres a
 * square circle view whose size keeps its designed top margin above and below it. The light band
 * runs from 0 to 35% of the height, and the dark band from 35% to 50%. The image then takes the
 * circle's exact left, top, width and height. Because the order matters, the circle's designed top
 * is read before it is overwritten by the centring step.
 */
package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_header {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vwsOrig);
        LayoutBuilder.ViewWrapperAndAnchor lightline = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("lightline");
        double d = (double) height;
        // d3 is always 0, so the light band starts at the top edge.
        double d3 = d * 0.0d;
        lightline.vw.setTop((int) d3);
        // Example: height 200 gives a light band from 0 to 70. The dark band that follows runs
        // from 70 to 100.
        lightline.vw.setHeight((int) ((d * 0.35d) + 0 - d3));
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("darkline")).vw.setTop((int) ((((double) height) * 0.35d) + 0));
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("darkline")).vw.setHeight((int) ((((double) height) * 0.5d) + 0 - (((double) height) * 0.35d)));
        LayoutBuilder.ViewWrapperAndAnchor vash = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle");
        d = (double) height;
        double top = (double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getTop();
        // Example: height 200 and top 20 give a circle height of 200 − 40 = 160. The width is then
        // set equal to it.
        vash.vw.setHeight((int) (((d * 1.0d) + 0) - (top * 2.0d)));
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.setWidth(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getHeight());
        vash = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle");
        double d4 = (double) width;
        // Example: width 400 and circle width 160 give left 200 − 80 = 120. The halving is integer
        // division, so an odd size rounds down.
        vash.vw.setLeft((int) ((0.5d * d4) - ((double) (vash.vw.getWidth() / 2))));
        vash = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle");
        // This re-centres using the new height. With the numbers above, top = 100 − 80 = 20, which
        // equals the designed top.
        vash.vw.setTop((int) ((0.5d * d) - ((double) (vash.vw.getHeight() / 2))));
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image")).vw.setLeft(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getLeft());
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image")).vw.setWidth(((((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getLeft() + ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getWidth()) - ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getLeft()) + 0);
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image")).vw.setTop(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getTop());
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("image")).vw.setHeight(((((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getTop() + ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getHeight()) - ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("circle")).vw.getTop()) + 0);
    }
}
