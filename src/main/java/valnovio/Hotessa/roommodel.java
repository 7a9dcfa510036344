/*
 * Holds one hotel room's data and exposes it through getters and status checks. A room is filled
 * either by _initialize with explicit values or by _loadfrommap from a map keyed by field names
 * such as "RoomId" and "RoomType", and each sets _initialized. The status is a bit set, and the
 * Is* predicates test it against roomstatusenum flags with a bitwise AND. innerInitialize builds
 * the BA once per instance and runs class_globals, which resets every field to its default.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roommodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every roommodel instance shares one sub table, filled by reflection on the first
     * innerInitialize and reused afterwards.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public int _roomid = 0;
    public String _number = "";
    public String _floor = "";
    public String _building = "";
    public int _locationid = 0;
    public int _status = 0;
    public valnovio.Hotessa.roomtypemodel _roomtype = new valnovio.Hotessa.roomtypemodel();
    public boolean _initialized = false;
    public dateutils _dateutils = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roommodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, in shell mode by reflection and otherwise as the
        // "class_globals" event, so fields are reset on every initialize.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roommodel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_roomid = 0;
_number = "";
_floor = "";
_building = "";
_locationid = 0;
_status = 0;
_roomtype = new valnovio.Hotessa.roomtypemodel();
_initialized = false;
return "";
}
/**
 * innerInitialize must come first because it runs _class_globals; assigning the fields before it
 * would have them wiped back to defaults.
 */
public String  _initialize(BA ba,int _mroomid,String _mnumber,String _mfloor,String _mbuilding,int _mlocationid,int _mstatus,valnovio.Hotessa.roomtypemodel _mroomtype) throws Exception{
innerInitialize(ba);
_roomid = _mroomid;
_number = _mnumber;
_floor = _mfloor;
_building = _mbuilding;
_locationid = _mlocationid;
_status = _mstatus;
_roomtype = _mroomtype;
_initialized = __c.True;
return "";
}
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _m) throws Exception{
String _roomtypestr = "";
valnovio.Hotessa.roomtypemodel _rt = null;
// Numeric values are cast to int after conversion, so a value such as 12.0 becomes 12.
_roomid = (int)(BA.ObjectToNumber(_m.Get((Object)("RoomId"))));
_number = BA.ObjectToString(_m.Get((Object)("Number")));
_floor = BA.ObjectToString(_m.Get((Object)("Floor")));
_building = BA.ObjectToString(_m.Get((Object)("Building")));
_locationid = (int)(BA.ObjectToNumber(_m.Get((Object)("LocationId"))));
_status = (int)(BA.ObjectToNumber(_m.Get((Object)("Status"))));
_roomtypestr = BA.ObjectToString(_m.Get((Object)("RoomType")));
// A missing room type arrives as "null"; the current room type is kept then
if (__c.Not(_roomtypestr.equalsIgnoreCase("Null"))) { 
_rt = new valnovio.Hotessa.roomtypemodel();
// Any RoomType value other than the text "null" must be a java.util.Map, or the cast throws
// ClassCastException; it is wrapped so roomtypemodel can read it the same way.
_rt._loadfrommap((Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _m.Get((Object)("RoomType"))));
_roomtype = _rt;
 };
// Set whether or not a room type was present in the map.
_initialized = __c.True;
return "";
}
/**
 * Replaces the whole bit set rather than adding a flag, so every earlier cleaning flag is cleared.
 */
public String  _setstatus(int _newstatus) throws Exception{
_status = _newstatus;
return "";
}
public int  _getroomid() throws Exception{
return _roomid;
}
public String  _getnumber() throws Exception{
return _number;
}
public String  _getfloor() throws Exception{
return _floor;
}
public String  _getbuilding() throws Exception{
return _building;
}
public int  _getlocationid() throws Exception{
return _locationid;
}
public int  _getstatus() throws Exception{
return _status;
}
public valnovio.Hotessa.roomtypemodel  _getroomtype() throws Exception{
return _roomtype;
}
public boolean  _iscompletecleaning() throws Exception{
// A flag is present when status AND flag equals the flag; with a flag of 4 and a status of 5, 5
// AND 4 gives 4, so the result is true even though other bits are set.
return anywheresoftware.b4a.keywords.Common.Bit.And(_getstatus(),roomstatusenum._complete_cleaning)==roomstatusenum._complete_cleaning;
}
public boolean  _ispartialcleaningany() throws Exception{
// True if either partial flag is set, with or without a linen change.
return (anywheresoftware.b4a.keywords.Common.Bit.And(_getstatus(),roomstatusenum._partial_cleaning)==roomstatusenum._partial_cleaning || anywheresoftware.b4a.keywords.Common.Bit.And(_getstatus(),roomstatusenum._partial_cleaning_change_of_linen)==roomstatusenum._partial_cleaning_change_of_linen);
}
public boolean  _ispartialcleaning() throws Exception{
return anywheresoftware.b4a.keywords.Common.Bit.And(_getstatus(),roomstatusenum._partial_cleaning)==roomstatusenum._partial_cleaning;
}
public boolean  _islinenchange() throws Exception{
return anywheresoftware.b4a.keywords.Common.Bit.And(_getstatus(),roomstatusenum._partial_cleaning_change_of_linen)==roomstatusenum._partial_cleaning_change_of_linen;
}
public boolean  _isanycleaningstatus() throws Exception{
// Covers the same flags as complete cleaning or _ispartialcleaningany.
return (_iscompletecleaning() || _islinenchange() || _ispartialcleaning());
}
public boolean  _issameroom(valnovio.Hotessa.roommodel _m) throws Exception{
// Only the ids are compared, so two rooms with different numbers or statuses still match; a null
// argument throws NullPointerException.
return _getroomid()==_m._getroomid() /*int*/ ;
}
public boolean  _isinitialized() throws Exception{
return _initialized;
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and reports every sub name as not handled here.
return BA.SubDelegator.SubNotFound;
}
}
