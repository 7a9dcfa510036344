/*
 * Shows the cleaned or uncleaned status of the current room as two titled icons and lets a tap on
 * either icon change which room is marked as cleaned. The owner calls _initialize, then
 * _buildlayout to inflate the "RoomStatus" layout, then _setcontrollers to attach shared
 * controllers. Every controller change event funnels into _updateview, which rebuilds texts, sizes
 * and icon tints from the controllers' current state. The two click handlers write to the
 * cleaned-room controller only, so the view is redrawn through that controller's change event
 * rather than directly.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomstatusview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflective sub table is built once by the first instance and reused by every
     * later instance of this class.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        // Guarded so that a second _initialize on the same instance keeps its existing BA and does
        // not rebuild it.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomstatusview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Either branch ends up running _class_globals, which replaces every view and controller
        // field with a fresh object.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomstatusview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.LabelWrapper _cleanedtitle = null;
public anywheresoftware.b4a.objects.LabelWrapper _uncleanedtitle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _cleanedimage = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _uncleanedimage = null;
public valnovio.Hotessa.roomscontroller _roomscontroller = null;
public valnovio.Hotessa.roomidcontroller _roomidcontroller = null;
public valnovio.Hotessa.cleanedroomidcontroller _cleanedroomidcontroller = null;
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
 * Must be called before any other method, because _class_globals creates the wrappers that
 * _buildlayout and _updateview use.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _class_globals() throws Exception{
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_cleanedtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_uncleanedtitle = new anywheresoftware.b4a.objects.LabelWrapper();
_cleanedimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_uncleanedimage = new anywheresoftware.b4a.objects.ImageViewWrapper();
_roomscontroller = new valnovio.Hotessa.roomscontroller();
_roomidcontroller = new valnovio.Hotessa.roomidcontroller();
_cleanedroomidcontroller = new valnovio.Hotessa.cleanedroomidcontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * Replaces the placeholder controllers made in _class_globals with the caller's shared instances.
 * All six fields are assigned before any listener is registered, so a change event that reaches
 * _updateview finds every controller it reads already set.
 */
public String  _setcontrollers(valnovio.Hotessa.roomscontroller _roomscontrollerobj,valnovio.Hotessa.roomidcontroller _roomidcontrollerobj,valnovio.Hotessa.cleanedroomidcontroller _cleanedroomidcontrollerobj,valnovio.Hotessa.themecontroller _themecontrollerobj,valnovio.Hotessa.fontsizecontroller _fontsizecontrollerobj,valnovio.Hotessa.languagecontroller _languagecontrollerobj) throws Exception{
_roomscontroller = _roomscontrollerobj;
_roomidcontroller = _roomidcontrollerobj;
_cleanedroomidcontroller = _cleanedroomidcontrollerobj;
_themecontroller = _themecontrollerobj;
_fontsizecontroller = _fontsizecontrollerobj;
_languagecontroller = _languagecontrollerobj;
// Each controller raises "<prefix>_Changed" on this view
_roomscontroller._registerlistener(this,"Rooms");
_roomidcontroller._addlistener(this,"RoomId");
_cleanedroomidcontroller._addlistener(this,"CleanedRoomId");
// Theme and language use their own registration calls but still deliver Theme_Changed and
// Language_Changed to this view.
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
/**
 * Safe to call again: RemoveAllViews clears the previous inflation before the layout is reloaded
 * at the new w by h size.
 */
public String  _buildlayout(int _w,int _h) throws Exception{
_rootpanel.Initialize(ba,"RoomStatus");
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_w,_h);
// Loading the layout binds its views to the same-named fields (_background, the titles and the
// images), so the styling below must come after this line.
_rootpanel.LoadLayout("RoomStatus",ba);
_cleanedtitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_cleanedtitle.setGravity(__c.Gravity.CENTER_VERTICAL);
// Padding order is left, top, right, bottom, so only the left edge gets 60 dip, converted to
// pixels for the current screen density.
_cleanedtitle.setPadding(new int[]{__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0))});
_uncleanedtitle.setTypeface(__c.Typeface.DEFAULT_BOLD);
_uncleanedtitle.setGravity(__c.Gravity.CENTER_VERTICAL);
_uncleanedtitle.setPadding(new int[]{__c.DipToCurrent((int) (60)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0)),__c.DipToCurrent((int) (0))});
return "";
}
/**
 * Redraws everything from controller state, so it is idempotent and can run on any change event.
 * It throws if the font size string is not numeric.
 */
