/*
 * Builds and colors a header panel. _builddynamiclayout creates rootPanel at the origin with the
 * requested size, loads the "Header" layout and fits the "logo.png" asset into _image, and
 * _getrootpanel returns that panel for the caller to place. _applythemecolors gives the light and
 * dark lines fixed blues and turns _circle into a white rounded shape, and _theme_changed reruns
 * it. _setthemecontroller keeps the controller and has it apply "Theme" to this object.
 * _initialize has to come first because the layout and drawing code use ba.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class headerview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared across headerview instances, built once from this class's methods by
     * the first instance to initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.headerview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the class globals are run through reflection, otherwise as an event
        if (BA.isShellModeRuntimeCheck(ba)) {
			if (this.getClass().getMethod("_class_globals", valnovio.Hotessa.headerview.class).invoke(this, new Object[] {null}) != BA.SubDelegator.SubNotFound)
				return;
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper rootPanel = null;
public anywheresoftware.b4a.objects.PanelWrapper _lightline = null;
public anywheresoftware.b4a.objects.PanelWrapper _darkline = null;
public anywheresoftware.b4a.objects.PanelWrapper _circle = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
public valnovio.Hotessa.themecontroller themeController = null;
public b4a.example.dateutils dateUtils = null;
public valnovio.Hotessa.main mainModule = null;
public valnovio.Hotessa.transformutils transformUtils = null;
public valnovio.Hotessa.colorutils colorUtils = null;
public valnovio.Hotessa.datetimeutils dateTimeUtils = null;
public valnovio.Hotessa.httputils httpUtils = null;
public valnovio.Hotessa.jsonutils jsonUtils = null;
public valnovio.Hotessa.labelutils labelUtils = null;
public valnovio.Hotessa.passwordutils passwordUtils = null;
public valnovio.Hotessa.responseutils responseUtils = null;
public valnovio.Hotessa.roomstatusenum roomStatusEnum = null;
public valnovio.Hotessa.starter starterModule = null;
public valnovio.Hotessa.b4xcollections b4xCollections = null;
public valnovio.Hotessa.httputils2service httpUtils2Service = null;
public valnovio.Hotessa.xuiviewsutils xuiViewsUtils = null;
public anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return rootPanel;
}
public String  _applythemecolors() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _circledrawable = null;
_lightline.setColor(__c.Colors.RGB((int) (27),(int) (104),(int) (184)));
// The dark line uses RGB(6, 67, 132), a deeper shade of the light line's RGB(27, 104, 184).
_darkline.setColor(__c.Colors.RGB((int) (6),(int) (67),(int) (132)));
_circledrawable = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// A corner radius of the full screen width makes the panel round
_circledrawable.Initialize(__c.Colors.White,__c.PerXToCurrent((float) (100),ba));
_circle.setBackground(_circledrawable.getObject());
return "";
}
public String  _class_globals() throws Exception{
rootPanel = new anywheresoftware.b4a.objects.PanelWrapper();
_lightline = new anywheresoftware.b4a.objects.PanelWrapper();
_darkline = new anywheresoftware.b4a.objects.PanelWrapper();
_circle = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
themeController = new valnovio.Hotessa.themecontroller();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _setthemecontroller(valnovio.Hotessa.themecontroller _controller) throws Exception{
// Replaces the unset controller created in _class_globals before asking the new one to apply the
// theme.
themeController = _controller;
_controller._applytheme(headerview.this,"Theme");
return "";
}
public String  _builddynamiclayout(int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
rootPanel.Initialize(ba,"Header");
rootPanel.RemoveAllViews();
rootPanel.SetLayout((int) (0),(int) (0),_width,_height);
// The image view's width and height read below come from the views this layout supplies, so
// loading must come before the bitmap is scaled.
rootPanel.LoadLayout("Header",ba);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Scale the logo asset to the size of the image view
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png",(int) (_image.getWidth()),(int) (_image.getHeight()),anywheresoftware.b4a.keywords.Common.True);
// LoadBitmapResize keeps the aspect ratio, so the bitmap can fall short of the view on one side;
// center gravity keeps it in the middle.
_image.setBitmap(_bmp.getObject());
_image.setGravity(__c.Gravity.CENTER);
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_applythemecolors();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Always answers SubNotFound after recording the sender, so no sub runs here.
return BA.SubDelegator.SubNotFound;
}
}
