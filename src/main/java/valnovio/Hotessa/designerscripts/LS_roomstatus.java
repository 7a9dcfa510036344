/*
 * Scales the layout, then aligns each status image vertically with its matching title. Only tops
 * change, so the scaled widths and lefts stay as they are.
 */
package valnovio.Hotessa.designerscripts;

public class LS_roomstatus {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map p, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int from, int curr,
     float fFlScale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Centres the image on its title's midline. For example, a title at top 100 with height 40 and an
// image of height 24 give the image a top of 108.
props.get("cleanedimage").vw.setTop((int)((props.get("cleanedtitle").vw.getTop()+props.get("cleanedtitle").vw.getHeight()*0.5-props.get("cleanedimage").vw.getHeight()/2)));
props.get("uncleanedimage").vw.setTop((int)((props.get("uncleanedtitle").vw.getTop()+props.get("uncleanedtitle").vw.getHeight()*0.5-props.get("uncleanedimage").vw.getHeight()/2)));
}
}
