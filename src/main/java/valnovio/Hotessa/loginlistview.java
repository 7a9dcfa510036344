/*
 * Builds a login form as rows of a scrolling list: an IP address field when not connected, a user
 * name picker, a password field, a remember checkbox and a sign-in button, plus a demo button when
 * not connected, with empty spacer rows between some of them. Callers initialize the object, pass
 * in the shared controllers through _initcontrollers, call _loadlistlayout to create the panel and
 * register one creator/filler pair per row type, then call _populatelist; _getpanel hands the
 * panel to the screen. Fillers read current values from the controllers and give each view a
 * string tag. The shared click, text and checkbox handlers switch on those tags to write user
 * input back into the controllers. Controller events rebuild the whole list, so the rows show
 * controller state on every refill.
 */
package valnovio.Hotessa;

/**
 * Implements SubDelegator, so subs and events reach this class by name through the ba object
 * created in innerInitialize.
 */
public class loginlistview extends anywheresoftware.b4a.B4AClass.ImplB4AClass implements anywheresoftware.b4a.BA.SubDelegator{
    /**
     * Static and shared by all instances: the sub lookup table is loaded from the class once, by
     * the first instance, and reused by later ones.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        // The BA context is created only on the first call. A repeat _initialize keeps it but
        // still reruns the class globals below, which replaces every view wrapper and controller
        // field.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "valnovio.Hotessa.loginlistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }

        }
        // In shell mode the globals sub is invoked through reflection; otherwise it is raised by
        // name. Either way _class_globals runs.
        if (anywheresoftware.b4a.BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.loginlistview.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
/**
 * Usable only after _loadlistlayout has loaded the UltimateList layout into _panel. Every row is
 * registered, added and cleared through this list.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ultimatelist = null;
/**
 * The ten controller fields from here to _languagecontroller start as fresh instances from
 * _class_globals. _initcontrollers replaces them with the shared ones, and fillers and handlers
 * read and write only through these fields.
 */
public valnovio.Hotessa.connectioncontroller _connectioncontroller = null;
public valnovio.Hotessa.authenticationcontroller _authenticationcontroller = null;
public valnovio.Hotessa.ipaddresscontroller _ipaddresscontroller = null;
public valnovio.Hotessa.usernamecontroller _usernamecontroller = null;
public valnovio.Hotessa.passwordcontroller _passwordcontroller = null;
public valnovio.Hotessa.remembercontroller _remembercontroller = null;
public valnovio.Hotessa.democontroller _democontroller = null;
public valnovio.Hotessa.themecontroller _themecontroller = null;
public valnovio.Hotessa.fontsizecontroller _fontsizecontroller = null;
public valnovio.Hotessa.languagecontroller _languagecontroller = null;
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
 * Resets the list, the panel and every controller field to new, unlinked instances. Until
 * _initcontrollers runs, fillers would read from these blank controllers rather than the app's
 * shared ones.
 */
public String  _class_globals() throws Exception{
_ultimatelist = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_connectioncontroller = new valnovio.Hotessa.connectioncontroller();
_authenticationcontroller = new valnovio.Hotessa.authenticationcontroller();
_ipaddresscontroller = new valnovio.Hotessa.ipaddresscontroller();
_usernamecontroller = new valnovio.Hotessa.usernamecontroller();
_passwordcontroller = new valnovio.Hotessa.passwordcontroller();
_remembercontroller = new valnovio.Hotessa.remembercontroller();
_democontroller = new valnovio.Hotessa.democontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Fills the sign-in row. Child 0 of the CustomButton layout must be a TextView; it is styled as a
 * centred one-line button, and its tag "SignIn" is what _button_click switches on.
 */
public String  _signin_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_btn.setTag((Object)("SignIn"));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_btn.setEllipsize("END");
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_btn.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_languagecontroller._translate("Sign In")));
// Font size is held as text and parsed on every fill. With a stored "14" the button text size is
// 14 + 16 = 30; a non-numeric value makes parseDouble throw NumberFormatException out of the
// filler.
_btn.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
// Passes the same colour and size arguments as _demo_contentfiller, so the two buttons share one
// look; keep both calls in step when changing either.
valnovio.Hotessa.colorutils._setpressedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),(int) (0xffffffff),(int) (0xffffffff),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Spacer rows load no views. The 16 dip height registered for SizedBox in _loadlistlayout alone
 * produces the gap.
 */
public String  _sizedbox_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
return "";
}
/**
 * Registered by name as the spacer's filler in _loadlistlayout, so renaming it means changing that
 * string as well.
 */
