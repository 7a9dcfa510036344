/*
 * Tracks whether the app can reach its hotel server and tells registered listeners each time that
 * flag is set. After _initialize, _setdependencies supplies the update, API, IP address and demo
 * collaborators and replaces the placeholders that _class_globals creates, so it must run after
 * _initialize. _connect runs a resumable state machine: it checks for an IP address or demo mode,
 * shows a loading notice, gets a response from the server or the demo client, and records success
 * only when the response code equals the OK code. Update events from the updater start a fresh
 * _connect.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class connectioncontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by every instance: the first instance loads the sub table by reflection and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    
    /**
     * Creates the BA context once per instance, then resets the globals through _class_globals on
     * every call, by reflection in shell mode and through a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.connectioncontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			  this.getClass().getMethod("_class_globals", valnovio.Hotessa.connectioncontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and reports that this class handles no sub here, leaving dispatch to
        // the framework.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
public boolean _connected = false;
public valnovio.Hotessa.updatecontroller _updater = null;
public valnovio.Hotessa.hotelproapi _hotelpro = null;
public valnovio.Hotessa.ipaddresscontroller _ipcontroller = null;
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
_notifier = new valnovio.Hotessa.notifiercontroller();
_connected = false;
_updater = new valnovio.Hotessa.updatecontroller();
_hotelpro = new valnovio.Hotessa.hotelproapi();
_ipcontroller = new valnovio.Hotessa.ipaddresscontroller();
_demo = new valnovio.Hotessa.democontroller();
return "";
}
// Target of the "complete" event awaited in Connect
public void  _complete(valnovio.Hotessa.responsemodel _response) throws Exception{
}
/**
 * Runs the state machine synchronously until its first wait, so in demo mode it finishes before
 * returning. Callers get a wrapper they can wait on for True or False.
 */
public Common.ResumableSubWrapper  _connect() throws Exception{
ResumableSub_Connect rsub = new ResumableSub_Connect(this,null);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Connect extends BA.ResumableSub {
public ResumableSub_Connect(valnovio.Hotessa.connectioncontroller parent,valnovio.Hotessa.responsemodel _response) {
this.parent = parent;
this._response = _response;
}
valnovio.Hotessa.connectioncontroller parent;
valnovio.Hotessa.responsemodel _response;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case sets the next state before acting. A break loops back to the switch, and a return
    // either finishes the sub or suspends it until WaitFor resumes it with result.
    while (true) {
        switch (state) {
            case -1:
parent.__c.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Without an IP address only demo mode can connect
this.state = 4;
if (parent._ipcontroller._getcurrentipaddress().length()==0 && parent._demo._isenabled()==parent.__c.False) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
// This early exit shows no loading or failure notice; listeners only hear the changed state.
parent._setconnected(parent.__c.False);
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;

case 4:
this.state = 5;
parent._notifier._notifyloading("Connecting...");
if (true) break;

case 5:
this.state = 10;
if (parent._demo._isenabled()) { 
this.state = 7;
}else {
this.state = 9;
}if (true) break;

case 7:
this.state = 10;
// Demo mode takes its response directly, with no wait on the network.
_response = parent._hotelpro._hotelproclient._getappinfo();
 if (true) break;

case 9:
this.state = 10;
// Suspends here; when the "complete" event fires, resume runs again from state 15 with the
// response in result[0].
parent.__c.WaitFor("complete", ba, this, parent._hotelpro._hotelproclient._checkversion(parent._ipcontroller._getcurrentipaddress()));
this.state = 15;
return;
case 15:
this.state = 10;
_response = (valnovio.Hotessa.responsemodel) result[0];
 if (true) break;

case 10:
this.state = 11;
;
// Clears the loading notice on both the demo and network paths before the code is checked.
parent._notifier._notifyfinished();
if (true) break;

case 11:
this.state = 14;
if (_response._getcode()==parent._httputils._ok) { 
this.state = 13;
}if (true) break;

case 13:
this.state = 14;
// Stores the IP address that just succeeded on the client for later requests.
parent._hotelpro._hotelproclient._setipaddress(parent._ipcontroller._getcurrentipaddress());
parent._setconnected(parent.__c.True);
parent.__c.ReturnFromResumableSub(this, parent.__c.True);
return;

case 14:
this.state = -1;
;
// Any response code other than OK ends here.
parent._setconnected(parent.__c.False);
parent._notifier._notifyfailure("An error occurred while connecting. Please check your internet or Acme Lodging Server connectivity.");
parent.__c.ReturnFromResumableSub(this, parent.__c.False);
return;
            }
        }
    }
}
public boolean  _isconnected() throws Exception{
return _connected;
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_notifier._initialize(this.ba);
_connected = __c.False;
return "";
}
/**
 * Listeners are notified on every call, even when the value does not change.
 */
public String  _setconnected(boolean _status) throws Exception{
_connected = _status;
_notifier._notifychanged(_isconnected());
return "";
}
/**
 * Subscribing with the "Update" prefix is what routes updater changes to _update_changed.
 */
public String  _setdependencies(valnovio.Hotessa.updatecontroller _update,valnovio.Hotessa.hotelproapi _api,valnovio.Hotessa.ipaddresscontroller _ipaddress,valnovio.Hotessa.democontroller _democontroller) throws Exception{
_updater = _update;
_hotelpro = _api;
_ipcontroller = _ipaddress;
_demo = _democontroller;
_updater._subscribeevent(this,"Update");
return "";
}
public String  _update_changed(Object _sender) throws Exception{
// Reconnects only when the app has not expired. The returned resumable sub is not awaited.
if (__c.Not(_updater._isexpired())) { 
_connect();
 };
return "";
}
public String  _addlistener(Object _target,String _method) throws Exception{
_notifier._addlistener(_target,_method);
// A new listener gets the current state at once instead of waiting for the next change.
_notifier._notifytargetchanged(_target,_method,_isconnected());
return "";
}
public String  _removelistener(Object _target) throws Exception{
_notifier._removelistener(_target);
return "";
}
}
