/*
 * Static helpers that turn JSON text into a B4A List or Map. Each call builds its own JSONParser,
 * so no parser state is shared between calls. The BA argument is accepted but not used.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class jsonutils {
    /**
     * A single instance is created when the class loads.
     */
    private static jsonutils mostCurrent = new jsonutils();

 public Common __c = null;
public valnovio.Hotessa.main _main = null;
public valnovio.Hotessa.starter _starter = null;
public valnovio.Hotessa.b4xcollections _b4xcollections = null;
public valnovio.Hotessa.colorutils _colorutils = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.roomstatusenum _roomstatusenum = null;
public valnovio.Hotessa.xuiviewsutils _xuiviewsutils = null;
public valnovio.Hotessa.httputils2service _httputils2service = null;
public dateutils _dateutils = null;
public valnovio.Hotessa.labelutils _labelutils = null;
public valnovio.Hotessa.responseutils _responseutils = null;
public valnovio.Hotessa.datetimeutils _datetimeutils = null;
public valnovio.Hotessa.httputils _httputils = null;
public valnovio.Hotessa.passwordutils _passwordutils = null;

public static String  _process_globals() throws Exception{
return "";
}

/**
 * Expects the text to start with a JSON array, which NextArray reads and returns as a List.
 */
public static List  _parsejsonarray(BA _ba,String _jsonarray) throws Exception{
JSONParser _parser = new JSONParser();
_parser.Initialize(_jsonarray);
return _parser.NextArray();
}

/**
 * Expects the text to start with a JSON object, which NextObject reads and returns as a Map.
 */
public static Map  _parsejsonobject(BA _ba,String _jsonobject) throws Exception{
JSONParser _parser = new JSONParser();
_parser.Initialize(_jsonobject);
return _parser.NextObject();
}

public static Object getObject() {
    // The class offers only static members, so any call to getObject throws.
    throw new RuntimeException("Code module does not support this method.");
}
}
