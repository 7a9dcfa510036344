/*
 * Hosts the rooms screen: a root panel inflated from the "Rooms" layout whose three placeholder
 * panels receive a header view, a rooms list view and a drawer view. _buildlayout creates each
 * child at its placeholder's size, wires it to the shared controllers held as static fields of
 * main, gives it an initial refresh and adds it to the placeholder. Theme changes reach
 * _theme_changed through the controller passed to _setthemecontroller and only repaint the root
 * background.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomsview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance of this class shares one reflective sub table, built by whichever
     * instance initializes first.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomsview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals, which recreates the panels and a fresh theme
        // controller.
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomsview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomsheaderplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomslistplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _drawerplaceholder = null;
public valnovio.Hotessa.themecontroller _themecontroller = null;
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
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_roomsheaderplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_roomslistplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_drawerplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_themecontroller = new valnovio.Hotessa.themecontroller();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
/**
 * Registering with prefix "Theme" routes this controller's change events to _theme_changed.
 */
public String  _setthemecontroller(valnovio.Hotessa.themecontroller _themecontrollerobj) throws Exception{
_themecontroller = _themecontrollerobj;
_themecontrollerobj._applytheme(this,"Theme");
return "";
}
/**
 * Each call rebuilds all three children from scratch. Earlier children are dropped from the root
 * by RemoveAllViews, but these locals are the only references this class holds to them.
 */
public String  _buildlayout(int _w,int _h) throws Exception{
valnovio.Hotessa.roomsheaderview _header = null;
valnovio.Hotessa.roomslistview _roomslist = null;
valnovio.Hotessa.drawerview _drawer = null;
_rootpanel.Initialize(ba,"Rooms");
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_w,_h);
// The placeholders only have their final widths and heights after this layout load, so every child
// below must be created after it.
_rootpanel.LoadLayout("Rooms",ba);
// Child views are built to the size of their placeholders and added into them
_header = new valnovio.Hotessa.roomsheaderview();
_header._initialize(ba);
_header._loadlayout(_roomsheaderplaceholder.getWidth(),_roomsheaderplaceholder.getHeight());
// Children get the application-wide controllers from main, not this view's _themecontroller field,
// so they follow the shared state even if _setthemecontroller was never called.
_header._setcontrollers(main._liststylecontroller,main._drawerstatecontroller,main._refresh,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
// The first render is called explicitly here because the child may only redraw on later change
// events.
_header._updateheaderstyle();
// Each child is anchored at 0,0 and sized to fill its placeholder completely.
_roomsheaderplaceholder.AddView(_header._getrootpanel().getObject(),(int) (0),(int) (0),_roomsheaderplaceholder.getWidth(),_roomsheaderplaceholder.getHeight());
_roomslist = new valnovio.Hotessa.roomslistview();
_roomslist._initialize(ba);
_roomslist._createview(_roomslistplaceholder.getWidth(),_roomslistplaceholder.getHeight());
_roomslist._setcontrollers(main._roomscontroller,main._roomidcontroller,main._operationscontroller,main._operationstatetypescontroller,main._liststylecontroller,main._locationscontroller,main._mainpagecontroller,main._expandedfloorscontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
// The list is wired to eleven controllers and then refreshed so it shows data before any change
// event arrives.
_roomslist._refreshlist();
_roomslistplaceholder.AddView(_roomslist.getPanel().getObject(),(int) (0),(int) (0),_roomslistplaceholder.getWidth(),_roomslistplaceholder.getHeight());
_drawer = new valnovio.Hotessa.drawerview();
_drawer._initialize(ba);
_drawer._createview(_drawerplaceholder.getWidth(),_drawerplaceholder.getHeight());
_drawer._setcontrollers(main._drawerstatecontroller,main._authenticationcontroller,main._mainpagecontroller,main._themecontroller);
_drawer._updatedrawer();
_drawerplaceholder.AddView(_drawer._getpanel().getObject(),(int) (0),(int) (0),_drawerplaceholder.getWidth(),_drawerplaceholder.getHeight());
return "";
}
/**
 * Sets the root to white no matter which theme is active.
 */
public String  _applybackground() throws Exception{
_rootpanel.setColor(__c.Colors.White);
return "";
}
public String  _theme_changed(Object _value) throws Exception{
_applybackground();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
