/*
 * Holds one room type's id, description and maximum capacity. They are filled either by
 * _initialize with explicit values or by _loadfrommap from a map keyed "Id", "Description" and
 * "MaxCapacity". Both paths set _loaded, so _isloaded tells whether either has run, while
 * _class_globals resets all four fields to their defaults.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomtypemodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA context is created only on the first call for an instance. The method table is
     * static, so the first instance loads it and every later instance reuses it. Class_globals
     * then runs on every call, by reflection in shell mode and by raiseEvent2 otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomtypemodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomtypemodel.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _roomtypeid = 0;
public String _description = "";
public int _maxcapacity = 0;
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
 * Only ids are compared, so two models with different descriptions but id 5 match. Two models that
 * were never loaded both hold 0 and match as well.
 */
public boolean  _hassameid(valnovio.Hotessa.roomtypemodel _other) throws Exception{
return _getroomtypeid()==_other._getroomtypeid();
}
public String  _class_globals() throws Exception{
_roomtypeid = 0;
_description = "";
_maxcapacity = 0;
_loaded = false;
return "";
}
public String  _getdescription() throws Exception{
return _description;
}
public int  _getroomtypeid() throws Exception{
return _roomtypeid;
}
public boolean  _isloaded() throws Exception{
return _loaded;
}
public int  _getmaxcapacity() throws Exception{
return _maxcapacity;
}
public String  _initialize(BA _ba,int _id,String _desc,int _cap) throws Exception{
// innerInitialize runs class_globals, which zeroes every field, so the arguments have to be stored
// after this call or they would be wiped.
innerInitialize(_ba);
_roomtypeid = _id;
_description = _desc;
_maxcapacity = _cap;
_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _raw) throws Exception{
// ObjectToNumber yields a double and the int cast truncates it, so a MaxCapacity of 3.0 becomes 3
// and 3.7 also becomes 3. This method does not call innerInitialize.
_roomtypeid = (int)(BA.ObjectToNumber(_raw.Get((Object)("Id"))));
_description = BA.ObjectToString(_raw.Get((Object)("Description")));
_maxcapacity = (int)(BA.ObjectToNumber(_raw.Get((Object)("MaxCapacity"))));
_loaded = anywheresoftware.b4a.keywords.Common.True;
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
