package valnovio.Hotessa.designerscripts;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.keywords.LayoutValues;

import java.util.Map;

public class LS_main {
    public static void LS_general(BA ba, View parent, LayoutValues lv, Map props, Map<String, LayoutBuilder.ViewWrapperAndAnchor> vwsOrig,
			int width, int height, float scale) throws Exception {
        // The scale rate is set before scaleAll, which scales every view at rate 0.3.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(vwsOrig);
    }
}
