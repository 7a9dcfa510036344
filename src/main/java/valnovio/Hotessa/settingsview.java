/*
 * Builds the settings screen: a full-size root panel loaded from the Settings layout, with a
 * header view and a settings list view placed into two placeholder panels. Call _initialize before
 * _buildlayout, because the panels are created during initialisation. Both child views take their
 * controllers from static fields of main, so those must be set first. Theme changes that reach
 * _theme_changed only repaint the root panel white.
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

public class settingsview extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static HashMap<String, Method> htSubs;
	/**
	 * The BA context is created only on the first call. The sub map is static, so it is loaded
	 * once and shared by every instance.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.settingsview");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		// Each call runs the class_globals step, which replaces the panels and the theme
		// controller with new objects.
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.settingsview.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 
    public Common __c = null;
	public PanelWrapper _rootpanel = null;
	public PanelWrapper _settingsheaderplaceholder = null;
	public PanelWrapper _settingslistplaceholder = null;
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
_settingsheaderplaceholder = new PanelWrapper();
_settingslistplaceholder = new PanelWrapper();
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
/**
 * _w and _h size only the root panel; each child is sized from its placeholder instead.
 */
public String  _buildlayout(int _w,int _h) throws Exception{
settingsheaderview _header = null;
settingslistview _settingslist = null;
_rootpanel.Initialize(ba,"Settings");
// Clearing first lets _buildlayout run again without stacking a second header and list on top of
// the old ones.
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout(0,0,_w,_h);
_rootpanel.LoadLayout("Settings",ba);
_header = new settingsheaderview();
_header._initialize(ba);
// Placeholder sizes are read after LoadLayout. Each child is then added at 0,0 with that same
// size, so it fills its slot.
_header._buildlayout(_settingsheaderplaceholder.getWidth(),_settingsheaderplaceholder.getHeight());
// Controllers come from main's static fields, not from this view's _themecontroller, which neither
// child receives.
_header._setcontrollers(main._mainpagecontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_header._refreshheader();
_settingsheaderplaceholder.AddView(_header._getrootpanel().getObject(),0,0,_settingsheaderplaceholder.getWidth(),_settingsheaderplaceholder.getHeight());
_settingslist = new settingslistview();
_settingslist._initialize(ba);
_settingslist._buildlayout(_settingslistplaceholder.getWidth(),_settingslistplaceholder.getHeight());
_settingslist._setcontrollers(main._connectioncontroller,main._ipaddresscontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_settingslist.refreshList();
_settingslistplaceholder.AddView(_settingslist.getSettingsPanel().getObject(),0,0,_settingslistplaceholder.getWidth(),_settingslistplaceholder.getHeight());
return "";
}
/**
 * The theme argument is ignored; any change sets the same white background.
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
