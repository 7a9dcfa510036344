/*
 * Builds one tappable drawer row whose icon and label restyle themselves whenever theme, font size
 * or language change. The owner must call _initialize, then _createview, then _setcontrollers,
 * then _refresh. _initialize stores the click target and prefix together with the text key and
 * icon name. _createview builds the panel from the "DrawerItem" layout. _setcontrollers subscribes
 * this object to the three controllers, and every *_changed handler funnels into _refresh, which
 * redraws from the stored keys. A tap on the panel is forwarded to the owner's <prefix>_Click.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class draweritemview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * The BA is created only once per instance, and the static htSubs reflection table is filled
     * by the first instance and shared by every later one. Each call then runs _class_globals,
     * directly by reflection in shell mode or else through the event system.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.draweritemview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.draweritemview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayoutbuilder = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
public Object _eventtarget = null;
public String _eventprefix = "";
public String _textkey = "";
public String _iconname = "";
public valnovio.Hotessa.themecontroller _themecontroller = null;
public valnovio.Hotessa.fontsizecontroller _fontsizecontroller = null;
public valnovio.Hotessa.languagecontroller _languagecontroller = null;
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
 * Resets every field, which is why _initialize assigns its arguments only after innerInitialize
 * has run; assigned earlier, they would be wiped here.
 */
public String  _class_globals() throws Exception{
_xmllayoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_eventtarget = new Object();
_eventprefix = "";
_textkey = "";
_iconname = "";
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * The "DrawerItem" event name routes taps on the panel to _draweritem_click. _refresh writes to
 * _title and _image, so it has to run after this method.
 */
public String  _createview(int _width,int _height) throws Exception{
_panel.Initialize(ba,"DrawerItem");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.LoadLayout("DrawerItem",ba);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
return "";
}
public String  _draweritem_click() throws Exception{
// forwards the click to <prefix>_Click on the event target, if it exists
if (anywheresoftware.b4a.keywords.Common.SubExists(ba,_eventtarget,_eventprefix+"_Click")) { 
anywheresoftware.b4a.keywords.Common.CallSubNew(ba,_eventtarget,_eventprefix+"_Click");
 };
return "";
}
/**
 * The Theme_Changed, FontSize_Changed and Language_Changed handlers have the same effect: each
 * redraws the whole row.
 */
public String  _fontsize_changed(Object _sender) throws Exception{
_refresh();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _target,String _prefix,String _textlabelkey,String _iconkey) throws Exception{
innerInitialize(_ba);
_eventtarget = _target;
_eventprefix = _prefix;
_textkey = _textlabelkey;
_iconname = _iconkey;
return "";
}
public String  _language_changed(Object _sender) throws Exception{
_refresh();
return "";
}
public String  _refresh() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d = null;
_d = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The icon resource named by _iconname must be a bitmap drawable, or the cast throws
// ClassCastException. The icon is then tinted to the same light blue that the title text uses,
// RGB(135,205,255).
_d = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_xmllayoutbuilder.GetDrawable(_iconname)));
_image.setBitmap((android.graphics.Bitmap)(_colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(_d.getBitmap()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (135),(int) (205),(int) (255))).getObject()));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (135),(int) (205),(int) (255)));
// The font size arrives as a string and is added to a base of 18; for example "2" gives 20. A
// string that is not numeric makes parseDouble throw NumberFormatException.
_title.setTextSize((float) (18+Double.parseDouble(_fontsizecontroller._getfontsize())));
_title.setText(BA.ObjectToCharSequence(_languagecontroller._translate(_textkey)));
return "";
}
/**
 * The prefixes "Theme", "FontSize" and "Language" match the names of the *_changed handlers in
 * this class.
 */
public String  _setcontrollers(valnovio.Hotessa.themecontroller _tc,valnovio.Hotessa.fontsizecontroller _fc,valnovio.Hotessa.languagecontroller _lc) throws Exception{
_themecontroller = _tc;
_fontsizecontroller = _fc;
_languagecontroller = _lc;
_themecontroller._applytheme(draweritemview.this,"Theme");
_fontsizecontroller._addlistener(draweritemview.this,"FontSize");
_languagecontroller._applylanguage(draweritemview.this,"Language");
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_refresh();
return "";
}
@Override
public Object callSub(String _sub,Object _sender,Object[] _args) throws Exception{
BA.senderHolder.set(_sender);
return BA.SubDelegator.SubNotFound;
}
}
