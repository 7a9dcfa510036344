/*
 * Builds the side drawer and wires its four rows: house-keeping, settings, logout and close. It
 * also keeps the drawer's visual state in step with a shared drawerstatecontroller. _createview
 * builds the b4xdrawer, loads the "Drawer" layout into its left panel and places one
 * draweritemview in each placeholder. Each row's prefix routes its taps back to a matching *_click
 * handler here. The state flows in both directions. The drawer's own StateChanged event writes
 * into the shared state, and DrawerState_Changed and Theme_Changed then bring the drawer back in
 * line through _updatedrawer.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class drawerview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.drawerview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.drawerview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public valnovio.Hotessa.b4xdrawer _drawer = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.PanelWrapper _housekeepingplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _settingsplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _logoutplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _closeplaceholder = null;
public valnovio.Hotessa.drawerstatecontroller _drawerstate = null;
public valnovio.Hotessa.authenticationcontroller _authcontroller = null;
public valnovio.Hotessa.mainpagecontroller _mainpagecontroller = null;
public valnovio.Hotessa.themecontroller _themecontroller = null;
public b4a.example.dateutils _dateutils = null;
public valnovio.Hotessa.main _main = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.colorutils _colorutils = null;
public valnovio.Hotessa.datetimeutils _datetimeutils = null;
public valnovio.Hotessa.httputils _httputils = null;
public valnovio.Hotessa.jsonutils _jsonutils = null;
public valnovio.Hotessa.labelutils _labelutils = null;
public valnovio.Hotessa.passwordutils _passwordutils = null;
public valnovio.Hotessa.responseutils _responseutils = null;
public valnovio.Hotessa.roomstatusenum _roomstatusenum = null;
public valnovio.Hotessa.starter _starter = null;
public valnovio.Hotessa.b4xcollections _b4xcollections = null;
public valnovio.Hotessa.httputils2service _httputils2service = null;
public valnovio.Hotessa.xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_drawer = new valnovio.Hotessa.b4xdrawer();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_housekeepingplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_settingsplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_logoutplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_closeplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_drawerstate = new valnovio.Hotessa.drawerstatecontroller();
_authcontroller = new valnovio.Hotessa.authenticationcontroller();
_mainpagecontroller = new valnovio.Hotessa.mainpagecontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
return "";
}
/**
 * Close ends the whole application instead of just closing the drawer.
 */
public String  _close_click() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
/**
 * Must run before _setcontrollers, because adding the state listener triggers _updatedrawer at
 * once, and that method uses _drawer and _background.
 */
