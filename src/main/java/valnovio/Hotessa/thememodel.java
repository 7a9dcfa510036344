/*
 * Holds one visual theme as plain int values (mode, colors, radius, padding, font size, elevation)
 * plus an initialized flag, each read back through its own getter. _initialize must come first: it
 * sets up the BA context, whose class_globals pass zeroes every field and clears the flag, and
 * only then stores the ten given values and sets the flag. _copyfrom fills an existing instance
 * from another through that instance's getters. All fields are primitives, so the two instances
 * share no state afterwards.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class thememodel extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Creates the BA only on the first call for this instance. The reflected sub table is loaded
     * once per class into the static htSubs and reused by later instances. The class_globals pass
     * below runs on every call, so each _initialize starts from zeroed fields.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.thememodel");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        // In shell mode the globals are reset by invoking _class_globals through reflection;
        // otherwise the reset goes through the BA event mechanism.
        if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.thememodel.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public int _mode = 0;
public int _background = 0;
public int _textcolor = 0;
public int _buttoncolor = 0;
public int _accentcolor = 0;
public int _dividercolor = 0;
public int _radius = 0;
public int _padding = 0;
public int _fontsize = 0;
public int _elevation = 0;
public boolean _initialized = false;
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
 * Resets every value to 0 and the flag to false. Because innerInitialize runs this, a theme
 * initialized a second time loses its previous values before the new ones are stored.
 */
public String  _class_globals() throws Exception{
_mode = 0;
_background = 0;
_textcolor = 0;
_buttoncolor = 0;
_accentcolor = 0;
_dividercolor = 0;
_radius = 0;
_padding = 0;
_fontsize = 0;
_elevation = 0;
_initialized = __c.False;
return "";
}
public int  _getbackground() throws Exception{
return _background;
}
public int  _getaccentcolor() throws Exception{
return _accentcolor;
}
public boolean  _isinitialized() throws Exception{
return _initialized;
}
public int  _getradius() throws Exception{
return _radius;
}
public int  _getelevation() throws Exception{
return _elevation;
}
public int  _getdividercolor() throws Exception{
return _dividercolor;
}
public int  _getfontsize() throws Exception{
return _fontsize;
}
public int  _getpadding() throws Exception{
return _padding;
}
public int  _getmode() throws Exception{
return _mode;
}
public int  _getbuttoncolor() throws Exception{
return _buttoncolor;
}
public int  _gettextcolor() throws Exception{
return _textcolor;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,int _newmode,int _newbackground,int _newtextcolor,int _newbuttoncolor,int _newaccentcolor,int _newdividercolor,int _newradius,int _newpadding,int _newfontsize,int _newelevation) throws Exception{
innerInitialize(_ba);
_mode = _newmode;
_background = _newbackground;
_textcolor = _newtextcolor;
_buttoncolor = _newbuttoncolor;
_accentcolor = _newaccentcolor;
_dividercolor = _newdividercolor;
_radius = _newradius;
_padding = _newpadding;
_fontsize = _newfontsize;
_elevation = _newelevation;
// Set last, so within this method the flag turns true only after all ten values are in place.
_initialized = __c.True;
return "";
}
// Copies every theme value, including the initialized flag, from another theme.
public String  _copyfrom(valnovio.Hotessa.thememodel _other) throws Exception{
_mode = _other._getmode();
_background = _other._getbackground();
_textcolor = _other._gettextcolor();
_buttoncolor = _other._getbuttoncolor();
_accentcolor = _other._getaccentcolor();
_dividercolor = _other._getdividercolor();
_radius = _other._getradius();
_padding = _other._getpadding();
_fontsize = _other._getfontsize();
_elevation = _other._getelevation();
_initialized = _other._isinitialized();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender and always reports the sub as not found, leaving dispatch to the reflected
// methods in htSubs.
BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
}
}
