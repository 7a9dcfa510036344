/*
 * Keeps the user's login token and runs the login, logout and session-resume exchanges with a user
 * service, reporting each step to listeners through a notifier. Each exchange is a resumable state
 * machine. It announces loading, then either takes a canned response when demo mode is on or waits
 * for the service's complete event. It then announces finished and branches on the response code.
 * On every read and write, the remember controller decides whether the token goes to storage with
 * type ENCRYPT or to a memory field. _initialize must run before _injectdependencies, because
 * initialization resets the collaborators to fresh instances.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class authenticationcontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance to initialize loads the sub table, and later
     * instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is built only once per instance, so a repeated initialization keeps the
        // first context.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.authenticationcontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // Either path runs _class_globals: in shell mode it is called by reflection, otherwise it
        // is raised as an event. It runs on each initialization and resets every field below to
        // its default.
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.authenticationcontroller.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
    // Records the sender, then reports every name as not found, so no sub is dispatched through
    // this path.
    BA.senderHolder.set(sender);
    return BA.SubDelegator.SubNotFound;
}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Storage key under which a remembered token is kept.
 */
public String _tokenkey = "";
public String _storage_type = "";
public net.valnovio.dollywrapper.DollyWrapper _storage = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
/**
 * Holds the token when the session is not remembered; an empty string means no token.
 */
public String _pendingtoken = "";
public valnovio.Hotessa.connectioncontroller _connection = null;
public valnovio.Hotessa.hotelproapi _hotelproapi = null;
public valnovio.Hotessa.remembercontroller _remembercontroller = null;
public valnovio.Hotessa.democontroller _demo = null;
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
_tokenkey = "TOKEN";
_storage_type = "ENCRYPT";
_storage = new net.valnovio.dollywrapper.DollyWrapper();
_notifier = new valnovio.Hotessa.notifiercontroller();
_pendingtoken = "";
_connection = new valnovio.Hotessa.connectioncontroller();
_hotelproapi = new valnovio.Hotessa.hotelproapi();
_remembercontroller = new valnovio.Hotessa.remembercontroller();
_demo = new valnovio.Hotessa.democontroller();
return "";
}
/**
 * Does nothing; the login, logout and resume subs take the complete event with Wait For.
 */
public void  _complete(valnovio.Hotessa.responsemodel _data) throws Exception{
}
public String  _connection_changed(Object _connected) throws Exception{
// The argument is ignored and the connection controller is asked directly; the resume is started
// without waiting for its result.
if (_connection._isconnected()) {
_resumesession();
 }
return "";
}
public String  _getstoredtoken() throws Exception{
// When nothing is stored under the key this returns an empty string.
return _storage.getStringWithDefault(_tokenkey,"",_storage_type);
}
public String  _gettoken() throws Exception{
// Reads from the same place _settoken writes to only while the remembered flag is unchanged; a
// token saved while remembered is not seen here after the flag is cleared.
if (_remembercontroller._isremembered()) {
return _getstoredtoken();
 }
return _pendingtoken;
}
/**
 * Clears the token, shows the expiry message and signals unauthenticated; it always returns false.
 */
public boolean  _handlesessionexpired() throws Exception{
_settoken("");
_notifier._notifyfailure("Your session has expired. Please login again.");
_notifier._notifyunauthenticated();
return false;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Storage and notifier are the instances just created by _class_globals, so they must be
// initialized here before any token read or notification.
_storage.Initialize(ba);
_notifier._initialize(ba);
return "";
}
/**
 * Must follow _initialize: a later _initialize reruns _class_globals and replaces these references
 * with new instances.
 */
