/*
 * Designer script for a room list row: scales all views, then centres the state view vertically
 * within the row height.
 */
package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_listroom {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        LayoutBuilder.setScaleRate(0.3);
        // Example for the centring that follows: height 80 and state height 30 give top 40 − 15 =
        // 25. The halving uses integer division.
        LayoutBuilder.scaleAll(vwsOrig);
        ((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state")).vw.setTop((int) ((((double) height) * 0.5d) - ((double) (((LayoutBuilder.ViewWrapperAndAnchor) vwsOrig.get("state")).vw.getHeight() / 2))));
    }
}
