/*
 * Holds common HTTP status codes as static ints and maps a code to its reason phrase. The codes
 * are zero until _process_globals assigns them, so call it first; before that, _getstatustext(0)
 * would match _not_found and return "Not Found".
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class httputils {
private static httputils mostCurrent = new httputils();
public static int _not_found = 0;
public static int _ok = 0;
public static int _no_content = 0;
public static int _created = 0;
public static int _internal_server_error = 0;
public static int _unauthorized = 0;
public static int _undefined = 0;
public Common __c = null;
public dateutils _dateutils = null;
public valnovio.Hotessa.main _main = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.colorutils _colorutils = null;
public valnovio.Hotessa.datetimeutils _datetimeutils = null;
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
 * Always throws, because this module has no instance.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_not_found = (int) (404);
_ok = (int) (200);
_no_content = (int) (204);
_created = (int) (201);
_internal_server_error = (int) (500);
_unauthorized = (int) (401);
_undefined = (int) (-1);
return "";
}
public static String  _getstatustext(BA _ba,int _status_code) throws Exception{
// The call returns the index of the first matching value in the list, or -1 for no match; for
// example, 201 gives index 3, "Created", while -1 (_undefined) matches nothing and falls to
// "Undefined".
switch (BA.switchObjectToInt(_status_code,_not_found,_ok,_no_content,_created,_internal_server_error,_unauthorized)) {
case 0:
return "Not Found";
case 1:
return "OK";
case 2:
return "No Content";
case 3:
return "Created";
case 4:
return "Internal Server Error";
case 5:
return "Unauthorized";
default:
return "Undefined";
}
}
}