public String  _injectdependencies(valnovio.Hotessa.connectioncontroller _connectionref,valnovio.Hotessa.hotelproapi _hotelproapiref,valnovio.Hotessa.remembercontroller _remembercontrollerref,valnovio.Hotessa.democontroller _democontrollerref) throws Exception{
_connection = _connectionref;
_hotelproapi = _hotelproapiref;
_remembercontroller = _remembercontrollerref;
_demo = _democontrollerref;
// connection events arrive as Connection_changed
_connectionref._addlistener(this,"Connection");
return "";
}
public Common.ResumableSubWrapper  _login() throws Exception{
// The sub runs synchronously up to its first Wait For; in demo mode it finishes before this
// wrapper is returned.
ResumableSub_Login rsub = new ResumableSub_Login(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Login extends BA.ResumableSub {
public ResumableSub_Login(valnovio.Hotessa.authenticationcontroller parent) {
this.parent = parent;
}
valnovio.Hotessa.authenticationcontroller parent;
valnovio.Hotessa.responsemodel _response = null;
String _token = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{
// Each case sets the next state before acting, then breaks to loop again or returns to suspend or
// finish; state -1 ends with no value.
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent._notifier._notifyloading("Logging in...");
break;

case 1:
this.state = 6;
// Demo mode takes a sample response at once instead of calling the service.
if (parent._demo._isenabled()) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_response = parent._hotelproapi._userservice.getSampleLogin();
break;

case 5:
this.state = 6;
// The username and the encrypted password are read from the main module's fields. The state 6 set
// above is overwritten so that the resume lands in case 17.
Common.WaitFor("complete", ba, this, parent._hotelproapi._userservice.login(valnovio.Hotessa.main._usernamefield._getusername(),valnovio.Hotessa.passwordutils._encrypt(parent.getActivityBA(),valnovio.Hotessa.main._passwordfield._getpassword())));
this.state = 17;
return;
case 17:
// resumed by Wait For with the service response
this.state = 6;
_response = (valnovio.Hotessa.responsemodel) result[0];
break;

case 6:
this.state = 7;
// Finished is announced for every outcome, before the code is checked, pairing the loading notice
// from state 0.
parent._notifier._notifyfinished();
break;

case 7:
this.state = 10;
if (_response._getcode()==valnovio.Hotessa.httputils._ok) {
this.state = 9;
}
break;

case 9:
this.state = 10;
// For example, response data of "\"abc\"" becomes the token abc; data shorter than two characters
// makes substring throw.
_token = BA.ObjectToString(_response._getdata());
// drop the first and last character of the returned token
_token = _token.substring(1,_token.length()-1);
// Stored before the authenticated notice, so listeners reacting to it can already read the token
// through _gettoken.
parent._settoken(_token);
parent._notifier._notifyauthenticated();
Common.ReturnFromResumableSub(this,true);
return;

case 10:
this.state = 13;
// An unauthorized reply is reported as a wrong password.
if (_response._getcode()==valnovio.Hotessa.httputils._unauthorized) {
this.state = 12;
}
break;

case 12:
this.state = 13;
parent._settoken("");
parent._notifier._notifyfailure("The password you entered is incorrect. Please try again.");
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,false);
return;

case 13:
this.state = 16;
if (_response._getcode()==valnovio.Hotessa.httputils._undefined) {
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._settoken("");
parent._notifier._notifyfailure("An error occurred while logging in. Please check your internet or Bellhop Suite connectivity.");
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,false);
return;

// Any other code shows the response data itself as the failure message.
case 16:
this.state = -1;
parent._settoken("");
parent._notifier._notifyfailure(_response._getdata());
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,false);
return;
default:
break;
}
}
}
}
/**
 * Every outcome clears the token and resolves true; only an unrecognized code also shows a
 * failure.
 */
