/*
 * Holds a response as an integer code, a title and a data object of any type, set together by
 * _initialize and read back through three getters.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class responsemodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * One table per class, shared by all instances and filled on first initialization.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.responsemodel");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.responsemodel.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public int _code = 0;
public String _title = "";
public Object _data = null;
public dateutils _dateutils = null;
public main _main = null;
public transformutils _transformutils = null;
public colorutils _colorutils = null;
public datetimeutils _datetimeutils = null;
public httputils _httputils = null;
public jsonutils _jsonutils = null;
public labelutils _labelutils = null;
public passwordutils _passwordutils = null;
public responseutils _responseutils = null;
public roomstatusenum _roomstatusenum = null;
public starter _starter = null;
public b4xcollections _b4xcollections = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public String  _class_globals() throws Exception{
_code = 0;
_title = "";
// Before _initialize runs, _getdata returns this placeholder object rather than null.
_data = new Object();
return "";
}
public Object  _getdata() throws Exception{
return _data;
}
public int  _getcode() throws Exception{
return _code;
}
public String  _gettitle() throws Exception{
return _title;
}
public String  _initialize(BA ba,int _newcode,String _newtitle,Object _newdata) throws Exception{
// Must come first: it reruns class_globals, which would otherwise reset code, title and data to 0,
// empty and a placeholder after they were set.
innerInitialize(ba);
_code = _newcode;
_title = _newtitle;
// The data reference is stored as passed, so a null is kept and later returned by _getdata.
_data = _newdata;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and returns SubNotFound for every sub.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
