/*
 * Builds the room screen. _buildlayout loads the "Room" layout into a root panel sized to the
 * given width and height, then fills six placeholder panels with the header, room number, state,
 * list, status and footer sub-views. Each sub-view is created, initialized with this view's BA,
 * laid out at its placeholder's size, given its controllers from main's shared fields and
 * refreshed. Its panel is then added to cover the placeholder. _initialize must run before
 * _buildlayout, because the root panel and every sub-view use the BA it creates. Once
 * _setthemecontroller has registered this view, theme changes reach _theme_changed, which only
 * resets the root background.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // Class_globals runs on every call and puts fresh wrappers into the root and placeholder
        // fields. After this, calling _initialize again after _buildlayout would leave those
        // fields no longer referring to the panels on screen.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomview.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomheaderplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomnumberplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomstateplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomlistplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomstatusplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _roomfooterplaceholder = null;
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
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
public String  _applybackground() throws Exception{
// The panel is painted white whatever the theme payload holds, so this is the only visible effect
// of a theme change here.
_rootpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_roomheaderplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_roomnumberplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_roomstateplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_roomlistplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_roomstatusplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_roomfooterplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
// This instance is only a default; _setthemecontroller replaces it with the controller that is
// passed in.
_themecontroller = new valnovio.Hotessa.themecontroller();
return "";
}
public String  _buildlayout(int _width,int _height) throws Exception{
// Initialize followed by RemoveAllViews makes a repeated call start from an empty root panel.
_rootpanel.Initialize(ba,"Room");
_rootpanel.RemoveAllViews();
_rootpanel.SetLayout((int) (0),(int) (0),_width,_height);
_rootpanel.LoadLayout("Room",ba);
// each part of the room screen is built and placed into its placeholder panel
valnovio.Hotessa.roomheaderview _v = new valnovio.Hotessa.roomheaderview();
_v._initialize(ba);
// The sub-views are built after LoadLayout and take their sizes from the placeholders. For
// example, a 1080 by 200 header placeholder yields a 1080 by 200 header view that is added at 0,0
// with the same size.
_v._loadlayout(_roomheaderplaceholder.getWidth(),_roomheaderplaceholder.getHeight());
// The controllers are read from main's shared fields when this runs, so every sub-view shares the
// same controller instances.
_v._setcontrollers(main._mainpagecontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_v._refreshstyle();
_roomheaderplaceholder.AddView((android.view.View)(_v._getpanel().getObject()),(int) (0),(int) (0),_roomheaderplaceholder.getWidth(),_roomheaderplaceholder.getHeight());
valnovio.Hotessa.roomnumberview _nv = new valnovio.Hotessa.roomnumberview();
_nv._initialize(ba);
_nv._buildlayout(_roomnumberplaceholder.getWidth(),_roomnumberplaceholder.getHeight());
// The number view gets the rooms and room id controllers but no language controller, unlike the
// state, list, status and footer views.
_nv._bindcontrollers(main._roomscontroller,main._roomidcontroller,main._themecontroller,main._fontsizecontroller);
_nv._refreshdisplay();
_roomnumberplaceholder.AddView((android.view.View)(_nv._getrootpanel().getObject()),(int) (0),(int) (0),_roomnumberplaceholder.getWidth(),_roomnumberplaceholder.getHeight());
valnovio.Hotessa.roomstateview _sv = new valnovio.Hotessa.roomstateview();
_sv._initialize(ba);
_sv._buildlayout(_roomstateplaceholder.getWidth(),_roomstateplaceholder.getHeight());
_sv._attachcontrollers(main._roomscontroller,main._roomidcontroller,main._operationscontroller,main._operationstatetypescontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_sv._updateview();
// The state view hands out its panel through getLayoutPanel rather than an underscore getter like
// the other sub-views.
_roomstateplaceholder.AddView((android.view.View)(_sv.getLayoutPanel().getObject()),(int) (0),(int) (0),_roomstateplaceholder.getWidth(),_roomstateplaceholder.getHeight());
valnovio.Hotessa.roomlistview _rl = new valnovio.Hotessa.roomlistview();
_rl._initialize(ba);
_rl._setuplayout(_roomlistplaceholder.getWidth(),_roomlistplaceholder.getHeight());
_rl._setcontrollers(main._roomscontroller,main._roomidcontroller,main._operationscontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_rl._refreshlist();
_roomlistplaceholder.AddView((android.view.View)(_rl._getpanel().getObject()),(int) (0),(int) (0),_roomlistplaceholder.getWidth(),_roomlistplaceholder.getHeight());
valnovio.Hotessa.roomstatusview _rs = new valnovio.Hotessa.roomstatusview();
_rs._initialize(ba);
_rs._buildlayout(_roomstatusplaceholder.getWidth(),_roomstatusplaceholder.getHeight());
// Both the status and footer views receive the cleaned-room id controller. The footer also
// receives the main page controller, as the header does.
_rs._setcontrollers(main._roomscontroller,main._roomidcontroller,main._cleanedroomidcontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_rs._updateview();
_roomstatusplaceholder.AddView((android.view.View)(_rs._getrootpanel().getObject()),(int) (0),(int) (0),_roomstatusplaceholder.getWidth(),_roomstatusplaceholder.getHeight());
valnovio.Hotessa.roomfooterview _fv = new valnovio.Hotessa.roomfooterview();
_fv._initialize(ba);
_fv._loadlayout(_roomfooterplaceholder.getWidth(),_roomfooterplaceholder.getHeight());
_fv._setcontrollers(main._roomscontroller,main._cleanedroomidcontroller,main._mainpagecontroller,main._themecontroller,main._fontsizecontroller,main._languagecontroller);
_fv._refreshstyle();
_roomfooterplaceholder.AddView((android.view.View)(_fv._getpanel().getObject()),(int) (0),(int) (0),_roomfooterplaceholder.getWidth(),_roomfooterplaceholder.getHeight());
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setthemecontroller(valnovio.Hotessa.themecontroller _tc) throws Exception{
// Until this runs, no theme_changed event reaches this view, and the default controller from
// class_globals stays in place.
_themecontroller = _tc;
// registers this view for theme change events (theme_changed)
_themecontroller._applytheme(this,"Theme");
return "";
}
public String  _theme_changed(Object _payload) throws Exception{
_applybackground();
return "";
}

@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
