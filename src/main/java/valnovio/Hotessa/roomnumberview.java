/*
 * Shows the number of the currently selected room as a centred title over a coloured background
 * panel. The expected order is _initialize, then _buildlayout to load the "RoomNumber" layout,
 * then _bindcontrollers to connect the rooms, room-id, theme and font-size controllers. Each
 * controller's change event lands in one of the four *_changed handlers, and every handler runs
 * _refreshdisplay. That method looks up the current room and redraws the label.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomnumberview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _rootpanel = null;
    public PanelWrapper _background = null;
    public LabelWrapper _title = null;
    public valnovio.Hotessa.roomscontroller _roomscontroller = null;
    public valnovio.Hotessa.roomidcontroller _roomidcontroller = null;
    public valnovio.Hotessa.themecontroller _themecontroller = null;
    public valnovio.Hotessa.fontsizecontroller _fontsizecontroller = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomnumberview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomnumberview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
_roomscontroller = new valnovio.Hotessa.roomscontroller();
_roomidcontroller = new valnovio.Hotessa.roomidcontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
return "";
}
public String  _initialize(BA ba) throws Exception{
innerInitialize(ba);
return "";
}
public String  _bindcontrollers(valnovio.Hotessa.roomscontroller _roomsctrl,valnovio.Hotessa.roomidcontroller _roomidctrl,valnovio.Hotessa.themecontroller _themectrl,valnovio.Hotessa.fontsizecontroller _fontsizectrl) throws Exception{
// These replace the controllers created in _class_globals, so the view works with the caller's
// shared instances from here on.
_roomscontroller = _roomsctrl;
_roomidcontroller = _roomidctrl;
_themecontroller = _themectrl;
_fontsizecontroller = _fontsizectrl;
// Each controller raises <prefix>_Changed on this view
_roomsctrl._registerlistener(this,"Rooms");
_roomidcontroller._addlistener(this,"RoomId");
// The theme controller is connected through _applytheme rather than a listener call, and its
// "Theme" prefix matches _theme_changed.
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
return "";
}

public String  _buildlayout(int _width,int _height) throws Exception{
_rootpanel.Initialize(ba,"RoomNumber");
// Clearing old views first means calling _buildlayout again, for example with a new size, does not
// stack a second copy of the layout.
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_width,_height);
_rootpanel.LoadLayout("RoomNumber",ba);
// Must run after LoadLayout, because _refreshdisplay and these calls style the label the layout
// supplies.
_title.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
return "";
}

public String  _refreshdisplay() throws Exception{
valnovio.Hotessa.roommodel _room = null;
String _rn = "";
// The numeric current room id is turned into a string for the lookup; if no room matches, _room is
// null and the title is left empty.
_room = _roomscontroller._getroombyid(BA.NumberToString(_roomidcontroller._getcurrentroom()));
// Background and text colours are fixed here, so a theme change only causes a redraw with the same
// colours.
_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (6),(int) (67),(int) (132)));
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
// The font size text is added to a base of 18, so "4" gives 22; text that is not a number makes
// parseDouble throw NumberFormatException.
_title.setTextSize((float) (18+(double)(Double.parseDouble(_fontsizecontroller._getfontsize()))));
_rn = "";
if (_room!= null) { 
_rn = _room._getnumber();}
_title.setText(BA.ObjectToCharSequence(_rn));
return "";
}

public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * The sender is ignored; all four change handlers do the same full redraw.
 */
public String  _theme_changed(Object _sender) throws Exception{
_refreshdisplay();
return "";
}
public String  _fontsize_changed(Object _sender) throws Exception{
_refreshdisplay();
return "";
}
public String  _rooms_changed(Object _sender) throws Exception{
_refreshdisplay();
return "";
}
public String  _roomid_changed(Object _sender) throws Exception{
_refreshdisplay();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and reports every sub name as not handled here.
return BA.SubDelegator.SubNotFound;
}
}
