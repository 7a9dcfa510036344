/*
 * Holds a single on/off flag for demo mode and broadcasts it to registered listeners through a
 * notifiercontroller. _initialize must run before the other subs, because it creates the BA
 * context and, through _class_globals, creates a new notifier and resets the flag to false. Other
 * controllers read the flag with _isenabled; _setenabled changes it and notifies the listeners.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class democontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    
    /**
     * Builds the BA context only once per instance and loads the shared sub table on the first
     * instance, but resets the globals on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.democontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			  this.getClass().getMethod("_class_globals", valnovio.Hotessa.democontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
public boolean _enabled = false;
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
 * Runs from innerInitialize, so calling _initialize again replaces the notifier with a new one and
 * sets demo mode back to disabled.
 */
public String  _class_globals() throws Exception{
_notifier = new valnovio.Hotessa.notifiercontroller();
_enabled = false;
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_notifier._initialize(this.ba);
return "";
}
public String  _addlistener(Object _target,String _method) throws Exception{
_notifier._addlistener(_target,_method);
// Pushes the current flag to the new listener at once.
_notifier._notifytargetchanged(_target,_method,_isenabled());
return "";
}
public boolean  _isenabled() throws Exception{
return _enabled;
}
public String  _setenabled(boolean _status) throws Exception{
_enabled = _status;
// Notifies even when the flag did not change.
_notifier._notifychanged(_isenabled());
return "";
}
}
