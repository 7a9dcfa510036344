/*
 * Builds and runs a settings screen: a panel holding a scrolling list with four rows for IP
 * address, theme, language and font size. The expected order is _initialize, then _setcontrollers
 * to put in the shared controllers and subscribe to their Changed events, then _buildlayout to
 * create the panel and register the row layouts, then refreshList to add the rows;
 * getSettingsPanel hands the panel to its host. Each row is drawn by a LayoutCreator/ContentFiller
 * pair that reads current values from the controllers. Taps and edits come back as events keyed on
 * view tags and either open a spinner dialog or save the address; any controller change calls
 * refreshList, which redraws every row.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class settingslistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the reflective method table is built by the first instance and reused by every
     * later one.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is created only once per instance, so a second _initialize call keeps the
        // existing context but still re-runs _class_globals below, resetting all fields.
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.settingslistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both branches run _class_globals; shell mode calls it through reflection, otherwise it
        // is raised as an event through the BA.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.settingslistview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Valid only after _buildlayout has initialized the panel; before that the wrapper returned is
     * uninitialized.
     */
    public anywheresoftware.b4a.objects.PanelWrapper getSettingsPanel() throws Exception{
		return _settingspanel;
	}
	
	/**
	 * Clears and re-adds every row, which makes the list run each row's ContentFiller again, so
	 * labels pick up the current translation, theme name and font size. It needs _buildlayout
	 * first, because each AddItem names a layout that AddLayout must already have registered.
	 */
	public String refreshList() throws Exception{
		_ultimatelist.ClearContent(ba);
	
		// Rows appear in AddItem order (IPAddress, Theme, Language, FontSize) with ids 0 to 3, not
		// in the order the layouts were registered.
		_ultimatelist.AddItem("IPAddress", 0);
		_ultimatelist.AddItem("Theme", 1);
		_ultimatelist.AddItem("Language", 2);
		_ultimatelist.AddItem("FontSize", 3);
		return "";
	}

	public anywheresoftware.b4a.keywords.Common __c = null;
	public anywheresoftware.b4a.objects.PanelWrapper _settingspanel = null;
	/**
	 * Not created by _buildlayout itself; it is expected to be bound by the "UltimateList" layout
	 * loaded there before any AddLayout call.
	 */
	public flm.b4a.ultimatelistview.UltimateListViewWrapper _ultimatelist = null;
	/**
	 * These five controller fields get new private instances in _class_globals and are overwritten
	 * by _setcontrollers with the instances passed in.
	 */
	public valnovio.Hotessa.connectioncontroller _connectioncontroller = null;
	public valnovio.Hotessa.ipaddresscontroller _ipaddresscontroller = null;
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
 * Resets the view wrappers and gives each controller field a fresh instance, so anything set
 * before _initialize is lost.
 */
public String  _class_globals() throws Exception{
_settingspanel = new anywheresoftware.b4a.objects.PanelWrapper();
_ultimatelist = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_connectioncontroller = new valnovio.Hotessa.connectioncontroller();
_ipaddresscontroller = new valnovio.Hotessa.ipaddresscontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Raised when Enter is pressed in a text field; only a sender tagged "IPAddress" (set in
 * _ipaddress_contentfiller) triggers a reconnect, and any other tag matches no case and does
 * nothing.
 */
public String  _edittext_enterpressed() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _senderlabel = null;
_senderlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_senderlabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// switchObjectToInt returns the index of the first matching option, so "IPAddress" gives 0 and
// anything else gives -1, which no case handles.
switch (BA.switchObjectToInt(BA.ObjectToString(_senderlabel.getTag()),(Object)("IPAddress"))) {
case 0:
_reconnect();
 break;
}
;
return "";
}
/**
 * Saves the address on every keystroke that actually changes the text, so the stored value can be
 * a partly typed address until editing stops; reconnecting waits for Enter.
 */
public String  _edittext_textchanged(String _old,String _new) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _senderlabel = null;
// Skips events where the text did not really change, such as setText in the content filler writing
// the same value back.
if ((_old).equals(_new)) { 
if (true) return "";};
_senderlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_senderlabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
switch (BA.switchObjectToInt(BA.ObjectToString(_senderlabel.getTag()),(Object)("IPAddress"))) {
case 0:
_setipaddress(_new);
 break;
}
;
return "";
}
/**
 * All three Changed handlers react the same way: they rebuild the whole list instead of updating
 * one row.
 */
