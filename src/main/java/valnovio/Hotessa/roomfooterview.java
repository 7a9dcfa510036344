/*
 * Shows a footer panel on the room screen whose one action marks the room held by the cleaned-room
 * controller as cleaned and returns to the room list. The calls are meant to run in order:
 * _initialize sets up the BA and runs _class_globals to create placeholder views and controllers,
 * then _setcontrollers swaps in the given controllers and subscribes to theme, font size and
 * language changes, then _loadlayout builds the panel from the RoomFooter layout. Each of the
 * three change events just calls _refreshstyle, which recolors, resizes and retranslates the
 * action label.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomfooterview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * The sub table is static, so it is filled from the class by the first instance and reused by
     * every later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // A BA is created only once per instance, so a repeated _initialize keeps the existing BA
        // but still reruns the class globals.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomfooterview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is called by reflection, and otherwise it is raised as an
        // event. Either way every view and controller field is reset to a new object.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", roomfooterview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _background = null;
public anywheresoftware.b4a.objects.LabelWrapper _action = null;
public roomscontroller _roomscontroller = null;
public cleanedroomidcontroller _cleanedroomidcontroller = null;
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
public String  _action_click() throws Exception{
roommodel _room = null;
 // Cleans the room held by the cleaned-room controller, then goes back to the room list.
_room = _roomscontroller._getroombyid(BA.NumberToString(_cleanedroomidcontroller._getcleanedroomid()));
// If the stored id matches no room, the cleaning is skipped, but the room list is still shown.
if (_room!= null) { 
_roomscontroller._cleanroombyroomid(_room._getroomid());};
_mainpagecontroller._showrooms();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _refreshstyle() throws Exception{
// The background is a fixed blue and is not taken from the theme controller. With a font size
// value of "2" the label size becomes 2 + 16 = 18, and a non-numeric value makes
// Double.parseDouble throw.
_background.setColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (27),(int) (104),(int) (184)));
 // The font size controller gives an offset that is added to the base size.
_action.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
_action.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_action.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Done")));
return "";
}
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_background = new anywheresoftware.b4a.objects.PanelWrapper();
_action = new anywheresoftware.b4a.objects.LabelWrapper();
_roomscontroller = new roomscontroller();
_cleanedroomidcontroller = new cleanedroomidcontroller();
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
 * Replaces the placeholder controllers from _class_globals with the ones passed in. _refreshstyle
 * and the click handler read the controllers stored here.
 */
public String  _setcontrollers(roomscontroller _roomscontroller1,cleanedroomidcontroller _cleanedroomidcontroller1,mainpagecontroller _mainpagecontroller1,themecontroller _themecontroller1,fontsizecontroller _fontsizecontroller1,languagecontroller _languagecontroller1) throws Exception{
_roomscontroller = _roomscontroller1;
_cleanedroomidcontroller = _cleanedroomidcontroller1;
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
// The panel raises events under the RoomFooter prefix. Earlier views are removed before the layout
// is loaded again at the parent's full size.
_panel.Initialize(ba,"RoomFooter");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_parentwidth,_parentheight);
_panel.LoadLayout("RoomFooter",ba);
// Bit.Or combines the two gravity flags, so the label text sits at the right edge and is
// vertically centered.
_action.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_action.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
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
