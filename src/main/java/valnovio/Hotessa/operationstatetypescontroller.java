/*
 * Keeps the list of operation state types as enummodel entries and pushes every change to
 * listeners through a notifiercontroller. _initialize has to run first to set up the notifier and
 * the list. _setcontrollers then supplies the authentication, API and demo controllers and
 * subscribes to authentication events, so each successful authentication triggers _loadall.
 * _loadall reports loading and gets the types, from the enum service's sample call in demo mode or
 * otherwise from an HTTP request with the current token. It then reports finished and either
 * stores the list or clears it and reports the failure according to the response code.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class operationstatetypescontroller
        extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    /**
     * Broadcasts loading, finished, failure and list-changed notices to the registered listeners.
     */
    public valnovio.Hotessa.notifiercontroller _notifier = null;
    /**
     * Replaced wholesale by _setstatetypes; _refreshstatetypes clears whichever list is currently
     * held.
     */
    public List _statetypes = null;
    public valnovio.Hotessa.authenticationcontroller _authenticationcontroller = null;
    public valnovio.Hotessa.hotelproapi _hotelproapi = null;
    public valnovio.Hotessa.democontroller _democontroller = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs,
                    "valnovio.Hotessa.operationstatetypescontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.operationstatetypescontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Raised by the authentication controller under the "Authentication" prefix registered in
     * _setcontrollers; it starts a load without waiting for it to finish.
     */
    public String _authentication_authenticated() throws Exception {
        _loadall();
        return "";
    }

    public String _class_globals() throws Exception {
        // Fresh placeholders: _setcontrollers swaps the three controllers for shared instances,
        // and _initialize initializes the notifier and the list.
        _notifier = new valnovio.Hotessa.notifiercontroller();
        _statetypes = new List();
        _authenticationcontroller = new valnovio.Hotessa.authenticationcontroller();
        _hotelproapi = new valnovio.Hotessa.hotelproapi();
        _democontroller = new valnovio.Hotessa.democontroller();
        return "";
    }

    /**
     * Used by every failure path of the load so listeners receive an empty list instead of stale
     * types.
     */
    public String _refreshstatetypes() throws Exception {
        _statetypes.Clear();
        _notifier._notifychanged(_getstatetypes().getObject());
        return "";
    }

    public List _getstatetypes() throws Exception {
        return _statetypes;
    }

    /**
     * Returns the description of the first entry whose identifier equals id. With no match,
     * including an empty list before any load, it falls back to "Available": with identifiers 0
     * and 1 loaded, id 4 yields "Available".
     */
    public String _getstatetypename(int _id) throws Exception {
        valnovio.Hotessa.enummodel _type = null;
        final int limit = _statetypes.getSize();
        for (int _i = 0; _i < limit; _i++) {
            _type = (valnovio.Hotessa.enummodel) _statetypes.Get(_i);
            if (_type._getidentifier() == _id) {
                return _type._getdescription();
            }
        }
        return "Available";
    }

    /**
     * Same scan as _getstatetypename, but it yields null on no match, so callers must check for
     * null.
     */
    public valnovio.Hotessa.enummodel _getstatetypebyid(int _id) throws Exception {
        valnovio.Hotessa.enummodel _type = null;
        final int limit = _statetypes.getSize();
        for (int _i = 0; _i < limit; _i++) {
            _type = (valnovio.Hotessa.enummodel) _statetypes.Get(_i);
            if (_type._getidentifier() == _id) {
                return _type;
            }
        }
        return null;
    }

    /**
     * Must precede _setcontrollers and _addlistener, because the notifier and the list are only
     * initialized here, after innerInitialize has created them.
     */
    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        _notifier._initialize(this.ba);
        _statetypes.Initialize();
        return "";
    }

    public String _setcontrollers(valnovio.Hotessa.authenticationcontroller _authentication, valnovio.Hotessa.hotelproapi _api, valnovio.Hotessa.democontroller _demo) throws Exception {
        _authenticationcontroller = _authentication;
        _hotelproapi = _api;
        _democontroller = _demo;
        // This registration is what links authentication success to _loadall.
        _authentication._registerlistener(this, "Authentication");
        return "";
    }

    public String _addlistener(Object _listener, String _eventname) throws Exception {
        _notifier._addlistener(_listener, _eventname);
        // Sends the current list straight to the new listener alone, so a listener added after a
        // load still gets the types without waiting for the next change.
        _notifier._notifytargetchanged(_listener, _eventname, _getstatetypes().getObject());
        return "";
    }

    /**
     * Runs synchronously until the HTTP Wait For, or to completion in demo mode; the wrapper
     * resolves to true when types were stored and to false otherwise.
     */
    public Common.ResumableSubWrapper _loadall() throws Exception {
        ResumableSub_LoadAll resumable = new ResumableSub_LoadAll(this);
        resumable.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
    }

    public String _removelistener(Object _listener) throws Exception {
        _notifier._removelistener(_listener);
        return "";
    }

    public String _setstatetypes(List _newtypes) throws Exception {
        // Keeps a reference to the given list and then notifies all listeners.
        _statetypes = _newtypes;
        _notifier._notifychanged(_getstatetypes().getObject());
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(valnovio.Hotessa.responsemodel _response) throws Exception {
    }

    public static class ResumableSub_LoadAll extends BA.ResumableSub {
        public ResumableSub_LoadAll(valnovio.Hotessa.operationstatetypescontroller parent) {
            this.parent = parent;
        }
        valnovio.Hotessa.operationstatetypescontroller parent;
        valnovio.Hotessa.responsemodel _response = null;

        // Wait For state machine: loads the state types (sample data in demo mode) and maps the response code
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        parent._notifier._notifyloading("Loading operation state types...");
                        continue;
                    case 1:
                        state = 6;
                        // Demo mode takes the synchronous sample call in state 3, and state 5
                        // otherwise waits for the server response; both paths meet at state 6.
                        if (parent._democontroller._isenabled()) {
                            state = 3;
                            continue;
                        }
                        state = 5;
                        continue;
                    case 3:
                        state = 6;
                        _response = parent._hotelproapi._enumservice._getoperationstatetypes();
                        continue;
                    case 5:
                        state = 6;
                        // The state 6 set just above is overwritten by 17 before returning, so the
                        // complete event resumes at 17, which stores the response and rejoins
                        // state 6.
                        Common.WaitFor("complete", ba, this,
                                parent._hotelproapi._enumservice._getenumsbyenumname("OperationStateTypes",
                                parent._authenticationcontroller._gettoken()));
                        state = 17;
                        return;
                    case 6:
                        state = 7;
                        // Finished is reported before the outcome is examined, so listeners get it
                        // both on success and on every failure path.
                        parent._notifier._notifyfinished();
                        continue;
                    case 7:
                        state = 10;
                        if (_response._getcode() == httputils._ok) {
                            state = 9;
                        }
                        continue;
                    case 9:
                        state = 10;
                        // Wraps the response data as a List and stores it; true tells the awaiting
                        // caller that the load succeeded.
                        parent._setstatetypes((List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _response._getdata()));
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    case 10:
                        state = 13;
                        // An httputils._undefined code clears the list and shows a fixed
                        // connectivity message.
                        if (_response._getcode() == httputils._undefined) {
                            state = 12;
                        }
                        continue;
                    case 12:
                        state = 13;
                        parent._refreshstatetypes();
                        parent._notifier._notifyfailure("An error occurred while loading the operation state types. Please check your internet or Example Hotel Backend connectivity.");
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 13:
                        state = 16;
                        // An unauthorized code clears the list and passes control to the
                        // authentication controller's session-expired handling instead of showing
                        // a message here.
                        if (_response._getcode() == httputils._unauthorized) {
                            state = 15;
                        }
                        continue;
                    case 15:
                        state = 16;
                        parent._refreshstatetypes();
                        parent._authenticationcontroller._handlesessionexpired();
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 16:
                        state = -1;
                        parent._refreshstatetypes();
                        // Any other code reports the response data itself as the failure message.
                        parent._notifier._notifyfailure(_response._getdata());
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 17:
                        state = 6;
                        // result[0] is the responsemodel carried by the complete event from the
                        // enum service.
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