public String  _sizedbox_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
return "";
}
/**
 * Shares the CustomEditText layout with the password row. Both fillers expect child 0 to be the
 * caption and child 1 the EditText.
 */
public String  _ipaddress_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("CustomEditText",ba);
return "";
}
public String  _ipaddress_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.EditTextWrapper _ipedit = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
// Child 0 is cast to TextView and child 1 to EditText; a layout with its views in another order
// fails here with ClassCastException.
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_ipedit = new anywheresoftware.b4a.objects.EditTextWrapper();
_ipedit = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView((int) (1)).getObject()));
_label.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_languagecontroller._translate("IP Address")));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_label.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_label.setEllipsize("END");
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
// Captions are 4 units smaller than the field text. With font size "14" the label gets 26 and the
// EditText 30.
_label.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
// The tag "IPAddress" routes both Enter presses (connect) and text edits (save) from this field in
// the handlers below.
_ipedit.setTag((Object)("IPAddress"));
_ipedit.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ipedit.setEllipsize("END");
_ipedit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_ipedit.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
// Password mode is off, so the address stays readable as typed.
_ipedit.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
// 0x00080000: no suggestions while typing
_ipedit.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(_ipedit.getInputType(),(int) (0x00080000)));
// Shows the address the controller currently holds, on every fill. Typed text survives a rebuild
// only because _edittext_textchanged saves each change as it happens.
_ipedit.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_ipaddresscontroller._getcurrentipaddress()));
_ipedit.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
// The focused style gets the caption colour RGB(0,183,243) among its arguments. The identical call
// styles the password field and the user name label, so all three inputs match.
valnovio.Hotessa.colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ipedit.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Mirrors the IP address filler on the same layout, but turns password mode on and ORs 0x00000080
 * into the existing input type, so flags already set by the layout are kept.
 */
public String  _password_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.EditTextWrapper _passwordedit = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_passwordedit = new anywheresoftware.b4a.objects.EditTextWrapper();
_passwordedit = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_panel1.GetView((int) (1)).getObject()));
_label.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_languagecontroller._translate("Password")));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_label.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_label.setEllipsize("END");
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
_label.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
// The tag "Password" lets _edittext_textchanged send every edit of this field to the password
// controller.
_passwordedit.setTag((Object)("Password"));
_passwordedit.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_passwordedit.setEllipsize("END");
_passwordedit.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_passwordedit.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_passwordedit.setPasswordMode(anywheresoftware.b4a.keywords.Common.True);
_passwordedit.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(_passwordedit.getInputType(),(int) (0x00000080)));
// Pre-fills whatever password the controller holds, each time the list is repopulated.
_passwordedit.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_passwordcontroller._getpassword()));
_passwordedit.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
valnovio.Hotessa.colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_passwordedit.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * The same layout as the IP row, so the password filler can rely on the same child order.
 */
public String  _password_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("CustomEditText",ba);
return "";
}
/**
 * The user name is not typed. Child 1 of CustomSpinner is a TextView that shows the current name,
 * and its Spinner_Click events, switched on the tag "UserName", open the picker dialog.
 */
public String  _username_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label = null;
anywheresoftware.b4a.objects.LabelWrapper _userlabel = null;
_label = new anywheresoftware.b4a.objects.LabelWrapper();
_label = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_userlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_userlabel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (1)).getObject()));
_label.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_languagecontroller._translate("User Name")));
_label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_label.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_label.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_label.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_label.setEllipsize("END");
_label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
_label.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
// Text comes from the controller. A pick in the dialog changes the controller first; this label
// shows the new name only after the list is refilled.
_userlabel.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_usernamecontroller._getusername()));
_userlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_userlabel.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_userlabel.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_userlabel.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_userlabel.setEllipsize("END");
_userlabel.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
_userlabel.setTag((Object)("UserName"));
// Styled like an input field even though it is a label, so it lines up with the IP address and
// password rows.
valnovio.Hotessa.colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_userlabel.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * The checkbox row has its own layout; the filler below expects its single child at index 0.
 */
public String  _remember_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("CustomCheckBox",ba);
return "";
}
/**
 * Child 0 of CustomCheckBox must be a CheckBox. Its caption is the translated text, in light grey
 * at the caption size (font size + 12).
 */
