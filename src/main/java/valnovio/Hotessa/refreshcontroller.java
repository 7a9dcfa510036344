/*
 * Reloads five data controllers in one call. _initialize runs class_globals, which creates
 * placeholder controllers, and _setcontrollers then replaces them with the instances the caller
 * passes. _refresh calls the load method of whichever five are stored, in a fixed order.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class refreshcontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator
{
/**
 * Static, so all instances share one sub table, loaded when the first one initializes.
 */
private static HashMap<String, Method> htSubs;
public Common __c = null;
public operationscontroller _operations = null;
public locationscontroller _locations = null;
public operationstatetypescontroller _operationstatetypes = null;
public roomscontroller _rooms = null;
public userscontroller _users = null;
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

private void innerInitialize(BA _ba) throws Exception {
    if (this.ba == null) {
        this.ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.refreshcontroller");
        if (htSubs == null) {
            this.ba.loadHtSubs(this.getClass());
            htSubs = this.ba.htSubs;
        }
    }
    // class_globals replaces all five controllers with new instances, so calling _initialize after
    // _setcontrollers discards the ones passed in.
    if (BA.isShellModeRuntimeCheck(this.ba))
        this.getClass().getMethod("_class_globals", refreshcontroller.class).invoke(this, new Object[] {null});
    else
        this.ba.raiseEvent2(null, true, "class_globals", false);
}

public String  _class_globals() throws Exception{
_operations = new operationscontroller();
_locations = new locationscontroller();
_operationstatetypes = new operationstatetypescontroller();
_rooms = new roomscontroller();
_users = new userscontroller();
return "";
}

public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}

public String  _setcontrollers(operationscontroller _operation_controller,locationscontroller _location_controller,operationstatetypescontroller _operationstatetype_controller,roomscontroller _room_controller,userscontroller _user_controller) throws Exception{
// Arguments are stored as given; a null one makes _refresh throw NullPointerException at that
// controller's load call.
_operations = _operation_controller;
_locations = _location_controller;
_operationstatetypes = _operationstatetype_controller;
_rooms = _room_controller;
_users = _user_controller;
return "";
}

// Reloads the data of every registered controller
public String  _refresh() throws Exception{
// Operations uses _loadalloperations, while the other four use _loadall. The calls run in
// sequence, and an exception from one stops the rest, so the controllers after it are not
// reloaded.
_operations._loadalloperations();
_locations._loadall();
_operationstatetypes._loadall();
_rooms._loadall();
_users._loadall();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Stores the sender and returns SubNotFound for every name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
