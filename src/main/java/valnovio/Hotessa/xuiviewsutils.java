/*
 * Static helpers for B4X views. They set alpha and haptic feedback by calling Android View methods
 * by name, set image bitmaps, and set text. They also build a default b4ximageview or a bare
 * label. addFillerPanel pads a customlistview so its items reach the bottom of the view. Module
 * state is an initialized flag and an XUI object: _process_globals clears the flag and creates
 * xui, and _initialize sets the flag once. Every String method returns an empty string.
 */
package valnovio.Hotessa;

import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

public class xuiviewsutils {
	/**
	 * Single instance made at class load; the instance fields below belong to it.
	 */
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
    /**
     * Set by _initialize and cleared by _process_globals.
     */
    public static boolean initialized = false;

	/**
	 * Stays null until _process_globals runs.
	 */
	public static B4XViewWrapper.XUI xui = null;
    
	public static String _initialize(BA ba) throws Exception{
		// Repeat calls return at once; setting the flag is the only effect.
		if (xuiviewsutils.initialized) {
			return "";
		}
		xuiviewsutils.initialized = true;
		
		return "";
	}
    
	public static String _process_globals() throws Exception{
		// Clearing the flag lets the next _initialize set it again.
		xuiviewsutils.initialized = false;
		
		xuiviewsutils.xui = new B4XViewWrapper.XUI();
		
		return "";
	}

    /**
     * References to the app's other modules, held per instance; each starts as null.
     */
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public transformutils _transformutils = null;
    public colorutils _colorutils = null;
    public datetimeutils _datetimeutils = null;
    public httputils _httputils = null;
    public jsonutils _jsonutils = null;
    public labelutils _labelutils = null;
    public passwordutils _passwordutils = null;
    public responseutils _responseutils = null;
    public roomstatusenum _roomstatusenum = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;

    public static Object getObject() {
        // Throws on every call, because this module has no object to return.
        throw new RuntimeException("Code module does not support this method.");
    }
    
	public static String setViewAlpha(BA ba,B4XViewWrapper view, float alpha) throws Exception{
		// JavaObject wrapping lets Android's View.setAlpha be called by name. Android treats 0 as
		// transparent and 1 as opaque.
		JavaObject jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject());
		jo.RunMethod("setAlpha", new Object[] {alpha});
		
		return "";
	}
	
	public static String setImageBitmap(BA ba,B4XViewWrapper view,B4XViewWrapper.B4XBitmapWrapper bitmap) throws Exception{
		view.SetBitmap(bitmap.getObject());
		
		// The cast requires the native view to be an ImageView; any other view type throws
		// ClassCastException.
		ImageViewWrapper iv = (ImageViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ImageViewWrapper(), (ImageView) view.getObject());
		
		// FILL gravity stretches the bitmap to the view's full bounds.
		iv.setGravity(Gravity.FILL);
		
		return "";
	}
	
    public static b4ximageview createImageView(BA ba) throws Exception {
        b4ximageview iv = new b4ximageview();
        // Initialised with a null callback and an empty event name.
        iv._initialize(ba, Common.Null, "");
        B4XViewWrapper panel = new B4XViewWrapper();
        // This uses processBA when present and falls back to ba, so the panel is created in the
        // process context.
        panel = B4XViewWrapper.XUI.CreatePanel(ba.processBA!= null ? ba.processBA : ba, "");
        // Gives the base panel a 100 × 100 dip size before the view is built on it.
        panel.SetLayoutAnimated(0, 0, 0, Common.DipToCurrent(100), Common.DipToCurrent(100));
        // A label wrapper around null stands in for the designer label argument.
        LabelWrapper fakelabel = (LabelWrapper)(AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView)(Common.Null)));
        // Properties: not round, FIT resize mode, grey background 0xffaaaaaa and corner radius 0.
        iv._designercreateview(panel.getObject(), fakelabel, Common.createMap(new Object[] {
        	(Object)("Round"), (Object)(false), (Object)("ResizeMode"), (Object)("FIT"), (Object)("BackgroundColor"), (Object)(0xffaaaaaa), (Object)("CornersRadius"), (Object)(0)
        }));
        return iv;
    }

    public static String setViewText(BA ba,B4XViewWrapper view,Object o) throws Exception{
        // ObjectToCharSequence converts any object, such as a number, to displayable text.
        view.setText(BA.ObjectToCharSequence(o));
        return "";
    }

    public static String performHapticFeedback(BA ba,B4XViewWrapper view) throws Exception{
        // Makes sure the module is initialized before the view call.
        _initialize(ba);
        ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), view.getObject())).RunMethod("performHapticFeedback", new Object[]{Integer.valueOf(1)});
        return "";
    }

    // Adds a panel below the last item so that the list fills the whole view height.
    public static String addFillerPanel(BA ba,customlistview lst, int fillercolor) throws Exception{
        customlistview._clvitem item;
        B4XViewWrapper fillerpanel = new B4XViewWrapper();
        // An empty list gets no filler.
        if (lst._getsize() == 0) {
            return "";
        }
        // The last item's Offset plus its panel height is where the list content ends.
        item = lst._getrawlistitem(lst._getsize() - 1);
        // Example: view height 600, last item offset 400 and height 100 gives 500 < 600, so a
        // filler is added.
        if (item.Offset + item.Panel.getHeight() < lst._asview().getHeight()) {
            fillerpanel = B4XViewWrapper.XUI.CreatePanel(ba.processBA!= null ? ba.processBA : ba, "stub");
            fillerpanel.setColor(fillercolor);
            // Continuing the example at density 1: 600 − 400 − 100 − 3 = 97 pixels.
            int height = ((lst._asview().getHeight() - item.Offset) - item.Panel.getHeight()) - Common.DipToCurrent(3);
            if (B4XViewWrapper.XUI.getIsB4J()) {
                // On B4J the filler gets 5 extra pixels.
                height += 5;
            }
            fillerpanel.SetLayoutAnimated(0, 0, 0, lst._asview().getWidth(), height);
            lst._add(fillerpanel, "");
            // Reduces the scroll content height by one divider size after the filler item is
            // appended.
            lst._sv.setScrollViewContentHeight((int) (lst._sv.getScrollViewContentHeight() - lst._getdividersize()));
        }
        return "";
    }

    public static B4XViewWrapper createLabel(BA ba) throws Exception {
        LabelWrapper label = new LabelWrapper();
        // Creates the native label with an empty event name.
        label.Initialize(ba, "");
        B4XViewWrapper xlabel = new B4XViewWrapper();
        // Re-wraps the label's native object as a B4XViewWrapper; this replaces the empty wrapper
        // from the line above.
        xlabel = (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), label.getObject()));
        return xlabel;
    }
}
