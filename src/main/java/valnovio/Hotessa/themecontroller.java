/*
 * Keeps the current theme name in key-value storage and returns the matching theme model, which is
 * always the single light model set up in _initialize. Views register through _applytheme and
 * immediately receive the model, the name and the name list. _setthemename saves a new name, then
 * sends the model and name to every registered listener through the notifier. _initialize must run
 * before any other call, because the storage, the notifier and the model are created and prepared
 * there.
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

public class themecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.themecontroller");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.themecontroller.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}

 
    public Common __c = null;
	public String _themestoragekey = "";
	public String _storage_type = "";
	public String _defaultthemename = "";
	public thememodel _light_mode = null;
	public DollyWrapper storage = null;
	public notifiercontroller _notifiercontroller = null;
	public dateutils dateUtils = null;
	public main mainModule = null;
	public transformutils transformUtils = null;
	public colorutils colorUtils = null;
	public datetimeutils datetimeUtils = null;
	public httputils httpUtils = null;
	public jsonutils jsonUtils = null;
	public labelutils labelUtils = null;
	public passwordutils passwordUtils = null;
	public responseutils responseUtils = null;
	public roomstatusenum roomStatusEnum = null;
	public starter starterModule = null;
	public b4xcollections b4xCollections = null;
	public httputils2service httpUtils2Service = null;
	public xuiviewsutils xuiViewsUtils = null;
    /**
     * Sets the storage key, the storage type and the default name. The model, storage wrapper and
     * notifier created here are still unusable until _initialize sets them up.
     */
    public String _class_globals() throws Exception{
_themestoragekey = "THEME";
_storage_type = "NOT_ENCRYPTED";
_defaultthemename = "Light";
_light_mode = new thememodel();
storage = new DollyWrapper();
_notifiercontroller = new notifiercontroller();
return "";
}
public String  _getthemename() throws Exception{
return _loadthemename();
}
public thememodel  _getthememodel() throws Exception{
// With nothing stored, _loadthemename returns "Light", which matches case 0 and gives _light_mode.
// A stored "Dark" falls to default and gives the same model.
String _current = _loadthemename();
// Only the light theme exists, so every stored name resolves to it.
switch (BA.switchObjectToInt(_current,_defaultthemename)) {
case 0:
return _light_mode;
default:
return _light_mode;
}
}
public List  _getthemenames() throws Exception{
List _list = null;
// A new list is built on each call and holds only the default name, so index 0 is always "Light".
_list = new List();
_list.Initialize();
_list.AddAll(Common.ArrayToList(new String[]{_defaultthemename}));
return _list;
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
// This must follow innerInitialize, because _light_mode, storage and the notifier only exist after
// class_globals has run. The model receives ten colorutils values in a fixed order.
_light_mode._initialize(ba,colorutils._vivid_sky_blue,colorutils._white,colorutils._gunmetal,colorutils._vivid_sky_blue,colorutils._sunset_orange,colorutils._dark_slate_gray,colorutils._white,colorutils._white,colorutils._dark_slate_gray,colorutils._old_mauve);
storage.Initialize(ba);
_notifiercontroller._initialize(ba);
return "";
}
public String  _applytheme(Object _target,String _eventname) throws Exception{
// The target is registered first and then sent the current model, name and name list directly, so
// it gets the present state without waiting for a change.
_notifiercontroller._addlistener(_target,_eventname);
_notifiercontroller._notifytargetchanged(_target,_eventname,_getthememodel());
_notifiercontroller._notifytargetchanged(_target,_eventname,_getthemename());
_notifiercontroller._notifytargetitemschanged(_target,_eventname,_getthemenames().getObject());
return "";
}
public String  _loadthemename() throws Exception{
// Reads the name stored under THEME with storage type NOT_ENCRYPTED. If nothing is stored, it
// falls back to the first entry of _getthemenames.
return storage.getStringWithDefault(_themestoragekey,BA.ObjectToString(_getthemenames().Get(0)),_storage_type);
}
public String  _unsubscribe(Object _listener) throws Exception{
_notifiercontroller._removelistener(_listener);
return "";
}
public String  _savethemename(String _name) throws Exception{
storage.putString(_themestoragekey,_name,_storage_type);
return "";
}
public String  _setthemename(String _themename) throws Exception{
// Saving comes before notifying, so _getthememodel and _getthemename below re-read the new name
// from storage. The name is not checked against the list, and the list is not re-sent.
_savethemename(_themename);
_notifiercontroller._notifychanged(_getthememodel());
_notifiercontroller._notifychanged(_getthemename());
return "";
}
			@Override
			public Object callSub(String sub, Object sender, Object[] args) throws Exception {
			BA.senderHolder.set(sender);
			return BA.SubDelegator.SubNotFound;
		}
}
