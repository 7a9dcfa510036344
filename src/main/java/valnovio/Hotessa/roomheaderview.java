/*
 * Shows a header panel on the room screen with a translated title and a back icon that returns to
 * the room list. It follows the same call order as the footer view: _initialize creates the BA and
 * the placeholder fields through _class_globals, _setcontrollers installs the controllers and
 * subscribes to theme, font size and language changes, and _loadlayout builds the panel from the
 * RoomHeader layout. Every change event calls _refreshstyle, which recolors the background,
 * resizes and retranslates the title, and redraws the back icon in white.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomheaderview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The static sub table is loaded from the class by the first instance only, and every later
     * instance shares it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA is built only while the instance has none, so calling _initialize again reuses
        // it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomheaderview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Class globals run either by reflection in shell mode or as a raised event, and both
        // paths recreate every view and controller field.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", roomheaderview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Used only to fetch the ic_back drawable by its resource name.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _xmllayoutbuilder = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _back = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public mainpagecontroller _mainpagecontroller = null;
public themecontroller _themecontroller = null;
public fontsizecontroller _fontsizecontroller = null;
public languagecontroller _languagecontroller = null;
public b4a.example.dateutils _dateutils = null;
public main _main = null;
public transformutils _transformutils = null;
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
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
/**
 * Tapping the back icon shows the room list and leaves every room unchanged.
 */
public String  _back_click() throws Exception{
_mainpagecontroller._showrooms();
return "";
}
public String  _refreshstyle() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _drawable = null;
// The background is a fixed blue with a white title. With a font size value of "1" the title size
// becomes 1 + 18 = 19, and a non-numeric value makes Double.parseDouble throw.
_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (104),(int) (184)));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
 // The font size controller gives an offset that is added to the base size.
_title.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+18));
_title.setText(BA.ObjectToCharSequence(_languagecontroller._translate("HouseKeeping")));
_drawable = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// The ic_back resource is cast to a bitmap drawable, so a drawable of any other type would fail
// the cast. Its bitmap is then wrapped for tinting.
_drawable = (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_xmllayoutbuilder.GetDrawable("ic_back"))));
 // Tints the back icon white.
_back.setBitmap(_colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _drawable.getBitmap())),anywheresoftware.b4a.keywords.Common.Colors.White).getObject());
return "";
}
public String  _class_globals() throws Exception{
_xmllayoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_back = new anywheresoftware.b4a.objects.ImageViewWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_mainpagecontroller = new mainpagecontroller();
_themecontroller = new themecontroller();
_fontsizecontroller = new fontsizecontroller();
_languagecontroller = new languagecontroller();
return "";
}
public String  _fontsize_changed(Object _sender) throws Exception{
_refreshstyle();
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
/**
 * The controllers passed in replace those made in _class_globals. _refreshstyle later reads the
 * font size and language controllers stored here, and the back handler reads the main page
 * controller.
 */
public String  _setcontrollers(mainpagecontroller _mainpagecontroller1,themecontroller _themecontroller1,fontsizecontroller _fontsizecontroller1,languagecontroller _languagecontroller1) throws Exception{
_mainpagecontroller = _mainpagecontroller1;
_themecontroller = _themecontroller1;
_fontsizecontroller = _fontsizecontroller1;
_languagecontroller = _languagecontroller1;
 // Subscribes to the Theme_Changed, FontSize_Changed and Language_Changed events.
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
public String  _loadlayout(int _parentwidth,int _parentheight) throws Exception{
// The panel raises events under the RoomHeader prefix. Old views are removed, so loading again
// does not stack a second copy of the layout.
_panel.Initialize(ba,"RoomHeader");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_parentwidth,_parentheight);
_panel.LoadLayout("RoomHeader",ba);
// Unlike the footer's bold, right-aligned label, the title is centered in the plain default
// typeface.
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
return "";
}
public String  _language_changed(Object _sender) throws Exception{
_refreshstyle();
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_refreshstyle();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
