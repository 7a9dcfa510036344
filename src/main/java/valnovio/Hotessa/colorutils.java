/*
 * Holds theme slot ids and a fixed color palette as static fields, plus helpers that tint bitmaps,
 * build plain drawables, and give views pressed or focused looks. _process_globals must run first:
 * it sets the ten id fields to 0 through 9 and fills the palette, and getThemeColor compares its
 * argument against those ids. The style helpers put a state-specific drawable and a catch-all
 * drawable into a StateListDrawable for the background. They build an android ColorStateList
 * through reflection for the text color and then apply both to the view.
 */
package valnovio.Hotessa;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.drawable.StateListDrawable;

import b4a.example.bitmapcreator;
import b4a.example.dateutils;

public class colorutils {
private static colorutils mostCurrent = new colorutils();
/**
 * Calling this always throws; the module's members are all static and used without an instance.
 */
public static Object getObject() {
	throw new RuntimeException("Code module does not support this method.");
}
 
    /**
     * Theme slot ids, all zero until _process_globals sets them to 0 through 9. getThemeColor
     * recognises a value as an id only by comparing it with these fields.
     */
    public static int _primary_id = 0;
	    public static int _background_id = 0;
	    public static int _surface_id = 0;
	    public static int _selected_id = 0;
	    public static int _danger_id = 0;
	    public static int _on_primary_id = 0;
	    public static int _on_background_id = 0;
	    public static int _on_surface_id = 0;
	    public static int _on_selected_id = 0;
	    public static int _on_danger_id = 0;

	    /**
	     * Palette colors, zero until _process_globals fills them. Every one except
	     * _dark_slate_gray is fully opaque.
	     */
	    public static int _sunburnt_cyclops = 0;
	    public static int _sunset_orange = 0;
	    public static int _old_mauve = 0;

	    public static int _deep_saffron = 0;
	    public static int _royal_orange = 0;
	    public static int _umber = 0;

	    public static int _ripe_mango = 0;
	    public static int _golden_yellow = 0;
	    public static int _olive_drab = 0;

	    public static int _mountain_meadow = 0;
	    public static int _vivid_sky_blue = 0;
	    public static int _dark_slate_gray = 0;

	    public static int _brandeis_blue = 0;
	    public static int _brandeis_blue_secondary = 0;
	    public static int _dark_cerulean = 0;

	    public static int _majorelle_blue = 0;
	    public static int _medium_slate_blue = 0;
	    public static int _american_blue = 0;

	    public static int _white = 0;
	    public static int _cadet_grey = 0;
	    public static int _deep_space_sparkle = 0;

	    public static int _gunmetal = 0;
	    public static int _japanese_indigo = 0;
	    public static int _charcoal_slate = 0;

	    public Common __c = null;
	    public dateutils _dateutils = null;
	    public main _main = null;
	    public transformutils _transformutils = null;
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
	/**
	 * Returns a bitmap of the same size in which each pixel keeps its alpha but takes color's RGB;
	 * color's own alpha is ignored. Example: pixel (a=128, r=10, g=20, b=30) tinted with
	 * RGB(255,0,0) becomes (128, 255, 0, 0), while a pixel with a=0 stays as it was.
	 */
	public static CanvasWrapper.BitmapWrapper  _tintbitmap(BA ba, CanvasWrapper.BitmapWrapper bmp, int color) throws Exception{
bitmapcreator bc = new bitmapcreator();
// Uses the process-level BA when present, else the given one; sizing the creator to bmp makes
// pixel coordinates line up one to one.
bc._initialize((ba.processBA != null ? ba.processBA : ba), bmp.getWidth(), bmp.getHeight());
// The plain Bitmap is rewrapped as a B4X bitmap because that is the type _copypixelsfrombitmap
// takes.
bc._copypixelsfrombitmap((B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) bmp.getObject()));
// c is reused as the scratch pixel for every read and write, so no object is created per pixel.
bitmapcreator._argbcolor c = new bitmapcreator._argbcolor();
bitmapcreator._argbcolor newcolor = new bitmapcreator._argbcolor();
bc._colortoargb(color, newcolor);
int i = 0;
int j = 0;
//Every pixel that is not fully transparent keeps its alpha and takes the RGB of the tint color
for (i = 0; i <= bc._mheight - 1; i++) {
for (j = 0; j <= bc._mwidth - 1; j++) {
bc._getargb(j, i, c);
if (c.a > 0) {
c.r = newcolor.r;
c.g = newcolor.g;
c.b = newcolor.b;
bc._setargb(j, i, c);
}
}
}
// The result wraps the bitmap produced from bc's edited pixels.
return (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) bc._getbitmap().getObject());
}
/**
 * Solid drawable of the given color with corner radius 0.
 */
