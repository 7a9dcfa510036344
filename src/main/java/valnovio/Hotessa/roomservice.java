/*
 * Wraps the room endpoints of a `hotelproclient` in asynchronous calls that resolve to a
 * `responsemodel`. `_getallrooms` and `_setroomstatusbyroomidandstatus` each build a resumable
 * state machine and run its first step at once. That step starts the HTTP call and suspends until
 * the client raises "complete"; the next `resume` gets the response in `result[0]`. `_initialize`
 * must run before either call, since it creates `ba` and installs the shared client.
 * `_loadsamplerooms` and `_emptyresponse` build responses locally, with no request.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomservice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table cached statically, so only the first instance pays for the reflective load;
     * later instances pass it straight into their `BA`.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates `ba` only once per instance and then always runs `class_globals`, which resets the
     * fields it assigns. A caller must therefore set any field it wants to keep after this
     * returns.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomservice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell mode reaches `_class_globals` by reflection; otherwise it is raised as a sub
        // through `ba`.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomservice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * HTTP client that both requests go through; `_initialize` replaces the instance created in
 * `_class_globals` with the caller's client.
 */
public valnovio.Hotessa.hotelproclient _hotelclient = null;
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
 * State machine for fetching all rooms. State 0 sends the request, 5 stores the reply, 1 branches
 * on the status code, 3 returns a failure as is, and 4 parses a success. Both fields survive
 * between `resume` calls because the object is kept while suspended.
 */
public static class ResumableSub_GetAllRooms extends BA.ResumableSub {
public ResumableSub_GetAllRooms(valnovio.Hotessa.roomservice parent,String _token) {
this.parent = parent;
this._token = _token;
}
valnovio.Hotessa.roomservice parent;
String _token;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    // Each case either sets the next state and breaks to loop again, or returns to wait for an
    // event or finish.
    while (true) {
switch (state) {
// Reached only if resumed after finishing, so the caller receives null.
case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = 1;
// The token travels as the "Authorization" header value. `WaitFor` registers this object for the
// client's "complete" event before `return` gives up control.
parent.__c.WaitFor("complete", ba, this, parent._hotelclient._httpget("rooms",parent.__c.createMap(new Object[] {(Object)("Authorization"),(Object)(_token)})));
// Overwrites the state set just above, so the next `resume` lands in case 5 with the response.
this.state = 5;
return;
case 5:
this.state = 1;
_response = (valnovio.Hotessa.responsemodel) result[0];
if (true) break;

// If the code equals `_ok`, state 4 stays in force and the parse path runs.
case 1:
this.state = 4;
// a failed request hands back the server response unchanged
if (_response._getcode()!=parent._httputils._ok) { 
this.state = 3;
 }if (true) break;

case 3:
this.state = 4;
if (true) {
parent.__c.ReturnFromResumableSub(this,_response);return;}

case 4:
this.state = -1;
// On success the data is read as a string and parsed into rooms. The parsed object is then wrapped
// with _okresponsewithdata.
parent.__c.ReturnFromResumableSub(this,parent._responseutils._okresponsewithdata(parent.getActivityBA(),(Object)(parent._transformutils._parserooms(parent.getActivityBA(),BA.ObjectToString(_response._getdata())).getObject())));
return;

            }
        }
    }
}
/**
 * Two-step state machine: send the status change, then hand back whatever response arrives,
 * without checking its code or parsing its data.
 */
public static class ResumableSub_SetRoomStatusByRoomIdAndStatus extends BA.ResumableSub {
public ResumableSub_SetRoomStatusByRoomIdAndStatus(valnovio.Hotessa.roomservice parent,String _id,int _status,String _token) {
this.parent = parent;
this._id = _id;
this._status = _status;
this._token = _token;
}
valnovio.Hotessa.roomservice parent;
String _id;
int _status;
String _token;
valnovio.Hotessa.responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
switch (state) {
case -1:
{
parent.__c.ReturnFromResumableSub(this,null);return;}

// Set to -1 before the call and to 1 after it. A `resume` that happens after this point always
// reads the reply in case 1.
case 0:
this.state = -1;
// The id and status go into the path text with an empty body map. For example, id "7" and status
// 36 produce "rooms/roomId=7&status=36".
parent.__c.WaitFor("complete", ba, this, parent._hotelclient._httppost("rooms/roomId="+parent.__c.SmartStringFormatter("",(Object)(_id))+"&status="+parent.__c.SmartStringFormatter("",(Object)(_status)),parent.__c.createMap(new Object[] {}),parent.__c.createMap(new Object[] {(Object)("Authorization"),(Object)(_token)})));
this.state = 1;
return;
case 1:
this.state = -1;
_response = (valnovio.Hotessa.responsemodel) result[0];
parent.__c.ReturnFromResumableSub(this,_response);
return;

            }
        }
    }
}
/**
 * Records the sender and always reports the sub as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty body. The response for a "complete" wait reaches the resumable subs through their `result`
 * array, not through this method.
 */
