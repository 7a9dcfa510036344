/*
 * Holds one enumeration element as an integer identifier and a text description, plus a flag
 * recording whether the element has been filled. Values arrive either through _initialize, which
 * also binds the instance to a BA context, or through _loadfrommap, which reads the "Identifier"
 * and "Description" keys of a map. Both paths set the flag. Two elements are compared by
 * identifier alone, so differing descriptions still match.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

//POJO class representing enum
public class enummodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflection-built sub table is loaded by the first instance and reused by
     * every later one.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * The BA context is created only on the first call, and _class_globals then resets the fields.
     * It runs by reflection in shell mode and through an event otherwise, so callers must assign
     * fields only after this returns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.enummodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.enummodel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public int _identifier = 0;
public String _description = "";
public boolean _initialized = false;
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

/**
 * Compares identifiers only: (3, "Active") and (3, "Aktiv") give true. A null argument throws when
 * its getter is called.
 */
public boolean  _hassameidentifier(enummodel _enum) throws Exception{
return this._getidentifier()==_enum._getidentifier();
}
//getter for description
public String  _getdescription() throws Exception{
return this._description;
}
//getter for identifier
public int  _getidentifier() throws Exception{
return this._identifier;
}
//returns whether the object was initialized
public boolean  _isinitialized() throws Exception{
return this._initialized;
}
public String  _initialize(BA _ba,int _identifier,String _description) throws Exception{
// Must come first, because the _class_globals run it triggers resets identifier to 0 and
// description to "", which would overwrite the values assigned below.
innerInitialize(_ba);
this._identifier = _identifier;
this._description = _description;
_initialized = Common.True;
return "";
}
//loads identifier and description of this instance from a map
public String  _loadfrommap(Map _m) throws Exception{
// This path never calls innerInitialize, so it fills the fields without binding a BA context. A
// numeric value such as 3.0 is truncated to 3 by the int cast.
_identifier = (int) (BA.ObjectToNumber(_m.Get((Object)("Identifier"))));
_description = BA.ObjectToString(_m.Get((Object)("Description")));
_initialized = Common.True;
return "";
}
public String _class_globals() throws Exception{
_identifier = 0;
_description = "";
_initialized = false;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
