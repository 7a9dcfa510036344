/*
 * Holds the hotel's user list as usermodel objects, loads it from an API or from demo data, and
 * notifies subscribed listeners when it changes. _initialize prepares the notifier and an empty
 * list. _setdependencies then supplies the connection, API and demo controllers and listens for
 * connection changes. When the connection reports connected, _loadall runs a resumable state
 * machine that notifies loading, fetches users, notifies finished, and then either stores the new
 * list or clears it. The lookup methods scan the list linearly.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class userscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs _class_globals on every call, which replaces all fields with new objects. The BA
     * context is created only when absent.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.userscontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", userscontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifiercontroller = null;
public anywheresoftware.b4a.objects.collections.List _userlist = null;
public valnovio.Hotessa.connectioncontroller _connectioncontroller = null;
public valnovio.Hotessa.hotelproapi _hotelproapi = null;
public valnovio.Hotessa.democontroller _democontroller = null;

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
 * The connection, API and demo objects made here stay uninitialized until _setdependencies
 * replaces them. _loadall relies on them.
 */
public String  _class_globals() throws Exception{
_notifiercontroller = new valnovio.Hotessa.notifiercontroller();
_userlist = new anywheresoftware.b4a.objects.collections.List();
_connectioncontroller = new valnovio.Hotessa.connectioncontroller();
_hotelproapi = new valnovio.Hotessa.hotelproapi();
_democontroller = new valnovio.Hotessa.democontroller();
return "";
}
/**
 * Empties the list in place and tells listeners it changed, so they receive an empty list.
 */
