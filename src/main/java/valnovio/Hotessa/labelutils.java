/*
 * Static helpers that change how an Android text view shows its text, each working on the native
 * view inside the wrapper it is given. One turns on uniform auto-sizing through the androidx
 * TextViewCompat class. A second makes the view single-line, applies the named ellipsize mode and
 * selects it so a marquee can scroll. A third sets how many times that marquee repeats. No state
 * is kept between calls.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.BA;

public class labelutils {
private static labelutils mostCurrent = new labelutils();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
public valnovio.Hotessa.main _main = null;
public valnovio.Hotessa.transformutils _transformutils = null;
public valnovio.Hotessa.colorutils _colorutils = null;
public valnovio.Hotessa.datetimeutils _datetimeutils = null;
public valnovio.Hotessa.httputils _httputils = null;
public valnovio.Hotessa.jsonutils _jsonutils = null;
public valnovio.Hotessa.passwordutils _passwordutils = null;
public valnovio.Hotessa.responseutils _responseutils = null;
public valnovio.Hotessa.roomstatusenum _roomstatusenum = null;
public valnovio.Hotessa.starter _starter = null;
public valnovio.Hotessa.b4xcollections _b4xcollections = null;
public valnovio.Hotessa.httputils2service _httputils2service = null;
public valnovio.Hotessa.xuiviewsutils _xuiviewsutils = null;

/**
 * The module has no instance object, so any call to this method throws a RuntimeException.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Calls the static TextViewCompat helper rather than a method on the view, passing the view as the
 * first argument.
 */
public static String  _enableautosizetext(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _owner) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo.InitializeStatic("androidx.core.widget.TextViewCompat");
// 1 = TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
_jo.RunMethod("setAutoSizeTextTypeWithDefaults",new Object[]{_owner.getObject(),(Object)(1)});
return "";
}
public static String  _startmarquee(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,String _ellipsize) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
// Wraps the label's underlying native view so its methods can be called by name.
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _lbl.getObject());
_jo.RunMethod("setSingleLine",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
// The ellipsize mode arrives as a string and is passed through unchanged.
_jo.RunMethod("setEllipsize",new Object[]{(Object)(_ellipsize)});
// An Android text view scrolls its marquee only while it is selected, so this call is what starts
// the movement.
_jo.RunMethod("setSelected",new Object[]{(Object)(anywheresoftware.b4a.keywords.Common.True)});
return "";
}
public static String  _setmarqueerepeat(BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _lbl,int _times) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_jo, _lbl.getObject());
// Android treats -1 here as repeating without limit, and any positive number as that many passes.
_jo.RunMethod("setMarqueeRepeatLimit",new Object[]{(Object)(_times)});
return "";
}
}
