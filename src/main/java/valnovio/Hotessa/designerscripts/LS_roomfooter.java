/*
 * Scales every view of this layout by a fixed rate of 0.3 and adds no further positioning, so
 * sizes follow the device's scaling alone.
 */
package valnovio.Hotessa.designerscripts;

public class LS_roomfooter {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map p, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int from, int curr,
     float fFlScale) throws Exception {
// The rate has to be set before scaleAll, because that call applies whichever rate is current.
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
}
}
