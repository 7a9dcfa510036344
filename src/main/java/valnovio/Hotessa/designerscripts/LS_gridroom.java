/*
 * Designer script for a room grid cell: after scaling, the number view gets a top margin equal to
 * its left margin and ends just above a line at 60% of the height. The state view starts just
 * below that line and ends one left margin above the bottom. Each view's gap to the 60% line is
 * half its own left margin.
 */
package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_gridroom {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vwsOrig);
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("number")).vw.setTop(((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("number")).vw.getLeft());
        double d = (double) height;
        LayoutBuilder.ViewWrapperAndAnchor vash = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("number");
        double left = (double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("number")).vw.getLeft();
        d *= 0.6d;
        // Example: height 100, number left 10 gives top 10 and height 60 − 5 − 10 = 45, so the
        // number view ends at 55.
        vash.vw.setHeight((int) (d - (left / 2.0d) - ((double) vash.vw.getLeft())));
        vash = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state");
        left = (double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state")).vw.getLeft();
        // With state left 10, top = 60 + 5 = 65.
        vash.vw.setTop((int) ((left / 2.0d) + d));
        LayoutBuilder.ViewWrapperAndAnchor vash2 = (LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state");
        double d2 = ((double) height) * 1.0d;
        double left2 = (double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state")).vw.getLeft();
        left = (double) ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state")).vw.getLeft();
        // left and left2 both hold the state view's left margin. Example: 100 − 10 − (60 + 5) =
        // 25, so the state view ends at 90.
        vash2.vw.setHeight((int) (d2 - left - (d + (left2 / 2.0d))));
    }
}
