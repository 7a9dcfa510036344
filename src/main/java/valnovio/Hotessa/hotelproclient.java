/*
 * Wraps HTTP calls to a server at a stored IP address on port 8910 under the /api/ path, offering
 * a version check, GET and JSON POST, each run as a resumable sub. Every call builds an httpjob
 * with a 5000 ms timeout and any given headers, then waits for the jobdone event. When that event
 * arrives, the status code and either the body or the error message go to responseutils to build a
 * response model, and the job is released. Call _initialize before anything else, then
 * _setipaddress before _httpget or _httppost, because those read the shared _ipaddress field,
 * while _checkversion takes its address as a parameter.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class hotelproclient extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table is loaded by reflection only for the first instance and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Guards against rebuilding the BA when _initialize is called again on the same instance.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.hotelproclient");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either path runs _class_globals, which resets _ipaddress to an empty string.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", hotelproclient.class).invoke(this, new Object[] {null});
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public Common __c = null;
public String _ipaddress = "";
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

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
public String  _class_globals() throws Exception{
_ipaddress = "";
return "";
}
/**
 * The sub runs at once up to its WaitFor; callers wait on the returned wrapper to get the response
 * model.
 */
public Common.ResumableSubWrapper  _checkversion(String _ipaddress) throws Exception{
ResumableSub_CheckVersion rsub = new ResumableSub_CheckVersion(this,_ipaddress);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_CheckVersion extends BA.ResumableSub {
public ResumableSub_CheckVersion(valnovio.Hotessa.hotelproclient parent,String _ipaddress) {
this.parent = parent;
this._ipaddress = _ipaddress;
}
valnovio.Hotessa.hotelproclient parent;
String _ipaddress;
valnovio.Hotessa.httpjob _http = null;
valnovio.Hotessa.responsemodel _response = null;

// Queries the version endpoint of the given address, then returns the parsed response
@Override
public void resume(BA ba, Object[] result) throws Exception{

    // The state drives the steps: state 0 builds and sends the request, and state 3 handles the
    // finished job.
    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}

case 0:
this.state = -1;
_http = new valnovio.Hotessa.httpjob();
_http._initialize(ba,"",parent);
_http._download("http://"+parent.__c.SmartStringFormatter("",(Object)(_ipaddress))+":8910/api/version");
_http._getrequest().setTimeout((int) (5000));
parent.__c.WaitFor("jobdone", ba, this, (Object)(_http));
// The state is set after WaitFor so that the next resume jumps to case 3.
this.state = 3;
return;
case 3:
this.state = -1;
// The finished job arrives as the first result element.
_http = (valnovio.Hotessa.httpjob) result[0];
// The status code is always passed, and the text is the body on success or the error message on
// failure.
_response = valnovio.Hotessa.responseutils._createresponse(parent.getActivityBA(),_http._response.getStatusCode(),_http._success ? _http._getstring() : _http._errormessage);
// Released only after the body has been read.
_http._release();
Common.ReturnFromResumableSub(this,_response);return;

            }
        }
    
}
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public void  _jobdone(valnovio.Hotessa.httpjob _job) throws Exception{
}
public Common.ResumableSubWrapper  _httpget(String _route,Map _headers) throws Exception{
ResumableSub_HttpGet rsub = new ResumableSub_HttpGet(this,_route,_headers);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_HttpGet extends BA.ResumableSub {
public ResumableSub_HttpGet(valnovio.Hotessa.hotelproclient parent,String _route,Map _headers) {
this.parent = parent;
this._route = _route;
this._headers = _headers;
}
valnovio.Hotessa.hotelproclient parent;
String _route;
Map _headers;
valnovio.Hotessa.httpjob _http = null;
String _header = "";
valnovio.Hotessa.responsemodel _response = null;
BA.IterableList group7;
int index7;
int groupLen7;

// Sends the GET request with the given headers, waits for JobDone and returns the parsed response
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_http = new valnovio.Hotessa.httpjob();
_http._initialize(ba,"",parent);
_http._download("http://"+parent.__c.SmartStringFormatter("",(Object)(parent._ipaddress))+":8910/api/"+parent.__c.SmartStringFormatter("",(Object)(_route)));
_http._getrequest().setTimeout((int) (5000));
// Breaking out of the switch makes the loop re-enter it with the new state.
if (true) break;

case 1:
this.state = 6;
// The header loop cycles through states 7, 3 and 8 and exits to 6 once the index reaches the key
// count; an empty map goes straight to 6.
group7 = _headers.Keys();
index7 = 0;
groupLen7 = group7.getSize();
this.state = 7;
if (true) break;

case 7:
this.state = 6;
if (index7 < groupLen7) {
this.state = 3;
_header = BA.ObjectToString(group7.Get(index7));}
if (true) break;

case 8:
this.state = 7;
index7++;
if (true) break;

case 3:
this.state = 8;
// Each value is converted to a string under its own key name.
_http._getrequest().SetHeader(_header,BA.ObjectToString(_headers.Get((Object)(_header))));
if (true) break;

case 6:
this.state = -1;
// Headers are all set before suspending on jobdone.
parent.__c.WaitFor("jobdone", ba, this, (Object)(_http));
this.state = 9;
return;
case 9:
this.state = -1;
_http = (valnovio.Hotessa.httpjob) result[0];
_response = valnovio.Hotessa.responseutils._createresponse(parent.getActivityBA(),_http._response.getStatusCode(),_http._success ? _http._getstring() : _http._errormessage);
_http._release();
Common.ReturnFromResumableSub(this,_response);return;

            }
        }
    
}
}
public Common.ResumableSubWrapper  _httppost(String _route,Map _body,Map _headers) throws Exception{
ResumableSub_HttpPost rsub = new ResumableSub_HttpPost(this,_route,_body,_headers);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_HttpPost extends BA.ResumableSub {
public ResumableSub_HttpPost(valnovio.Hotessa.hotelproclient parent,String _route,Map _body,Map _headers) {
this.parent = parent;
this._route = _route;
this._body = _body;
this._headers = _headers;
}
valnovio.Hotessa.hotelproclient parent;
String _route;
Map _body;
Map _headers;
/**
 * Serialises the body map into the request text.
 */
JSONParser.JSONGenerator _json = null;
valnovio.Hotessa.httpjob _http = null;
String _header = "";
valnovio.Hotessa.responsemodel _response = null;
BA.IterableList group13;
int index13;
int groupLen13;

// Posts the body as JSON with the given headers, waits for JobDone and returns the parsed response
@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
{
Common.ReturnFromResumableSub(this,null);return;}
case 0:
this.state = 1;
_json = new JSONParser.JSONGenerator();
_json.Initialize(_body);
_http = new valnovio.Hotessa.httpjob();
_http._initialize(ba,"",parent);
_http._poststring("http://"+parent.__c.SmartStringFormatter("",(Object)(parent._ipaddress))+":8910/api/"+parent.__c.SmartStringFormatter("",(Object)(_route)),_json.ToString());
// Marks the posted text as JSON for the server.
_http._getrequest().SetContentType("application/json");
_http._getrequest().setTimeout((int) (5000));
if (true) break;

case 1:
this.state = 6;
group13 = _headers.Keys();
index13 = 0;
groupLen13 = group13.getSize();
this.state = 7;
if (true) break;

case 7:
this.state = 6;
if (index13 < groupLen13) {
this.state = 3;
_header = BA.ObjectToString(group13.Get(index13));}
if (true) break;

case 8:
this.state = 7;
index13++;
if (true) break;

case 3:
this.state = 8;
_http._getrequest().SetHeader(_header,BA.ObjectToString(_headers.Get((Object)(_header))));
if (true) break;

case 6:
this.state = -1;
parent.__c.WaitFor("jobdone", ba, this, (Object)(_http));
this.state = 9;
return;
case 9:
this.state = -1;
_http = (valnovio.Hotessa.httpjob) result[0];
_response = valnovio.Hotessa.responseutils._createresponse(parent.getActivityBA(),_http._response.getStatusCode(),_http._success ? _http._getstring() : _http._errormessage);
_http._release();
Common.ReturnFromResumableSub(this,_response);return;

            }
        }
    
}
}
/**
 * Affects only calls made after it, because each request builds its URL from _ipaddress.
 */
public String  _setipaddress(String _ip) throws Exception{
_ipaddress = _ip;
return "";
}
public valnovio.Hotessa.responsemodel  _getappinfo() throws Exception{
// Builds a fixed success response locally, with no network call.
return valnovio.Hotessa.responseutils._okresponsewithdata(getActivityBA(),"\"SampleSuite Desktop 1.00.017 0\"");
}
}
