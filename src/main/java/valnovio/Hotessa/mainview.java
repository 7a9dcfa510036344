/*
 * Builds and maintains the app's main screen. _initialize sets up the runtime context and, through
 * class_globals, creates fresh panels and controller instances. setcontrollers then swaps in the
 * shared connection, authentication, theme and language controllers and subscribes this view to
 * them. buildlayout loads the "Main" layout into the root panel, places a view pager in the
 * placeholder panel, and adds six pages (splash, login, rooms, room, settings, update), each sized
 * to the placeholder. The Connection_ and Authentication_ callbacks show or hide a progress dialog
 * or a translated message box, and Theme_Changed repaints the root background.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class mainview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share one sub table, which the first instance to initialize fills
     * by reflection.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // ba is created only on the first call. A repeated _initialize keeps the same ba but still
        // reruns class_globals below, which replaces every panel and controller field.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.mainview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is invoked by reflection; otherwise it is raised through ba.
        // Either way it must finish before any other method uses the fields.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.mainview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
/**
 * Hosts the view pager. buildlayout reads its width and height to size the pager and every page.
 */
public anywheresoftware.b4a.objects.PanelWrapper _viewpagerplaceholder = null;
/**
 * The four controller fields get fresh instances in class_globals and are replaced by the shared
 * ones only in setcontrollers. Until then, the callbacks below translate through that fresh
 * language controller.
 */
public valnovio.Hotessa.connectioncontroller _connectioncontroller = null;
public valnovio.Hotessa.authenticationcontroller _authenticationcontroller = null;
public valnovio.Hotessa.themecontroller _themecontroller = null;
public valnovio.Hotessa.languagecontroller _languagecontroller = null;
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
/**
 * Returns the panel that buildlayout fills, so it holds no views until buildlayout has run.
 */
public anywheresoftware.b4a.objects.PanelWrapper  getRootPanel() throws Exception{
 return _rootpanel;
}
/**
 * Receives the authentication controller's failure event. The error is converted to text,
 * translated, and shown in a non-blocking message box with an empty title.
 */
public String  _authentication_failure(Object _error) throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_languagecontroller._translate(BA.ObjectToString(_error))),BA.ObjectToCharSequence(""),ba);
return "";
}
public String  _authentication_finished() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
/**
 * The False argument makes the dialog non-cancelable, so it stays on screen until a _Finished
 * callback hides it.
 */
public String  _authentication_loading(Object _loadingmessage) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_languagecontroller._translate(BA.ObjectToString(_loadingmessage))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Sets white whatever theme is active, since nothing here reads the theme.
 */