public String  _updateview() throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _selectedicon = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _unselectedicon = null;
valnovio.Hotessa.roommodel _currentroom = null;
valnovio.Hotessa.roommodel _cleanedroom = null;
// Room ids are looked up by their string form; an id with no matching room gives null, which the
// branch below treats as no current room.
_currentroom = _roomscontroller._getroombyid(BA.NumberToString(_roomidcontroller._getcurrentroom()));
_cleanedroom = _roomscontroller._getroombyid(BA.NumberToString(_cleanedroomidcontroller._getcleanedroomid()));
_background.setColor(__c.Colors.RGB((int) (6),(int) (67),(int) (132)));
_cleanedtitle.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Cleaned")));
// The stored font size is a string offset by 16, so a setting of "14" yields a text size of 30.
_cleanedtitle.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16.0));
_cleanedtitle.setTextColor(__c.Colors.White);
_uncleanedtitle.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Uncleaned")));
_uncleanedtitle.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16.0));
_uncleanedtitle.setTextColor(__c.Colors.White);
_selectedicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_selectedicon = (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_selected"))));
_unselectedicon = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_unselectedicon = (anywheresoftware.b4a.objects.drawable.BitmapDrawable)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.BitmapDrawable(), (android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_unselected"))));
// Three outcomes. No current room leaves both icons unselected. A cleaned room that differs from
// the current one, or no cleaned room at all, highlights the uncleaned icon. Matching ids (say
// current 12, cleaned 12) highlight the cleaned icon instead.
if (_currentroom!= null) { 
// The current room counts as cleaned only when it is the one marked as cleaned
if (_cleanedroom== null || _currentroom._getroomid()!=_cleanedroom._getroomid()) { 
_cleanedimage.setBitmap((valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _unselectedicon.getBitmap())),__c.Colors.RGB((int) (1),(int) (34),(int) (69)))).getObject());
_uncleanedimage.setBitmap((valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _selectedicon.getBitmap())),__c.Colors.RGB((int) (32),(int) (228),(int) (0)))).getObject());
 }else {
_cleanedimage.setBitmap((valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _selectedicon.getBitmap())),__c.Colors.RGB((int) (32),(int) (228),(int) (0)))).getObject());
_uncleanedimage.setBitmap((valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _unselectedicon.getBitmap())),__c.Colors.RGB((int) (1),(int) (34),(int) (69)))).getObject());
 };
 }else {
// Without a current room neither status applies, so both icons get the unselected tint.
_cleanedimage.setBitmap((valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _unselectedicon.getBitmap())),__c.Colors.RGB((int) (1),(int) (34),(int) (69)))).getObject());
_uncleanedimage.setBitmap((valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _unselectedicon.getBitmap())),__c.Colors.RGB((int) (1),(int) (34),(int) (69)))).getObject());
 };
return "";
}
/**
 * This handler and the five below ignore their argument and redraw the whole view through
 * _updateview.
 */
public String  _rooms_changed(Object _roomslist) throws Exception{
_updateview();
return "";
}
public String  _roomid_changed(Object _value) throws Exception{
_updateview();
return "";
}
public String  _cleanedroomid_changed(Object _value) throws Exception{
_updateview();
return "";
}
public String  _theme_changed(Object _value) throws Exception{
_updateview();
return "";
}
public String  _fontsize_changed(Object _value) throws Exception{
_updateview();
return "";
}
public String  _language_changed(Object _value) throws Exception{
_updateview();
return "";
}
/**
 * Marks the room now shown as the cleaned one; the redraw comes from the controller's
 * CleanedRoomId change event, not from here.
 */
public String  _cleanedimage_click() throws Exception{
_cleanedroomidcontroller._setcleanedroomid(_roomidcontroller._getcurrentroom());
return "";
}
public String  _uncleanedimage_click() throws Exception{
// Writes -1 as the cleaned room id; the lookup in _updateview then no longer matches the current
// room, so the uncleaned icon is highlighted.
_cleanedroomidcontroller._setcleanedroomid((int) (-1));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and reports SubNotFound for every sub name.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
