/*
 * Android entry activity that builds the app's object graph once per onCreate. _process_globals
 * first runs the utility modules' own setup and then creates one instance of every controller in a
 * static field. _activity_create then initializes each controller with the shared BA, passes each
 * one the others it uses, sizes mainview to the space below the status and action bars, shows its
 * root panel, and starts the main activity controller last. Other modules reach the controllers
 * and the current activity through these static fields.
 */
package valnovio.Hotessa;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;

import anywheresoftware.b4a.BA;

/**
 * The Main activity: creates the controllers that the other modules read from here, wires them,
 * builds mainview at the activity's size and starts the app.
 */
public class main extends Activity {
/**
 * Updated in onCreate and onResume, so it always points at the activity that was created or
 * resumed last.
 */
public static main mostCurrent;
public static BA processBA;
public BA activityBA;

/**
 * Each onCreate replaces all of these with new instances, so only what the controllers persist
 * outlives a new activity. Note that _usernamefield, _passwordfield and _refresh hold
 * usernamecontroller, passwordcontroller and refreshcontroller.
 */
public static valnovio.Hotessa.hotelproapi _hotelproapi = null;
public static valnovio.Hotessa.updatecontroller _updatecontroller = null;
public static valnovio.Hotessa.mainactivitycontroller _mainactivitycontroller = null;
public static valnovio.Hotessa.connectioncontroller _connectioncontroller = null;
public static valnovio.Hotessa.ipaddresscontroller _ipaddresscontroller = null;
public static valnovio.Hotessa.democontroller _democontroller = null;
public static valnovio.Hotessa.remembercontroller _remembercontroller = null;
public static valnovio.Hotessa.authenticationcontroller _authenticationcontroller = null;
public static valnovio.Hotessa.userscontroller _userscontroller = null;
public static valnovio.Hotessa.usernamecontroller _usernamefield = null;
public static valnovio.Hotessa.passwordcontroller _passwordfield = null;
public static valnovio.Hotessa.mainpagecontroller _mainpagecontroller = null;
public static valnovio.Hotessa.roomscontroller _roomscontroller = null;
public static valnovio.Hotessa.roomidcontroller _roomidcontroller = null;
public static valnovio.Hotessa.cleanedroomidcontroller _cleanedroomidcontroller = null;
public static valnovio.Hotessa.locationscontroller _locationscontroller = null;
public static valnovio.Hotessa.operationscontroller _operationscontroller = null;
public static valnovio.Hotessa.operationstatetypescontroller _operationstatetypescontroller = null;
public static valnovio.Hotessa.expandedfloorscontroller _expandedfloorscontroller = null;
public static valnovio.Hotessa.liststylecontroller _liststylecontroller = null;
public static valnovio.Hotessa.drawerstatecontroller _drawerstatecontroller = null;
public static valnovio.Hotessa.refreshcontroller _refresh = null;
public static valnovio.Hotessa.themecontroller _themecontroller = null;
public static valnovio.Hotessa.languagecontroller _languagecontroller = null;
public static valnovio.Hotessa.fontsizecontroller _fontsizecontroller = null;
public static valnovio.Hotessa.mainview _mainview = null;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
// The BA statics and mostCurrent must be set before _process_globals and _activity_create, which
// read mostCurrent.activityBA.
BA.applicationContext = getApplicationContext();
BA.currentActivity = this;
processBA = new BA(null, null, null, "valnovio.Hotessa.main");
processBA.activity = this;
// One BA object serves as both the process and the activity BA, so every controller gets the same
// one.
activityBA = processBA;
try {
_process_globals();
_activity_create(true);
} catch (Exception e) {
throw new RuntimeException(e);
}
}

@Override
public void onResume() {
super.onResume();
// Setting these again on resume keeps the statics on this activity if another activity has run in
// between.
mostCurrent = this;
BA.currentActivity = this;
}

/**
 * The key material in passwordutils is hidden; this build decodes none of it.
 */
public static String decodeString(byte[] data, int key) {
return "";
}