public String  _refreshbackground() throws Exception{
_rootpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
/**
 * Runs from innerInitialize on each _initialize. The panels are created here but not initialized;
 * buildlayout initializes the root panel.
 */
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_viewpagerplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_connectioncontroller = new valnovio.Hotessa.connectioncontroller();
_authenticationcontroller = new valnovio.Hotessa.authenticationcontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Same handling as Authentication_Failure, but for the connection controller's prefix.
 */
public String  _connection_failure(Object _error) throws Exception{
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence(_languagecontroller._translate(BA.ObjectToString(_error))),BA.ObjectToCharSequence(""),ba);
return "";
}
public String  _connection_finished() throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
return "";
}
public String  _connection_loading(Object _loadingmessage) throws Exception{
anywheresoftware.b4a.keywords.Common.ProgressDialogShow2(ba,BA.ObjectToCharSequence(_languagecontroller._translate(BA.ObjectToString(_loadingmessage))),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Must run before buildlayout, which passes the ba set here to the root panel and to every page.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * The prefix passed with each subscription selects which subs of this view receive that
 * controller's events.
 */
public String  _setcontrollers(valnovio.Hotessa.connectioncontroller _connectioncontroller,valnovio.Hotessa.authenticationcontroller _authenticationcontroller,valnovio.Hotessa.themecontroller _themecontroller,valnovio.Hotessa.languagecontroller _languagecontroller) throws Exception{
this._connectioncontroller = _connectioncontroller;
this._authenticationcontroller = _authenticationcontroller;
this._themecontroller = _themecontroller;
this._languagecontroller = _languagecontroller;
 // events of the controllers arrive at the Connection_, Authentication_ and Theme_ subs of this view
_connectioncontroller._addlistener(this,"Connection");
// The field was just set from the parameter, so this call and the preceding one both address the
// controllers passed in.
this._authenticationcontroller._registerlistener(this,"Authentication");
this._themecontroller._applytheme(this,"Theme");
return "";
}
/**
 * Every page uses main._themecontroller and main._mainpagecontroller rather than the fields set in
 * setcontrollers, so buildlayout does not depend on setcontrollers having run.
 */
public String  _buildlayout(int _width,int _height) throws Exception{
valnovio.Hotessa.viewpagerview _viewpager = null;
valnovio.Hotessa.splashview _splash = null;
valnovio.Hotessa.loginview _login = null;
valnovio.Hotessa.roomsview _rooms = null;
valnovio.Hotessa.roomview _room = null;
valnovio.Hotessa.settingsview _settings = null;
valnovio.Hotessa.updateview _update = null;
_rootpanel.Initialize(ba,"Main");
// Clearing first means a second call rebuilds the screen instead of stacking a second copy of the
// layout.
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_width,_height);
_rootpanel.LoadLayout("Main",ba);
_viewpager = new valnovio.Hotessa.viewpagerview();
_viewpager._initialize(ba);
// The placeholder is measured only after LoadLayout above, so this order must be kept.
_viewpager._setuplayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_viewpager._setcontrollers(main._mainpagecontroller,main._themecontroller);
_viewpager._showcurrentpage();
// The pager panel fills the placeholder from its top-left corner.
_viewpagerplaceholder.AddView((android.view.View)(_viewpager._getpanel().getObject()),(int) (0),(int) (0),_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
 // each page is built at the size of the placeholder and added under its page number
_splash = new valnovio.Hotessa.splashview();
_splash._initialize(ba);
_splash._buildlayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_splash._setthemecontroller(main._themecontroller);
_splash._setwhitebackground();
// The page number is passed twice: as text (page 2 becomes "2") and as the int position.
_viewpager._addpageat((anywheresoftware.b4a.objects.PanelWrapper)(_splash._getrootpanel()),BA.NumberToString(main._mainpagecontroller._splash_page),main._mainpagecontroller._splash_page);
_login = new valnovio.Hotessa.loginview();
_login._initialize(ba);
_login._buildlayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_login._settheme(main._themecontroller);
_login._setbackgroundwhite();
_viewpager._addpageat((anywheresoftware.b4a.objects.PanelWrapper)(_login._getrootpanel()),BA.NumberToString(main._mainpagecontroller._login_page),main._mainpagecontroller._login_page);
_rooms = new valnovio.Hotessa.roomsview();
_rooms._initialize(ba);
_rooms._buildlayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_rooms._setthemecontroller(main._themecontroller);
_rooms._applybackground();
_viewpager._addpageat((anywheresoftware.b4a.objects.PanelWrapper)(_rooms._getrootpanel()),BA.NumberToString(main._mainpagecontroller._rooms_page),main._mainpagecontroller._rooms_page);
_room = new valnovio.Hotessa.roomview();
_room._initialize(ba);
_room._buildlayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_room._setthemecontroller(main._themecontroller);
_room._applybackground();
_viewpager._addpageat((anywheresoftware.b4a.objects.PanelWrapper)(_room._getrootpanel()),BA.NumberToString(main._mainpagecontroller._room_page),main._mainpagecontroller._room_page);
_settings = new valnovio.Hotessa.settingsview();
_settings._initialize(ba);
_settings._buildlayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_settings._setthemecontroller(main._themecontroller);
_settings._setwhitebackground();
_viewpager._addpageat((anywheresoftware.b4a.objects.PanelWrapper)(_settings._getrootpanel()),BA.NumberToString(main._mainpagecontroller._settings_page),main._mainpagecontroller._settings_page);
_update = new valnovio.Hotessa.updateview();
_update._initialize(ba);
_update._buildlayout(_viewpagerplaceholder.getWidth(),_viewpagerplaceholder.getHeight());
_update._setthemecontroller(main._themecontroller);
_update._applybackground();
// The update page is fetched through _getpanel, while the other pages use _getrootpanel.
_viewpager._addpageat((anywheresoftware.b4a.objects.PanelWrapper)(_update._getpanel()),BA.NumberToString(main._mainpagecontroller._update_page),main._mainpagecontroller._update_page);
return "";
}
/**
 * Ignores the theme argument; any theme change resets the root panel to white.
 */
public String  _theme_changed(Object _theme) throws Exception{
_refreshbackground();
return "";
}

  /**
   * Records the sender and always returns SubNotFound, so this override dispatches no sub itself.
   */
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