public String  _fontsize_changed(Object _value) throws Exception{
refreshList();
return "";
}
/**
 * Fills a recycled "CustomSpinner" row: child 0 becomes the bold key label and child 1 the
 * tappable value label; a layout whose first two children are not TextViews makes the casts below
 * fail.
 */
public String  _fontsize_contentfiller(long _id,String _key,anywheresoftware.b4a.objects.PanelWrapper _p,int _width) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblkey = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
_lblkey = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblkey = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_lblvalue = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject())));
// The key text is looked up through the language controller, so switching language and refreshing
// renames the row.
_lblkey.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Font Size")));
_lblkey.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblkey.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblkey.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblkey.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblkey.setEllipsize("END");
_lblkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
// The stored font size is a string parsed as a number, so a non-numeric value throws
// NumberFormatException here. Key labels get size + 12 and value labels size + 16: a stored "4"
// gives 16 and 20.
_lblkey.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
_lblvalue.setText(BA.ObjectToCharSequence(_fontsizecontroller._getfontsize()));
_lblvalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblvalue.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblvalue.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblvalue.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblvalue.setEllipsize("END");
_lblvalue.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
// This tag is what _spinner_click reads to choose the font-size dialog.
_lblvalue.setTag((Object)("FontSize"));
// Same focus style call and arguments as the other three fillers; change all four together to keep
// the rows consistent.
_colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblvalue.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * The index is looked up in the same options list that _showfontsizedialog displayed, so both must
 * come from _getfontsizeoptions in the same order.
 */
public String  _fontsize_itemselected(String _value,int _index) throws Exception{
_fontsizecontroller._setfontsize(BA.ObjectToString(_fontsizecontroller._getfontsizeoptions().Get(_index)));
return "";
}
/**
 * All three spinner rows share the "CustomSpinner" layout; only the filler differs.
 */
public String  _fontsize_layoutcreator(String _title,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
_p.LoadLayout("CustomSpinner",ba);
return "";
}
/**
 * A new cancelable dialog is built on each call; cancelling produces no selection, so the setting
 * stays unchanged.
 */
public String  _showfontsizedialog() throws Exception{
net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper _sd = null;
_sd = new net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper();
// The "FontSize" event prefix routes the user's pick back to _fontsize_itemselected, the same
// prefix used for the controller's Changed event.
_sd.Initialize("FontSize");
_sd.setCancelable(anywheresoftware.b4a.keywords.Common.True);
_sd.Show(ba,(java.util.ArrayList) _fontsizecontroller._getfontsizeoptions().getObject(),_languagecontroller._translate("Font Size"),_languagecontroller._translate("Cancel"));
return "";
}
/**
 * Delegates entirely to the connection controller.
 */
public String  _reconnect() throws Exception{
_connectioncontroller._connect();
return "";
}
/**
 * Stores the text as given; no format check happens in this class.
 */
public String  _setipaddress(String _address) throws Exception{
_ipaddresscontroller._saveipaddress(_address);
return "";
}
public String  _showlanguagedialog() throws Exception{
net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper _sd = null;
_sd = new net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper();
_sd.Initialize("Language");
_sd.setCancelable(anywheresoftware.b4a.keywords.Common.True);
// The dialog shows translated language names, but _language_itemselected looks up the untranslated
// list by index, so _translatelist has to keep the list's length and order.
_sd.Show(ba,(java.util.ArrayList) _languagecontroller._translatelist(_languagecontroller._getlanguages()).getObject(),_languagecontroller._translate("Language"),_languagecontroller._translate("Cancel"));
return "";
}
public String  _showthemedialog() throws Exception{
net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper _sd = null;
_sd = new net.valnovio.spinnerdialoglibrarywrapper.SpinnerDialogWrapper();
_sd.Initialize("Theme");
_sd.setCancelable(anywheresoftware.b4a.keywords.Common.True);
// Same index mapping as the language dialog: translated names are shown, and _theme_itemselected
// reads the raw theme-name list at the chosen index.
_sd.Show(ba,(java.util.ArrayList) _languagecontroller._translatelist(_themecontroller._getthemenames()).getObject(),_languagecontroller._translate("Theme"),_languagecontroller._translate("Cancel"));
return "";
}
/**
 * The entry point a caller uses; it must run before any other method, since they all depend on the
 * BA context and the fields set up here.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Fills the "CustomEditText" row; child 1 must be an EditText, otherwise the cast fails.
 */
