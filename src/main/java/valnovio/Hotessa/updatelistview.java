/*
 * Builds and drives the "Time To Update!" list: a panel that hosts an UltimateListView with three
 * rows (a title, a description and a tappable Update label). _buildlayout registers a layout
 * creator and a content filler for each row type, _loaditems adds the rows, and the list calls
 * those subs by name to create and fill each row. _setcontrollers hands in the shared update,
 * theme, font-size and language controllers and subscribes to their change events. Each change
 * event reloads the rows, so text is translated again and the font size is re-read. A tap on the
 * Update row goes through Button_Click to updatecontroller._openmarketpage.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class updatelistview
    extends B4AClass.ImplB4AClass
    implements BA.SubDelegator
{
    /**
     * Static, so every instance of this class shares the sub lookup table that the first
     * instance's BA loads.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this object's BA only on the first call and fills htSubs only once per class. The
     * class_globals step below runs on every call, so calling _initialize again resets every field
     * that _class_globals assigns.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "valnovio.Hotessa.updatelistview");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // Both branches run _class_globals: directly by reflection in shell mode, otherwise as a
        // raised "class_globals" event.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.updatelistview.class).invoke(this, new Object[] {null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ultimatelist = null;
/**
 * These four controllers start as the fresh objects made in _class_globals. _setcontrollers swaps
 * them for the caller's instances, which the fillers use for translation and font size.
 */
public valnovio.Hotessa.updatecontroller _updatecontroller = null;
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
 * Clears the list, then adds one item per row. The first argument names the layout registered in
 * _buildlayout, and the number is the item id (0, 1, 2). This must run after _buildlayout, since
 * those layout names only exist once AddLayout has run.
 */
public String  _loaditems() throws Exception{
_ultimatelist.ClearContent(ba);
_ultimatelist.AddItem("Title",(long) (0));
_ultimatelist.AddItem("Description",(long) (1));
_ultimatelist.AddItem("Update",(long) (2));
return "";
}
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
/**
 * Sender(ba) is cast to a TextView, so this handler only works when the event comes from a
 * label-type view such as the one Update_ContentFiller tags.
 */
public String  _button_click() throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _sendbutton = null;
_sendbutton = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(anywheresoftware.b4a.keywords.Common.Sender(ba))));
// switchObjectToInt returns 0 when the tag equals "Update" and no match otherwise, so any other
// tag falls through and does nothing.
switch (BA.switchObjectToInt(BA.ObjectToString(_sendbutton.getTag()),"Update")) {
case 0: {
_openupdate();
 break; }
}
return "";
}
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ultimatelist = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_updatecontroller = new valnovio.Hotessa.updatecontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Reads the label as child 0 of the row panel loaded by Description_LayoutCreator. The list passes
 * the row id, layout name and index, but only the panel is used here.
 */
public String  _description_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _descriptionlabel = null;
_descriptionlabel = new anywheresoftware.b4a.objects.LabelWrapper();
_descriptionlabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_layout.GetView((int) (0)).getObject())));
_descriptionlabel.setText(BA.ObjectToCharSequence(_languagecontroller._translate("We added lots of new features and fixed some bugs to make your experience as smooth as possible.")));
_descriptionlabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// getfontsize returns a string that must parse as a number, or Double.parseDouble throws. For
// example, "2" gives a size of 18 here and 34 in the title row.
_descriptionlabel.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
_descriptionlabel.setEllipsize("END");
_descriptionlabel.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));
return "";
}
/**
 * Every text row loads the same "CustomLabel" layout. The fillers then style child 0 of that
 * layout.
 */
public String  _description_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout) throws Exception{
_layout.LoadLayout("CustomLabel",ba);
return "";
}
/**
 * Like Theme_Changed and Language_Changed, this rebuilds all rows so the fillers run again with
 * the current settings.
 */