public Common.ResumableSubWrapper  _logout() throws Exception{
ResumableSub_Logout rsub = new ResumableSub_Logout(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Logout extends BA.ResumableSub {
public ResumableSub_Logout(valnovio.Hotessa.authenticationcontroller parent) {
this.parent = parent;
}
valnovio.Hotessa.authenticationcontroller parent;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent._notifier._notifyloading("Logging out...");
break;

case 1:
this.state = 6;
if (parent._demo._isenabled()) {
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_response = parent._hotelproapi._userservice.getEmptyResponse();
break;

case 5:
this.state = 6;
// The token is read here, before any branch clears it, so the service receives the current one.
Common.WaitFor("complete", ba, this, parent._hotelproapi._userservice.logout(parent._gettoken()));
this.state = 17;
return;
case 17:
// resumed by Wait For with the service response
this.state = 6;
_response = (valnovio.Hotessa.responsemodel) result[0];
break;

case 6:
this.state = 7;
parent._notifier._notifyfinished();
break;

case 7:
this.state = 10;
if (_response._getcode()==valnovio.Hotessa.httputils._ok) {
this.state = 9;
}
break;

case 9:
this.state = 10;
parent._settoken("");
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,true);
return;

case 10:
this.state = 13;
if (_response._getcode()==valnovio.Hotessa.httputils._unauthorized) {
this.state = 12;
}
break;

case 12:
this.state = 13;
parent._settoken("");
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,true);
return;

case 13:
this.state = 16;
if (_response._getcode()==valnovio.Hotessa.httputils._undefined) {
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._settoken("");
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,true);
return;

case 16:
this.state = -1;
parent._settoken("");
parent._notifier._notifyfailure(_response._getdata());
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,true);
return;
default:
break;
}
}
}
}
public String  _unregisterlistener(Object _listener) throws Exception{
_notifier._removelistener(_listener);
return "";
}
public String  _registerlistener(Object _listener,String _eventname) throws Exception{
_notifier._addlistener(_listener,_eventname);
return "";
}
/**
 * Resolves true only when the service, or the demo sample, answers with the OK code.
 */
public Common.ResumableSubWrapper  _resumesession() throws Exception{
ResumableSub_ResumeSession rsub = new ResumableSub_ResumeSession(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_ResumeSession extends BA.ResumableSub {
public ResumableSub_ResumeSession(valnovio.Hotessa.authenticationcontroller parent) {
this.parent = parent;
}
valnovio.Hotessa.authenticationcontroller parent;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// With no token the sub resolves false before any loading notice, so no finished notice is owed.
if (parent._gettoken().length()==0) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ReturnFromResumableSub(this,false);
return;

case 4:
this.state = 5;
parent._notifier._notifyloading("Logging in...");
break;

case 5:
this.state = 10;
if (parent._demo._isenabled()) {
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
// Demo mode uses the sample rooms response, and its code decides the outcome like a real reply.
_response = parent._hotelproapi._userservice.getSampleRooms();
break;

case 9:
this.state = 10;
Common.WaitFor("complete", ba, this, parent._hotelproapi._userservice.isLoggedIn(parent._gettoken()));
this.state = 21;
return;
case 21:
// resumed by Wait For with the service response
this.state = 10;
_response = (valnovio.Hotessa.responsemodel) result[0];
break;

case 10:
this.state = 11;
parent._notifier._notifyfinished();
break;

case 11:
this.state = 14;
if (_response._getcode()==valnovio.Hotessa.httputils._ok) {
this.state = 13;
}
break;

case 13:
this.state = 14;
parent._notifier._notifyauthenticated();
Common.ReturnFromResumableSub(this,true);
return;

case 14:
this.state = 17;
if (_response._getcode()==valnovio.Hotessa.httputils._unauthorized) {
this.state = 16;
}
break;

case 16:
this.state = 17;
// An unauthorized reply means the stored token is no longer accepted, so it is cleared through
// _handlesessionexpired.
parent._handlesessionexpired();
Common.ReturnFromResumableSub(this,false);
return;

case 17:
this.state = 20;
if (_response._getcode()==valnovio.Hotessa.httputils._undefined) {
this.state = 19;
}
break;

case 19:
this.state = 20;
parent._settoken("");
parent._notifier._notifyfailure("An error occurred while logging in. Please check your internet or Bellhop Suite connectivity.");
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,false);
return;

case 20:
this.state = -1;
parent._settoken("");
parent._notifier._notifyfailure(_response._getdata());
parent._notifier._notifyunauthenticated();
Common.ReturnFromResumableSub(this,false);
return;
default:
break;
}
}
}
}
/**
 * Writes under the fixed key with the ENCRYPT storage type; _getstoredtoken reads with the same
 * pair.
 */
public String  _savetoken(String _token) throws Exception{
_storage.putString(_tokenkey,_token,_storage_type);
return "";
}
public String  _settoken(String _token) throws Exception{
// remembered sessions persist the token, others keep it in memory only
if (_remembercontroller._isremembered()) {
_savetoken(_token);
return "";
 }
// Passing an empty token here also clears a session that is not remembered.
_pendingtoken = _token;
return "";
}
}