public String  _remember_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _remembercheckbox = null;
_remembercheckbox = new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper();
_remembercheckbox = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(_panel1.GetView((int) (0)).getObject()));
_remembercheckbox.setTag((Object)("Remember"));
_remembercheckbox.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_remembercheckbox.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_remembercheckbox.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_remembercheckbox.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
_remembercheckbox.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_languagecontroller._translate("Remember Me")));
// The checked state is read from the controller on each fill, so the box matches the controller
// even after a rebuild triggered elsewhere.
_remembercheckbox.setChecked(_remembercontroller._isremembered());
return "";
}
/**
 * The same as the sign-in filler except for the tag "Demo" and its text; _button_click tells the
 * two rows apart only by tag.
 */
public String  _demo_contentfiller(long _index,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _row) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_btn.setTag((Object)("Demo"));
_btn.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_btn.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_btn.setEllipsize("END");
_btn.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_btn.setText(anywheresoftware.b4a.BA.ObjectToCharSequence(_languagecontroller._translate("Demo")));
_btn.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
valnovio.Hotessa.colorutils._setpressedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_btn.getObject()))),(int) (0xffffffff),(int) (0xffffffff),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * CustomButton is shared by the demo and sign-in rows. Their creators are identical and only the
 * fillers differ.
 */
public String  _demo_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("CustomButton",ba);
return "";
}
public String  _signin_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("CustomButton",ba);
return "";
}
/**
 * Returns the panel built by _loadlistlayout for the caller to place in its own view tree. Before
 * that call it is an uninitialized wrapper from _class_globals.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
/**
 * The user name row loads CustomSpinner, a layout different from the EditText rows, so its filler
 * reads two TextViews instead.
 */
public String  _username_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("CustomSpinner",ba);
return "";
}
/**
 * Must run before _populatelist. It swaps in the shared controllers and subscribes this list to
 * each of them under a fixed prefix, and the prefixes match the handler names below:
 * Connection_Changed, UserName_Changed, Remember_Changed, Theme_Changed, FontSize_Changed,
 * Language_Changed, and Password_Cleared for the password controller.
 */
public String  _initcontrollers(valnovio.Hotessa.connectioncontroller _connection,valnovio.Hotessa.authenticationcontroller _authentication,valnovio.Hotessa.ipaddresscontroller _ipaddress,valnovio.Hotessa.usernamecontroller _username,valnovio.Hotessa.passwordcontroller _password,valnovio.Hotessa.remembercontroller _remember,valnovio.Hotessa.democontroller _demo,valnovio.Hotessa.themecontroller _theme,valnovio.Hotessa.fontsizecontroller _fontsize,valnovio.Hotessa.languagecontroller _language) throws Exception{
_connectioncontroller = _connection;
_authenticationcontroller = _authentication;
_ipaddresscontroller = _ipaddress;
_usernamecontroller = _username;
_passwordcontroller = _password;
_remembercontroller = _remember;
_democontroller = _demo;
_themecontroller = _theme;
_fontsizecontroller = _fontsize;
_languagecontroller = _language;
// Each controller raises its <prefix>_Changed events on this list
_connection._addlistener(this,"Connection");
_username._subscribe(this,"UserName");
_password._register(this,"Password");
_remember._register(this,"Remember");
_theme._applytheme(this,"Theme");
_fontsize._addlistener(this,"FontSize");
_language._applylanguage(this,"Language");
return "";
}
/**
 * Clears and rebuilds every row on each call. The layout names given to AddItem must already be
 * registered by _loadlistlayout. When connected the rows are UserName, Password, SizedBox,
 * Remember, SizedBox and SignIn, 6 in all. When not connected, IPAddress comes first and SizedBox
 * and Demo are added last, 9 in all. Item values run 0 to 9 with 3 unused.
 */
public String  _populatelist() throws Exception{
_ultimatelist.ClearContent(ba);
// The connection flag is read twice: once here for the leading IP row and once below for the
// trailing spacer and demo rows.
if (anywheresoftware.b4a.keywords.Common.Not(_connectioncontroller._isconnected())) { 
_ultimatelist.AddItem("IPAddress",0L);};
_ultimatelist.AddItem("UserName",1L);
_ultimatelist.AddItem("Password",2L);
_ultimatelist.AddItem("SizedBox",4L);
_ultimatelist.AddItem("Remember",5L);
_ultimatelist.AddItem("SizedBox",6L);
_ultimatelist.AddItem("SignIn",7L);
if (anywheresoftware.b4a.keywords.Common.Not(_connectioncontroller._isconnected())) { 
_ultimatelist.AddItem("SizedBox",8L);
_ultimatelist.AddItem("Demo",9L);
 };
return "";
}
/**
 * The picked position indexes the controller's user list directly and the value argument is
 * ignored, so the dialog must show getuserlist in the same order.
 */