public String  _fontsize_changed(Object _sender) throws Exception{
_loaditems();
return "";
}
public String  _openupdate() throws Exception{
_updatecontroller._openmarketpage();
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _language_changed(Object _sender) throws Exception{
_loaditems();
return "";
}
/**
 * The caller's controllers replace the ones from _class_globals. The registration calls name this
 * object and a prefix, which makes the controllers raise the prefix-named *_Changed subs below.
 */
public String  _setcontrollers(valnovio.Hotessa.updatecontroller _uc,valnovio.Hotessa.themecontroller _tc,valnovio.Hotessa.fontsizecontroller _fc,valnovio.Hotessa.languagecontroller _lc) throws Exception{
_updatecontroller = _uc;
_themecontroller = _tc;
_fontsizecontroller = _fc;
_languagecontroller = _lc;
// Register for the Theme_Changed, FontSize_Changed and Language_Changed events.
_tc._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
/**
 * SizedBox rows have a layout registered in _buildlayout but create and fill nothing. Only their
 * 16 dip height takes up space.
 */
public String  _sizedbox_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout,int _index) throws Exception{
return "";
}
public String  _sizedbox_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout) throws Exception{
return "";
}
/**
 * Sizes the host panel to the given width and height, then loads "UltimateList" into it before
 * configuring the list. RemoveAllViews lets a repeated call start from an empty panel.
 */
public String  _buildlayout(int _width,int _height) throws Exception{
_panel.Initialize(ba,"LoginList");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.LoadLayout("UltimateList",ba);
// Each AddLayout pairs a layout name with the names of its creator and filler subs and a fixed row
// height. Title is 60 dip, Description 120, Update 40 and SizedBox 16; DipToCurrent scales these
// to pixels for the device.
_ultimatelist.AddLayout("Title","Title_LayoutCreator","Title_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Description","Description_LayoutCreator","Description_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("Update","Update_LayoutCreator","Update_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),anywheresoftware.b4a.keywords.Common.False);
_ultimatelist.AddLayout("SizedBox","SizedBox_LayoutCreator","SizedBox_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),anywheresoftware.b4a.keywords.Common.False);
// The divider and the pressed state each get their own drawable from
// colorutils._createemptydrawable.
_ultimatelist.setDividerDrawable((android.graphics.drawable.Drawable)(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject()));
_ultimatelist.setPressedDrawable((android.graphics.drawable.Drawable)(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject()));
_ultimatelist.SetScrollbarStyle((int) (-1));
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_loaditems();
return "";
}
/**
 * Fills the title row in the same way as the description row, but with larger text.
 */
public String  _title_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _titlelabel = null;
_titlelabel = new anywheresoftware.b4a.objects.LabelWrapper();
_titlelabel = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_layout.GetView((int) (0)).getObject())));
_titlelabel.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Time To Update!")));
_titlelabel.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
// Title text is 32 larger than the base font size, twice the +16 used for the description and
// Update rows.
_titlelabel.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+32));
_titlelabel.setEllipsize("END");
_titlelabel.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));
return "";
}
public String  _title_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout) throws Exception{
_layout.LoadLayout("CustomLabel",ba);
return "";
}
/**
 * Styles child 0 of the "CustomButton" layout as the tappable Update label. The string tag set
 * below is the only thing that links a tap to _openupdate.
 */
public String  _update_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _updatebutton = null;
_updatebutton = new anywheresoftware.b4a.objects.LabelWrapper();
_updatebutton = (anywheresoftware.b4a.objects.LabelWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_layout.GetView((int) (0)).getObject())));
// The tag is matched in Button_Click.
_updatebutton.setTag((Object)("Update"));
_updatebutton.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_updatebutton.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
_updatebutton.setEllipsize("END");
_updatebutton.setTypeface((android.graphics.Typeface)(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT));
_updatebutton.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Update")));
_updatebutton.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
// Passes the label, two White colours, four RGB(32,32,32) colours and four DipToCurrent sizes (0,
// 0, 1, 1) to colorutils._setpressedstyle in that order.
valnovio.Hotessa.colorutils._setpressedstyle(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_updatebutton.getObject()))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (32),(int) (32),(int) (32)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
return "";
}
public String  _update_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _layout) throws Exception{
_layout.LoadLayout("CustomButton",ba);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
