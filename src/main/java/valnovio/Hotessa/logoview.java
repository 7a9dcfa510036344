/*
 * Shows the logo image inside a panel loaded from the "Logo" layout. _buildlayout sizes the root
 * panel, loads the layout and then reads logo.png from the app assets, scaled to the image view's
 * size with its aspect ratio kept and centered. _settheme registers this view with a theme
 * controller under the "Theme" prefix, and each theme change only resets the background to
 * transparent, so the logo sits over whatever is behind it.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.example.dateutils;

public class logoview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.logoview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", valnovio.Hotessa.logoview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _rootpanel = null;
/**
 * Bound by the "Logo" layout; its size is read when the bitmap is loaded, so it must exist in that
 * layout.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper _image = null;
public valnovio.Hotessa.themecontroller _theme = null;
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
public  String  _class_globals() throws Exception{
_rootpanel = new anywheresoftware.b4a.objects.PanelWrapper();
_image = new anywheresoftware.b4a.objects.ImageViewWrapper();
_theme = new valnovio.Hotessa.themecontroller();
return "";
}
/**
 * Ignores the theme value; the background is transparent for every theme.
 */
public  String  _theme_changed(Object _value) throws Exception{
_setbackgroundtransparent();
return "";
}
public  String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public  String  _buildlayout(int _width,int _height) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmp = null;
_rootpanel.Initialize(ba,"Logo");
_rootpanel.RemoveAllViews();
// The panel is sized before LoadLayout so the image view gets its final size from the layout
// before the bitmap is scaled to it.
_rootpanel.SetLayout(0,0,_width,_height);
_rootpanel.LoadLayout("Logo",ba);
_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// With aspect ratio kept, the bitmap is scaled to fit inside the view, so a square logo in a 300
// by 100 view ends up about 100 by 100.
_bmp = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"logo.png",_image.getWidth(),_image.getHeight(),anywheresoftware.b4a.keywords.Common.True);
_image.setBitmap(_bmp.getObject());
// Centering places a bitmap narrower or shorter than the view in the middle instead of at one
// edge.
_image.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
return "";
}
public  anywheresoftware.b4a.objects.PanelWrapper  _getrootpanel() throws Exception{
return _rootpanel;
}
public  String  _setbackgroundtransparent() throws Exception{
_rootpanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
return "";
}
public  String  _settheme(valnovio.Hotessa.themecontroller _newtheme) throws Exception{
_theme = _newtheme;
// Registers this view for theme events under "Theme", which routes changes to _theme_changed.
_theme._applytheme(this,"Theme");
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
