/*
 * Builds the login screen from the "Login" layout and fills its three placeholder panels with a
 * header view, a login list view and a footer view. _buildlayout must run after _initialize; it
 * sizes the root panel, loads the layout and then creates each child view with the size of its
 * placeholder. The list view and the theming of the header and footer use the shared controllers
 * held by main. _settheme registers this view with a theme controller under the "Theme" prefix, so
 * theme changes reach _theme_changed, which sets the root background to white whatever value
 * arrives.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class loginview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.loginview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.loginview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three placeholder panels are read for their sizes after LoadLayout, so the "Login" layout
 * must contain views bound to these fields.
 */
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _headerplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _loginlistplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _footerplaceholder = null;
public valnovio.Hotessa.themecontroller _theme = null;
public dateutils _dateutils = null;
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
public  String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_headerplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_loginlistplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_footerplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_theme = new valnovio.Hotessa.themecontroller();
return "";
}
/**
 * Ignores the theme value; the login background stays white for every theme.
 */
public  String  _theme_changed(Object _value) throws Exception{
_setbackgroundwhite();
return "";
}
public  String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public  String  _buildlayout(int _width,int _height) throws Exception{
valnovio.Hotessa.headerview _header = null;
valnovio.Hotessa.loginlistview _list = null;
valnovio.Hotessa.footerview _footer = null;
// RemoveAllViews drops the children of any earlier build, so calling this again rebuilds the
// screen instead of stacking views.
_rootpanel.Initialize(ba,"Login");
_rootpanel.RemoveAllViews();
// The panel is sized before LoadLayout so the loaded layout is laid out within width by height,
// for example 1080 by 1920.
_rootpanel.SetLayout(0,0,_width,_height);
_rootpanel.LoadLayout("Login",ba);
_header = new valnovio.Hotessa.headerview();
_header._initialize(ba);
// Each child is built at its placeholder's size and later added at 0,0 with that same size, so it
// fills the placeholder exactly.
_header._builddynamiclayout(_headerplaceholder.getWidth(),_headerplaceholder.getHeight());
_header._setthemecontroller(main._themecontroller);
// The theme controller is set before colors are applied, since applying colors needs it.
_header._applythemecolors();
_headerplaceholder.AddView(_header._getrootpanel().getObject(),0,0,_headerplaceholder.getWidth(),_headerplaceholder.getHeight());
_list = new valnovio.Hotessa.loginlistview();
_list._initialize(ba);
_list._loadlistlayout(_loginlistplaceholder.getWidth(),_loginlistplaceholder.getHeight());
// The list view gets main's shared controllers for connection, authentication, credentials,
// remembering, demo mode, theme, font size and language before it is populated.
_list._initcontrollers(main._connectioncontroller,main._authenticationcontroller,main._ipaddresscontroller,main._usernamefield,main._passwordfield,main._remembercontroller,main._democontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
// Called after the controllers are supplied, because populating builds the list from them.
_list._populatelist();
_loginlistplaceholder.AddView(_list._getpanel().getObject(),0,0,_loginlistplaceholder.getWidth(),_loginlistplaceholder.getHeight());
_footer = new valnovio.Hotessa.footerview();
_footer._initialize(ba);
_footer._builddynamiclayout(_footerplaceholder.getWidth(),_footerplaceholder.getHeight());
_footer._setthemecontroller(main._themecontroller);
_footer._applybackgroundcolor();
_footerplaceholder.AddView(_footer._getrootpanel().getObject(),0,0,_footerplaceholder.getWidth(),_footerplaceholder.getHeight());
return "";
}
public  anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
public  String  _setbackgroundwhite() throws Exception{
_rootpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public  String  _settheme(valnovio.Hotessa.themecontroller _newtheme) throws Exception{
_theme = _newtheme;
// Registers this view for theme events under "Theme", which is how _theme_changed is reached.
_theme._applytheme(this,"Theme");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
