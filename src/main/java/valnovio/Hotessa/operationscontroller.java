/*
 * Keeps the current list of operations, loads it from the operation service once authentication
 * succeeds, and pushes every change to bound views through a notifier. _initialize must run first
 * to set up the notifier and the list. _setservices supplies the authentication, API and demo
 * objects and registers this controller for the Authentication events that call
 * _authentication_authenticated. Loading runs as a resumable sub that fetches either demo samples
 * or today's operations with the session token. It then replaces the list on success, or clears it
 * and reports the failure or the session expiry. Room queries scan the list and rank states with
 * _stateorder.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class operationscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Reflection sub table shared by all instances and loaded only once.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.operationscontroller");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.operationscontroller.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
/**
 * Current operations. _refreshoperations clears this list in place, while _setoperations swaps in
 * a new list object; both notify listeners.
 */
public anywheresoftware.b4a.objects.collections.List _operations = null;
public valnovio.Hotessa.authenticationcontroller _authentication = null;
public valnovio.Hotessa.hotelproapi _hotelproapi = null;
public valnovio.Hotessa.democontroller _demo = null;
public valnovio.Hotessa.main _main = null;
public dateutils _dateutils = null;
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
 * Fresh default instances; _setservices later overwrites the authentication, API and demo
 * references with the ones passed to it.
 */
public String  _class_globals() throws Exception{
_notifier = new valnovio.Hotessa.notifiercontroller();
_operations = new anywheresoftware.b4a.objects.collections.List();
_authentication = new valnovio.Hotessa.authenticationcontroller();
_hotelproapi = new valnovio.Hotessa.hotelproapi();
_demo = new valnovio.Hotessa.democontroller();
return "";
}
/**
 * Reached through the Authentication event prefix registered in _setservices. The returned
 * resumable wrapper is not awaited, so loading continues on its own.
 */
