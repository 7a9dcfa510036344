/*
 * Holds one user's id and user name, filled from a map by _loadfrommap and read through the two
 * getters. _class_globals resets them to 0 and "".
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class usermodel
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "valnovio.Hotessa.usermodel");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.usermodel.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public int _userid = 0;
public String _username = "";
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
 * These defaults stay in place until _loadfrommap runs. An unloaded user therefore has id 0.
 */
public String  _class_globals() throws Exception{
_userid = (int) (0);
_username = "";
return "";
}
// Two users are equal when their ids match.
public boolean  _equals(valnovio.Hotessa.usermodel _other) throws Exception{
// Only ids are compared, so two users with the same id but different names are equal. A null
// _other throws a NullPointerException.
return _getuserid() == _other._getuserid();
}
public int  _getuserid() throws Exception{
return _userid;
}
public String  _getusername() throws Exception{
return _username;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _loadfrommap(anywheresoftware.b4a.objects.collections.Map _map) throws Exception{
_userid = (int) (BA.ObjectToNumber(_map.Get((Object)("Id"))));
_username = BA.ObjectToString(_map.Get((Object)("UserName")));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
