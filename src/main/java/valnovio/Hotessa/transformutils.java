/*
 * Turns JSON text into the app's model objects. Each parser hands the text to jsonutils and treats
 * the result, or each element of it, as a Map. It then creates a fresh model and lets that model
 * fill itself through _loadfrommap. List parsers return a newly initialized List in source order,
 * so an empty array gives an empty list rather than null. All methods are static and reach
 * jsonutils through the shared mostCurrent instance; failed casts of unexpected JSON shapes
 * propagate to the caller as exceptions.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import b4a.example.dateutils;

public class transformutils {
    /**
     * Single instance, used only to reach module fields such as _jsonutils from the static
     * methods.
     */
    private static transformutils mostCurrent = new transformutils();
    
    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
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
 * A code module has no object form, so asking for one always throws.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
// Reads the "Elements" array of a JSON object into a list of enummodel.
public static anywheresoftware.b4a.objects.collections.List  _parseenums(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.Map _root = null;
anywheresoftware.b4a.objects.collections.List _elements = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
valnovio.Hotessa.enummodel _m = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_root = new anywheresoftware.b4a.objects.collections.Map();
_root = mostCurrent._jsonutils._parsejsonobject(_ba,_json);
_elements = new anywheresoftware.b4a.objects.collections.List();
// Unlike the other list parsers, the top level here is an object, not an array. The value under
// "Elements" must be a JSON array: it is cast to java.util.List and wrapped so the B4A List
// methods can be used on it.
_elements = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _root.Get((Object)("Elements")));
{
final int step10 = 1;
// The upper bound is size minus one with step 1. Three elements run i = 0, 1, 2; an empty array
// gives a limit of -1, so the body never runs. The generic step test always takes the ascending
// branch here.
final int limit10 = (int) (_elements.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_item = new anywheresoftware.b4a.objects.collections.Map();
// Each element must be a JSON object; any other element type makes the java.util.Map cast throw
// ClassCastException.
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _elements.Get(_i));
_m = new valnovio.Hotessa.enummodel();
_m._loadfrommap(_item);
// Models are appended in the same order as the source array.
_result.Add((Object)(_m));
 }
};
return _result;
}
/**
 * Expects the JSON text to be a top-level array of objects and returns one locationmodel per
 * element.
 */
public static anywheresoftware.b4a.objects.collections.List  _parselocations(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _arr = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
valnovio.Hotessa.locationmodel _l = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_arr = new anywheresoftware.b4a.objects.collections.List();
_arr = mostCurrent._jsonutils._parsejsonarray(_ba,_json);
{
final int step11 = 1;
final int limit11 = (int) (_arr.getSize()-1);
for (_i = (int) (0); (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11))) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _arr.Get(_i));
_l = new valnovio.Hotessa.locationmodel();
_l._loadfrommap(_item);
_result.Add((Object)(_l));
 }
};
return _result;
}
/**
 * Expects a single JSON object and returns a new locationmodel filled from it.
 */
public static valnovio.Hotessa.locationmodel  _parselocation(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
valnovio.Hotessa.locationmodel _m = null;
anywheresoftware.b4a.objects.collections.Map _obj = null;
_m = new valnovio.Hotessa.locationmodel();
_obj = new anywheresoftware.b4a.objects.collections.Map();
_obj = mostCurrent._jsonutils._parsejsonobject(_ba,_json);
_m._loadfrommap(_obj);
return _m;
}
/**
 * Uses the same array-to-list walk as _parselocations, producing operationmodel instances.
 */
public static anywheresoftware.b4a.objects.collections.List  _parseoperations(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _arr = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
valnovio.Hotessa.operationmodel _op = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_arr = new anywheresoftware.b4a.objects.collections.List();
_arr = mostCurrent._jsonutils._parsejsonarray(_ba,_json);
{
final int step10 = 1;
final int limit10 = (int) (_arr.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _arr.Get(_i));
_op = new valnovio.Hotessa.operationmodel();
_op._loadfrommap(_item);
_result.Add((Object)(_op));
 }
};
return _result;
}
/**
 * Builds one operationmodel from a single JSON object.
 */
public static valnovio.Hotessa.operationmodel  _parseoperation(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
valnovio.Hotessa.operationmodel _op = null;
anywheresoftware.b4a.objects.collections.Map _obj = null;
_op = new valnovio.Hotessa.operationmodel();
_obj = new anywheresoftware.b4a.objects.collections.Map();
_obj = mostCurrent._jsonutils._parsejsonobject(_ba,_json);
_op._loadfrommap(_obj);
return _op;
}
/**
 * Takes an array of objects and returns a list of roommodel, one per element, in order.
 */
public static anywheresoftware.b4a.objects.collections.List  _parserooms(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _arr = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
valnovio.Hotessa.roommodel _r = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_arr = new anywheresoftware.b4a.objects.collections.List();
_arr = mostCurrent._jsonutils._parsejsonarray(_ba,_json);
{
final int step10 = 1;
final int limit10 = (int) (_arr.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _arr.Get(_i));
_r = new valnovio.Hotessa.roommodel();
_r._loadfrommap(_item);
_result.Add((Object)(_r));
 }
};
return _result;
}
/**
 * Builds one roommodel from a single JSON object.
 */
public static valnovio.Hotessa.roommodel  _parseroom(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
valnovio.Hotessa.roommodel _r = null;
anywheresoftware.b4a.objects.collections.Map _obj = null;
_r = new valnovio.Hotessa.roommodel();
_obj = new anywheresoftware.b4a.objects.collections.Map();
_obj = mostCurrent._jsonutils._parsejsonobject(_ba,_json);
_r._loadfrommap(_obj);
return _r;
}
public static anywheresoftware.b4a.objects.collections.List  _parseusers(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
anywheresoftware.b4a.objects.collections.List _result = null;
anywheresoftware.b4a.objects.collections.List _arr = null;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _item = null;
valnovio.Hotessa.usermodel _u = null;
_result = new anywheresoftware.b4a.objects.collections.List();
_result.Initialize();
_arr = new anywheresoftware.b4a.objects.collections.List();
_arr = mostCurrent._jsonutils._parsejsonarray(_ba,_json);
{
final int step10 = 1;
final int limit10 = (int) (_arr.getSize()-1);
for (_i = (int) (0); (step10 > 0 && _i <= limit10) || (step10 < 0 && _i >= limit10); _i = ((int)(0 + _i + step10))) {
_item = new anywheresoftware.b4a.objects.collections.Map();
_item = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) _arr.Get(_i));
_u = new valnovio.Hotessa.usermodel();
// Each usermodel is initialized before it loads its data. It gets the process-level BA when _ba
// has one, and _ba itself otherwise, so the model receives the process context whenever one is
// available.
_u._initialize(_ba.processBA == null ? _ba : _ba.processBA);
_u._loadfrommap(_item);
_result.Add((Object)(_u));
 }
};
return _result;
}
/**
 * Builds one usermodel by loading the parsed map straight into a new instance.
 */
public static valnovio.Hotessa.usermodel  _parseuser(anywheresoftware.b4a.BA _ba,String _json) throws Exception{
valnovio.Hotessa.usermodel _u = null;
anywheresoftware.b4a.objects.collections.Map _obj = null;
_u = new valnovio.Hotessa.usermodel();
_obj = new anywheresoftware.b4a.objects.collections.Map();
_obj = mostCurrent._jsonutils._parsejsonobject(_ba,_json);
_u._loadfrommap(_obj);
return _u;
}
/**
 * Module-level globals hook; this module keeps no process globals, so it only returns an empty
 * string.
 */
public static String _process_globals() throws Exception{
return "";
}
}