public String  _refreshusers() throws Exception{
_userlist.Clear();
_notifiercontroller._notifychanged(_getusers().getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(valnovio.Hotessa.responsemodel _response) throws Exception{
}
/**
 * Loads only when connected, so a disconnect leaves the current list as it is.
 */
public String  _connection_changed(Object _payload) throws Exception{
if ((_connectioncontroller._isconnected())) { 
_loadall();
 };
return "";
}
/**
 * Returns the field itself, so callers share the live list rather than a copy.
 */
public anywheresoftware.b4a.objects.collections.List  _getusers() throws Exception{
return _userlist;
}
/**
 * Builds a new list of the user names in list order. An empty user list gives an empty,
 * initialized list.
 */
public anywheresoftware.b4a.objects.collections.List  _getusernames() throws Exception{
anywheresoftware.b4a.objects.collections.List _items = null;
valnovio.Hotessa.usermodel _user = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
_items = new anywheresoftware.b4a.objects.collections.List();
_items.Initialize();
group = _userlist;
index = 0;
groupLen = group.getSize();
while (index < groupLen) {
_user = (valnovio.Hotessa.usermodel)(group.Get(index));
index++;
_items.Add(_user._getusername());
 }
;
return _items;
}
/**
 * Returns the first user whose id matches, or Null when none does, including when the list is
 * empty.
 */
public valnovio.Hotessa.usermodel  _getuserbyid(int _id) throws Exception{
valnovio.Hotessa.usermodel _value = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
group = _userlist;
index = 0;
groupLen = group.getSize();
while (index < groupLen) {
_value = (valnovio.Hotessa.usermodel)(group.Get(index));
index++;
if ((_value._getuserid()==_id)) { 
return _value;
 };
 }
;
return (valnovio.Hotessa.usermodel)(anywheresoftware.b4a.keywords.Common.Null);
}
/**
 * Compares names with equals, so matching is case-sensitive. Returns the first match, or Null.
 */
public valnovio.Hotessa.usermodel  _getuserbyname(String _name) throws Exception{
valnovio.Hotessa.usermodel _value = null;
anywheresoftware.b4a.BA.IterableList group;
int index;
int groupLen;
group = _userlist;
index = 0;
groupLen = group.getSize();
while (index < groupLen) {
_value = (valnovio.Hotessa.usermodel)(group.Get(index));
index++;
if ((_value._getusername().equals(_name))) { 
return _value;
 };
 }
;
return (valnovio.Hotessa.usermodel)(anywheresoftware.b4a.keywords.Common.Null);
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifiercontroller._initialize(ba);
// The list must be initialized before _refreshusers or _getusernames touch it.
_userlist.Initialize();
return "";
}
// Loads the users from the API, or from the demo data when demo mode is on.
public Common.ResumableSubWrapper  _loadall() throws Exception{
ResumableSub_LoadAll rsub = new ResumableSub_LoadAll(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Holds the loading steps as numbered states, so the wait for the API reply can suspend the method
 * and resume it later with the response.
 */
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(valnovio.Hotessa.userscontroller parent) {
this.parent = parent;
}
valnovio.Hotessa.userscontroller parent;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

        // Each pass runs one state and sets the next. A break loops to it, while a return either
        // ends the sub or suspends it at a WaitFor.
        while (true) {
            switch (state) {
                case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent._notifiercontroller._notifyloading("Loading users...");
if (true) break;

case 1:
this.state = 6;
if ((parent._democontroller._isenabled())) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
// Demo data comes back synchronously, so this path goes straight to state 6 without suspending.
_response = parent._hotelproapi._userservice.getSampleUsers();
 if (true) break;

case 5:
this.state = 6;
// Suspends until a "complete" event for this request arrives, then resumes at state 14 with the
// response as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._hotelproapi._userservice.getAllUsers());
this.state = 14;
return;
case 14:
this.state = 6;
_response = (valnovio.Hotessa.responsemodel) result[0];
;
 if (true) break;

case 6:
this.state = 7;
// The finished notice is sent before the response code is checked, so it follows the loading
// notice on every path.
parent._notifiercontroller._notifyfinished();
if (true) break;

case 7:
this.state = 10;
// On success, the response data is wrapped as a List and replaces the user list, and the sub
// returns true.
if ((_response._getcode()==parent._httputils._ok /*int*/ )) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
parent._setuserlist((anywheresoftware.b4a.objects.collections.List) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _response._getdata()));
Common.ReturnFromResumableSub(this, true);
return;

case 10:
this.state = 13;
// An undefined code clears the list and returns false without a failure notice. Any other code
// falls through to state 13.
if ((_response._getcode()==parent._httputils._undefined /*int*/ )) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
parent._refreshusers();
Common.ReturnFromResumableSub(this, false);
return;

// Clears the list, then sends the response data as the failure payload.
case 13:
this.state = -1;
parent._refreshusers();
parent._notifiercontroller._notifyfailure(_response._getdata());
Common.ReturnFromResumableSub(this, false);
return;
            }
        }
    }
}
/**
 * Registers this object for connection changes under the prefix "Connection". No load starts here;
 * loading waits for the next connection change.
 */
public String  _setdependencies(valnovio.Hotessa.connectioncontroller _connection,valnovio.Hotessa.hotelproapi _api,valnovio.Hotessa.democontroller _demo) throws Exception{
_connectioncontroller = _connection;
_hotelproapi = _api;
_democontroller = _demo;
_connectioncontroller._addlistener(this,"Connection");
return "";
}
/**
 * Replaces the list reference rather than copying into it, so lists handed out earlier by
 * _getusers no longer reflect the stored users.
 */
public String  _setuserlist(anywheresoftware.b4a.objects.collections.List _list) throws Exception{
_userlist = _list;
_notifiercontroller._notifychanged(_getusers().getObject());
return "";
}
/**
 * Pushes the current list to the new listener at once, so it does not wait for the next load.
 */
public String  _subscribe(Object _listener,String _eventname) throws Exception{
_notifiercontroller._addlistener(_listener,_eventname);
_notifiercontroller._notifytargetchanged(_listener,_eventname,_getusers().getObject());
return "";
}
public String  _unsubscribe(Object _listener) throws Exception{
_notifiercontroller._removelistener(_listener);
return "";
}
}