public static String  _process_globals() throws Exception{
// The utility modules are set up before any controller is constructed.
colorutils._process_globals();
datetimeutils._process_globals();
httputils._process_globals();
jsonutils._process_globals();
labelutils._process_globals();
passwordutils._process_globals();
responseutils._process_globals();
roomstatusenum._process_globals();
transformutils._process_globals();
xuiviewsutils._process_globals();
_hotelproapi = new valnovio.Hotessa.hotelproapi();
_updatecontroller = new valnovio.Hotessa.updatecontroller();
_mainactivitycontroller = new valnovio.Hotessa.mainactivitycontroller();
_connectioncontroller = new valnovio.Hotessa.connectioncontroller();
_ipaddresscontroller = new valnovio.Hotessa.ipaddresscontroller();
_democontroller = new valnovio.Hotessa.democontroller();
_remembercontroller = new valnovio.Hotessa.remembercontroller();
_authenticationcontroller = new valnovio.Hotessa.authenticationcontroller();
_userscontroller = new valnovio.Hotessa.userscontroller();
_usernamefield = new valnovio.Hotessa.usernamecontroller();
_passwordfield = new valnovio.Hotessa.passwordcontroller();
_mainpagecontroller = new valnovio.Hotessa.mainpagecontroller();
_roomscontroller = new valnovio.Hotessa.roomscontroller();
_roomidcontroller = new valnovio.Hotessa.roomidcontroller();
_cleanedroomidcontroller = new valnovio.Hotessa.cleanedroomidcontroller();
_locationscontroller = new valnovio.Hotessa.locationscontroller();
_operationscontroller = new valnovio.Hotessa.operationscontroller();
_operationstatetypescontroller = new valnovio.Hotessa.operationstatetypescontroller();
_expandedfloorscontroller = new valnovio.Hotessa.expandedfloorscontroller();
_liststylecontroller = new valnovio.Hotessa.liststylecontroller();
_drawerstatecontroller = new valnovio.Hotessa.drawerstatecontroller();
_refresh = new valnovio.Hotessa.refreshcontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_mainview = new valnovio.Hotessa.mainview();
return "";
}

public static String  _activity_create(boolean _firsttime) throws Exception{
BA ba = mostCurrent.activityBA;
// Every controller is initialized before any of the wiring calls below, so each setter receives an
// instance that has already been initialized.
_hotelproapi._initialize(ba);
_updatecontroller._initialize(ba);
_mainactivitycontroller._initialize(ba);
_connectioncontroller._initialize(ba);
_ipaddresscontroller._initialize(ba);
_democontroller._initialize(ba);
_remembercontroller._initialize(ba);
_authenticationcontroller._initialize(ba);
_userscontroller._initialize(ba);
_usernamefield._initialize(ba);
_passwordfield._initialize(ba);
_mainpagecontroller._initialize(ba);
_roomscontroller._initialize(ba);
_roomidcontroller._initialize(ba);
_cleanedroomidcontroller._initialize(ba);
_locationscontroller._initialize(ba);
_operationscontroller._initialize(ba);
_operationstatetypescontroller._initialize(ba);
_expandedfloorscontroller._initialize(ba);
_liststylecontroller._initialize(ba);
_drawerstatecontroller._initialize(ba);
_refresh._initialize(ba);
_themecontroller._initialize(ba);
_languagecontroller._initialize(ba);
_fontsizecontroller._initialize(ba);
// Wiring: each controller gets the others it calls or listens to.
_updatecontroller._setmainactivitycontroller(_mainactivitycontroller);
_authenticationcontroller._injectdependencies(_connectioncontroller,_hotelproapi,_remembercontroller,_democontroller);
_connectioncontroller._setdependencies(_updatecontroller,_hotelproapi,_ipaddresscontroller,_democontroller);
_mainpagecontroller._setcontrollers(_connectioncontroller,_authenticationcontroller,_updatecontroller);
_roomscontroller._setdependencies(_hotelproapi,_authenticationcontroller,_democontroller);
_operationscontroller._setservices(_authenticationcontroller,_hotelproapi,_democontroller);
_locationscontroller._setservices(_authenticationcontroller,_hotelproapi,_democontroller);
_operationstatetypescontroller._setcontrollers(_authenticationcontroller,_hotelproapi,_democontroller);
_userscontroller._setdependencies(_connectioncontroller,_hotelproapi,_democontroller);
_usernamefield._setusers(_userscontroller);
_passwordfield._setmainpage(_mainpagecontroller);
_roomidcontroller._setmainpage(_mainpagecontroller);
_refresh._setcontrollers(_operationscontroller,_locationscontroller,_operationstatetypescontroller,_roomscontroller,_userscontroller);
// The screen: mainview at the activity's size.
DisplayMetrics dm = mostCurrent.getResources().getDisplayMetrics();
TypedValue tv = new TypedValue();
// The action bar height counts only when the activity has an action bar and the theme resolves
// actionBarSize; otherwise it is 0.
int bar = mostCurrent.getActionBar() != null && mostCurrent.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true) ? TypedValue.complexToDimensionPixelSize(tv.data, dm) : 0;
// getIdentifier returns 0 when the platform has no such dimension, and then the status bar is not
// subtracted. For example, 1920 px with no action bar and a 63 px status bar gives a height of
// 1857.
int status = mostCurrent.getResources().getIdentifier("status_bar_height", "dimen", "android");
int height = dm.heightPixels - bar - (status == 0 ? 0 : mostCurrent.getResources().getDimensionPixelSize(status));
// mainview is initialized and laid out at its final size before it gets its controllers and before
// its root panel becomes the content view.
_mainview._initialize(ba);
_mainview._buildlayout(dm.widthPixels,height);
_mainview._setcontrollers(_connectioncontroller,_authenticationcontroller,_themecontroller,_languagecontroller);
mostCurrent.setContentView((View) _mainview.getRootPanel().getObject());
// This runs last, after the content view is set.
_mainactivitycontroller._start();
return "";
}
}
