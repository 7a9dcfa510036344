/*
 * Draws the settings screen's header bar: a back icon and a title on a blue background.
 * _buildlayout loads the "SettingsHeader" layout and centers the title. _setcontrollers stores the
 * page, theme, font size and language controllers and registers this view with the last three.
 * Every later theme, font size or language event runs _refreshheader, which repaints the
 * background, sets the title's colour, size and translated text, and draws a white-tinted back
 * icon. A tap on the icon asks the main page controller to show the rooms.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class settingsheaderview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.settingsheaderview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.settingsheaderview.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public valnovio.Hotessa.mainpagecontroller _mainpagecontroller = null;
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
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
public String  _back_click() throws Exception{
// Uses the controller stored by _setcontrollers; before that call, the tap goes to the fresh
// instance made in class_globals.
_mainpagecontroller._showrooms();
return "";
}
public String  _class_globals() throws Exception{
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
// These four controllers are placeholders that _setcontrollers replaces with the shared instances
// passed in.
_mainpagecontroller = new valnovio.Hotessa.mainpagecontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
public String  _fontsize_changed(Object _payload) throws Exception{
// All three change handlers call _refreshheader and ignore the payload, so each one redraws the
// whole header.
_refreshheader();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _refreshheader() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bd = null;
_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (104),(int) (184)));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// the controller's font size is an offset added to the base title size
_title.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+18.0));
_title.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Settings")));
_bd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The "ic_back" drawable is cast to BitmapDrawable, so a drawable of any other type fails here
// with ClassCastException.
_bd = (anywheresoftware.b4a.objects.drawable.BitmapDrawable) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable) _layoutbuilder.GetDrawable("ic_back"));
// The icon is tinted white on every refresh, matching the title colour on the fixed blue
// background.
_back.setBitmap((android.graphics.Bitmap)(colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bd.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
return "";
}
public String  _language_changed(Object _payload) throws Exception{
_refreshheader();
return "";
}
public String  _setcontrollers(valnovio.Hotessa.mainpagecontroller _mainpage,valnovio.Hotessa.themecontroller _tc,valnovio.Hotessa.fontsizecontroller _fc,valnovio.Hotessa.languagecontroller _lc) throws Exception{
// The fields are assigned before the three registration calls, so _refreshheader, which reads the
// font size and language controllers, finds them set when an event later arrives.
_mainpagecontroller = _mainpage;
_themecontroller = _tc;
_fontsizecontroller = _fc;
_languagecontroller = _lc;
// registers this view for theme, font size and language change events
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
public String  _buildlayout(int _width,int _height) throws Exception{
// Only the layout, gravity and typeface are set here. In this code, colours, text and the icon
// appear only when _refreshheader runs from one of the three change events.
_rootpanel.Initialize(ba,"SettingsHeader");
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_width,_height);
_rootpanel.LoadLayout("SettingsHeader",ba);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
return "";
}
public String  _theme_changed(Object _payload) throws Exception{
_refreshheader();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