public static ColorDrawable  createColorDrawable(BA ba, int color) throws Exception{
ColorDrawable cd = new ColorDrawable();
cd.Initialize(color,(int) (0));
return cd;
}
/**
 * Maps an id to a thememodel getter by position: id 0 calls _getmode, id 3 _getbuttoncolor, id 9
 * _getelevation. The getter's value is returned unchanged. Because matching is by value, any int
 * from 0 to 9 counts as an id, so a fully transparent color equal to 3 returns
 * theme._getbuttoncolor() instead of itself.
 */
public static int  getThemeColor(BA ba, thememodel theme, int colorType) throws Exception{
// switchObjectToInt gives the position of the first id field equal to colorType, or -1 when none
// is, which lands in default. If _process_globals has not run, every id is 0, so only 0 maps to a
// getter.
switch (BA.switchObjectToInt(colorType,_primary_id,_background_id,_surface_id,_selected_id,_danger_id,_on_primary_id,_on_background_id,_on_surface_id,_on_selected_id,_on_danger_id)) {
case 0: {
return theme._getmode();
}
case 1: {
return theme._getbackground();
}
case 2: {
return theme._gettextcolor();
}
case 3: {
return theme._getbuttoncolor();
}
case 4: {
return theme._getaccentcolor();
}
case 5: {
return theme._getdividercolor();
}
case 6: {
return theme._getradius();
}
case 7: {
return theme._getpadding();
}
case 8: {
return theme._getfontsize();
}
case 9: {
return theme._getelevation();
}
default: {
//Not a known id: the value is taken as a color itself
return colorType;
}
}
}
/**
 * Must run before getThemeColor or any palette field is read. Returns "" like the other
 * String-typed helpers here.
 */
public static String  _process_globals() throws Exception{
_primary_id = (int) (0);
_background_id = (int) (1);
_surface_id = (int) (2);
_selected_id = (int) (3);
_danger_id = (int) (4);
_on_primary_id = (int) (5);
_on_background_id = (int) (6);
_on_surface_id = (int) (7);
_on_selected_id = (int) (8);
_on_danger_id = (int) (9);
_sunburnt_cyclops = Colors.RGB((int) (255),(int) (70),(int) (79));
_sunset_orange = Colors.RGB((int) (255),(int) (87),(int) (95));
_old_mauve = Colors.RGB((int) (98),(int) (58),(int) (66));
_deep_saffron = Colors.RGB((int) (255),(int) (138),(int) (52));
_royal_orange = Colors.RGB((int) (255),(int) (151),(int) (74));
_umber = Colors.RGB((int) (98),(int) (77),(int) (59));
_ripe_mango = Colors.RGB((int) (255),(int) (188),(int) (37));
_golden_yellow = Colors.RGB((int) (255),(int) (197),(int) (66));
_olive_drab = Colors.RGB((int) (98),(int) (91),(int) (57));
_mountain_meadow = Colors.RGB((int) (37),(int) (198),(int) (133));
_vivid_sky_blue = Colors.RGB((int) (0),(int) (183),(int) (243));
// Same RGB as _vivid_sky_blue but with alpha 75 of 255, about 29% opaque.
_dark_slate_gray = Colors.ARGB((int) (75),(int) (0),(int) (183),(int) (243));
_brandeis_blue = Colors.RGB((int) (0),(int) (93),(int) (242));
_brandeis_blue_secondary = Colors.RGB((int) (0),(int) (98),(int) (255));
_dark_cerulean = Colors.RGB((int) (22),(int) (62),(int) (114));
_majorelle_blue = Colors.RGB((int) (105),(int) (82),(int) (220));
_medium_slate_blue = Colors.RGB((int) (117),(int) (95),(int) (226));
_american_blue = Colors.RGB((int) (57),(int) (61),(int) (105));
_white = Colors.RGB((int) (255),(int) (255),(int) (255));
_cadet_grey = Colors.RGB((int) (150),(int) (167),(int) (175));
_deep_space_sparkle = Colors.RGB((int) (71),(int) (94),(int) (105));
_gunmetal = Colors.RGB((int) (48),(int) (68),(int) (78));
_japanese_indigo = Colors.RGB((int) (42),(int) (60),(int) (68));
_charcoal_slate = Colors.RGB((int) (34),(int) (52),(int) (60));
return "";
}
/**
 * Gives the view a pressed background and pressed text color at once, combining what
 * setPressedBackground and setPressedTextColor do separately but with per-state radius and border.
 */
