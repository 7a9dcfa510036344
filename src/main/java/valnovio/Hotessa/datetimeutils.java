/*
 * Static date helpers that format dates through the shared global date format, so each call leaves
 * that format changed for any later DateTime call.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.BA;

public class datetimeutils {
private static datetimeutils mostCurrent = new datetimeutils();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public valnovio.Hotessa.main _main = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.colorutils _colorutils = null;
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
 * A code module has only static members, so asking for an instance always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}

public static String  _process_globals() throws Exception{
return "";
}
// Converts a "yyyy-MM-dd..." date string to "dd.MM.yyyy"; leaves the global date format at "dd.MM.yyyy"
public static String  _formatisodate(BA _ba,String _src) throws Exception{
// Everything from the first Z onward is dropped, so a timestamp that ends in Z keeps only its
// leading part for parsing.
String[] _parts = anywheresoftware.b4a.keywords.Common.Regex.Split("Z",_src);
String _formatter = "yyyy-MM-dd";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_formatter);
// The parse uses the yyyy-MM-dd format set just above; the resulting ticks are then formatted
// again with the second pattern.
long _dateobject = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(_parts[(int) (0)]);
_formatter = "dd.MM.yyyy";
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat(_formatter);
return anywheresoftware.b4a.keywords.Common.DateTime.Date(_dateobject);
}
public static String  _getcurrentdate(BA _ba) throws Exception{
// Leaves the global format at yyyy-MM-dd, unlike _formatisodate, which leaves it at dd.MM.yyyy.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("yyyy-MM-dd");
return anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
}
}
