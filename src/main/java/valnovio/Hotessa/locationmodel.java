/*
 * Holds a location's numeric id and name. They are filled either by _initialize or by loadfrommap,
 * which reads the LocationId and Name keys from a map. Either path sets the loaded flag, which
 * islocationloaded reports. Two models count as the same location when their ids match.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class locationmodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	
	private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.locationmodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", locationmodel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _locationid = 0;
public String _name = "";
public boolean _loaded = false;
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
 * Resets the fields so a model reports not loaded until one of the two fill methods runs.
 */
public String  _class_globals() throws Exception{
_locationid = 0;
_name = "";
_loaded = false;
return "";
}
public int  _getlocationid() throws Exception{
return _locationid;
}
public String  _getname() throws Exception{
return _name;
}
/**
 * Sets up the context first, then sets id and name and marks the model loaded.
 */
public String  _initialize(BA ba,int _id,String _lname) throws Exception{
innerInitialize(ba);
_locationid = _id;
_name = _lname;
_loaded = __c.True;
return "";
}
public boolean  _islocationloaded() throws Exception{
return _loaded;
}
/**
 * Compares ids only, so two models with different names but the same id count as the same
 * location.
 */
public boolean  _issamelocation(valnovio.Hotessa.locationmodel _other) throws Exception{
return _getlocationid()==_other._getlocationid();
}
/**
 * Overwrites both fields and marks the model loaded, whatever values it held before.
 */
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
// The value is read as a number and truncated to int, so 12.7 becomes 12.
_locationid = (int)(BA.ObjectToNumber(_map.Get((Object)("LocationId"))));
_name = BA.ObjectToString(_map.Get((Object)("Name")));
_loaded = __c.True;
return "";
}

	/**
	 * Returns SubNotFound for every name, so subs are reached through the reflection table.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

}
