/*
 * Fetches enumeration definitions and turns them into OK responses. _getenumsbyenumname runs as a
 * resumable sub: it sends an authorized GET through the client, waits for the "complete" event,
 * and then either hands back a non-OK response unchanged or parses its data with
 * transformutils._parseenums and wraps the parsed result. _getoperationstatetypes skips the
 * network and pushes a fixed JSON definition through the same parse-and-wrap step. _initialize
 * must receive the client to use, because the client created in _class_globals is replaced there.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

//class for working with enums
public class enumservice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.enumservice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.enumservice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public hotelproclient _hotelproclient = null;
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
public String  _class_globals() throws Exception{
// Placeholder client that is never initialized here. _initialize overwrites it after
// innerInitialize has run this method.
_hotelproclient = new hotelproclient();
return "";
}
/**
 * The state machine starts at once with resume. Callers wait on the returned wrapper, which
 * receives a responsemodel when the sub returns.
 */
public Common.ResumableSubWrapper  _getenumsbyenumname(String _enumname,String _token) throws Exception{
ResumableSub_GetEnumsByEnumName rsub = new ResumableSub_GetEnumsByEnumName(this,_enumname,_token);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Locals are kept as fields, so the name, token and response survive the return at the wait and
 * the later resume.
 */
public static class ResumableSub_GetEnumsByEnumName extends BA.ResumableSub {
public ResumableSub_GetEnumsByEnumName(enumservice parent,String _enumname,String _token) {
this.parent = parent;
this._enumname = _enumname;
this._token = _token;
}
enumservice parent;
String _enumname;
String _token;
responsemodel _response = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

// States advance in this order: 0 sends the request, 5 takes the result, 1 checks the code, 3
// returns early, 4 parses, and -1 ends.
while (true) {
switch (state) {
case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//request the enum elements and wait for the "complete" event
this.state = 1;
// The path is "enums/enumName=" followed by the name, so "RoomStatus" gives
// "enums/enumName=RoomStatus". The token is sent unchanged as the Authorization header. The state
// is set to 5 before returning, so the resume lands on result handling.
Common.WaitFor("complete", ba, this, (Object)(parent._hotelproclient._httpget("enums/enumName="+Common.SmartStringFormatter("",(Object)(_enumname)),Common.createMap(new Object[]{(Object)("Authorization"),(Object)(_token)}))));
this.state = 5;
return;

case 5:
this.state = 1;
// The first argument of the "complete" event is the client's response.
_response = (responsemodel) result[0];
break;

case 1:
//responses that are not OK are returned as they are
this.state = 4;
// A code other than _httputils._ok routes to state 3, skipping the parse.
if (_response._getcode()!=parent._httputils._ok) {
this.state = 3;
}
break;

case 3:
this.state = 4;
Common.ReturnFromResumableSub(this,(Object)(_response));
return;

case 4:
this.state = -1;
// The response data is read as a string, parsed into a list, unwrapped with getObject and put in a
// new OK response.
Common.ReturnFromResumableSub(this,(Object)(parent._responseutils._okresponsewithdata(parent.getActivityBA(),parent._transformutils._parseenums(parent.getActivityBA(),BA.ObjectToString(_response._getdata())).getObject())));
return;
}
}
}
}
public responsemodel  _getoperationstatetypes() throws Exception{
responsemodel _response = null;
// Fixed definition with eight elements, identifiers 0 to 7. It is first placed in a response, and
// that response's data is then read back as a string for parsing, matching the network path.
_response = responseutils._okresponsewithdata(getActivityBA(),"{\"EnumName\":\"OperationStateTypes\",\"IsFlag\":false,\"Elements\":[{\"Identifier\":0,\"Description\":\"OnlineReservation\"},{\"Identifier\":1,\"Description\":\"Reservation\"},{\"Identifier\":2,\"Description\":\"All\"},{\"Identifier\":3,\"Description\":\"Active\"},{\"Identifier\":4,\"Description\":\"End\"},{\"Identifier\":5,\"Description\":\"Aborted\"},{\"Identifier\":6,\"Description\":\"Blocked\"},{\"Identifier\":7,\"Description\":\"Cancelled\"}]}");
// Returns synchronously, unlike _getenumsbyenumname, so callers use the result directly without
// waiting.
return responseutils._okresponsewithdata(getActivityBA(),transformutils._parseenums(getActivityBA(),BA.ObjectToString(_response._getdata())).getObject());
}
public String  _initialize(BA _ba,hotelproclient _hotelproclient) throws Exception{
innerInitialize(_ba);
this._hotelproclient = _hotelproclient;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

//event sub of the "complete" wait; does nothing itself
public void _complete(responsemodel _response) throws Exception{
}
}
