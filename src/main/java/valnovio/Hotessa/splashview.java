/*
 * Builds the splash screen: a full-size root panel loaded from the Splash layout, with a logo view
 * and a footer view fitted into two placeholder panels. _initialize must run before _buildlayout,
 * because it creates the panels. The logo is made transparent and the footer gets its background
 * colour, and both use main's static theme controller. Theme changes that reach _theme_changed
 * only set the root panel to white.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class splashview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static HashMap<String, Method> htSubs;
	/**
	 * Only the first call creates the BA context; the static sub map is loaded once per class.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.splashview");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// Every call reruns class_globals, so a second _initialize leaves _rootpanel as a new,
		// unbuilt panel.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.splashview.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 
    public Common __c = null;
	public PanelWrapper _rootpanel = null;
	public PanelWrapper _logoplaceholder = null;
	public PanelWrapper _footerplaceholder = null;
	public themecontroller _themecontroller = null;
	public dateutils dateUtils = null;
	public main mainModule = null;
	public transformutils transformUtils = null;
	public colorutils colorUtils = null;
	public datetimeutils datetimeUtils = null;
	public httputils httpUtils = null;
	public jsonutils jsonUtils = null;
	public labelutils labelUtils = null;
	public passwordutils passwordUtils = null;
	public responseutils responseUtils = null;
	public roomstatusenum roomStatusEnum = null;
	public starter starterModule = null;
	public b4xcollections b4xCollections = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;

public PanelWrapper _getrootpanel() throws Exception {
		return _rootpanel;
	}
public String  _setwhitebackground() throws Exception{
_rootpanel.setColor(Colors.White);
return "";
}
public String _class_globals() throws Exception{
_rootpanel = new PanelWrapper();
_logoplaceholder = new PanelWrapper();
_footerplaceholder = new PanelWrapper();
_themecontroller = new themecontroller();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setthemecontroller(themecontroller _controller) throws Exception{
_themecontroller = _controller;
// Registers this view for theme change notifications.
_controller._applytheme(this,"Theme");
return "";
}
public String  _buildlayout(int _w,int _h) throws Exception{
logoview _logoview = null;
footerview _footer = null;
_rootpanel.Initialize(ba,"Splash");
// Clearing the panel lets a repeated build replace the logo and footer instead of adding copies.
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout(0,0,_w,_h);
_rootpanel.LoadLayout("Splash",ba);
_logoview = new logoview();
_logoview._initialize(ba);
// The logo is built to the placeholder's size as read after LoadLayout, then added at 0,0 with
// that same size.
_logoview._buildlayout(_logoplaceholder.getWidth(),_logoplaceholder.getHeight());
_logoview._settheme(main._themecontroller);
_logoview._setbackgroundtransparent();
_logoplaceholder.AddView(_logoview._getrootpanel().getObject(),0,0,_logoplaceholder.getWidth(),_logoplaceholder.getHeight());
_footer = new footerview();
_footer._initialize(ba);
// The footer is built with _builddynamiclayout rather than _buildlayout. It applies its background
// colour only after it has received main's theme controller.
_footer._builddynamiclayout(_footerplaceholder.getWidth(),_footerplaceholder.getHeight());
_footer._setthemecontroller(main._themecontroller);
_footer._applybackgroundcolor();
_footerplaceholder.AddView(_footer._getrootpanel().getObject(),0,0,_footerplaceholder.getWidth(),_footerplaceholder.getHeight());
return "";
}
/**
 * The passed theme is ignored; every notification sets the same white background.
 */
public String  _theme_changed(Object _theme) throws Exception{
_setwhitebackground();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
