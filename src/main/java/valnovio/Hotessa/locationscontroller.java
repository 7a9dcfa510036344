/*
 * Keeps the list of locations for the signed-in user and pushes every change to subscribers
 * through a notifier controller. After _initialize, _setservices supplies the authentication, API
 * and demo objects and registers this class for authentication events, so each successful login
 * triggers _loadall. _loadall is a resumable state machine: it reports loading, gets locations
 * either from sample data or from the server call awaited on its "complete" event, reports
 * finished, then stores the list or clears it and reports the failure. _subscribe and _unsubscribe
 * manage listeners, and a new subscriber is sent the current list at once.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

public class locationscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the first instance loads the sub-name-to-method map and every later instance
     * reuses it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs class_globals, which replaces the service fields with fresh objects, so _setservices
     * must be called after _initialize or its objects are overwritten.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.locationscontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.locationscontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
/**
 * Subscribers are handed the underlying Java list of this wrapper on each change notification.
 */
public anywheresoftware.b4a.objects.collections.List _locations = null;
public valnovio.Hotessa.authenticationcontroller _authentication = null;
public valnovio.Hotessa.hotelproapi _hotelpro = null;
public valnovio.Hotessa.democontroller _demo = null;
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
/**
 * Reached through the "Authentication" prefix registered in _setservices; the returned resumable
 * wrapper is discarded, so callers do not wait for the load.
 */
public  String  _authentication_authenticated () throws Exception{
_loadall();
return "";
}
public  String  _class_globals() throws Exception{
_notifier = new valnovio.Hotessa.notifiercontroller();
_locations = new anywheresoftware.b4a.objects.collections.List();
_authentication = new valnovio.Hotessa.authenticationcontroller();
_hotelpro = new valnovio.Hotessa.hotelproapi();
_demo = new valnovio.Hotessa.democontroller();
return "";
}
public  void  _complete (valnovio.Hotessa.responsemodel _response) throws Exception{
}
public  String  _unsubscribe (Object _subscriber) throws Exception{
_notifier._removelistener(_subscriber);
return "";
}
public  String  _initialize (anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifier._initialize(ba);
_locations.Initialize();
return "";
}
/**
 * Runs the state machine until its first wait and returns a wrapper that completes with true on
 * success and false on any failure.
 */
public  Common.ResumableSubWrapper  _loadall() throws Exception{
ResumableSub_LoadAll rsub = new ResumableSub_LoadAll(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(valnovio.Hotessa.locationscontroller parent) {
this.parent = parent;
}
valnovio.Hotessa.locationscontroller parent;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
// The next state is stored before each call, so a later resume continues at the right step.
this.state = 1;
parent._notifier._notifyloading("Loading locations..");
if (true) break;

case 1:
// Demo mode answers at once; otherwise the server response is awaited in state 17.
this.state = 6;
if (parent._demo._isenabled()) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
this.state = 6;
_response = parent._hotelpro._userservice.getSampleLocations();
 if (true) break;

case 5:
this.state = 6;
// Returns control here; when "complete" fires, resume is called again in state 17 with the
// response as result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, parent._hotelpro._userservice.getUserLocations(parent._authentication._gettoken()));
this.state = 17;
return;
case 17:
this.state = 6;
_response = (valnovio.Hotessa.responsemodel) result[0];
 if (true) break;

case 6:
this.state = 7;
// Runs on both the demo and the server path, before any result check, so the loading indicator
// always ends.
parent._notifier._notifyfinished();
if (true) break;

case 7:
this.state = 10;
// Codes are tested in the order OK, undefined, unauthorized; any other code falls through to state
// 16, for example a code equal to _unauthorized goes 7, 10, 13, 15 and returns false.
if (_response._getcode()==parent._httputils._ok) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
// The response data must be a java.util.List; it becomes the stored list itself rather than being
// copied into the old one.
parent._setlocations((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _response._getdata()));
Common.ReturnFromResumableSub(this, true);
return;

case 10:
this.state = 13;
if (_response._getcode()==parent._httputils._undefined) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
// Clearing first means subscribers receive an empty list instead of keeping stale locations.
parent._refreshlocations();
parent._notifier._notifyfailure("An error occurred while loading the locations. Please check your internet or Acme Lodging connectivity.");
Common.ReturnFromResumableSub(this, false);
return;

case 13:
this.state = 16;
if (_response._getcode()==parent._httputils._unauthorized) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
parent._refreshlocations();
// No failure message is shown on this path; the session-expiry handler is called instead.
parent._authentication._handlesessionexpired();
Common.ReturnFromResumableSub(this, false);
return;

case 16:
this.state = -1;
parent._refreshlocations();
// For other codes the response data itself is used as the failure message.
parent._notifier._notifyfailure(_response._getdata());
Common.ReturnFromResumableSub(this, false);
return;
}
}

}
}
/**
 * Empties the current list in place and notifies with the same list object.
 */
public  String  _refreshlocations() throws Exception{
_locations.Clear();
_notifier._notifychanged(_getlocations().getObject());
return "";
}
public  anywheresoftware.b4a.objects.collections.List  _getlocations() throws Exception{
return _locations;
}
public  String  _setlocations(anywheresoftware.b4a.objects.collections.List _newlocations) throws Exception{
_locations = _newlocations;
_notifier._notifychanged(_getlocations().getObject());
return "";
}
/**
 * Replaces the service objects; registering with prefix "Authentication" is what routes login
 * events to _authentication_authenticated.
 */
public  String  _setservices(valnovio.Hotessa.authenticationcontroller _auth,valnovio.Hotessa.hotelproapi _api,valnovio.Hotessa.democontroller _democontroller) throws Exception{
_authentication = _auth;
_hotelpro = _api;
_demo = _democontroller;
// Authentication events arrive in Authentication_Authenticated.
_authentication._registerlistener(this,"Authentication");
return "";
}
public  String  _subscribe(Object _subscriber,String _method) throws Exception{
_notifier._addlistener(_subscriber,_method);
// Only the new subscriber is notified, so it gets the current list without waiting for the next
// change.
_notifier._notifytargetchanged(_subscriber,_method,_getlocations().getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