public void  _complete(valnovio.Hotessa.responsemodel _response) throws Exception{
}
/**
 * Runs on every `innerInitialize`, so `_hotelclient` starts as a fresh, unconfigured client each
 * time.
 */
public String  _class_globals() throws Exception{
_hotelclient = new valnovio.Hotessa.hotelproclient();
return "";
}
/**
 * Caller-facing entry point: the first `resume` runs up to the request and returns. The wrapper
 * then lets the caller wait for the final `responsemodel`.
 */
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _getallrooms(String _token) throws Exception{
ResumableSub_GetAllRooms rsub = new ResumableSub_GetAllRooms(this,_token);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
public anywheresoftware.b4a.keywords.Common.ResumableSubWrapper  _setroomstatusbyroomidandstatus(String _id,int _status,String _token) throws Exception{
ResumableSub_SetRoomStatusByRoomIdAndStatus rsub = new ResumableSub_SetRoomStatusByRoomIdAndStatus(this,_id,_status,_token);
rsub.resume(ba, null);
return (anywheresoftware.b4a.keywords.Common.ResumableSubWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.Common.ResumableSubWrapper(), rsub);
}
/**
 * Order matters here: `innerInitialize` resets `_hotelclient` through `class_globals`, so the
 * supplied client must be assigned afterwards or it would be replaced.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,valnovio.Hotessa.hotelproclient _hotelproclient1) throws Exception{
innerInitialize(_ba);
_hotelclient = _hotelproclient1;
return "";
}
/**
 * Builds the same result shape as the success path of `_getallrooms`, but without a request or
 * token. Fixed JSON text holding eight rooms is first wrapped as response data.
 */
public valnovio.Hotessa.responsemodel  _loadsamplerooms() throws Exception{
valnovio.Hotessa.responsemodel _response = null;
_response = _responseutils._okresponsewithdata(getActivityBA(),(Object)("[{\"RoomId\":7,\"Number\":\"201\",\"Floor\":\"2\",\"Building\":null,\"LocationId\":1,\"Status\":36,\"RoomType\":{\"Id\":3,\"Description\":\"Double deluxe room with a balcony and a sea view\",\"MaxCapacity\":2}},{\"RoomId\":10,\"Number\":\"302\",\"Floor\":\"3\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":4,\"Description\":\"Deluxe suite with a double king size bed\",\"MaxCapacity\":2}},{\"RoomId\":5,\"Number\":\"101\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":1,\"Description\":\"Single room\",\"MaxCapacity\":1}},{\"RoomId\":8,\"Number\":\"202\",\"Floor\":\"2\",\"Building\":null,\"LocationId\":1,\"Status\":36,\"RoomType\":{\"Id\":3,\"Description\":\"Double deluxe room with a balcony and a sea view\",\"MaxCapacity\":2}},{\"RoomId\":9,\"Number\":\"301\",\"Floor\":\"3\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":4,\"Description\":\"Deluxe suite with a double king size bed\",\"MaxCapacity\":2}},{\"RoomId\":25,\"Number\":\"103\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":36,\"RoomType\":{\"Id\":1,\"Description\":\"Single room\",\"MaxCapacity\":1}},{\"RoomId\":26,\"Number\":\"104\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":3,\"Description\":\"Double deluxe room with a balcony and a sea view\",\"MaxCapacity\":2}},{\"RoomId\":6,\"Number\":\"102\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":1,\"Description\":\"Single room\",\"MaxCapacity\":1}}]"));
// The data is read back as a string, parsed into rooms, and rewrapped as an OK response.
return _responseutils._okresponsewithdata(getActivityBA(),(Object)(_transformutils._parserooms(getActivityBA(),BA.ObjectToString(_response._getdata())).getObject()));
}
/**
 * OK response whose data is an empty string, not a parsed room collection.
 */
public valnovio.Hotessa.responsemodel  _emptyresponse() throws Exception{
return _responseutils._okresponsewithdata(getActivityBA(),(Object)(""));
}
}
