/*
 * Holds one guest's name, birth date and child flag. _initialize fills them from explicit values,
 * and _loadfrommap fills them from a map keyed "Name", "BirthDate" and "IsChild". The _initialized
 * flag stays false until one of those two runs, and _isinitialized reports it. The getters return
 * the stored fields unchanged. _loadfrommap never sets up ba, so a guest built only from a map has
 * no BA of its own.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class guestmodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.guestmodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the class globals are run through reflection, otherwise as an event
        if (BA.isShellModeRuntimeCheck(ba)) {
			if (this.getClass().getMethod("_class_globals", valnovio.Hotessa.guestmodel.class).invoke(this, new Object[] {null}) != BA.SubDelegator.SubNotFound)
				return;
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _name = "";
public String _birthdate = "";
public boolean _ischild = false;
public boolean _initialized = false;
public b4a.example.dateutils dateUtils = null;
public valnovio.Hotessa.main mainModule = null;
public valnovio.Hotessa.transformutils transformUtils = null;
public valnovio.Hotessa.colorutils colorUtils = null;
public valnovio.Hotessa.datetimeutils dateTimeUtils = null;
public valnovio.Hotessa.httputils httpUtils = null;
public valnovio.Hotessa.jsonutils jsonUtils = null;
public valnovio.Hotessa.labelutils labelUtils = null;
public valnovio.Hotessa.passwordutils passwordUtils = null;
public valnovio.Hotessa.responseutils responseUtils = null;
public valnovio.Hotessa.roomstatusenum roomStatusEnum = null;
public valnovio.Hotessa.starter starterModule = null;
public valnovio.Hotessa.b4xcollections b4xCollections = null;
public valnovio.Hotessa.httputils2service httpUtils2Service = null;
public valnovio.Hotessa.xuiviewsutils xuiViewsUtils = null;
public String  _initialize(anywheresoftware.b4a.BA _ba,String _guestname,String _guestbirthdate,boolean _ischildguest) throws Exception{
innerInitialize(_ba);
_name = _guestname;
_birthdate = _guestbirthdate;
_ischild = _ischildguest;
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public String  _class_globals() throws Exception{
_name = "";
_birthdate = "";
_ischild = false;
_initialized = false;
return "";
}
public boolean  _getischild() throws Exception{
return _ischild;
}
public String  _getbirthdate() throws Exception{
return _birthdate;
}
public String  _getname() throws Exception{
return _name;
}
public boolean  _isinitialized() throws Exception{
return _initialized;
}
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _map1) throws Exception{
// Name is stored without any check, so whatever the map holds under "Name" is turned to text as it
// stands.
_name = BA.ObjectToString(_map1.Get((Object)("Name")));
// A missing or null BirthDate (text "null") is ignored and the previous _birthdate stays.
if (__c.Not(BA.ObjectToString(_map1.Get((Object)("BirthDate"))).equalsIgnoreCase("null"))) { 
_birthdate = BA.ObjectToString(_map1.Get((Object)("BirthDate")));
 };
// Only the text "true" in any letter case sets the flag: "True" gives true, while "1", "yes" or a
// missing key give false.
_ischild = BA.ObjectToString(_map1.Get((Object)("IsChild"))).equalsIgnoreCase("true");
// The flag is set even when the map lacked every key, so _isinitialized does not mean the data is
// complete.
_initialized = anywheresoftware.b4a.keywords.Common.True;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and always answers SubNotFound; this class dispatches no sub here.
return BA.SubDelegator.SubNotFound;
}
}
