/*
 * Stores one IP address string under a fixed key through a DollyWrapper and tells registered
 * listeners when it changes. Initialize must run first: innerInitialize sets up the BA and runs
 * class_globals, which creates the wrapper and notifier, and only then are both initialized
 * against that BA. A new listener is sent the stored value as soon as it is added. Saving writes
 * the value and then broadcasts it, while setting only writes. Reads pass an empty string as the
 * default value.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

import net.valnovio.dollywrapper.DollyWrapper;

public class ipaddresscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it: the first instance to initialize loads the sub table,
     * and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is only built on the first call, but the class_globals step below runs on every
        // call, so calling Initialize again replaces the wrapper and notifier with new instances.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.ipaddresscontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode class_globals is called directly by reflection; otherwise it is raised as
        // an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", ipaddresscontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public main _main = null;
public starter _starter = null;
public String _storagekey = "";
public String _storage_type = "";
public valnovio.Hotessa.b4xcollections _b4xcollections = null;
public valnovio.Hotessa.colorutils _colorutils = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.roomstatusenum _roomstatusenum = null;
public valnovio.Hotessa.xuiviewsutils _xuiviewsutils = null;
public valnovio.Hotessa.httputils2service _httputils2service = null;
public dateutils _dateutils = null;
public valnovio.Hotessa.labelutils _labelutils = null;
public valnovio.Hotessa.responseutils _responseutils = null;
public valnovio.Hotessa.datetimeutils _datetimeutils = null;
public valnovio.Hotessa.httputils _httputils = null;
public valnovio.Hotessa.passwordutils _passwordutils = null;
public valnovio.Hotessa.jsonutils _jsonutils = null;
public DollyWrapper _dollywrapper = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;

public String  _class_globals() throws Exception{
_storagekey = "IP_ADDRESS";
// The IP address is kept in plain (unencrypted) storage
_storage_type = "NOT_ENCRYPTED";
_dollywrapper = new DollyWrapper();
_notifier = new valnovio.Hotessa.notifiercontroller();
return "";
}

public String  _addlistener(Object _target,String _eventname) throws Exception{
_notifier._addlistener(_target,_eventname);
// Only the newly added target is notified, with the value currently in storage, so it does not
// wait for the next save.
_notifier._notifytargetchanged(_target,_eventname,_getcurrentipaddress());
return "";
}

public String  _getcurrentipaddress() throws Exception{
return _getipaddress();
}

public String  _getipaddress() throws Exception{
return _dollywrapper.getStringWithDefault(_storagekey,"",_storage_type);
}

public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// Has to come after innerInitialize, because the wrapper and notifier only exist once
// class_globals has run.
_dollywrapper.Initialize(ba);
_notifier._initialize(ba);
return "";
}

public String  _removelistener(Object _target) throws Exception{
_notifier._removelistener(_target);
return "";
}

public String  _saveipaddress(String _inputaddress) throws Exception{
_setipaddress(_inputaddress);
// The value is read back from storage rather than taken from the input, so listeners get whatever
// the wrapper returns for the key.
_notifier._notifychanged(_getcurrentipaddress());
return "";
}

public String  _setipaddress(String _inputaddress) throws Exception{
// Writes without notifying anyone; saveipaddress is the path that also updates listeners.
_dollywrapper.putString(_storagekey,_inputaddress,_storage_type);
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender but resolves no sub, so every name returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