public String  _ipaddress_contentfiller(long _id,String _key,anywheresoftware.b4a.objects.PanelWrapper _p,int _width) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblkey = null;
anywheresoftware.b4a.objects.EditTextWrapper _ipedittext = null;
_lblkey = new anywheresoftware.b4a.objects.LabelWrapper();
_ipedittext = new anywheresoftware.b4a.objects.EditTextWrapper();
_lblkey = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_ipedittext = (anywheresoftware.b4a.objects.EditTextWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.EditTextWrapper(), (android.widget.EditText)(_p.GetView((int) (1)).getObject())));
_lblkey.setText(BA.ObjectToCharSequence(_languagecontroller._translate("IP Address")));
_lblkey.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblkey.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblkey.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblkey.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblkey.setEllipsize("END");
_lblkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
_lblkey.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
// The tag routes both _edittext_textchanged and _edittext_enterpressed to the IP address actions.
_ipedittext.setTag((Object)("IPAddress"));
_ipedittext.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_ipedittext.setEllipsize("END");
_ipedittext.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_ipedittext.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_ipedittext.setPasswordMode(anywheresoftware.b4a.keywords.Common.False);
// 524288 = no-suggestions input flag
_ipedittext.setInputType(anywheresoftware.b4a.keywords.Common.Bit.Or(_ipedittext.getInputType(),524288));
// Setting the saved address here can raise TextChanged; when old and new text differ it is saved
// again, which rewrites the same value.
_ipedittext.setText(BA.ObjectToCharSequence(_ipaddresscontroller._getcurrentipaddress()));
_ipedittext.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
_colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_ipedittext.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
public String  _ipaddress_layoutcreator(String _title,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
_p.LoadLayout("CustomEditText",ba);
return "";
}
/**
 * Fired by the language controller after _setcontrollers subscribed this list under the "Language"
 * prefix.
 */
public String  _language_changed(Object _value) throws Exception{
refreshList();
return "";
}
/**
 * Same structure as the font-size filler, but the value shown is the current language, passed
 * through translation.
 */
public String  _language_contentfiller(long _id,String _key,anywheresoftware.b4a.objects.PanelWrapper _p,int _width) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblkey = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
_lblkey = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblkey = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_lblvalue = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject())));
_lblkey.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Language")));
_lblkey.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblkey.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblkey.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblkey.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblkey.setEllipsize("END");
_lblkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
_lblkey.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
_lblvalue.setText(BA.ObjectToCharSequence(_languagecontroller._translate(_languagecontroller._getlanguage())));
_lblvalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblvalue.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblvalue.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblvalue.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblvalue.setEllipsize("END");
_lblvalue.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
// Read by _spinner_click to open the language dialog.
_lblvalue.setTag((Object)("Language"));
_colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblvalue.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * Looks up the untranslated language at the selected position; an index outside the list's range
 * throws.
 */
