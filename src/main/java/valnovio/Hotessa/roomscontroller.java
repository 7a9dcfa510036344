/*
 * Keeps the app's in-memory list of hotel rooms and tells registered listeners about every change
 * through a notifier. The list is loaded from the room service, or from sample data in demo mode,
 * and is loaded again each time the authentication controller reports success. Loading and
 * cleaning are resumable state machines: each posts a loading notice, gets a response (from the
 * service via a "complete" wait, or directly in demo mode), ends the loading notice, then branches
 * on the response code. The query methods filter the list by location id, floor and cleaning
 * status. Call _initialize first, then _setdependencies.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomscontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Map of sub methods, loaded once by the first instance and then reused by every later
     * instance.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is created only once per instance, but class_globals runs on every call and
        // replaces the fields with fresh objects.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomscontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomscontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public notifiercontroller _notifier = null;
public List _rooms = null;
public hotelproapi _hotelpro = null;
public authenticationcontroller _authentication = null;
public democontroller _demo = null;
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
/**
 * Handles the authentication event, whose prefix is registered in _setdependencies. It starts
 * _loadall and does not wait for the result.
 */
public String  _authentication_authenticated() throws Exception{
_loadall();
return "";
}
/**
 * The rooms List is created here but only initialized in _initialize. The service and controller
 * objects are placeholders until _setdependencies replaces them.
 */
public String  _class_globals() throws Exception{
_notifier = new notifiercontroller();
_rooms = new List();
_hotelpro = new hotelproapi();
_authentication = new authenticationcontroller();
_demo = new democontroller();
return "";
}
/**
 * Runs the state machine synchronously up to its first wait, then hands back a wrapper. Callers
 * can wait on it for true on success or false on any failure.
 */
public Common.ResumableSubWrapper  _cleanroombyroomid(int _roomid) throws Exception{
ResumableSub_CleanRoomByRoomId rsub = new ResumableSub_CleanRoomByRoomId(this,_roomid);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CleanRoomByRoomId extends BA.ResumableSub {
public ResumableSub_CleanRoomByRoomId(valnovio.Hotessa.roomscontroller parent,int _roomid) {
this.parent = parent;
this._roomid = _roomid;
}
roomscontroller parent;
int _roomid;
roommodel _room = null;
responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
// The int id goes out as a string and is parsed back to a number in _getroombyid. The room
// returned is the list's own object, not a copy.
_room = parent._getroombyid(BA.NumberToString(_roomid));
break;

case 1:
this.state = 4;
if (_room== null) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._notifier._notifyfailure("Invalid Room.");
// An unknown id fails here, before any loading notice is shown.
Common.ReturnFromResumableSub(this, false);
return;

case 4:
this.state = 5;
parent._notifier._notifyloading("Cleaning room...");
break;

case 5:
this.state = 10;
// Demo mode sends no request and takes _emptyresponse as the result.
if (parent._demo._isenabled()==parent.__c.True) { 
this.state = 7;
}else {
this.state = 9;
}
break;

case 7:
this.state = 10;
_response = parent._hotelpro._roomservice._emptyresponse();
break;

case 9:
this.state = 10;
// Resumes in state 29 once the "complete" event delivers the response
Common.WaitFor("complete", ba, this, parent._hotelpro._roomservice._setroomstatusbyroomidandstatus(BA.NumberToString(_room._getroomid()),(int) (8.0),parent._authentication._gettoken()));
this.state = 29;
return;
case 29:
this.state = 10;
_response = (responsemodel) result[0];
break;

case 10:
this.state = 11;
// Every path passes through here, so the loading notice ends before any success or failure notice.
parent._notifier._notifyfinished();
break;

case 11:
this.state = 22;
if (_response._getcode()==parent._httputils._ok) { 
this.state = 13;
}
break;

case 13:
this.state = 14;
break;

case 14:
this.state = 21;
// The else-if chain subtracts only one flag. A room that reports both partial cleaning and linen
// change loses only the partial-cleaning value.
if (_room._ispartialcleaning()) { 
this.state = 16;
}else if(_room._islinenchange()) { 
this.state = 18;
}else if(_room._iscompletecleaning()) { 
this.state = 20;
}
break;

case 16:
this.state = 21;
// The status change is made on the object held in _rooms, so the list already shows it before
// _updateroom runs.
_room._setstatus(_room._getstatus()-parent._roomstatusenum._partial_cleaning);
break;

case 18:
this.state = 21;
_room._setstatus(_room._getstatus()-parent._roomstatusenum._partial_cleaning_change_of_linen);
break;

case 20:
this.state = 21;
_room._setstatus(_room._getstatus()-parent._roomstatusenum._complete_cleaning);
break;

case 21:
this.state = 22;
parent._updateroom(_room);
// _updateroom has already sent a change notice for this room, so listeners get two notices after a
// successful clean.
parent._notifier._notifychanged(parent._getrooms().getObject());
Common.ReturnFromResumableSub(this, true);
return;

case 22:
this.state = 25;
// After a non-ok code, the checks run in order: unauthorized, then undefined, then any other code.
if (_response._getcode()==parent._httputils._unauthorized) { 
this.state = 24;
}
break;

case 24:
this.state = 25;
parent._authentication._handlesessionexpired();
Common.ReturnFromResumableSub(this, false);
return;

case 25:
this.state = 28;
if (_response._getcode()==parent._httputils._undefined) { 
this.state = 27;
}
break;

case 27:
this.state = 28;
parent._notifier._notifyfailure("An error occurred while cleaning the room. Please check your internet or Valnovio Hotel Pro connectivity.");
Common.ReturnFromResumableSub(this, false);
return;

case 28:
this.state = -1;
// For any other code, the response data is used as the failure text.
parent._notifier._notifyfailure(_response._getdata());
Common.ReturnFromResumableSub(this, false);
return;

            }
        }
    }
}
/**
 * Empties the list in place and sends the empty list to listeners. The load failure paths use this
 * so old rooms are no longer shown.
 */
