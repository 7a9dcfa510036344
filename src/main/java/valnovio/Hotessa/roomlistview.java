/*
 * Shows details of the current room as rows of an UltimateListView: room type, holder name, start
 * date and end date. _setuplayout builds the root panel and registers one row layout per kind,
 * naming the creator and filler subs the list calls by name. _setcontrollers swaps in shared
 * controllers and subscribes to them, and every *_changed handler calls _refreshlist, which clears
 * the list and adds only the rows whose data exists. For each row the list runs a layout creator,
 * which loads "Detail", then a content filler, which queries the controllers again and writes a
 * caption label and a value label. _refreshlist adds items under the names _setuplayout
 * registered, so those layouts must be registered before the first refresh.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so one reflection table of subs is built for the first instance and reused by every
     * later instance of this class.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates the BA context once per instance, then runs _class_globals so the panel, list and
     * default controllers exist before any other sub is used.
     */
    private void innerInitialize(anywheresoftware.b4a.BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomlistview");
            // Only the first instance pays for loading the method table by reflection; later
            // instances pass the cached table to the BA constructor above.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Shell (debug) mode calls _class_globals directly by reflection; otherwise it goes
        // through the BA event mechanism under the name "class_globals".
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomlistview.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Root view of this component, initialized and sized in _setuplayout and handed out by _getpanel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
/**
 * Created empty in _class_globals; _setuplayout gives it its row layouts and look, and
 * _refreshlist fills it with items.
 */
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ultimatelist = null;
/**
 * Like the other controller fields, holds a default instance from _class_globals until
 * _setcontrollers replaces it with the shared one.
 */
public valnovio.Hotessa.roomscontroller _roomscontroller = null;
public valnovio.Hotessa.roomidcontroller _roomidcontroller = null;
public valnovio.Hotessa.operationscontroller _operationscontroller = null;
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
 * Returns the root panel; it holds views only after _setuplayout has run.
 */
public anywheresoftware.b4a.objects.PanelWrapper  _getpanel() throws Exception{
return _panel;
}
/**
 * Rebuilds the rows from scratch, adding each row only when the data it shows is present. Item ids
 * 0 to 3 are passed in but nothing here reads them back. Example: a room with an operation whose
 * holder name is "NULL" yields RoomType, FromDate and ToDate, three rows.
 */
public String  _refreshlist() throws Exception{
valnovio.Hotessa.roommodel _room = null;
valnovio.Hotessa.operationmodel _operation = null;
// Clearing first means a burst of change events cannot leave duplicate rows behind.
_ultimatelist.ClearContent(ba);
// The room lookup takes a string key, so the current room id is converted with NumberToString.
_room = _roomscontroller._getroombyid(BA.NumberToString(_roomidcontroller._getcurrentroom()));
if ((_room!= null)) { 
_ultimatelist.AddItem("RoomType",0L);
 };
_operation = _operationscontroller._getlatestoperationforroom(_roomidcontroller._getcurrentroom());
if ((_operation!= null)) { 
// A holder name of "null" in any letter case is treated as absent, so the Holder row is skipped
// while the two date rows are still added.
if (anywheresoftware.b4a.keywords.Common.Not(_operation._gettitularname().equalsIgnoreCase("null"))) { 
_ultimatelist.AddItem("Holder",1L);
 };
_ultimatelist.AddItem("FromDate",2L);
_ultimatelist.AddItem("ToDate",3L);
 };
return "";
}
/**
 * Supplies defaults so every field is non-null right after initialization; _setcontrollers later
 * replaces the six controllers.
 */
public String  _class_globals() throws Exception{
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ultimatelist = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_roomscontroller = new valnovio.Hotessa.roomscontroller();
_roomidcontroller = new valnovio.Hotessa.roomidcontroller();
_operationscontroller = new valnovio.Hotessa.operationscontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Ignores the new value and rebuilds the list, so every filler reads the new font size when rows
 * are drawn again.
 */
public String  _fontsize_changed(Object _value) throws Exception{
_refreshlist();
return "";
}
/**
 * Fills a "Detail" row with the translated caption on the left and the operation's start date on
 * the right. It fetches the operation again instead of using what _refreshlist saw, so it shows
 * the current data; if that lookup now returns null the labels are left untouched.
 */
public String  _fromdate_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
valnovio.Hotessa.operationmodel _operation = null;
_operation = _operationscontroller._getlatestoperationforroom(_roomidcontroller._getcurrentroom());
if ((_operation!= null)) { 
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
// Assumes the "Detail" layout holds two TextViews at child indexes 0 and 1; any other view type
// there makes the cast throw ClassCastException.
_label1.setObject((android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.setObject((android.widget.TextView)(_panel1.GetView((int) (1)).getObject()));
// Padding order is left, top, right, bottom: the caption keeps 30 dip from the left edge and the
// value below keeps 30 dip from the right edge, scaled to pixels for the screen density.
_label1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
// Font size is 16 plus the controller's string value, so "2" gives 18 and "-2" gives 14; a
// non-numeric string makes parseDouble throw NumberFormatException out of the filler.
_label1.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
_label1.setText(BA.ObjectToCharSequence(_languagecontroller._translate("From Date")));
_label2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label2.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
// The start date is passed through datetimeutils._formatisodate before display.
_label2.setText(BA.ObjectToCharSequence(valnovio.Hotessa.datetimeutils._formatisodate(ba,_operation._getfromdate())));
 };
return "";
}
/**
 * Every visible row kind shares the same "Detail" layout, so the fillers can rely on the same two
 * label positions.
 */
public String  _fromdate_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("Detail",ba);
return "";
}
/**
 * Same two-label pattern as the date rows, with the caption key "Titular" and the holder name
 * shown untranslated.
 */
public String  _holder_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
valnovio.Hotessa.operationmodel _operation = null;
_operation = _operationscontroller._getlatestoperationforroom(_roomidcontroller._getcurrentroom());
if ((_operation!= null)) { 
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.setObject((android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.setObject((android.widget.TextView)(_panel1.GetView((int) (1)).getObject()));
_label1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label1.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
_label1.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Titular")));
_label2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label2.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
_label2.setText(BA.ObjectToCharSequence(_operation._gettitularname()));
 };
return "";
}
public String  _holder_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("Detail",ba);
return "";
}
/**
 * Entry point for the owner; must run before any other sub because it creates ba and the default
 * fields.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
/**
 * Stores the given controllers in place of the defaults, then registers with each under an event
 * prefix: "Rooms", "RoomId", "Operations", "Theme", "FontSize" and "Language". Each prefix matches
 * a *_changed sub below, and each of those subs only rebuilds the list.
 */
public String  _setcontrollers(valnovio.Hotessa.roomscontroller _rooms,valnovio.Hotessa.roomidcontroller _roomid,valnovio.Hotessa.operationscontroller _operations,valnovio.Hotessa.themecontroller _theme,valnovio.Hotessa.fontsizecontroller _fontsize,valnovio.Hotessa.languagecontroller _language) throws Exception{
_roomscontroller = _rooms;
_roomidcontroller = _roomid;
_operationscontroller = _operations;
_themecontroller = _theme;
_fontsizecontroller = _fontsize;
_languagecontroller = _language;
// Registers through the parameter, which is the same object just stored in _roomscontroller.
_rooms._registerlistener(this,"Rooms");
_roomidcontroller._addlistener(this,"RoomId");
_operationscontroller._bindview(this,"Operations");
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
/**
 * Builds the root panel at the given size in pixels and configures the list loaded from the
 * "UltimateList" layout.
 */
public String  _setuplayout(int _width,int _height) throws Exception{
_panel.Initialize(ba,"RoomList");
// Removing old views first lets this run again, for example after a size change, without stacking
// a second copy of the layout.
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.LoadLayout("UltimateList",ba);
// The creator and filler names here must match the sub names of this class, and the layout names
// must match those used by AddItem in _refreshlist. A 40 dip row is 80 px on a screen of density
// 2.
_ultimatelist.AddLayout("RoomType","RoomType_LayoutCreator","RoomType_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),false);
_ultimatelist.AddLayout("Holder","Holder_LayoutCreator","Holder_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),false);
_ultimatelist.AddLayout("FromDate","FromDate_LayoutCreator","FromDate_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),false);
_ultimatelist.AddLayout("ToDate","ToDate_LayoutCreator","ToDate_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)),false);
_ultimatelist.AddLayout("SizedBox","SizedBox_LayoutCreator","SizedBox_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (16)),false);
// A fresh empty drawable for the divider and another for the pressed state keep lines and press
// highlights from being drawn.
_ultimatelist.setDividerDrawable(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject());
_ultimatelist.setPressedDrawable(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject());
_ultimatelist.SetScrollbarStyle(-1);
return "";
}
/**
 * Rebuilds so the captions are translated again in the new language.
 */
public String  _language_changed(Object _value) throws Exception{
_refreshlist();
return "";
}
/**
 * Rebuilds so rows appear or disappear as the room's latest operation changes.
 */
public String  _operations_changed(Object _value) throws Exception{
_refreshlist();
return "";
}
/**
 * Rebuilds for the newly selected room.
 */
public String  _roomid_changed(Object _value) throws Exception{
_refreshlist();
return "";
}
/**
 * Rebuilds when room data changes, which can add or remove the RoomType row.
 */
public String  _rooms_changed(Object _value) throws Exception{
_refreshlist();
return "";
}
/**
 * Fills the room type row; it tests for null with Not(room == null), which amounts to the room !=
 * null test in _refreshlist.
 */
public String  _roomtype_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
valnovio.Hotessa.roommodel _room = null;
_room = _roomscontroller._getroombyid(BA.NumberToString(_roomidcontroller._getcurrentroom()));
if (anywheresoftware.b4a.keywords.Common.Not(_room==null)) { 
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.setObject((android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.setObject((android.widget.TextView)(_panel1.GetView((int) (1)).getObject()));
_label1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label1.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
_label1.setText(BA.ObjectToCharSequence(_languagecontroller._translate("Room Type")));
_label2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label2.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
// Shows the room type description as it stands, without translation, unlike the captions.
_label2.setText(BA.ObjectToCharSequence(_room._getroomtype()._getdescription()));
 };
return "";
}
/**
 * Loads the shared two-label "Detail" layout into the panel the list supplies.
 */
public String  _roomtype_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("Detail",ba);
return "";
}
/**
 * Rebuilds on a theme change, although the fillers apply only fixed colours.
 */
public String  _theme_changed(Object _value) throws Exception{
_refreshlist();
return "";
}
/**
 * Same as the start date filler but shows the operation's end date under the caption "To Date".
 */
public String  _todate_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _index) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
valnovio.Hotessa.operationmodel _operation = null;
_operation = _operationscontroller._getlatestoperationforroom(_roomidcontroller._getcurrentroom());
if ((_operation!= null)) { 
_label1 = new anywheresoftware.b4a.objects.LabelWrapper();
_label1.setObject((android.widget.TextView)(_panel1.GetView((int) (0)).getObject()));
_label2 = new anywheresoftware.b4a.objects.LabelWrapper();
_label2.setObject((android.widget.TextView)(_panel1.GetView((int) (1)).getObject()));
_label1.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label1.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_label1.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label1.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
_label1.setText(BA.ObjectToCharSequence(_languagecontroller._translate("To Date")));
_label2.setPadding(new int[]{anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0))});
_label2.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_label2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT);
_label2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (200),(int) (200),(int) (200)));
_label2.setTextSize((float) (16+Double.parseDouble(_fontsizecontroller._getfontsize())));
_label2.setText(BA.ObjectToCharSequence(valnovio.Hotessa.datetimeutils._formatisodate(ba,_operation._gettodate())));
 };
return "";
}
public String  _todate_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
_panel1.LoadLayout("Detail",ba);
return "";
}
/**
 * Stores the sender for later lookup and returns the SubNotFound marker, so this class dispatches
 * no sub itself.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}

/**
 * Registered with a 16 dip height; its creator loads no layout and this filler writes nothing, so
 * such a row would stay an empty panel.
 */
public String  _sizedbox_contentfiller(long _itemid,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1,int _index) throws Exception{
return "";
}
public String  _sizedbox_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _panel1) throws Exception{
return "";
}
}