public String  _language_itemselected(String _value,int _index) throws Exception{
_languagecontroller._setlanguage(BA.ObjectToString(_languagecontroller._getlanguages().Get(_index)));
return "";
}
public String  _language_layoutcreator(String _title,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
_p.LoadLayout("CustomSpinner",ba);
return "";
}
public String  _setcontrollers(valnovio.Hotessa.connectioncontroller _connectionctrl,valnovio.Hotessa.ipaddresscontroller _ipcontroller,valnovio.Hotessa.themecontroller _themectrl,valnovio.Hotessa.fontsizecontroller _fontsizectrl,valnovio.Hotessa.languagecontroller _languagectrl) throws Exception{
// Replaces the instances made in _class_globals, so this list reads and writes the same
// controllers as the rest of the app.
_connectioncontroller = _connectionctrl;
_ipaddresscontroller = _ipcontroller;
_themecontroller = _themectrl;
_fontsizecontroller = _fontsizectrl;
_languagecontroller = _languagectrl;
// register this list for the controllers' Changed events under these prefixes
_themectrl._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
/**
 * Creates the panel, sizes it to width and height at the origin, loads the list layout into it and
 * registers one 80dip layout per row type.
 */
public String  _buildlayout(int _width,int _height) throws Exception{
_settingspanel.Initialize(ba,"SettingsList");
// Clears earlier children, so calling this again rebuilds the panel instead of stacking a second
// list.
_settingspanel.RemoveAllViews();
_settingspanel.SetLayout((int) (0),(int) (0),_width,_height);
// Must run before the AddLayout calls, because it is what populates _ultimatelist.
_settingspanel.LoadLayout("UltimateList",ba);
// Each layout name is paired with the names of its creator and filler methods, which the list
// calls by name; renaming one of those methods breaks the row silently.
_ultimatelist.AddLayout("IPAddress","IPAddress_LayoutCreator","IPAddress_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Theme","Theme_LayoutCreator","Theme_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("FontSize","FontSize_LayoutCreator","FontSize_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Language","Language_LayoutCreator","Language_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (80)),anywheresoftware.b4a.keywords.Common.False);
// Separate empty drawables are created for the divider and the pressed state, so rows show no
// dividers and no press highlight.
_ultimatelist.setDividerDrawable(_colorutils._createemptydrawable(ba).getObject());
_ultimatelist.setPressedDrawable(_colorutils._createemptydrawable(ba).getObject());
_ultimatelist.SetScrollbarStyle(-1);
return "";
}
/**
 * Raised for a tapped value label; its tag, set by the content fillers, picks the dialog, and an
 * unknown tag does nothing.
 */
public String  _spinner_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _senderlabel = null;
_senderlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_senderlabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// The order of options fixes the case numbers: "Theme" is 0, "FontSize" is 1 and "Language" is 2.
switch (BA.switchObjectToInt(BA.ObjectToString(_senderlabel.getTag()),(Object)("Theme"),(Object)("FontSize"),(Object)("Language"))) {
case 0:
_showthemedialog();
 break;
case 1:
_showfontsizedialog();
 break;
case 2:
_showlanguagedialog();
 break;
}
;
return "";
}
/**
 * Fired after a theme change; rebuilding the rows reapplies the new theme name to the value label.
 */
public String  _theme_changed(Object _value) throws Exception{
refreshList();
return "";
}
/**
 * Same structure as the other spinner fillers; the value shown is the current theme name,
 * translated.
 */
public String  _theme_contentfiller(long _id,String _key,anywheresoftware.b4a.objects.PanelWrapper _p,int _width) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lblkey = null;
anywheresoftware.b4a.objects.LabelWrapper _lblvalue = null;
_lblkey = new anywheresoftware.b4a.objects.LabelWrapper();
_lblvalue = new anywheresoftware.b4a.objects.LabelWrapper();
_lblkey = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (0)).getObject())));
_lblvalue = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_p.GetView((int) (1)).getObject())));
_lblkey.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Theme")));
_lblkey.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblkey.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_lblkey.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblkey.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblkey.setEllipsize("END");
_lblkey.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)));
_lblkey.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+12));
_lblvalue.setText(BA.ObjectToCharSequence(_languagecontroller._translate(_themecontroller._getthemename())));
_lblvalue.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
_lblvalue.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_lblvalue.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (12)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (8))});
_lblvalue.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_lblvalue.setEllipsize("END");
_lblvalue.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
// Read by _spinner_click to open the theme dialog.
_lblvalue.setTag((Object)("Theme"));
_colorutils._setfocusedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblvalue.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (0),(int) (183),(int) (243)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
/**
 * The raw theme name at the chosen index is stored, not the translated text the user saw.
 */
public String  _theme_itemselected(String _value,int _index) throws Exception{
_themecontroller._setthemename(BA.ObjectToString(_themecontroller._getthemenames().Get(_index)));
return "";
}
/**
 * Shares "CustomSpinner" with the font-size and language rows.
 */
public String  _theme_layoutcreator(String _title,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
_p.LoadLayout("CustomSpinner",ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender so that Sender(ba) in the event handlers can return the view that raised the
// event.
BA.senderHolder.set(sender);
// Always reports no direct match, which leaves the call to the BA's own method lookup.
return BA.SubDelegator.SubNotFound;
}
}
