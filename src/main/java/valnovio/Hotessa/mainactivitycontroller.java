/*
 * Wraps a single notifiercontroller so callers can register listeners and signal that the activity
 * was created. _class_globals only constructs the notifier, so _initialize must run before
 * _addlistener, _removelistener or _start, giving the notifier the BA context. Each public method
 * forwards straight to the notifier and returns an empty string.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class mainactivitycontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances of this class and populated once from the first instance's
     * reflection scan.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.mainactivitycontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.mainactivitycontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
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
public String  _class_globals() throws Exception{
// Constructed here but not given a BA until _initialize runs.
_notifier = new valnovio.Hotessa.notifiercontroller();
return "";
}
public String  _start() throws Exception{
// Forwards the created signal to whatever listeners the notifier holds at this moment.
_notifier._notifycreated();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Passes the field ba set by innerInitialize rather than the caller's _ba, so the notifier gets
// this class's own context.
_notifier._initialize(ba);
return "";
}
public String  _addlistener(Object _target,String _method) throws Exception{
_notifier._addlistener(_target,_method);
return "";
}
public String  _removelistener(Object _target) throws Exception{
_notifier._removelistener(_target);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Every name yields the not-found marker, so no sub is dispatched through this method.
return BA.SubDelegator.SubNotFound;
}
}