public String  _refreshrooms() throws Exception{
_rooms.Clear();
_notifier._notifychanged(_getrooms().getObject());
return "";
}
/**
 * Returns false for null. Otherwise it scans the list in order and matches with _issameroom, not
 * by reference.
 */
public boolean  _containsroom(roommodel _room) throws Exception{
roommodel _item = null;
int _i = 0;
if (_room== null) { 
return __c.False;
 }else {
{
final int step5 = 1;
final int limit5 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_item = (roommodel)(_rooms.Get(_i));
if (_item._issameroom(_room)) { 
return __c.True;
 }
 }
}
;
 };
return __c.False;
}
/**
 * Returns the live list itself, so any caller that changes it changes this controller's state.
 */
public List  _getrooms() throws Exception{
return _rooms;
}
/**
 * Collects the distinct floors of rooms that are in any of the given locations and have a cleaning
 * status. An empty location list gives an empty result.
 */
public List  _getfloorsbylocations(List _locations) throws Exception{
b4xset _floors = null;
roommodel _room = null;
int _i = 0;
locationmodel _location = null;
int _j = 0;
_floors = new b4xset();
_floors._initialize(ba);
{
final int step3 = 1;
final int limit3 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_room = (roommodel)(_rooms.Get(_i));
{
final int step6 = 1;
final int limit6 = (int) (_locations.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
_location = (locationmodel)(_locations.Get(_j));
// The set drops duplicates, and the break keeps a room from being checked again against
// repeated locations.
if (_room._getlocationid()==_location._getlocationid() && _room._isanycleaningstatus()) { 
_floors._add((Object)(_room._getfloor()));
break;
 };
 }
}
;
 }
}
;
// Floors are strings, so an ascending sort compares text: "10" comes before "9".
_floors._aslist().Sort(Common.True);
return _floors._aslist();
}
/**
 * Keeps the rooms in list order. The floor is matched by exact string equality and only rooms with
 * a cleaning status are kept.
 */
