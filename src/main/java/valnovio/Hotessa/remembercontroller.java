/*
 * Persists a single remember flag through DollyWrapper and tells listeners when it changes. The
 * flag lives only in storage, and every read goes back to storage, including the value sent to
 * listeners. _initialize must run first so the wrapper and the notifier are ready.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

import net.valnovio.dollywrapper.DollyWrapper;

public class remembercontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
private static HashMap<String, Method> htSubs;
public Common __c = null;
/**
 * The key and the storage type are used by every read and write, so changing the key hides values
 * saved under the old one from this class.
 */
public String _storagekey = "";
public String _storage_type = "";
public DollyWrapper _dolly = null;
public notifiercontroller _notifier = null;
public dateutils _dateutils = null;
public main _main = null;
public transformutils _transformutils = null;
public colorutils _colorutils = null;
public datetimeutils _datetimeutils = null;
public httputils _httputils = null;
public jsonutils _jsonutils = null;
public labelutils _labelutils = null;
public passwordutils _passwordutils = null;
public responseutils _responseutils = null;
public roomstatusenum _roomstatusenum = null;
public starter _starter = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;

private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.remembercontroller");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    if (BA.isShellModeRuntimeCheck(this.ba))
        this.getClass().getMethod("_class_globals", remembercontroller.class).invoke(this, new Object[] {null});
    else
        this.ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
_storagekey = "REMEMBER";
_storage_type = "NOT_ENCRYPTED";
_dolly = new DollyWrapper();
_notifier = new notifiercontroller();
return "";
}

public boolean  _isremembered() throws Exception{
// No value is cached; each call goes to storage.
return _loadremembered();
}

public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_dolly.Initialize(this.ba);
_notifier._initialize(this.ba);
return "";
}

public String  _register(Object _target,String _eventname) throws Exception{
_notifier._addlistener(_target,_eventname);
// Gives the new target the stored value at once.
_notifier._notifytargetchanged(_target,_eventname,_isremembered());
return "";
}

public boolean  _loadremembered() throws Exception{
// A key never written reads as false.
return _dolly.getBooleanWithDefault(_storagekey,false,_storage_type);
}

public String  _unregister(Object _target) throws Exception{
_notifier._removelistener(_target);
return "";
}

public String  _saveremembered(boolean _value) throws Exception{
_dolly.putBoolean(_storagekey,_value,_storage_type);
return "";
}

public String  _setremembered(boolean _value) throws Exception{
_saveremembered(_value);
// Notifies with the value read back from storage rather than the argument, so listeners see what
// was saved. Setting the same value again still notifies.
_notifier._notifychanged(_isremembered());
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Sets the sender, then reports any sub name as not found.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