public static String  _setpressedstyle(BA ba, ConcreteViewWrapper Button, int textColor, int pressedTextColor, int normalColor, int pressedColor, int normalStrokeColor, int pressedStrokeColor, int normalRadius, int pressedRadius, int normalStrokeWidth, int pressedStrokeWidth) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection cc = new anywheresoftware.b4a.agraham.reflection.Reflection();
ColorDrawable cdDrawableBGNormal = new ColorDrawable();
ColorDrawable cdDrawableBGPressed = new ColorDrawable();
StateListDrawable stlBackground = new StateListDrawable();
StateListDrawable stlTextColor = new StateListDrawable();
cc = new anywheresoftware.b4a.agraham.reflection.Reflection();
cdDrawableBGNormal = new ColorDrawable();
cdDrawableBGPressed = new ColorDrawable();
stlBackground = new StateListDrawable();
stlTextColor = new StateListDrawable();
// Initialize2 takes color, corner radius, border width and border color. Radius and width are
// passed through without DipToCurrent, so they are used as the caller gives them.
cdDrawableBGNormal.Initialize2(normalColor,normalRadius,normalStrokeWidth,normalStrokeColor);
cdDrawableBGPressed.Initialize2(pressedColor,pressedRadius,pressedStrokeWidth,pressedStrokeColor);
stlBackground.Initialize();
// The pressed entry must come before the catch-all: a StateListDrawable uses the first entry that
// matches, and the catch-all matches every state, so the reverse order would never show the
// pressed drawable.
stlBackground.AddState(android.R.attr.state_pressed,cdDrawableBGPressed.getObject());
stlBackground.AddCatchAllState((Object)(cdDrawableBGNormal.getObject()));
Button.setBackground((android.graphics.drawable.Drawable)(stlBackground.getObject()));
stlTextColor.Initialize();
//State sets: {pressed} and {0}, the latter matching any state
int[][] _arrkeys = new int[(int) (2)][(int) (1)];
int[] _arrcolor = new int[(int) (2)];
_arrkeys[(int) (0)][(int) (0)] = android.R.attr.state_pressed;
_arrcolor[(int) (0)] = pressedTextColor;
_arrcolor[(int) (1)] = textColor;
// The type strings are JVM descriptors for int[][] and int[], selecting the
// ColorStateList(int[][], int[]) constructor. The first matching state set wins, which is why the
// pressed color sits in row 0 ahead of the catch-all row.
Object _csl = cc.CreateObject2("android.content.res.ColorStateList",new Object[]{_arrkeys,_arrcolor},new String[]{"[[I","[I"});
cc.Target = Button.getObject();
// Invokes setTextColor(ColorStateList) on the wrapped view, so Button must wrap a view that has
// that method or the reflective call fails.
cc.RunMethod4("setTextColor",new Object[]{_csl},new String[]{"android.content.res.ColorStateList"});
return "";
}
/**
 * Same construction as _setpressedstyle, keyed on the focused state, so the alternate look shows
 * only while the view holds focus.
 */