public List  _getroomsbyfloor(String _floor,List _locations) throws Exception{
List _roomsbyfloor = null;
roommodel _room = null;
int _i = 0;
locationmodel _location = null;
int _j = 0;
_roomsbyfloor = new List();
_roomsbyfloor.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_room = (roommodel)(_rooms.Get(_i));
{
final int step6 = 1;
final int limit6 = (int) (_locations.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
_location = (locationmodel)(_locations.Get(_j));
if (_room._getlocationid()==_location._getlocationid() && _room._getfloor().equals(_floor) && _room._isanycleaningstatus()) { 
_roomsbyfloor.Add((Object)(_room));
break;
 };
 }
}
;
 }
}
;
return _roomsbyfloor;
}
/**
 * Same filter as _getroomsbyfloor, without the floor test.
 */
public List  _getroomsbylocations(List _locations) throws Exception{
List _roomsbylocations = null;
roommodel _room = null;
int _i = 0;
locationmodel _location = null;
int _j = 0;
_roomsbylocations = new List();
_roomsbylocations.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
_room = (roommodel)(_rooms.Get(_i));
{
final int step6 = 1;
final int limit6 = (int) (_locations.getSize()-1);
_j = (int) (0) ;
for (;_j <= limit6 ;_j = _j + step6 ) {
_location = (locationmodel)(_locations.Get(_j));
if (_room._getlocationid()==_location._getlocationid() && _room._isanycleaningstatus()) { 
_roomsbylocations.Add((Object)(_room));
break;
 };
 }
}
;
 }
}
;
return _roomsbylocations;
}
/**
 * When the id is unknown it returns the string "-1" instead of null, and _getnextroom relies on
 * that.
 */
public String  _getfloorbyid(int _roomid) throws Exception{
roommodel _room = null;
_room = _getroombyid(BA.NumberToString(_roomid));
if (_room== null) { 
return BA.NumberToString(-1);
 }else {
return _room._getfloor();
 }
}
/**
 * Indexes the sorted floor list. Example: floors ["1","2"] give "2" for index 1 and "" for index
 * 2.
 */
public String  _getfloorat(int _index,List _locations) throws Exception{
List _floors = null;
_floors = new List();
_floors = _getfloorsbylocations(_locations);
if (_floors.getSize()-1>=_index) { 
return BA.ObjectToString(_floors.Get(_index));
 }else {
return "";
 }
}
/**
 * The local _rooms hides the field and holds only rooms on the given room's floor within
 * _locations. Example: with matching rooms [101, 102, 103], id 102 and offset 1 gives 103, while
 * offset 2 gives null.
 */
public roommodel  _getnextroom(int _roomid,int _offset,List _locations) throws Exception{
List _rooms = null;
int _i = 0;
int _nextindex = 0;
_rooms = new List();
_rooms = _getroomsbyfloor(_getfloorbyid(_roomid),_locations);
{
final int step2 = 1;
final int limit2 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (_roomid==((roommodel)(_rooms.Get(_i)))._getroomid()) { 
// The offset is added to the room's position in the floor list. Reaching past the end gives null
// rather than wrapping around.
_nextindex = (int) (_i+_offset);
if (_nextindex<=_rooms.getSize()-1) { 
return (roommodel)(_rooms.Get(_nextindex));
 }else {
return (roommodel)Common.Null;
 }
 }
}
}
;
// An unknown id yields the "-1" floor from _getfloorbyid, so the search normally finds
// nothing and ends here.
return (roommodel)Common.Null;
}
/**
 * Linear scan by numeric id. The string is parsed as a double, so a non-numeric id throws
 * NumberFormatException.
 */
public roommodel  _getroombyid(String _roomid) throws Exception{
roommodel _item = null;
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit1 ;_i = _i + step1 ) {
_item = (roommodel)(_rooms.Get(_i));
if (_item._getroomid()==Double.parseDouble(_roomid)) { 
return _item;
 };
 }
}
;
return (roommodel)Common.Null;
}
/**
 * The order matters: innerInitialize creates the notifier and the list, and only then can they be
 * initialized.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_notifier._initialize(ba);
_rooms.Initialize();
return "";
}
/**
 * Replaces the objects created in _class_globals with the ones given here, so this must run before
 * any load or clean.
 */