public String  _authentication_authenticated() throws Exception{
_loadalloperations();
return "";
}
public String  _bindview(Object _callback,String _event) throws Exception{
// Registers first, then pushes the current list to this one target, so a newly bound view shows
// data at once instead of waiting for the next change.
_notifier._addlistener(_callback,_event);
_notifier._notifytargetchanged(_callback,_event,_getoperations().getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
/**
 * Empty body; the complete event is consumed by the Wait For in the loading sub, which reads the
 * response from result[0].
 */
public void  _complete(valnovio.Hotessa.responsemodel _response) throws Exception{
}
public valnovio.Hotessa.operationmodel  _getlatestoperationforroom(int _roomid) throws Exception{
anywheresoftware.b4a.objects.collections.List _candidates = null;
valnovio.Hotessa.operationmodel _latest = null;
valnovio.Hotessa.operationmodel _operation = null;
valnovio.Hotessa.operationmodel _candidate = null;
final anywheresoftware.b4a.BA.IterableList allOperations;
final int operationCount;
int operationIndex;

// The first pass collects the operations for the room; the second pass picks the one whose state
// ranks highest.
_candidates = new anywheresoftware.b4a.objects.collections.List();
_candidates.Initialize();
allOperations = _operations;
operationCount = allOperations.getSize();
operationIndex = 0;
for (; operationIndex < operationCount;operationIndex++){
_operation = (valnovio.Hotessa.operationmodel)(allOperations.Get(operationIndex));
if (_operation._getroomid()==_roomid) { 
_candidates.Add((Object)(_operation));}
 }
_latest = (valnovio.Hotessa.operationmodel)(anywheresoftware.b4a.keywords.Common.Null);
{
final anywheresoftware.b4a.objects.collections.List candidateList = _candidates;
final int candidateCount = candidateList.getSize();
int candidateIndex = 0;
for (; candidateIndex < candidateCount;candidateIndex++){
_candidate = (valnovio.Hotessa.operationmodel)(candidateList.Get(candidateIndex));
// The strict less-than keeps the earlier candidate on an equal rank, and a room with no operations
// returns null. Example: states 7 (rank 2) and 1 (rank 5) yield the state-1 operation.
if (_latest== null || _stateorder(_latest._getstate())<_stateorder(_candidate._getstate())) { 
_latest = _candidate;}
 }
}
return _latest;
}
public anywheresoftware.b4a.objects.collections.List  _getoperations() throws Exception{
return _operations;
}
public int  _getmaxstateforroom(int _roomid) throws Exception{
anywheresoftware.b4a.objects.collections.List _states = null;
int _max = 0;
valnovio.Hotessa.operationmodel _operation = null;
int _state = 0;
final anywheresoftware.b4a.BA.IterableList allOperations;
final int operationCount;
int operationIndex;

_states = new anywheresoftware.b4a.objects.collections.List();
_states.Initialize();
allOperations = _operations;
operationCount = allOperations.getSize();
operationIndex = 0;
for (; operationIndex < operationCount;operationIndex++){
_operation = (valnovio.Hotessa.operationmodel)(allOperations.Get(operationIndex));
if (_operation._getroomid()==_roomid) { 
_states.Add((Object)(_operation._getstate()));}
 }
// Starts from state -1, which _stateorder ranks 1. Because the comparison is strict, a room with
// no operations, or with only states ranked 1, returns -1. Example: states 4 and 0 rank 3 and 4,
// so state 0 is returned, as a state value and not its rank.
_max = (int) (-1);
{
final anywheresoftware.b4a.objects.collections.List stateList = _states;
final int stateCount = stateList.getSize();
int stateIndex = 0;
for (; stateIndex < stateCount;stateIndex++){
_state = (int)(BA.ObjectToNumber(stateList.Get(stateIndex)));
if (_stateorder(_state)>_stateorder(_max)) { 
_max = _state;}
 }
}
return _max;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifier._initialize(ba);
// A List must be initialized before Add or Clear; innerInitialize runs first so that the objects
// created in _class_globals exist before they are initialized here.
_operations.Initialize();
return "";
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _loadalloperations() throws Exception{
// Calling resume here runs the sub synchronously up to its first Wait For; the returned wrapper
// lets callers wait for the boolean result.
ResumableSub_LoadAll rsub = new ResumableSub_LoadAll(this);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(valnovio.Hotessa.operationscontroller parent) {
this.parent = parent;
}
valnovio.Hotessa.operationscontroller parent;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting, so when a Wait For returns and resume is called
    // again, execution continues at case 17.
    while (true) {
        switch (state) {
            case -1:
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,null);
return;

case 0:
this.state = 1;
parent._notifier._notifyloading("Loading operations...");
break;

case 1:
this.state = 6;
// Demo mode takes the synchronous sample path in case 3; otherwise case 5 calls the service and
// suspends.
if (parent._demo._isenabled()) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_response = parent._hotelproapi._operationservice._loadsampleoperations();
break;

case 5:
this.state = 6;
// The from date and the to date are both the current date, so only today's operations are
// requested, authorised with the session token.
anywheresoftware.b4a.keywords.Common.WaitFor("complete", ba, this, (Object)(parent._hotelproapi._operationservice._getoperationsbyfromdateandtodate(parent._datetimeutils._getcurrentdate(parent.getActivityBA()),parent._datetimeutils._getcurrentdate(parent.getActivityBA()),parent._authentication._gettoken())));
this.state = 17;
return;
case 17:
this.state = 6;
_response = (valnovio.Hotessa.responsemodel) result[0];
break;

case 6:
this.state = 7;
// Runs before the response code is checked, so the loading notice ends on every path, failures
// included.
parent._notifier._notifyfinished();
break;

case 7:
this.state = 10;
// Codes are tested in the order OK, undefined, unauthorized; any other code falls through to case
// 16, which reports the response data as the failure message.
if (_response._getcode()==parent._httputils._ok) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// The response data is wrapped as a List and replaces the current list, which notifies listeners;
// the sub then returns True.
parent._setoperations((anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List) _response._getdata())));
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.True);
return;

case 10:
this.state = 13;
if (_response._getcode()==parent._httputils._undefined) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Both the undefined and the unauthorized paths clear the list and notify listeners before
// reporting, so views do not keep stale operations; every failure path returns False.
parent._refreshoperations();
parent._notifier._notifyfailure("An error occurred while loading the operations. Please check your internet or Acme Lodging Server connectivity.");
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 13:
this.state = 16;
if (_response._getcode()==parent._httputils._unauthorized) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._refreshoperations();
parent._authentication._handlesessionexpired();
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;

case 16:
this.state = -1;
parent._refreshoperations();
parent._notifier._notifyfailure(_response._getdata());
anywheresoftware.b4a.keywords.Common.ReturnFromResumableSub(this,anywheresoftware.b4a.keywords.Common.False);
return;
            }
        }
    }
}
public String  _refreshoperations() throws Exception{
_operations.Clear();
// Clears the same list object rather than replacing it, so any holder of this list sees it empty.
_notifier._notifychanged(_getoperations().getObject());
return "";
}
public String  _setoperations(anywheresoftware.b4a.objects.collections.List _value) throws Exception{
_operations = _value;
// After this call _operations is the new object, and the old list is no longer referenced here.
_notifier._notifychanged(_getoperations().getObject());
return "";
}
public String  _setservices(valnovio.Hotessa.authenticationcontroller _controller,valnovio.Hotessa.hotelproapi _hotelproapifacade,valnovio.Hotessa.democontroller _democontroller) throws Exception{
_authentication = _controller;
_hotelproapi = _hotelproapifacade;
_demo = _democontroller;
// The Authentication prefix ties the authentication controller's events to subs such as
// _authentication_authenticated.
_authentication._registerlistener(this,"Authentication");
return "";
}
// Ranks an operation state; the operation with the higher rank wins for a room.
public int  _stateorder(int _state) throws Exception{
// From highest rank to lowest the states are 6, 5, 3, 1, 0, 4, 7; every other value, including 2
// and -1, ranks 1, the lowest.
switch (_state) {
case 0: {
return (int) (4);
 }
case 1: {
return (int) (5);
 }
case 3: {
return (int) (6);
 }
case 4: {
return (int) (3);
 }
case 5: {
return (int) (7);
 }
case 6: {
return (int) (8);
 }
case 7: {
return (int) (2);
 }
default: {
return (int) (1);
 }
}
}
public String  _unbindview(Object _callback) throws Exception{
_notifier._removelistener(_callback);
return "";
}
}