public String  _username_itemselected(String _value,int _index) throws Exception{
_usernamecontroller._setusername(anywheresoftware.b4a.BA.ObjectToString(_usernamecontroller._getuserlist().Get(_index)));
return "";
}
/**
 * Shared click handler for both CustomButton rows. The sender is read as a TextView and its tag
 * picks sign-in or demo; any other tag falls through and does nothing.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
switch (anywheresoftware.b4a.BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_btn.getTag()),"SignIn","Demo")) {
case 0: {
_signin();
 break; }
case 1: {
_handledemoclick();
 break; }
}
;
return "";
}
/**
 * Only the "Remember" tag is handled. The new state goes straight to the controller; if the
 * controller then raises Remember_Changed, _remember_changed rebuilds the list.
 */
public String  _checkbox_checkedchange(boolean _checked) throws Exception{
anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper _checkbox = null;
_checkbox = (anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.CompoundButtonWrapper.CheckBoxWrapper(), (android.widget.CheckBox)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
switch (anywheresoftware.b4a.BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_checkbox.getTag()),"Remember")) {
case 0: {
_setremember(_checked);
 break; }
}
;
return "";
}
/**
 * Opens the picker only for the view tagged "UserName"; other senders are ignored.
 */
public String  _spinner_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _btn = null;
_btn = new anywheresoftware.b4a.objects.LabelWrapper();
_btn = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
switch (anywheresoftware.b4a.BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_btn.getTag()),"UserName")) {
case 0: {
_showusernamespinner();
 break; }
}
;
return "";
}
/**
 * Builds a new dialog on every tap, with the event prefix "UserName", so its selection arrives at
 * _username_itemselected. The dialog is cancelable and shows the controller's user list under a
 * translated title and cancel caption.
 */
public String  _showusernamespinner() throws Exception{
net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper _userspinner = null;
_userspinner = new net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper();
_userspinner.Initialize("UserName");
_userspinner.setCancelable(anywheresoftware.b4a.keywords.Common.True);
_userspinner.Show(ba,(java.util.ArrayList) _usernamecontroller._getuserlist().getObject(),_languagecontroller._translate("User Name"),_languagecontroller._translate("Cancel"));
return "";
}
/**
 * Enter in the IP field triggers a connection attempt. Enter in the password field matches no case
 * and does nothing.
 */
public String  _edittext_enterpressed() throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _edittext = null;
_edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_edittext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
switch (anywheresoftware.b4a.BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_edittext.getTag()),"IPAddress")) {
case 0: {
_applyipaddress();
 break; }
}
;
return "";
}
/**
 * Edits are saved on every keystroke, not on Enter. The equality check skips events whose text did
 * not actually change. IPAddress edits save the address, Password edits update the controller, and
 * other tags are ignored.
 */
public String  _edittext_textchanged(String _oldtext,String _newtext) throws Exception{
anywheresoftware.b4a.objects.EditTextWrapper _edittext = null;
if (anywheresoftware.b4a.keywords.Common.Not(_oldtext.equals(_newtext))) { 
_edittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_edittext = (anywheresoftware.b4a.objects.EditTextWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(anywheresoftware.b4a.keywords.Common.Sender(ba)));
switch (anywheresoftware.b4a.BA.switchObjectToInt(anywheresoftware.b4a.BA.ObjectToString(_edittext.getTag()),"IPAddress","Password")) {
case 0: {
_setipaddress(_newtext);
 break; }
case 1: {
_setpassword(_newtext);
 break; }
}
;
 };
return "";
}
/**
 * Handlers for controller events just rebuild the whole list, so every visible row is refilled
 * from controller state.
 */
public String  _remember_changed(Object _event) throws Exception{
_populatelist();
return "";
}
public String  _username_changed(Object _event) throws Exception{
_populatelist();
return "";
}
/**
 * The password controller signals through Password_Cleared rather than a Changed event, but the
 * effect here is the same full rebuild.
 */
public String  _password_cleared() throws Exception{
_populatelist();
return "";
}
/**
 * Does not save anything. The address was already stored by _edittext_textchanged, and this only
 * asks the connection controller to connect.
 */
public String  _applyipaddress() throws Exception{
_connectioncontroller._connect();
return "";
}
public String  _setipaddress(String _value) throws Exception{
_ipaddresscontroller._saveipaddress(_value);
return "";
}
public String  _setpassword(String _value) throws Exception{
_passwordcontroller._setpassword(_value);
return "";
}
public String  _setremember(boolean _value) throws Exception{
_remembercontroller._setremembered(_value);
return "";
}
public String  _signin() throws Exception{
_authenticationcontroller._login();
return "";
}
/**
 * Starts the confirm-then-enable sequence and returns at once; the dialog's answer is handled
 * later inside ResumableSub_HandleDemoClick.
 */
