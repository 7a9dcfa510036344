/*
 * Keeps the id of the currently selected room and passes every change to registered listeners
 * through a notifier controller. A value of -1 means no room is selected. _initialize must run
 * before listeners are added or the room is set, because it initializes the notifier and sets the
 * starting value. Once _setmainpage is called, this object listens to the main page and clears the
 * selection whenever the page shown is not the room page.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomidcontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares the sub lookup table that the first instance loads.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The null check makes the setup run only once per instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomidcontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode _class_globals is called by reflection; otherwise it runs through the
        // class_globals event, so the fields are reset either way.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", roomidcontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public valnovio.Hotessa.notifiercontroller _notifiercontroller = null;
public int _currentroom = 0;
public valnovio.Hotessa.mainpagecontroller _mainpagecontroller = null;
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
public String  _class_globals() throws Exception{
// These objects are placeholders: _initialize initializes the notifier and _setmainpage replaces
// the main page controller.
_notifiercontroller = new valnovio.Hotessa.notifiercontroller();
_currentroom = 0;
_mainpagecontroller = new valnovio.Hotessa.mainpagecontroller();
return "";
}
public int  _getcurrentroom() throws Exception{
return _currentroom;
}
public String  _initialize(anywheresoftware.b4a.BA ba) throws Exception{
innerInitialize(ba);
_notifiercontroller._initialize /*String*/ (this.ba);
// Overrides the 0 set in _class_globals, so a new controller reports -1 until a room is chosen.
_currentroom = (int) (-1);
return "";
}
public String  _setmainpage(valnovio.Hotessa.mainpagecontroller _mainpage) throws Exception{
_mainpagecontroller = _mainpage;
// The event name MainPage matches the _mainpage_changed handler below.
_mainpage._addlistener /*String*/ (this,"MainPage");
return "";
}
public String  _addlistener(Object _listener,String _eventname) throws Exception{
_notifiercontroller._addlistener /*String*/ (_listener,_eventname);
// A new listener is sent the current value at once, for example -1 if no room is selected yet.
_notifiercontroller._notifytargetchanged /*String*/ (_listener,_eventname,_getcurrentroom());
return "";
}
public String  _mainpage_changed(Object _sender) throws Exception{
// Leaving the room page clears the selected room
if (_mainpagecontroller._getcurrentpage /*int*/ ()!=_mainpagecontroller._room_page /*int*/ ) { 
_setcurrentroom((int) (-1));
 };
return "";
}
public String  _removelistener(Object _listener) throws Exception{
_notifiercontroller._removelistener /*String*/ (_listener);
return "";
}
public String  _setcurrentroom(int _roomid) throws Exception{
_currentroom = _roomid;
// Listeners are notified on every call, even when the id is unchanged.
_notifiercontroller._notifychanged /*String*/ (_getcurrentroom());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender but reports that no sub was found, so nothing runs through this delegate.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
