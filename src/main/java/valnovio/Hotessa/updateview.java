/*
 * Builds the update screen: a panel that loads the "Update" layout and fills its header, list and
 * footer placeholders with a headerview, an updatelistview and a footerview. Each child is built
 * to its placeholder's current size and then added to cover that placeholder. The children take
 * their controllers from the static fields on main rather than from this object.
 * _setthemecontroller subscribes this view to theme changes, which repaint its background.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class updateview
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{
    private static HashMap<String, Method> htSubs;
    /**
     * Same setup as in the other view classes: BA and the shared htSubs are created once, and
     * _class_globals re-runs on every call.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "valnovio.Hotessa.updateview");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.updateview.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public anywheresoftware.b4a.objects.PanelWrapper _headerplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _updatelistplaceholder = null;
public anywheresoftware.b4a.objects.PanelWrapper _footerplaceholder = null;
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
/**
 * Sets the panel colour to White no matter which theme is active.
 */
public String  _applybackground() throws Exception{
_panel.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
return "";
}
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_headerplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_updatelistplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_footerplaceholder = new anywheresoftware.b4a.objects.PanelWrapper();
_themecontroller = new valnovio.Hotessa.themecontroller();
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Runs only after _setthemecontroller has registered this object with a theme controller.
 */
public String  _theme_changed(Object _sender) throws Exception{
_applybackground();
return "";
}
/**
 * The placeholder sizes read below are only meaningful once the "Update" layout has been loaded
 * and sized. That is why SetLayout and LoadLayout come first.
 */
public String  _buildlayout(int _width,int _height) throws Exception{
valnovio.Hotessa.headerview _headerview = null;
valnovio.Hotessa.updatelistview _updatelistview = null;
valnovio.Hotessa.footerview _footerview = null;
_panel.Initialize(ba,"Update");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.LoadLayout("Update",ba);
_headerview = new valnovio.Hotessa.headerview();
_headerview._initialize(ba);
// Each child is built with its placeholder's width and height and later added at (0, 0) with those
// same sizes, so it fills the placeholder exactly.
_headerview._builddynamiclayout(_headerplaceholder.getWidth(),_headerplaceholder.getHeight());
_headerview._setthemecontroller(valnovio.Hotessa.main._themecontroller);
_headerview._applythemecolors();
_headerplaceholder.AddView((android.view.View)(_headerview._getrootpanel().getObject()),(int) (0),(int) (0),_headerplaceholder.getWidth(),_headerplaceholder.getHeight());
_updatelistview = new valnovio.Hotessa.updatelistview();
_updatelistview._initialize(ba);
_updatelistview._buildlayout(_updatelistplaceholder.getWidth(),_updatelistplaceholder.getHeight());
// Controllers are set before _loaditems because the list's content fillers call
// _languagecontroller and _fontsizecontroller when the rows are filled.
_updatelistview._setcontrollers(valnovio.Hotessa.main._updatecontroller,valnovio.Hotessa.main._themecontroller,valnovio.Hotessa.main._fontsizecontroller,valnovio.Hotessa.main._languagecontroller);
_updatelistview._loaditems();
_updatelistplaceholder.AddView((android.view.View)(_updatelistview._getpanel().getObject()),(int) (0),(int) (0),_updatelistplaceholder.getWidth(),_updatelistplaceholder.getHeight());
_footerview = new valnovio.Hotessa.footerview();
_footerview._initialize(ba);
_footerview._builddynamiclayout(_footerplaceholder.getWidth(),_footerplaceholder.getHeight());
_footerview._setthemecontroller(valnovio.Hotessa.main._themecontroller);
_footerview._applybackgroundcolor();
_footerplaceholder.AddView((android.view.View)(_footerview._getrootpanel().getObject()),(int) (0),(int) (0),_footerplaceholder.getWidth(),_footerplaceholder.getHeight());
return "";
}
/**
 * Keeps the controller and subscribes under the "Theme" prefix, so its changes reach
 * Theme_Changed.
 */
public String  _setthemecontroller(valnovio.Hotessa.themecontroller _tc) throws Exception{
_themecontroller = _tc;
// Register for the Theme_Changed event.
_themecontroller._applytheme(this,"Theme");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
