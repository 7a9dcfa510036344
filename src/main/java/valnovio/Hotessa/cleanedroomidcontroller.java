/*
 * Holds the id of the last cleaned room and pushes it to registered listeners through a notifier
 * controller. A new listener gets the current id at once, and each set passes the new id to the
 * notifier, so listeners follow the value without polling. _initialize must run first, since it
 * sets up the notifier and the starting id.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cleanedroomidcontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
     private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.cleanedroomidcontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", cleanedroomidcontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifiercontroller = null;
/**
 * Set to -1 by _initialize; 0 holds only between _class_globals and _initialize.
 */
public int _cleanedroomid = 0;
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
public String  _class_globals() throws Exception{
_notifiercontroller = new valnovio.Hotessa.notifiercontroller();
_cleanedroomid = 0;
return "";
}
public int  _getcleanedroomid() throws Exception{
return _cleanedroomid;
}
/**
 * _class_globals runs inside innerInitialize and sets the id to 0; the -1 written afterwards is
 * the value a listener gets before any set.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
_notifiercontroller._initialize(ba);
_cleanedroomid = (int) (-1);
return "";
}
/**
 * Registers the listener, then sends the current id to this listener alone, so a late listener
 * starts in step; before any set it receives -1.
 */
public String  _addlistener(Object _listener,String _eventname) throws Exception{
_notifiercontroller._addlistener(_listener,_eventname);
_notifiercontroller._notifytargetchanged(_listener,_eventname,_getcleanedroomid());
return "";
}
public String  _removelistener(Object _listener) throws Exception{
_notifiercontroller._removelistener(_listener);
return "";
}
/**
 * The new id is not compared with the old one, so setting the same value still notifies.
 */
public String  _setcleanedroomid(int _newroomid) throws Exception{
_cleanedroomid = _newroomid;
_notifiercontroller._notifychanged(_getcleanedroomid());
return "";
}
/**
 * No subs are exposed by name; every call returns SubNotFound.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
