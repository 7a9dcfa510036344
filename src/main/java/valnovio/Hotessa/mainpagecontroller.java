/*
 * Tracks which app page is showing and broadcasts each change to registered listeners. Pages are
 * integer codes from splash (0) to update (5); _navigate stores the code and hands it to the
 * notifier. After _initialize, _setcontrollers swaps in the app's connection, authentication and
 * update controllers and subscribes this object to them, so their callbacks drive navigation. An
 * authenticated user goes to rooms, a lost session or any connection change goes to login, and an
 * expired update goes to the update page. New listeners receive the current page as soon as they
 * register.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mainpagecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.mainpagecontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.mainpagecontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Page codes; _navigate does not check its argument against these values.
 */
public int _splash_page = 0;
public int _login_page = 0;
public int _rooms_page = 0;
public int _room_page = 0;
public int _settings_page = 0;
public int _update_page = 0;
public valnovio.Hotessa.notifiercontroller _notifier = null;
public int _currentpage = 0;
public valnovio.Hotessa.connectioncontroller _connectioncontroller = null;
public valnovio.Hotessa.authenticationcontroller _authenticationcontroller = null;
public valnovio.Hotessa.updatecontroller _updatecontroller = null;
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
public String  _authentication_authenticated() throws Exception{
_showrooms();
return "";
}
public String  _authentication_unauthenticated() throws Exception{
_showlogin();
return "";
}
public String  _class_globals() throws Exception{
_splash_page = (int) (0);
_login_page = (int) (1);
_rooms_page = (int) (2);
_room_page = (int) (3);
_settings_page = (int) (4);
_update_page = (int) (5);
_notifier = new valnovio.Hotessa.notifiercontroller();
_currentpage = _splash_page;
// These newly constructed controllers are replaced by _setcontrollers, and until that call this
// object is subscribed to none of them.
_connectioncontroller = new valnovio.Hotessa.connectioncontroller();
_authenticationcontroller = new valnovio.Hotessa.authenticationcontroller();
_updatecontroller = new valnovio.Hotessa.updatecontroller();
return "";
}
public String  _connection_changed(Object _obtained) throws Exception{
// The argument is not read, so every connection change, gained or lost, leads to the login page.
_showlogin();
return "";
}
public int  _getcurrentpage() throws Exception{
return _currentpage;
}
public String  _showlogin() throws Exception{
_navigate(_login_page);
return "";
}
public String  _showroom() throws Exception{
_navigate(_room_page);
return "";
}
public String  _showrooms() throws Exception{
_navigate(_rooms_page);
return "";
}
public String  _showsettings() throws Exception{
_navigate(_settings_page);
return "";
}
public String  _showupdate() throws Exception{
_navigate(_update_page);
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifier._initialize(ba);
// Sets splash again after the globals reset, without notifying listeners of the reset.
_currentpage = _splash_page;
return "";
}
public String  _setcontrollers(valnovio.Hotessa.connectioncontroller _connection,valnovio.Hotessa.authenticationcontroller _authentication,valnovio.Hotessa.updatecontroller _update) throws Exception{
_connectioncontroller = _connection;
_authenticationcontroller = _authentication;
_updatecontroller = _update;
// Subscribe to the controllers' events (Connection_Changed, Authentication_*, Update_Changed).
_connection._addlistener(this,"Connection");
_authentication._registerlistener(this,"Authentication");
_update._subscribeevent(this,"Update");
return "";
}
public String  _addlistener(Object _target,String _method) throws Exception{
_notifier._addlistener(_target,_method);
// A newly added target is told the current page at once; a listener added while on rooms receives
// 2 without waiting for the next navigation.
_notifier._notifytargetchanged(_target,_method,_getcurrentpage());
return "";
}
public String  _removelistener(Object _target) throws Exception{
_notifier._removelistener(_target);
return "";
}
// Switches to the given page and notifies all listeners.
public String  _navigate(int _page) throws Exception{
// There is no comparison with the old page, so navigating to the page already shown still notifies
// every listener again.
_currentpage = _page;
_notifier._notifychanged(_getcurrentpage());
return "";
}
public String  _update_changed(Object _expired) throws Exception{
// The passed flag is ignored and the controller is asked directly, so a change event while not
// expired leaves the page as it is.
if (_updatecontroller._isexpired()) { 
_showupdate();
 };
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returns the not-found marker for every name after recording the sender, so nothing is dispatched
// directly here.
return BA.SubDelegator.SubNotFound;
}
}
