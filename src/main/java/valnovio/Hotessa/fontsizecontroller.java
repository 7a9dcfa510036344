/*
 * Stores the user's font-size choice as a string under the key "FONT_SIZE" through DollyWrapper
 * with the "NOT_ENCRYPTED" storage type, and broadcasts changes through notifiercontroller. The
 * options are the nine strings "-4" through "4", and reading with nothing stored yields the option
 * at index 4. _setfontsize saves and then notifies, while _savefontsize alone writes without
 * telling anyone. New listeners get the current size and the option list right away. _initialize
 * must come before other calls, since it initializes the wrapper and the notifier.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

import net.valnovio.dollywrapper.DollyWrapper;

//class for working with FontSize setting
public class fontsizecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.fontsizecontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.fontsizecontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
/**
 * Key and storage type are set in _class_globals. Changing either makes loads look elsewhere, so
 * sizes saved under the old values are no longer found.
 */
public String _preferencekey = "";
public String _storage_type = "";
public DollyWrapper _dollywrapper = null;
public notifiercontroller _notifiercontroller = null;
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
public String  _class_globals() throws Exception{
_preferencekey = "FONT_SIZE";
_storage_type = "NOT_ENCRYPTED";
_dollywrapper = new DollyWrapper();
_notifiercontroller = new notifiercontroller();
return "";
}
public String  _getfontsize() throws Exception{
return _loadfontsize();
}
/**
 * A fresh list is built on each call, so a caller changing its copy does not affect the options
 * other callers get.
 */
public List  _getfontsizeoptions() throws Exception{
List _sizes = null;
_sizes = new List();
_sizes.Initialize();
// The numbers become strings such as "-4", and index 4 holds "0", which _loadfontsize uses as its
// default.
_sizes.AddAll(Common.ArrayToList(new String[]{BA.NumberToString(-4),BA.NumberToString(-3),BA.NumberToString(-2),BA.NumberToString(-1),BA.NumberToString(0),BA.NumberToString(1),BA.NumberToString(2),BA.NumberToString(3),BA.NumberToString(4)}));
return _sizes;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_dollywrapper.Initialize(ba);
_notifiercontroller._initialize(ba);
return "";
}
public String  _addlistener(Object _target,String _event) throws Exception{
_notifiercontroller._addlistener(_target,_event);
// Two separate notifications go to the new target: the current size as a change, then the options
// as an item change.
_notifiercontroller._notifytargetchanged(_target,_event,_getfontsize());
_notifiercontroller._notifytargetitemschanged(_target,_event,_getfontsizeoptions().getObject());
return "";
}
//stored font size, defaults to the middle option ("0")
public String  _loadfontsize() throws Exception{
// The stored string is returned as is; it is not checked against the option list.
return _dollywrapper.getStringWithDefault(_preferencekey,BA.ObjectToString(_getfontsizeoptions().Get((int) (4))),_storage_type);
}
public String  _removelistener(Object _target) throws Exception{
// Unlike registration, removal sends no notification.
_notifiercontroller._removelistener(_target);
return "";
}
public String  _savefontsize(String _newsize) throws Exception{
// Any string is written without validation, including values outside the option list.
_dollywrapper.putString(_preferencekey,_newsize,_storage_type);
return "";
}
public String  _setfontsize(String _newsize) throws Exception{
_savefontsize(_newsize);
// Listeners receive the value read back from storage, not _newsize directly.
_notifiercontroller._notifychanged(_getfontsize());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
