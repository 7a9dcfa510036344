/*
 * Keeps a password in memory and pushes each change to listeners through a notifiercontroller.
 * _initialize must run first, since it creates the notifier and then initializes it. _setmainpage
 * subscribes to a main page controller so that leaving the login page clears the password.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class passwordcontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
/**
 * Shared by all instances and filled from the class on the first initialization.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public notifiercontroller _notifier = null;
public String _password = "";
public mainpagecontroller _mainpage = null;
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
public xuiviewsutils _xuiviewsutils = null;

private void innerInitialize(BA _ba) throws Exception {
    // The BA context is built once per object, so later calls only rerun class_globals. That
    // replaces the notifier with a new one, which drops its listeners.
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.passwordcontroller");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba))
        this.getClass().getMethod("_class_globals", passwordcontroller.class).invoke(this, new Object[] {null});
    else
        this.ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
_notifier = new notifiercontroller();
_password = "";
_mainpage = new mainpagecontroller();
return "";
}

public String  _clearpassword() throws Exception{
_password = "";
_notifier._notifycleared();
return "";
}

public String  _getpassword() throws Exception{
return _password;
}

public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_notifier._initialize(this.ba);
return "";
}

public String  _setmainpage(mainpagecontroller _mp) throws Exception{
_mainpage = _mp;
// The "MainPage" event name is the prefix of _mainpage_changed, which handles the page change.
_mainpage._addlistener(this,"MainPage");
return "";
}

public String  _register(Object _target,String _eventname) throws Exception{
_notifier._addlistener(_target,_eventname);
// Sends the current password to this target alone, so a late listener starts in sync without
// waiting for the next change.
_notifier._notifytargetchanged(_target,_eventname,_getpassword());
return "";
}

// The password is only kept while the login page is shown
public String  _mainpage_changed(Object _value) throws Exception{
// Every page change away from the login page clears and notifies, even when the password is
// already empty.
if (_mainpage._getcurrentpage()!=_mainpage._login_page) { 
_clearpassword();
 };
return "";
}

public String  _unregister(Object _target) throws Exception{
_notifier._removelistener(_target);
return "";
}

public String  _setpassword(String _value) throws Exception{
_password = _value;
// Listeners are notified on every call, including when the value is unchanged or null.
_notifier._notifychanged(_getpassword());
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender, then reports every sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
