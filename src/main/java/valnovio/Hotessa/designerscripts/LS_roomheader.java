/*
 * Lays out a header bar with a square back button and a title. Scaling runs first, then back is
 * made square, and title is placed and sized from back's final geometry.
 */
package valnovio.Hotessa.designerscripts;

public class LS_roomheader {
public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View rootView, anywheresoftware.b4a.keywords.LayoutValues la, java.util.Map p, java.util.Map<String, anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> props, int from, int curr,
     float fFlScale) throws Exception {
anywheresoftware.b4a.keywords.LayoutBuilder.setScaleRate(0.3);
anywheresoftware.b4a.keywords.LayoutBuilder.scaleAll(props);
// Back becomes square. This must precede the title lines, which read back's width.
props.get("back").vw.setWidth((int)(props.get("back").vw.getHeight()));
props.get("back").vw.setTop((int)((curr*0.5-props.get("back").vw.getHeight()/2)));
props.get("title").vw.setLeft((int)(props.get("back").vw.getLeft()+props.get("back").vw.getWidth()+props.get("back").vw.getLeft()));
// Example with from 400 and back at left 10, width 40: title left is 60 and width 400-20-40-60 =
// 280, so its right margin also equals 60.
props.get("title").vw.setWidth((int)((from*1.0-props.get("back").vw.getLeft()*2.0-props.get("back").vw.getWidth()-(props.get("back").vw.getLeft()+props.get("back").vw.getWidth()+props.get("back").vw.getLeft()))));
props.get("title").vw.setTop((int)((curr*0.5-props.get("title").vw.getHeight()/2)));
}
}