public static String  _setfocusedstyle(BA ba, ConcreteViewWrapper Button, int textColor, int focusedTextColor, int normalColor, int focusedColor, int normalStrokeColor, int focusedStrokeColor, int normalRadius, int focusedRadius, int normalStrokeWidth, int focusedStrokeWidth) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection cc = new anywheresoftware.b4a.agraham.reflection.Reflection();
ColorDrawable cdDrawableBGNormal = new ColorDrawable();
ColorDrawable cdDrawableBGFocused = new ColorDrawable();
StateListDrawable stlBackground = new StateListDrawable();
StateListDrawable stlTextColor = new StateListDrawable();
cc = new anywheresoftware.b4a.agraham.reflection.Reflection();
cdDrawableBGNormal = new ColorDrawable();
cdDrawableBGFocused = new ColorDrawable();
stlBackground = new StateListDrawable();
stlTextColor = new StateListDrawable();
cdDrawableBGNormal.Initialize2(normalColor,normalRadius,normalStrokeWidth,normalStrokeColor);
cdDrawableBGFocused.Initialize2(focusedColor,focusedRadius,focusedStrokeWidth,focusedStrokeColor);
stlBackground.Initialize();
// Same ordering rule: the focused entry goes ahead of the catch-all or it would never be chosen.
stlBackground.AddState(android.R.attr.state_focused,cdDrawableBGFocused.getObject());
stlBackground.AddCatchAllState((Object)(cdDrawableBGNormal.getObject()));
Button.setBackground((android.graphics.drawable.Drawable)(stlBackground.getObject()));
stlTextColor.Initialize();
//State sets: {focused} and {0}, the latter matching any state
int[][] _arrkeys = new int[(int) (2)][(int) (1)];
int[] _arrcolor = new int[(int) (2)];
_arrkeys[(int) (0)][(int) (0)] = android.R.attr.state_focused;
_arrcolor[(int) (0)] = focusedTextColor;
_arrcolor[(int) (1)] = textColor;
Object _csl = cc.CreateObject2("android.content.res.ColorStateList",new Object[]{_arrkeys,_arrcolor},new String[]{"[[I","[I"});
cc.Target = Button.getObject();
cc.RunMethod4("setTextColor",new Object[]{_csl},new String[]{"android.content.res.ColorStateList"});
return "";
}
/**
 * Background only, with no border: width DipToCurrent(0) is 0 and the border color is transparent.
 * Both states share cornerRadius, and the text color is left alone.
 */
public static String  setPressedBackground(BA ba, ConcreteViewWrapper Button, int normalColor, int pressedColor, int cornerRadius) throws Exception{
ColorDrawable drawableNormal = new ColorDrawable();
ColorDrawable drawablePressed = new ColorDrawable();
StateListDrawable stateListDrawable = new StateListDrawable();
drawableNormal = new ColorDrawable();
drawablePressed = new ColorDrawable();
stateListDrawable = new StateListDrawable();
drawableNormal.Initialize2(normalColor,cornerRadius,Common.DipToCurrent((int) (0)),Colors.Transparent);
drawablePressed.Initialize2(pressedColor,cornerRadius,Common.DipToCurrent((int) (0)),Colors.Transparent);
stateListDrawable.Initialize();
stateListDrawable.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(drawablePressed.getObject()));
stateListDrawable.AddCatchAllState((android.graphics.drawable.Drawable)(drawableNormal.getObject()));
Button.setBackground((android.graphics.drawable.Drawable)(stateListDrawable.getObject()));
return "";
}
/**
 * Text color only, built the same way as in _setpressedstyle; the view's background is not
 * touched.
 */
public static String  setPressedTextColor(BA ba, ConcreteViewWrapper Button, int TextColor, int PressedTextColor) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection cc = new anywheresoftware.b4a.agraham.reflection.Reflection();
StateListDrawable stlTextColor = new StateListDrawable();
cc = new anywheresoftware.b4a.agraham.reflection.Reflection();
stlTextColor = new StateListDrawable();
stlTextColor.Initialize();
//State sets: {pressed} and {0}, the latter matching any state
int[][] _arrkeys = new int[(int) (2)][(int) (1)];
int[] _arrcolor = new int[(int) (2)];
_arrkeys[(int) (0)][(int) (0)] = android.R.attr.state_pressed;
_arrcolor[(int) (0)] = PressedTextColor;
_arrcolor[(int) (1)] = TextColor;
Object _csl = cc.CreateObject2("android.content.res.ColorStateList",new Object[]{_arrkeys,_arrcolor},new String[]{"[[I","[I"});
cc.Target = Button.getObject();
cc.RunMethod4("setTextColor",new Object[]{_csl},new String[]{"android.content.res.ColorStateList"});
return "";
}
/**
 * Transparent drawable with radius 0, so it draws nothing visible wherever it is set.
 */
public static ColorDrawable  _createemptydrawable(BA ba) throws Exception{
ColorDrawable cd = new ColorDrawable();
cd = new ColorDrawable();
cd.Initialize(Colors.Transparent,(int) (0));
return cd;
}
}