public void  _handledemoclick() throws Exception{
new ResumableSub_HandleDemoClick(this).resume(ba, null);
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * State machine behind the demo prompt. State 0 shows the dialog and suspends; 5 stores the answer
 * on resume; 1 picks 4 for a positive answer or 3 otherwise; 3 ends with no action; 4 enables demo
 * mode and connects, then -1 ends the loop.
 */
public static class ResumableSub_HandleDemoClick extends anywheresoftware.b4a.BA.ResumableSub {
public ResumableSub_HandleDemoClick(valnovio.Hotessa.loginlistview parent) {
this.parent = parent;
}
valnovio.Hotessa.loginlistview parent;
/**
 * Button code carried across the suspension; state 1 compares it with DialogResponse.POSITIVE.
 */
int _result = 0;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;
case 0:
this.state = 1;
// The dialog has a translated message, an empty title, OK and Cancel buttons, no third button and
// no icon, and it is cancelable.
anywheresoftware.b4a.keywords.Common.Msgbox2Async(anywheresoftware.b4a.BA.ObjectToCharSequence(parent._languagecontroller._translate("To exit demo mode please restart the application.")),anywheresoftware.b4a.BA.ObjectToCharSequence(""),"OK","Cancel","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),ba,anywheresoftware.b4a.keywords.Common.True);
// Suspends on msgbox_result. When that event arrives, resume is called again with the answer in
// result[0], and state 5 picks it up.
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
// The unboxing expects result[0] to be an Integer.
_result = (Integer) result[0];
break;

case 1:
// Demo mode is switched on only when the dialog was confirmed
this.state = 4;
if (_result != anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) this.state = 3;
break;

case 3:
// Declined or cancelled: returns without reaching state 4, so demo mode stays off and no
// connection is made.
this.state = 4;
return;

case 4:
this.state = -1;
// Demo mode is enabled first and the connect call follows. After this, state -1 makes the next
// pass of the loop return.
parent._democontroller._setenabled(anywheresoftware.b4a.keywords.Common.True);
parent._connectioncontroller._connect();
break;

            }
        }
    }
}
/**
 * A connection change also adds or removes the IP and demo rows, because _populatelist checks
 * isconnected on each rebuild.
 */
public String  _connection_changed(Object _event) throws Exception{
_populatelist();
return "";
}
public String  _language_changed(Object _event) throws Exception{
_populatelist();
return "";
}
public String  _theme_changed(Object _event) throws Exception{
_populatelist();
return "";
}
public String  _fontsize_changed(Object _event) throws Exception{
_populatelist();
return "";
}
/**
 * Only sets up the BA context and globals. Controllers, layout and rows come from
 * _initcontrollers, _loadlistlayout and _populatelist, in that order.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Run before _populatelist. It sizes the panel to the given width and height at offset 0,0 and
 * registers each row type with its creator, filler and height. IPAddress, UserName and Password
 * rows get 80 dip, Remember 30, SignIn and Demo 40, and SizedBox 16. The creator and filler
 * strings name subs of this class, so they must stay in step with those subs.
 */
public String  _loadlistlayout(int _width,int _height) throws Exception{
_panel.Initialize(ba,"LoginList");
// Clearing first means a repeat call replaces the loaded list layout instead of stacking a second
// one on the panel.
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.LoadLayout("UltimateList",ba);
_ultimatelist.AddLayout("IPAddress","IPAddress_LayoutCreator","IPAddress_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("UserName","UserName_LayoutCreator","UserName_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Password","Password_LayoutCreator","Password_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Remember","Remember_LayoutCreator","Remember_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("SignIn","SignIn_LayoutCreator","SignIn_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Demo","Demo_LayoutCreator","Demo_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("SizedBox","SizedBox_LayoutCreator","SizedBox_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.False);
// Empty drawables for the divider and the pressed state, so rows show no separators and no
// list-level tap highlight; the buttons carry their own pressed style.
_ultimatelist.setDividerDrawable(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject());
_ultimatelist.setPressedDrawable(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject());
_ultimatelist.SetScrollbarStyle(-1);
return "";
}
@Override
public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
anywheresoftware.b4a.BA.senderHolder.set(_sender);
return anywheresoftware.b4a.BA.SubDelegator.SubNotFound;
}
}
