/*
 * Hosts an AHViewPager inside a root panel and shows whichever page the main page controller
 * reports as current. `_setuplayout` must run before pages are added, because it initializes the
 * page container and attaches it to the pager. `_setcontrollers` swaps the placeholder controllers
 * made in `_class_globals` for shared ones and subscribes to their events. Both the main page
 * change handler and the theme change handler call `_showcurrentpage`, so the page and background
 * are reapplied whenever either controller changes.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import de.amberhome.viewpager.AHPageContainer;
import de.amberhome.viewpager.AHViewPager;

import java.lang.reflect.Method;
import java.util.HashMap;

public class viewpagerview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public PanelWrapper _rootpanel = null;
    public AHViewPager _viewpager = null;
    public AHPageContainer _pagecontainer = null;
    public mainpagecontroller _maincontroller = null;
    public themecontroller _themecontroller = null;
    public dateutils _dateutils = null;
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

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.viewpagerview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.viewpagerview.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String  _addpage(anywheresoftware.b4a.objects.PanelWrapper _view,String _title) throws Exception{
        // Appends the panel as a new page. It needs `_pagecontainer` to have been initialized by
        // `_setuplayout`.
        _pagecontainer.AddPage(_view.getObject(),_title);
        return "";
    }

    public String  _addpageat(anywheresoftware.b4a.objects.PanelWrapper _view,String _title,int _index) throws Exception{
        // Inserts the page at `_index` instead of appending it at the end.
        _pagecontainer.AddPageAt(_view.getObject(),_title,_index);
        return "";
    }

    public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
        return _rootpanel;
    }

    /**
     * Resets the background to white, then jumps to the controller's current page with smooth
     * scrolling turned off.
     */
    public String  _showcurrentpage() throws Exception{
        _rootpanel.setColor(Colors.White);
        _viewpager.GotoPage(_maincontroller._getcurrentpage(),false);
        return "";
    }

    public String  _class_globals() throws Exception{
        _rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
        _viewpager = new de.amberhome.viewpager.AHViewPager();
        _pagecontainer = new de.amberhome.viewpager.AHPageContainer();
        // Placeholder controllers; `_setcontrollers` replaces them before any change event can
        // arrive.
        _maincontroller = new valnovio.Hotessa.mainpagecontroller();
        _themecontroller = new valnovio.Hotessa.themecontroller();
        return "";
    }

    public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
        innerInitialize(_ba);
        return "";
    }

    public String  _setcontrollers(valnovio.Hotessa.mainpagecontroller _maincontroller1,valnovio.Hotessa.themecontroller _themecontroller1) throws Exception{
        _maincontroller = _maincontroller1;
        _themecontroller = _themecontroller1;
        // The event prefix "MainPage" pairs with `_mainpage_changed`, and "Theme" pairs with
        // `_theme_changed` below.
        _maincontroller1._addlistener(this,"MainPage");
        _themecontroller._applytheme(this,"Theme");
        return "";
    }

    public String  _setuplayout(int _width,int _height) throws Exception{
        _rootpanel.Initialize(ba,"ViewPager");
        // Clearing the panel first keeps repeated calls from stacking a second copy of the layout.
        _rootpanel.RemoveAllViews();
        _rootpanel.SetLayout(0,0,_width,_height);
        _rootpanel.LoadLayout("ViewPager",ba);
        _pagecontainer.Initialize(ba);
        _viewpager.setPageContainer(_pagecontainer);
        // Keeps up to ten pages on each side of the current one alive, so switching pages does not
        // rebuild them.
        _viewpager.setOffscreenPageLimit(10);
        // Pages are switched only from code
        _viewpager.setPagingEnabled(false);
        return "";
    }

    public String  _mainpage_changed(Object _eventdata) throws Exception{
        // Redisplays the controller's current page, whatever data the event carries.
        _showcurrentpage();
        return "";
    }

    public String  _theme_changed(Object _eventdata) throws Exception{
        _showcurrentpage();
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and returns not found for every sub name.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
