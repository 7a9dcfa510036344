/*
 * Keeps a list of listeners, each a target object paired with an event prefix, and calls subs on
 * them by name. _initialize must run before addlistener, because it initializes the list. Each
 * broadcast method walks the list, forms the prefix plus a fixed suffix such as "_Connected" or
 * "_Failure", and calls that sub only on targets that have it, with or without one data argument.
 * The two target methods reach a single object without using the list. removelistener drops the
 * first entry whose target equals the one given.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class notifiercontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one reflected sub table serves every notifier instance.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A second _initialize keeps this ba but reruns class_globals below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.notifiercontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.notifiercontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
 // each entry is a map with the keys "Target" and "Event"
public anywheresoftware.b4a.objects.collections.List _listeners = null;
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
 * The List wrapper created here cannot hold entries until _initialize calls Initialize on it.
 */
public String  _class_globals() throws Exception{
_listeners = new anywheresoftware.b4a.objects.collections.List();
return "";
}
/**
 * Because class_globals runs inside innerInitialize, calling this again installs a new empty list
 * and drops every registered listener.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_listeners.Initialize();
return "";
}
/**
 * There is no duplicate check. Registering the same target twice makes it receive each broadcast
 * twice, and removelistener must then be called once per entry.
 */
public String  _addlistener(Object _target,String _event) throws Exception{
_listeners.Add(anywheresoftware.b4a.keywords.Common.createMap(new Object[]{(Object)("Target"),_target,(Object)("Event"),(Object)(_event)}).getObject());
return "";
}
/**
 * Calls Authenticated with no argument. The size is read once before the loop, so a listener added
 * by a callback during the pass is not reached in that pass.
 */
public String  _notifyauthenticated() throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
// Entries are stored as plain java.util.Map objects, so each one is rewrapped to read Target and
// Event.
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
// Targets lacking the sub are skipped without error, so a listener implements only the events it
// needs. For example, prefix "Connection" yields Connection_Authenticated.
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Authenticated")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_target,_event+"_Authenticated");
 };
 }
;
return "";
}
/**
 * Broadcasts "_Changed" and passes _data as the single argument through CallSubNew2.
 */
public String  _notifychanged(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Changed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_Changed",_data);
 };
 }
;
return "";
}
/**
 * Reaches one target directly, so it also works for an object that never registered. The sub name
 * is formed as in the broadcasts.
 */
public String  _notifytargetchanged(Object _target,String _event,Object _data) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Changed")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_Changed",_data);
 };
return "";
}
/**
 * Broadcasts "_Cleared" with no argument.
 */
public String  _notifycleared() throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Cleared")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_target,_event+"_Cleared");
 };
 }
;
return "";
}
/**
 * Broadcasts "_Connected" with no argument.
 */
public String  _notifyconnected() throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Connected")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_target,_event+"_Connected");
 };
 }
;
return "";
}
/**
 * Broadcasts "_Created" with no argument.
 */
public String  _notifycreated() throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Created")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_target,_event+"_Created");
 };
 }
;
return "";
}
/**
 * Passes _error unchanged. For example, a target registered with prefix "Connection" gets its
 * Connection_Failure sub called with it, as mainview's connection failure handler expects.
 */
public String  _notifyfailure(Object _error) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Failure")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_Failure",_error);
 };
 }
;
return "";
}
/**
 * Broadcasts "_Finished" with no argument, the event mainview uses to hide its progress dialog.
 */
public String  _notifyfinished() throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Finished")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_target,_event+"_Finished");
 };
 }
;
return "";
}
/**
 * Broadcasts "_ItemsChanged" with _data as the only argument.
 */
public String  _notifyitemschanged(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_ItemsChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_ItemsChanged",_data);
 };
 }
;
return "";
}
/**
 * Single-target form of the ItemsChanged broadcast; the listener list is neither read nor changed.
 */
public String  _notifytargetitemschanged(Object _target,String _event,Object _data) throws Exception{
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_ItemsChanged")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_ItemsChanged",_data);
 };
return "";
}
/**
 * Passes _data as the loading message. For example, mainview's Connection_Loading translates it
 * and shows it in a progress dialog.
 */
public String  _notifyloading(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Loading")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_Loading",_data);
 };
 }
;
return "";
}
/**
 * Broadcasts "_Submitted" with _data as the only argument.
 */
public String  _notifysubmitted(Object _data) throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_Submitted")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_target,_event+"_Submitted",_data);
 };
 }
;
return "";
}
/**
 * The suffix is "_UnAuthenticated", so a receiving sub must use that name.
 */
public String  _notifyunauthenticated() throws Exception{
anywheresoftware.b4a.objects.collections.Map _item = null;
Object _target = null;
String _event = "";
_item = new anywheresoftware.b4a.objects.collections.Map();
final BA.IterableList _entries = _listeners;
final int _count = _entries.getSize();
for (int _index = 0; _index < _count; _index++) {
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_entries.Get(_index)));
_target = _item.Get((Object)("Target"));
_event = BA.ObjectToString(_item.Get((Object)("Event")));
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_target,_event+"_UnAuthenticated")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_target,_event+"_UnAuthenticated");
 };
 }
;
return "";
}
/**
 * Matches by equals on the stored target and ignores the event prefix. If no entry matches, the
 * list is left unchanged.
 */
public String  _removelistener(Object _target) throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
int limit2;
limit2 = (int) (_listeners.getSize()-1);
 // only the first entry registered for the target is removed
for (_i = 0; _i <= limit2; _i++) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (anywheresoftware.b4a.objects.collections.Map) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.Map(), (java.util.Map)(_listeners.Get(_i)));
if ((_item.Get((Object)("Target"))).equals(_target)) { 
// Returning right after RemoveAt keeps the loop from stepping past the shortened list, whose bound
// was computed before the loop.
_listeners.RemoveAt(_i);
return "";
 };
 }
;
return "";
}

  /**
   * Records the sender and always returns SubNotFound, so no sub is dispatched through this
   * override.
   */
  @Override
  public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
