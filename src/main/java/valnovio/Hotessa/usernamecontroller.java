/*
 * Keeps the name of the selected user in step with the user list held by a userscontroller, and
 * passes both the name and the list on to its own listeners. _initialize must run first, then
 * _setusers links the users controller. After that, each change to the list arrives through
 * _users_changed, which repairs the selection if needed and then republishes the name list. All
 * notifications go through one notifiercontroller owned by this object.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class usernamecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: the first instance to initialize loads the sub lookup table, and
     * later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA context only once per instance, then runs _class_globals either by reflection
     * in shell mode or by raising the class_globals event, so the fields are reset on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.usernamecontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", usernamecontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifiercontroller = null;
public String _username = "";

public valnovio.Hotessa.userscontroller _users = null;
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
 * The userscontroller created here is never initialized; _setusers replaces it before its list is
 * used.
 */
public String  _class_globals() throws Exception{
_notifiercontroller = new valnovio.Hotessa.notifiercontroller();
_username = "";
_users = new valnovio.Hotessa.userscontroller();
return "";
}
/**
 * Besides registering the listener, pushes the current name and name list to that listener alone,
 * so a new subscriber starts in sync without waiting for a change.
 */
public String  _subscribe(Object _listener,String _eventname) throws Exception{
_notifiercontroller._addlistener(_listener,_eventname);
_notifiercontroller._notifytargetchanged(_listener,_eventname,_getusername());
_notifiercontroller._notifytargetitemschanged(_listener,_eventname,_getuserlist().getObject());
return "";
}
public String  _unsubscribe(Object _listener) throws Exception{
_notifiercontroller._removelistener(_listener);
return "";
}
/**
 * Notifies on every call, even when the name is unchanged.
 */
public String  _setusername(String _name) throws Exception{
_username = _name;
_notifiercontroller._notifychanged(_getusername());
return "";
}
/**
 * Keeps a still-present name untouched. With names [anna, ben] and selection "carl", the lookup
 * returns Null and the selection becomes "anna". The item notification is sent in every case.
 */
public String  _users_changed(Object _payload) throws Exception{
valnovio.Hotessa.usermodel _user = null;
_user = _users._getuserbyname(_username);
// An empty list clears the selection. This is checked before the Null test, because a lookup in an
// empty list also yields Null.
if ((_users._getusers().getSize()==0)) { 
_setusername("");
 }else if((_user== null)) { 
 // the current user is gone, fall back to the first one
_setusername(BA.ObjectToString(_getuserlist().Get((int) (0))));
 };
_notifiercontroller._notifyitemschanged(_getuserlist().getObject());
return "";
}
public anywheresoftware.b4a.objects.collections.List  _getuserlist() throws Exception{
return _users._getusernames();
}
public String  _getusername() throws Exception{
return _username;
}
/**
 * The notifier is initialized after innerInitialize because _class_globals creates it there.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifiercontroller._initialize(ba);
return "";
}
/**
 * Registers this object with the new controller under the event prefix "Users". Calling it twice
 * subscribes twice.
 */
public String  _setusers(valnovio.Hotessa.userscontroller _controller) throws Exception{
_users = _controller;
_users._subscribe(this,"Users");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
