/*
 * Builds and styles the header strip above the room list: a panel loaded from the "RoomsHeader"
 * layout with a title and three icon buttons. `_initialize`, then `_loadlayout`, supply the views.
 * `_setcontrollers` supplies the shared list-style, drawer, refresh, theme, font-size and language
 * controllers and registers this view with four of them. Each of the four change handlers reruns
 * `_updateheaderstyle`, which repaints every view from current controller state. The three clicks
 * pass straight to controllers, so the header holds no state of its own beyond the views.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomsheaderview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances, loaded by the first one that initializes.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates `ba` once per instance, then runs `class_globals`. Every view and controller field
     * is replaced with a fresh object.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomsheaderview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomsheaderview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Source of the bundled drawables used for the menu, refresh, grid and list icons.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _menu = null;
public anywheresoftware.b4a.objects.LabelWrapper _title = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _refresh = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _liststyletoggle = null;
/**
 * Placeholders from `_class_globals` until `_setcontrollers` swaps in the shared instances; the
 * click and change handlers act on whatever is stored at that moment.
 */
public valnovio.Hotessa.liststylecontroller _liststylecontroller = null;
public valnovio.Hotessa.drawerstatecontroller _drawerstatecontroller = null;
public valnovio.Hotessa.refreshcontroller _refreshcontroller = null;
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
 * Must follow `_initialize`, because `class_globals` would otherwise overwrite the stored
 * controllers. The drawer and refresh controllers are only stored for the click handlers; the
 * other four are also told about this view.
 */
public String  _setcontrollers(valnovio.Hotessa.liststylecontroller _liststyle,valnovio.Hotessa.drawerstatecontroller _drawerstate,valnovio.Hotessa.refreshcontroller _refresh1,valnovio.Hotessa.themecontroller _theme,valnovio.Hotessa.fontsizecontroller _fontsize,valnovio.Hotessa.languagecontroller _language) throws Exception{
_liststylecontroller = _liststyle;
_drawerstatecontroller = _drawerstate;
_refreshcontroller = _refresh1;
_themecontroller = _theme;
_fontsizecontroller = _fontsize;
_languagecontroller = _language;
// Each string is an event prefix paired with a `_changed` handler below: "ListStyle", "Theme",
// "FontSize" and "Language".
_liststylecontroller._applyliststyle(this,"ListStyle");
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
/**
 * Creates empty wrappers. The layout file loaded in `_loadlayout` fills in the views the styling
 * code works on.
 */
public String  _class_globals() throws Exception{
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_menu = new anywheresoftware.b4a.objects.ImageViewWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_refresh = new anywheresoftware.b4a.objects.ImageViewWrapper();
_liststyletoggle = new anywheresoftware.b4a.objects.ImageViewWrapper();
_liststylecontroller = new valnovio.Hotessa.liststylecontroller();
_drawerstatecontroller = new valnovio.Hotessa.drawerstatecontroller();
_refreshcontroller = new valnovio.Hotessa.refreshcontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Each of the four change handlers ignores its sender and repaints the whole header.
 */
public String  _fontsize_changed(Object _sender) throws Exception{
_updateheaderstyle();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Gives the containing screen the panel to place; it holds content only after `_loadlayout`.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
public String  _language_changed(Object _sender) throws Exception{
_updateheaderstyle();
return "";
}
public String  _liststyle_changed(Object _sender) throws Exception{
_updateheaderstyle();
return "";
}
/**
 * Only flips the controller's style; the icon changes when the controller's "ListStyle" change
 * reaches `_liststyle_changed`.
 */
public String  _liststyletoggle_click() throws Exception{
_liststylecontroller._toggleliststyle();
return "";
}
/**
 * Places the panel at the origin with the given size in pixels before loading views into it.
 */
public String  _loadlayout(int _width,int _height) throws Exception{
_rootpanel.Initialize(ba,"RoomsHeader");
// Clears earlier children, so calling this again does not stack a second copy of the layout.
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_width,_height);
// Loading the layout fills the view fields from views of the same names.
_rootpanel.LoadLayout("RoomsHeader",ba);
// Title is centred with the default typeface; colour, size and text are left to
// `_updateheaderstyle`.
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
return "";
}
public String  _menu_click() throws Exception{
_drawerstatecontroller._toggle();
return "";
}
public String  _refresh_click() throws Exception{
_refreshcontroller._refresh();
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_updateheaderstyle();
return "";
}
/**
 * Repaints every element from controller state. The background is fixed blue and the text and
 * icons are white, so theme changes alter nothing visible here beyond causing a repaint.
 */
public String  _updateheaderstyle() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _icon = null;
_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (104),(int) (184)));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// Font size arrives as a string and the title is 18 points larger. For example, "14" gives 32.
// Non-numeric text makes `parseDouble` throw.
_title.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+18.0));
// The title text is the translation of the "HouseKeeping" key in the current language.
_title.setText(BA.ObjectToCharSequence(_languagecontroller._translate("HouseKeeping")));
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
// One drawable object is reused: it is loaded with `ic_menu` and then `ic_refresh`. Each bitmap is
// tinted before the next `setObject`.
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_menu")));
// Tinting returns a new white copy of the icon bitmap, which is the one the `ImageView` shows.
_menu.setBitmap((android.graphics.Bitmap)(_colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _icon.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_refresh")));
_refresh.setBitmap((android.graphics.Bitmap)(_colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _icon.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
// The grid style shows `ic_grid` and the normal style shows `ic_list`. A style that matches
// neither leaves the toggle's previous bitmap in place.
if ((_liststylecontroller._getliststyle()).equals(_liststylecontroller._grid_list)) { 
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_grid")));
_liststyletoggle.setBitmap((android.graphics.Bitmap)(_colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _icon.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
 }else if((_liststylecontroller._getliststyle()).equals(_liststylecontroller._normal_list)) { 
_icon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_icon.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_list")));
_liststyletoggle.setBitmap((android.graphics.Bitmap)(_colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _icon.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.White).getObject()));
 }
return "";
}
/**
 * Records the sender and always reports the sub as not found.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
