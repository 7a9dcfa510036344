/*
 * Lays out a header bar after scaling: menu on the left, liststyletoggle and refresh on the right,
 * and title between them. Each button is made square and centred vertically in curr. Menu's left
 * offset serves as the margin and gap everywhere, so the steps must run in this order.
 */
package valnovio.Hotessa.designerscripts;

public class LS_roomsheader {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map p, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int from, int curr,
     float fFlScale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
props.get("menu").vw.setWidth((int)(props.get("menu").vw.getHeight()));
props.get("menu").vw.setTop((int)((curr*0.5-props.get("menu").vw.getHeight()/2)));
props.get("liststyletoggle").vw.setWidth((int)(props.get("liststyletoggle").vw.getHeight()));
// The toggle sits against the right edge, with the same margin as menu has on the left.
props.get("liststyletoggle").vw.setLeft((int)(from*1.0-props.get("menu").vw.getLeft()-props.get("liststyletoggle").vw.getWidth()));
props.get("liststyletoggle").vw.setTop((int)((curr*0.5-props.get("liststyletoggle").vw.getHeight()/2)));
props.get("refresh").vw.setWidth((int)(props.get("refresh").vw.getHeight()));
// Refresh sits one margin to the left of the toggle.
props.get("refresh").vw.setLeft((int)(props.get("liststyletoggle").vw.getLeft()-props.get("menu").vw.getLeft()-props.get("refresh").vw.getWidth()));
props.get("refresh").vw.setTop((int)((curr*0.5-props.get("refresh").vw.getHeight()/2)));
// Title starts after two menu-sized slots, each followed by a margin.
props.get("title").vw.setLeft((int)(props.get("menu").vw.getLeft()+props.get("menu").vw.getWidth()+props.get("menu").vw.getLeft()+props.get("menu").vw.getWidth()+props.get("menu").vw.getLeft()));
// Example with from 400, margin 10 and heights 40: toggle left 350, refresh left 300, title left
// 110, title width 300-10-110 = 180.
props.get("title").vw.setWidth((int)((props.get("refresh").vw.getLeft()-props.get("menu").vw.getLeft()-(props.get("menu").vw.getLeft()+props.get("menu").vw.getWidth()+props.get("menu").vw.getLeft()+props.get("menu").vw.getWidth()+props.get("menu").vw.getLeft()))));
props.get("title").vw.setTop((int)((curr*0.5-props.get("title").vw.getHeight()/2)));
}
}
