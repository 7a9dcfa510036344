/*
 * Holds one operation record (id, state, from and to date strings, room id, number and titular
 * name) plus a loaded flag that is false until one of the two populating calls runs. _initialize
 * first sets up the BA context, which resets every field through _class_globals, and then assigns
 * the given values. _loadfrommap instead fills the same fields from a map keyed OperationId,
 * State, FromDate, ToDate, RoomId, Number and TitularName, without touching the BA context.
 * Getters expose the fields, and _issameoperation compares two records by id alone.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class operationmodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
	/**
	 * Sub lookup table built by reflection for the first instance and then shared by every later
	 * instance through this static field.
	 */
	private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
		// The BA context is created only on the first call for this instance, but class_globals
		// below runs on every call and resets all fields.
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.operationmodel");
			if (htSubs == null) {
				ba.loadHtSubs(this.getClass());
				htSubs = ba.htSubs;
			}
			
		}
		if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.operationmodel.class).invoke(this, new Object[] {null});
		else
			ba.raiseEvent2(null, true, "class_globals", false);
	}
	public anywheresoftware.b4a.keywords.Common __c = null;
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
	public int _operationid = 0;
public int _state = 0;
public String _fromdate = "";
public String _todate = "";
public int _roomid = 0;
public String _number = "";
public String _titularname = "";
public boolean _loaded = false;
public valnovio.Hotessa.main _main = null;
public dateutils _dateutils = null;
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
 * Defaults for a fresh record; _loaded false marks a record that has not been filled yet.
 */
public String  _class_globals() throws Exception{
_operationid = 0;
_state = 0;
_fromdate = "";
_todate = "";
_roomid = 0;
_number = "";
_titularname = "";
_loaded = false;
return "";
}
public int  _getoperationid() throws Exception{
return _operationid;
}
public String  _getfromdate() throws Exception{
return _fromdate;
}
public int  _getstate() throws Exception{
return _state;
}
public int  _getroomid() throws Exception{
return _roomid;
}
public String  _getnumber() throws Exception{
return _number;
}
public String  _gettitularname() throws Exception{
return _titularname;
}
public String  _gettodate() throws Exception{
return _todate;
}
public boolean  _isloaded() throws Exception{
return _loaded;
}
/**
 * Equality is by operation id only, so two records with id 7 but different states or rooms count
 * as the same operation.
 */
public boolean  _issameoperation(valnovio.Hotessa.operationmodel _operation) throws Exception{
return _getoperationid()==_operation._getoperationid();
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _id,int _newstate,String _newfromdate,String _newtodate,int _newroomid,String _newnumber,String _newtitularname) throws Exception{
// Must come before the assignments: it runs _class_globals, which would otherwise reset the values
// set below to 0, empty strings and false.
innerInitialize(_ba);
_operationid = _id;
_state = _newstate;
_fromdate = _newfromdate;
_todate = _newtodate;
_roomid = _newroomid;
_number = _newnumber;
_titularname = _newtitularname;
_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
// Numbers go through ObjectToNumber and are then cast to int, so a map value of 12 gives
// _operationid 12, and a fractional value is truncated by the cast.
_operationid = (int)(BA.ObjectToNumber(_map.Get((Object)("OperationId"))));
_state = (int)(BA.ObjectToNumber(_map.Get((Object)("State"))));
_fromdate = BA.ObjectToString(_map.Get((Object)("FromDate")));
_todate = BA.ObjectToString(_map.Get((Object)("ToDate")));
_roomid = (int)(BA.ObjectToNumber(_map.Get((Object)("RoomId"))));
_number = BA.ObjectToString(_map.Get((Object)("Number")));
_titularname = BA.ObjectToString(_map.Get((Object)("TitularName")));
// Set only after all seven fields have been read from the map.
_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
}