public String  _setdependencies(hotelproapi _hotelproapi,authenticationcontroller _authenticationcontroller,democontroller _democontroller) throws Exception{
_hotelpro = _hotelproapi;
_authentication = _authenticationcontroller;
_demo = _democontroller;
// Reload the rooms whenever authentication succeeds
_authentication._registerlistener(this,"Authentication");
return "";
}
/**
 * The new listener is sent the current list right away, and only that listener gets this first
 * notice.
 */
public String  _registerlistener(Object _listener,String _eventname) throws Exception{
_notifier._addlistener(_listener,_eventname);
_notifier._notifytargetchanged(_listener,_eventname,_getrooms().getObject());
return "";
}
/**
 * Returns a wrapper that ends with true when rooms were stored and false on any failure.
 */
public Common.ResumableSubWrapper  _loadall() throws Exception{
ResumableSub_LoadAll rsub = new ResumableSub_LoadAll(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_LoadAll extends BA.ResumableSub {
public ResumableSub_LoadAll(valnovio.Hotessa.roomscontroller parent) {
this.parent = parent;
}
roomscontroller parent;
responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this, null);
return;

case 0:
this.state = 1;
parent._notifier._notifyloading("Loading rooms...");
break;

case 1:
this.state = 6;
if (parent._demo._isenabled()==parent.__c.True) { 
this.state = 3;
}else {
this.state = 5;
}
break;

case 3:
this.state = 6;
_response = parent._hotelpro._roomservice._loadsamplerooms();
break;

case 5:
this.state = 6;
// Resumes in state 17 once the "complete" event delivers the response
Common.WaitFor("complete", ba, this, parent._hotelpro._roomservice._getallrooms(parent._authentication._gettoken()));
this.state = 17;
return;
case 17:
this.state = 6;
_response = (responsemodel) result[0];
break;

case 6:
this.state = 7;
parent._notifier._notifyfinished();
break;

case 7:
this.state = 10;
if (_response._getcode()==parent._httputils._ok) { 
this.state = 9;
}
break;

case 9:
this.state = 10;
// The response data is taken as a java.util.List of rooms. It is wrapped and passed to _setrooms,
// which replaces the list and notifies listeners.
parent._setrooms((List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List)(_response._getdata())));
Common.ReturnFromResumableSub(this, true);
return;

case 10:
this.state = 13;
if (_response._getcode()==parent._httputils._unauthorized) { 
this.state = 12;
}
break;

case 12:
this.state = 13;
// Rooms are cleared before the session-expired handling runs.
parent._refreshrooms();
parent._authentication._handlesessionexpired();
Common.ReturnFromResumableSub(this, false);
return;

case 13:
this.state = 16;
if (_response._getcode()==parent._httputils._undefined) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
parent._refreshrooms();
parent._notifier._notifyfailure("An error occurred while loading the rooms. Please check your internet or Valnovio Hotel Pro connectivity.");
Common.ReturnFromResumableSub(this, false);
return;

case 16:
this.state = -1;
parent._refreshrooms();
parent._notifier._notifyfailure(_response._getdata());
Common.ReturnFromResumableSub(this, false);
return;

            }
        }
    }
}
public String  _unregisterlistener(Object _listener) throws Exception{
_notifier._removelistener(_listener);
return "";
}
/**
 * Stores the given list by reference, so later changes the caller makes to it show up here.
 */
public String  _setrooms(List _rooms) throws Exception{
this._rooms = _rooms;
_notifier._notifychanged(_getrooms().getObject());
return "";
}
/**
 * Does not copy the given room into the list. It only checks that a matching room is already there
 * and sends a change notice. A null room gives a failure notice and false; no match gives false
 * with no notice.
 */
public boolean  _updateroom(roommodel _room) throws Exception{
roommodel _item = null;
int _i = 0;
if (_room== null) { 
_notifier._notifyfailure("Invalid Room.");
return __c.False;
 }else {
{
final int step4 = 1;
final int limit4 = (int) (_rooms.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit4 ;_i = _i + step4 ) {
_item = (roommodel)(_rooms.Get(_i));
if (_item._issameroom(_room)) { 
_notifier._notifychanged(_getrooms().getObject());
return __c.True;
 };
 }
}
;
 };
return __c.False;
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public void  _complete(responsemodel _response) throws Exception{
}
}
