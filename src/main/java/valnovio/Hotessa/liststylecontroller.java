/*
 * Stores the list display style under the LIST_STYLE key and tells registered views when it
 * changes. When nothing is stored, the style is GRID_LIST. _initialize must run first to set up
 * the storage wrapper and the notifier. Views join through applyliststyle, which sends them the
 * current style at once, and leave through removelistener. setliststyle and toggleliststyle both
 * save the value before notifying, so listeners that read it back get the new style.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class liststylecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	
	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.liststylecontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", liststylecontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _stylekey = "";
public String _storage_type = "";
public String _grid_list = "";
public String _normal_list = "";
public net.valnovio.dollywrapper.DollyWrapper _dollywrapper = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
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
 * Registers the view, then sends it the current style straight away so it renders correctly before
 * any change.
 */
public String  _applyliststyle(Object _view,String _eventname) throws Exception{
_notifier._addlistener(_view,_eventname);
_notifier._notifytargetchanged(_view,_eventname,_getliststyle());
return "";
}
/**
 * Called from innerInitialize, so these objects exist before _initialize initializes them.
 */
public String  _class_globals() throws Exception{
_stylekey = "LIST_STYLE";
_storage_type = "NOT_ENCRYPTED";
_normal_list = "NORMAL_LIST";
_grid_list = "GRID_LIST";
_dollywrapper = new net.valnovio.dollywrapper.DollyWrapper();
_notifier = new valnovio.Hotessa.notifiercontroller();
return "";
}
public String  _getliststyle() throws Exception{
return _getstoredliststyle();
}
public String  _getstoredliststyle() throws Exception{
// GRID_LIST is returned when no style has been stored yet.
return _dollywrapper.getStringWithDefault(_stylekey,_grid_list,_storage_type);
}
/**
 * The parameter named ba hides the field, so this.ba is used to pass the context that
 * innerInitialize just created.
 */
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
_dollywrapper.Initialize(this.ba);
_notifier._initialize(this.ba);
return "";
}
public String  _removelistener(Object _view) throws Exception{
_notifier._removelistener(_view);
return "";
}
/**
 * The value is stored before notifying, so _getliststyle inside the notification returns the new
 * style.
 */
public String  _setliststyle(String _style) throws Exception{
_setstoredliststyle(_style);
_notifier._notifychanged(_getliststyle());
return "";
}
public String  _setstoredliststyle(String _style) throws Exception{
_dollywrapper.putString(_stylekey,_style,_storage_type);
return "";
}
/**
 * Flips between the two known styles; a stored value that matches neither is left as it is and
 * nobody is notified.
 */
public String  _toggleliststyle() throws Exception{
if (_getliststyle().equals(_grid_list)) { 
_setliststyle(_normal_list);
 }else if(_getliststyle().equals(_normal_list)) { 
_setliststyle(_grid_list);
 };
return "";
}

	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

}
