/*
 * Holds the single open/closed flag for the drawer and pushes every change to listeners through a
 * notifiercontroller. Call _initialize first, because _addlistener and _setopen both rely on the
 * notifier it prepares.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class drawerstatecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.drawerstatecontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.drawerstatecontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
public boolean _open = false;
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
_open = false;
return "";
}
public boolean  _getopen() throws Exception{
return _open;
}
/**
 * The notifier is created by _class_globals, which runs inside innerInitialize, so it can be
 * initialized only after that call.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifier._initialize(ba);
return "";
}
public String  _addlistener(Object _target,String _eventname) throws Exception{
_notifier._addlistener(_target,_eventname);
// the new listener receives the current state right away
_notifier._notifytargetchanged(_target,_eventname,_getopen());
return "";
}
/**
 * Listeners are notified on every call, including when the value is unchanged. Setting true while
 * already true still fires a notification.
 */
public String  _setopen(boolean _value) throws Exception{
_open = _value;
_notifier._notifychanged(_getopen());
return "";
}
/**
 * Goes through _setopen so that listeners are told about the change; for example, false becomes
 * true and listeners receive true.
 */
public String  _toggle() throws Exception{
_setopen(anywheresoftware.b4a.keywords.Common.Not(_getopen()));
return "";
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
