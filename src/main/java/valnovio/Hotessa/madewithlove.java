/*
 * Implements a custom designer view that fills its base panel with one centered label reading
 * "Made with", a red icon glyph, then "in B4X". The designer hook converts the base and the label
 * into cross-platform view wrappers. It keeps the base's old tag in _tag, puts this instance in
 * its place, and then adds the styled label sized to the base. Later resizes are applied to the
 * base's first child. Each initialization reruns the field defaults before the caller's event name
 * and callback are stored.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4XViewWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class madewithlove extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared by all instances: it is filled by reflection when the first instance initializes,
     * then reused so later instances skip the scan.
     */
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only once per instance, but a second call still reaches the globals
        // reset below.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.madewithlove");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch runs _class_globals, which resets every field of this instance to its
        // default.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.madewithlove.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public Object _tag = null;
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
public String  _base_resize(double _width,double _height) throws Exception{
// Resizes child 0 with a zero-duration animation, so the label tracks the base only while it is
// the base's first child; with width 300 and height 80 it becomes a 300 by 80 view at the origin.
_root.GetView((int) (0)).SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_height));
return "";
}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_tag = new Object();
return "";
}
// Wraps the designer base view and adds a centered "Made with <heart> in B4X" label.
public String  _designercreateview(Object _base,anywheresoftware.b4a.objects.LabelWrapper _lbl,anywheresoftware.b4a.objects.collections.Map _props) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _lbl1 = null;
_root = (B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
// The base's previous tag is kept before this instance replaces it, so code that finds the view by
// its tag gets this object.
_tag = _root.getTag();
_root.setTag(this);
_lbl1 = new anywheresoftware.b4a.objects.B4XViewWrapper();
_lbl1 = (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), (android.view.View)(_lbl.getObject()));
// Each Pop ends the most recent style, so after the icon both the red color and the icon typeface
// are dropped and " in B4X" uses the label's own font and color; PopAll closes whatever styles
// remain.
_lbl1.setText(BA.ObjectToCharSequence(((anywheresoftware.b4a.objects.CSBuilder)(new anywheresoftware.b4a.objects.CSBuilder().Initialize().Append(BA.ObjectToCharSequence("Made with ")).Typeface(anywheresoftware.b4a.keywords.Common.Typeface.getFONTAWESOME()).Color(anywheresoftware.b4a.keywords.Common.Colors.Red).Append(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.Chr((int) (0xf004)))).Pop().Pop().Append(BA.ObjectToCharSequence(" in B4X")).PopAll())).getObject()));
_lbl1.SetTextAlignment("CENTER","CENTER");
// The label is sized from the base at creation time; later size changes reach it only through
// _base_resize.
_root.AddView((android.view.View)(_lbl1.getObject()),(int) (0),(int) (0),_root.getWidth(),_root.getHeight());
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
// Set after innerInitialize because _class_globals clears _meventname and _mcallback.
_meventname = _eventname;
_mcallback = _callback;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Returns the not-found marker for every name after recording the sender, so no sub is dispatched
// directly from here.
return BA.SubDelegator.SubNotFound;
}
}
