/*
 * Keeps an ordered list of floor names that are currently expanded and tells registered listeners
 * whenever it changes. Adding a floor, or removing one that is present, updates the list and then
 * notifies every listener through notifiercontroller. A newly added listener is sent the current
 * list at once. _initialize initializes both the list and the notifier, so it must run before any
 * other call.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

//class for controlling expanded floors throughout the app
public class expandedfloorscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.expandedfloorscontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.expandedfloorscontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public notifiercontroller _notifiercontroller = null;
/**
 * The list held here is the one listeners receive, so later additions and removals show through in
 * any reference they keep.
 */
public List _expandedfloors = null;
public main _main = null;
public transformutils _transformutils = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public dateutils _dateutils = null;
public datetimeutils _datetimeutils = null;
public colorutils _colorutils = null;
public httputils _httputils = null;
public jsonutils _jsonutils = null;
public labelutils _labelutils = null;
public responseutils _responseutils = null;
public passwordutils _passwordutils = null;
public roomstatusenum _roomstatusenum = null;
public starter _starter = null;
/**
 * Duplicates are not checked: adding "2" twice stores two entries. One removal then drops only the
 * first, and _isexpandedfloor("2") stays true.
 */
public String  _addexpandedfloor(String _floor) throws Exception{
_expandedfloors.Add((Object)(_floor));
_notifiercontroller._notifychanged(_getexpandedfloors().getObject());
return "";
}
public String _class_globals() throws Exception{
_notifiercontroller = new notifiercontroller();
_expandedfloors = new List();
return "";
}
public String  _removeexpandedfloor(String _floor) throws Exception{
// Removing a floor that is absent changes nothing and sends no notification. The index is looked
// up again for the removal.
if (_expandedfloors.IndexOf((Object)(_floor))>-1) { 
_expandedfloors.RemoveAt(_expandedfloors.IndexOf((Object)(_floor)));
_notifiercontroller._notifychanged(_getexpandedfloors().getObject());
 };
return "";
}
public boolean  _isexpandedfloor(String _floor) throws Exception{
// Membership uses IndexOf, so the match is by string equality, case-sensitive.
return _expandedfloors.IndexOf((Object)(_floor))>-1;
}
public List  _getexpandedfloors() throws Exception{
return _expandedfloors;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_notifiercontroller._initialize(ba);
_expandedfloors.Initialize();
return "";
}
public String  _addlistener(Object _target,String _event) throws Exception{
_notifiercontroller._addlistener(_target,_event);
// Only the new target is sent the current state; existing listeners are not notified again.
_notifiercontroller._notifytargetchanged(_target,_event,_getexpandedfloors().getObject());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