public String  _createview(int _width,int _height) throws Exception{
valnovio.Hotessa.draweritemview _housekeepingitem = null;
valnovio.Hotessa.draweritemview _settingsitem = null;
valnovio.Hotessa.draweritemview _logoutitem = null;
valnovio.Hotessa.draweritemview _closeitem = null;
_panel.Initialize(ba,"Drawer");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
// the drawer panel takes 60% of the view's width
_drawer._initialize(ba,drawerview.this,"Drawer",(anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (java.lang.Object)(_panel.getObject())),(int) (_panel.getWidth()*0.6));
// The 60% width is truncated to an int; for example, a view 1001 pixels wide gives int(600.6) =
// 600. The layout has to load before the placeholder sizes below are read, because each row is
// sized to fill its placeholder.
_drawer._getleftpanel().LoadLayout("Drawer",ba);
// Each row follows the same order: initialize, build the view at the placeholder's size, subscribe
// to the controllers, draw once, then attach to the placeholder at 0,0.
_housekeepingitem = new valnovio.Hotessa.draweritemview();
// The target is this view and the prefix is "HouseKeeping", so a tap calls HouseKeeping_Click
// here. The same text is used as the translation key, and "ic_broom" names the icon drawable.
_housekeepingitem._initialize(ba,drawerview.this,"HouseKeeping","HouseKeeping","ic_broom");
_housekeepingitem._createview(_housekeepingplaceholder.getWidth(),_housekeepingplaceholder.getHeight());
// The rows subscribe to the controllers held by main, not to the _themecontroller field of this
// view.
_housekeepingitem._setcontrollers(main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_housekeepingitem._refresh();
_housekeepingplaceholder.AddView((android.view.View)(_housekeepingitem._getpanel().getObject()),(int) (0),(int) (0),_housekeepingplaceholder.getWidth(),_housekeepingplaceholder.getHeight());
_settingsitem = new valnovio.Hotessa.draweritemview();
_settingsitem._initialize(ba,drawerview.this,"Settings","Settings","ic_right_arrow");
_settingsitem._createview(_settingsplaceholder.getWidth(),_settingsplaceholder.getHeight());
_settingsitem._setcontrollers(main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_settingsitem._refresh();
_settingsplaceholder.AddView((android.view.View)(_settingsitem._getpanel().getObject()),(int) (0),(int) (0),_settingsplaceholder.getWidth(),_settingsplaceholder.getHeight());
_logoutitem = new valnovio.Hotessa.draweritemview();
_logoutitem._initialize(ba,drawerview.this,"Logout","Logout","ic_logout");
_logoutitem._createview(_logoutplaceholder.getWidth(),_logoutplaceholder.getHeight());
_logoutitem._setcontrollers(main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_logoutitem._refresh();
_logoutplaceholder.AddView((android.view.View)(_logoutitem._getpanel().getObject()),(int) (0),(int) (0),_logoutplaceholder.getWidth(),_logoutplaceholder.getHeight());
_closeitem = new valnovio.Hotessa.draweritemview();
_closeitem._initialize(ba,drawerview.this,"Close","Close","ic_close");
_closeitem._createview(_closeplaceholder.getWidth(),_closeplaceholder.getHeight());
_closeitem._setcontrollers(main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_closeitem._refresh();
_closeplaceholder.AddView((android.view.View)(_closeitem._getpanel().getObject()),(int) (0),(int) (0),_closeplaceholder.getWidth(),_closeplaceholder.getHeight());
return "";
}
/**
 * The drawer's own open or close is written into the shared state. That notifies every listener,
 * this view included.
 */
public String  _drawer_statechanged(boolean _open) throws Exception{
_drawerstate._setopen(_open);
return "";
}
/**
 * Runs when the shared state changes, including the immediate notification that _addlistener
 * sends.
 */
public String  _drawerstate_changed(Object _sender) throws Exception{
_updatedrawer();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
/**
 * Toggles the shared state instead of the drawer itself; the drawer follows through _updatedrawer.
 */
public String  _housekeeping_click() throws Exception{
_drawerstate._toggle();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _logout_click() throws Exception{
_authcontroller._logout();
return "";
}
/**
 * Subscribing with "DrawerState" and "Theme" routes notifications to DrawerState_Changed and
 * Theme_Changed below.
 */
public String  _setcontrollers(valnovio.Hotessa.drawerstatecontroller _ds,valnovio.Hotessa.authenticationcontroller _ac,valnovio.Hotessa.mainpagecontroller _mpc,valnovio.Hotessa.themecontroller _tc) throws Exception{
_drawerstate = _ds;
_authcontroller = _ac;
_mainpagecontroller = _mpc;
_themecontroller = _tc;
_drawerstate._addlistener(drawerview.this,"DrawerState");
_themecontroller._applytheme(drawerview.this,"Theme");
return "";
}
public String  _settings_click() throws Exception{
_mainpagecontroller._showsettings();
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_updatedrawer();
return "";
}
public String  _updatedrawer() throws Exception{
// The background color is fixed at RGB(27,104,184), whatever the theme.
_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (104),(int) (184)));
// bring the drawer in line with the shared open state
if (_drawer._getleftopen()!=_drawerstate._getopen()) { 
// Because of the comparison, a change that came from the drawer is already equal to the shared
// state and is not sent back to it.
_drawer._setleftopen(_drawerstate._getopen());
 };
return "";
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
// Returns SubNotFound for every name, so handlers such as Logout_Click are reached through the
// reflected htSubs table.
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
