/*
 * Shows the rooms of the current locations as a list of floors, where each floor row expands into
 * its rooms as either multi-cell grid rows or one row per room, depending on the list style. After
 * _initialize, _setcontrollers swaps in the shared controllers and registers this view with each
 * under a prefix whose _changed handler rebuilds the list through _refreshlist. _createview builds
 * the panel and declares three item layouts, and the list widget calls the matching LayoutCreator
 * and ContentFiller subs by name. Floor expansion is kept both in the widget and in the
 * expanded-floors controller, keyed by floor position, so _refreshlist can reopen the same floors
 * after clearing. A click resolves to a room, makes it current through the room-id controller and
 * asks the main page controller to show it.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class roomslistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by every instance; the first instance fills it from this class by
     * reflection and later instances reuse it.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        // The BA context is made once per instance, but a repeated call still reruns the class
        // globals below and so replaces every field.
        if (ba == null) {
            ba = new anywheresoftware.b4a.BA(_ba, this, htSubs, "valnovio.Hotessa.roomslistview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
              
        }
        // Both branches end in _class_globals: shell mode calls it by reflection, otherwise it is
        // raised as an event.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.roomslistview.class).invoke(this, new Object[] {null});
		} else
			ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Used only to fetch drawable resources by name for the floor row icons.
 */
public anywheresoftware.b4a.object.XmlLayoutBuilder _layoutbuilder = null;
/**
 * Root view handed out by getPanel; it is initialized with event prefix RoomsList in _createview.
 */
public anywheresoftware.b4a.objects.PanelWrapper _panel = null;
public flm.b4a.ultimatelistview.UltimateListViewWrapper _ultimatelist = null;
/**
 * Cells per grid row; _createview sizes the row layout with it and _togglelevel groups rooms with
 * it, so both must see the same value.
 */
public int _columns = 0;
/**
 * The controller fields start as fresh objects in _class_globals and are replaced by the shared
 * instances passed to _setcontrollers, which has to happen before any list fill or refresh.
 */
public valnovio.Hotessa.roomscontroller _roomscontroller = null;
public valnovio.Hotessa.roomidcontroller _roomidcontroller = null;
public valnovio.Hotessa.operationscontroller _operationscontroller = null;
public valnovio.Hotessa.operationstatetypescontroller _operationstatetypescontroller = null;
public valnovio.Hotessa.liststylecontroller _liststylecontroller = null;
public valnovio.Hotessa.locationscontroller _locationscontroller = null;
public valnovio.Hotessa.mainpagecontroller _mainpagecontroller = null;
public valnovio.Hotessa.expandedfloorscontroller _expandedfloorscontroller = null;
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
 * Returns a usable view only after _createview has initialized and laid out the panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper  getPanel() throws Exception{
return _panel;
}
/**
 * Every _changed handler rebuilds the whole list; their names pair with the prefixes registered in
 * _setcontrollers, for example FontSize pairs with this one.
 */
public String  _fontsize_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
/**
 * Fills one cell of a grid row: _id is the id of the row's first room, as stored by _togglelevel,
 * and _r is the cell within that row.
 */
public String  _gridroom_contentfiller(long _id,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel,byte _r,int _c) throws Exception{
valnovio.Hotessa.roommodel _room = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlroombackground = null;
anywheresoftware.b4a.objects.LabelWrapper _lblroomnumber = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
// The rooms controller turns row id plus cell index into a room; a null answer hides the cell
// instead of filling it.
_room = _roomscontroller._getnextroom((int) (_id),_r,_locationscontroller._getlocations());
if (anywheresoftware.b4a.keywords.Common.Not(_room== null)) { 
_pnlroombackground = new anywheresoftware.b4a.objects.PanelWrapper();
// Views are read by position in the GridRoom layout (0 background panel, 1 room number label, 2
// status label), so reordering that layout breaks these casts.
_pnlroombackground = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
_lblroomnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lblroomnumber = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itempanel.GetView((int) (1)).getObject()));
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itempanel.GetView((int) (2)).getObject()));
_lblroomnumber.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblroomnumber.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lblroomnumber.setText(BA.ObjectToCharSequence(_room._getnumber()));
valnovio.Hotessa.labelutils._enableautosizetext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblroomnumber.getObject())));
_lblstatus.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
_lblstatus.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
// Status text chains three lookups: the room's highest operation state, that state type's name,
// then its translation.
_lblstatus.setText(BA.ObjectToCharSequence(_languagecontroller._translate(_operationstatetypescontroller._getstatetypename(_operationscontroller._getmaxstateforroom(_room._getroomid())))));
valnovio.Hotessa.labelutils._enableautosizetext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblstatus.getObject())));
// Complete cleaning takes precedence over partial cleaning; each sets a background with 9dip
// corner radius and a light text colour, and a room with neither keeps whatever background and
// text colours it already has.
if (_room._iscompletecleaning()) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (229),(int) (91),(int) (124)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_pnlroombackground.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblroomnumber.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (216),(int) (225)));
_lblstatus.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (216),(int) (225)));
 }else if(_room._ispartialcleaningany()) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (224),(int) (203),(int) (84)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_pnlroombackground.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblroomnumber.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (251),(int) (230)));
_lblstatus.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (251),(int) (230)));
 };
// Visibility is set on both paths, so a cell hidden for a missing room shows again once it is
// filled with a room.
_itempanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 }else {
_itempanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Loads the GridRoom layout into a cell panel; the content filler later reads its views back by
 * position.
 */
public String  _gridroom_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel,byte _r) throws Exception{
_itempanel.LoadLayout("GridRoom",ba);
return "";
}
/**
 * Resolves the room the same way the grid filler does; an empty cell, where the lookup gives null,
 * does nothing.
 */
public String  _gridroom_selected(int _id,int _r) throws Exception{
valnovio.Hotessa.roommodel _room = null;
_room = _roomscontroller._getnextroom(_id,_r,_locationscontroller._getlocations());
if (_room== null) { 
if (true) return "";
 };
// The current room is recorded before the main page is asked to show it.
_roomidcontroller._setcurrentroom(_room._getroomid());
_mainpagecontroller._showroom();
return "";
}
/**
 * Must run before _createview, which needs the BA context and the widget objects created by class
 * globals.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public String  _liststyle_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
public String  _locations_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
public String  _operations_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
public String  _operationstatetypes_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
public String  _rooms_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
public String  _theme_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
/**
 * Cell clicks act only on GridRoom rows; _c is the row's list position and is used to check its
 * layout, while _id and _r pick the room.
 */
public String  _ultimatelist_cellclick(long _id,byte _r,int _c,anywheresoftware.b4a.objects.PanelWrapper _cellpanel) throws Exception{
if (_ultimatelist.GetItemLayoutName(_c).equalsIgnoreCase("GridRoom")) { 
_gridroom_selected((int) (_id),_r);
 };
return "";
}
/**
 * Whole-item clicks: a ListRoom item selects its room by id, and a Level item toggles its floor.
 */
public String  _ultimatelist_itemclick(long _id,int _c,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
if (_ultimatelist.GetItemLayoutName(_c).equalsIgnoreCase("ListRoom")) { 
_listroom_selected(_id);
 }else if(_ultimatelist.GetItemLayoutName(_c).equalsIgnoreCase("Level")) { 
// The stored flag is flipped by its own membership rather than by the widget's IsExpanded, and
// before the widget toggles; the key is the floor position as text, e.g. "2" for the third floor,
// which _refreshlist replays.
if (_expandedfloorscontroller._isexpandedfloor(BA.NumberToString(_id))) { 
_expandedfloorscontroller._removeexpandedfloor(BA.NumberToString(_id));
 }else {
_expandedfloorscontroller._addexpandedfloor(BA.NumberToString(_id));
 };
_togglelevel(_id);
 };
return "";
}
/**
 * Sets defaults for every instance field; rerunning it replaces the panel, list widget and
 * controllers with new empty objects.
 */
public String  _class_globals() throws Exception{
_layoutbuilder = new anywheresoftware.b4a.object.XmlLayoutBuilder();
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_ultimatelist = new flm.b4a.ultimatelistview.UltimateListViewWrapper();
_columns = (int) (3);
_roomscontroller = new valnovio.Hotessa.roomscontroller();
_roomidcontroller = new valnovio.Hotessa.roomidcontroller();
_operationscontroller = new valnovio.Hotessa.operationscontroller();
_operationstatetypescontroller = new valnovio.Hotessa.operationstatetypescontroller();
_liststylecontroller = new valnovio.Hotessa.liststylecontroller();
_locationscontroller = new valnovio.Hotessa.locationscontroller();
_mainpagecontroller = new valnovio.Hotessa.mainpagecontroller();
_expandedfloorscontroller = new valnovio.Hotessa.expandedfloorscontroller();
_themecontroller = new valnovio.Hotessa.themecontroller();
_fontsizecontroller = new valnovio.Hotessa.fontsizecontroller();
_languagecontroller = new valnovio.Hotessa.languagecontroller();
return "";
}
/**
 * Builds the list inside a width by height panel and declares the Level, GridRoom and ListRoom
 * layouts; this method adds no items, that is left to _refreshlist.
 */
public String  _createview(int _width,int _height) throws Exception{
int _columnwidth = 0;
Object _rowheightvalue = null;
int _rowheight = 0;
int[] _columnwidths = null;
_panel.Initialize(ba,"RoomsList");
_panel.RemoveAllViews();
_panel.SetLayout((int) (0),(int) (0),_width,_height);
_panel.LoadLayout("UltimateList",ba);
// Cells split the width evenly: width 1000 with 3 columns gives 333.33, truncated to 333 here.
_columnwidth = (int) (_width/(double)_columns);
// a single column falls back to a fixed 50dip row height
if (_columns>1) { 
_rowheightvalue = (Object)(_width/(double)_columns);
 }else {
_rowheightvalue = (Object)(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 };
// Both branches pass through one number conversion; in the grid branch the same 333.33 becomes a
// 333 row height, so cells come out square.
_rowheight = (int) (BA.ObjectToNumber(_rowheightvalue));
// Every column gets the same truncated width, so any remainder of the panel width (1 pixel in the
// 1000 example) stays unused.
_columnwidths = new int[_columns];
{
final int step1 = 1;
final int limit1 = (int) (_columns-1);
for (int _i = (int) (0) ;(step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1) ;_i = ((int)(0 + _i + step1))  ) {
_columnwidths[_i] = _columnwidth;
 }
};
_ultimatelist.FastScroller(anywheresoftware.b4a.keywords.Common.True);
_ultimatelist.AddLayout("Level","Level_LayoutCreator","Level_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True);
// GridRoom rows carry _columns cells of the computed width; the cell count is cast to byte,
// matching the byte cell index the grid callbacks receive.
_ultimatelist.AddRowLayout("GridRoom","GridRoom_LayoutCreator","GridRoom_ContentFiller",_rowheight,(byte) (_columns),_columnwidths,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),ba),anywheresoftware.b4a.keywords.constants.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True);
_ultimatelist.AddLayout("ListRoom","ListRoom_LayoutCreator","ListRoom_ContentFiller",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.True);
_ultimatelist.setDividerDrawable(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject());
_ultimatelist.setPressedDrawable(valnovio.Hotessa.colorutils._createemptydrawable(ba).getObject());
_ultimatelist.SetScrollbarStyle((int) (-1));
// Overscroll is capped at 60% of the list height as read right after the layout was loaded.
_ultimatelist.setOverscrollMaximum((int) (_ultimatelist.getHeight()*0.6));
return "";
}
public String  _language_changed(Object _sender) throws Exception{
_refreshlist();
return "";
}
/**
 * Here _id is the floor's position in the list from _getfloorsbylocations, not a room id.
 */
public String  _level_contentfiller(long _id,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _c) throws Exception{
String _level = "";
anywheresoftware.b4a.objects.PanelWrapper _pnllevelbackground = null;
anywheresoftware.b4a.objects.ImageViewWrapper _iclevel = null;
anywheresoftware.b4a.objects.LabelWrapper _lbllevel = null;
anywheresoftware.b4a.objects.ImageViewWrapper _icexpandstate = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd2 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _iconorigin = null;
// The floor name is looked up by position under the current locations, so _id only matches the
// floor list built by the last _refreshlist.
_level = _roomscontroller._getfloorat((int) (_id),_locationscontroller._getlocations());
_pnllevelbackground = new anywheresoftware.b4a.objects.PanelWrapper();
// Level layout views by position: 0 background, 1 floor icon, 2 floor label, 3 expand-state icon.
_pnllevelbackground = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
_iclevel = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iclevel = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_itempanel.GetView((int) (1)).getObject()));
_lbllevel = new anywheresoftware.b4a.objects.LabelWrapper();
_lbllevel = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itempanel.GetView((int) (2)).getObject()));
_icexpandstate = new anywheresoftware.b4a.objects.ImageViewWrapper();
_icexpandstate = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_itempanel.GetView((int) (3)).getObject()));
_cd2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd2.Initialize(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (200),(int) (200),(int) (200)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_pnllevelbackground.setBackground((android.graphics.drawable.Drawable)(_cd2.getObject()));
_iconorigin = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_iconorigin.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_broom")));
// Each icon is loaded as a drawable resource and tinted dark grey (42,42,42), the same colour as
// the floor label text.
_iclevel.setBitmap(valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _iconorigin.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (42),(int) (42))).getObject());
_lbllevel.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_languagecontroller._translate("Floor")))+" "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",(Object)(_level))));
_lbllevel.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (42),(int) (42),(int) (42)));
// The font size setting is text, parsed on every fill and raised by 16, e.g. "2" gives 18; text
// that does not parse as a number throws NumberFormatException here.
_lbllevel.setTextSize((float) (Double.parseDouble(_fontsizecontroller._getfontsize())+16));
_lbllevel.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lbllevel.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
// ic_expand is shown while the widget reports this floor as expanded, ic_collapse otherwise.
if (_ultimatelist.IsExpanded(_id)) { 
_iconorigin = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_iconorigin.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_expand")));
_icexpandstate.setBitmap(valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _iconorigin.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (42),(int) (42))).getObject());
 }else {
_iconorigin = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_iconorigin.setObject((android.graphics.drawable.BitmapDrawable)(_layoutbuilder.GetDrawable("ic_collapse")));
_icexpandstate.setBitmap(valnovio.Hotessa.colorutils._tintbitmap(ba,(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _iconorigin.getBitmap()),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (42),(int) (42),(int) (42))).getObject());
 };
return "";
}
public String  _level_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
_itempanel.LoadLayout("Level",ba);
return "";
}
/**
 * Fills one room row: _id is the room id that _togglelevel stored as a child, looked up as a
 * string through the main module's rooms controller rather than the injected one.
 */
public String  _listroom_contentfiller(long _id,String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel,int _c) throws Exception{
valnovio.Hotessa.roommodel _room = null;
anywheresoftware.b4a.objects.PanelWrapper _pnlroombackground = null;
anywheresoftware.b4a.objects.LabelWrapper _lblroomnumber = null;
anywheresoftware.b4a.objects.LabelWrapper _lblstatus = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
_room = valnovio.Hotessa.main._roomscontroller._getroombyid(BA.NumberToString(_id));
_pnlroombackground = new anywheresoftware.b4a.objects.PanelWrapper();
_pnlroombackground = (anywheresoftware.b4a.objects.PanelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.PanelWrapper(), (android.view.ViewGroup)(_itempanel.GetView((int) (0)).getObject()));
_lblroomnumber = new anywheresoftware.b4a.objects.LabelWrapper();
_lblroomnumber = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itempanel.GetView((int) (1)).getObject()));
_lblstatus = new anywheresoftware.b4a.objects.LabelWrapper();
_lblstatus = (anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(_itempanel.GetView((int) (2)).getObject()));
// Unlike the grid cell, the number is left-aligned and the status right-aligned on the same row.
_lblroomnumber.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.LEFT));
_lblroomnumber.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lblroomnumber.setText(BA.ObjectToCharSequence(_room._getnumber()));
valnovio.Hotessa.labelutils._enableautosizetext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblroomnumber.getObject())));
_lblstatus.setGravity((int) (anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL+anywheresoftware.b4a.keywords.Common.Gravity.RIGHT));
_lblstatus.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT);
_lblstatus.setText(BA.ObjectToCharSequence(_languagecontroller._translate(_operationstatetypescontroller._getstatetypename(_operationscontroller._getmaxstateforroom(_room._getroomid())))));
valnovio.Hotessa.labelutils._enableautosizetext(ba,(anywheresoftware.b4a.objects.ConcreteViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblstatus.getObject())));
// Same colour rules and palette as the grid cell filler.
if (_room._iscompletecleaning()) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (229),(int) (91),(int) (124)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_pnlroombackground.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblroomnumber.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (216),(int) (225)));
_lblstatus.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (216),(int) (225)));
 }else if(_room._ispartialcleaningany()) { 
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cd.Initialize(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (224),(int) (203),(int) (84)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (9)));
_pnlroombackground.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lblroomnumber.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (251),(int) (230)));
_lblstatus.setTextColor(anywheresoftware.b4a.keywords.constants.Colors.RGB((int) (255),(int) (251),(int) (230)));
 };
return "";
}
public String  _listroom_layoutcreator(String _layoutname,anywheresoftware.b4a.objects.PanelWrapper _itempanel) throws Exception{
_itempanel.LoadLayout("ListRoom",ba);
return "";
}
/**
 * Resolves the room by id through the main module's rooms controller, as the list filler does, and
 * ignores an id with no room.
 */
public String  _listroom_selected(long _id) throws Exception{
valnovio.Hotessa.roommodel _r = null;
_r = valnovio.Hotessa.main._roomscontroller._getroombyid(BA.NumberToString(_id));
if (_r== null) { 
if (true) return "";
 };
_roomidcontroller._setcurrentroom(_r._getroomid());
_mainpagecontroller._showroom();
return "";
}
/**
 * Rebuilds from scratch: one Level item per floor, with the floor's position as its item id, then
 * reopens the floors that the expanded-floors controller remembers.
 */
public String  _refreshlist() throws Exception{
anywheresoftware.b4a.objects.collections.List _floors = null;
_ultimatelist.ClearContent(ba);
_floors = new anywheresoftware.b4a.objects.collections.List();
// Positions follow the order of this list for the current locations, and the stored expansion keys
// such as "0" or "2" are those positions.
_floors = _roomscontroller._getfloorsbylocations(_locationscontroller._getlocations());
{
final int step5 = 1;
final int limit5 = (int) (_floors.getSize()-1);
for (int _i = (int) (0) ;(step5 > 0 && _i <= limit5) || (step5 < 0 && _i >= limit5) ;_i = ((int)(0 + _i + step5))  ) {
_ultimatelist.AddItem("Level",_i);
 }
};
{
// Walks from the last item down, so rooms inserted under a floor being expanded land after the
// position being checked and do not shift the floors still to visit.
final int step7 = -1;
final int limit7 = (int) (0);
for (int _i = (int) (_ultimatelist.NumberOfItems()-1) ;(step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7) ;_i = ((int)(0 + _i + step7))  ) {
if (_ultimatelist.GetItemLayoutName(_i).equalsIgnoreCase("Level") && _expandedfloorscontroller._isexpandedfloor(BA.NumberToString(_ultimatelist.GetItemID(_i)))) { 
// The IsExpanded check matters because _togglelevel collapses any floor that is already open.
if ((anywheresoftware.b4a.keywords.Common.Not(_ultimatelist.IsExpanded(_ultimatelist.GetItemID(_i))))) { 
_togglelevel(_ultimatelist.GetItemID(_i));
 };
 };
 }
};
return "";
}
/**
 * Replaces the default controllers and registers this view with each under the prefix its _changed
 * handler uses; the registration calls differ per controller, but all pass this object and a
 * prefix.
 */
public String  _setcontrollers(valnovio.Hotessa.roomscontroller _rmscontroller,valnovio.Hotessa.roomidcontroller _ridcontroller,valnovio.Hotessa.operationscontroller _oscontroller,valnovio.Hotessa.operationstatetypescontroller _ostscontroller,valnovio.Hotessa.liststylecontroller _lstscontroller,valnovio.Hotessa.locationscontroller _loccontroller,valnovio.Hotessa.mainpagecontroller _mpcontroller,valnovio.Hotessa.expandedfloorscontroller _efcontroller,valnovio.Hotessa.themecontroller _tcontroller,valnovio.Hotessa.fontsizecontroller _fscontroller,valnovio.Hotessa.languagecontroller _langcontroller) throws Exception{
_roomscontroller = _rmscontroller;
_roomidcontroller = _ridcontroller;
_operationscontroller = _oscontroller;
_operationstatetypescontroller = _ostscontroller;
_liststylecontroller = _lstscontroller;
_locationscontroller = _loccontroller;
_mainpagecontroller = _mpcontroller;
_expandedfloorscontroller = _efcontroller;
_themecontroller = _tcontroller;
_fontsizecontroller = _fscontroller;
_languagecontroller = _langcontroller;
_roomscontroller._registerlistener(this,"Rooms");
_operationscontroller._bindview(this,"Operations");
_operationstatetypescontroller._addlistener(this,"OperationStateTypes");
_liststylecontroller._applyliststyle(this,"ListStyle");
_locationscontroller._subscribe(this,"Locations");
_themecontroller._applytheme(this,"Theme");
_fontsizecontroller._addlistener(this,"FontSize");
_languagecontroller._applylanguage(this,"Language");
return "";
}
/**
 * Collapses an open floor; otherwise it rebuilds the floor's child ids from the current rooms and
 * expands it, so each opening reflects the latest data.
 */
public String  _togglelevel(long _id) throws Exception{
String _levelname = "";
anywheresoftware.b4a.objects.collections.List _roomslist = null;
anywheresoftware.b4a.objects.collections.List _roomsbyfloor = null;
valnovio.Hotessa.roommodel _room = null;
valnovio.Hotessa.roommodel _room2 = null;
if (_ultimatelist.IsExpanded(_id)) { 
_ultimatelist.CollapseChildren(_id);
 }else {
_levelname = _roomscontroller._getfloorat((int) (_id),_locationscontroller._getlocations());
_roomslist = new anywheresoftware.b4a.objects.collections.List();
// An existing children list is cleared and reused; a floor that was never opened has none and gets
// a new list.
if (_ultimatelist.GetChildrenIDs(_id)== null) { 
_roomslist.Initialize();
 }else {
_roomslist = _ultimatelist.GetChildrenIDs(_id);
_roomslist.Clear();
 };
_roomsbyfloor = new anywheresoftware.b4a.objects.collections.List();
// Rooms are taken in the order returned by _getroomsbyfloor, and this order also decides which
// rooms share a grid row.
_roomsbyfloor = _roomscontroller._getroomsbyfloor(_levelname,_locationscontroller._getlocations());
// The list style decides both which room ids become children and which layout they are drawn with.
if ((_liststylecontroller._getliststyle()).equals(_liststylecontroller._grid_list)) { 
// each grid row is keyed by the id of its first room
{
// Stepping by _columns keeps only the first room of each row: 7 rooms with 3 columns give rows
// keyed by the rooms at positions 0, 3 and 6.
final int step19 = _columns;
final int limit19 = (int) (_roomsbyfloor.getSize()-1);
for (int _i = (int) (0) ;(step19 > 0 && _i <= limit19) || (step19 < 0 && _i >= limit19) ;_i = ((int)(0 + _i + step19))  ) {
_room = (valnovio.Hotessa.roommodel) (_roomsbyfloor.Get(_i));
_roomslist.Add((Object)((long) (_room._getroomid())));
 }
};
_ultimatelist.SetChildren(_id,_roomslist,"GridRoom");
 }else if((_liststylecontroller._getliststyle()).equals(_liststylecontroller._normal_list)) { 
{
// The normal style adds every room id, giving one ListRoom item per room.
final int step24 = 1;
final int limit24 = (int) (_roomsbyfloor.getSize()-1);
for (int _i = (int) (0) ;(step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24) ;_i = ((int)(0 + _i + step24))  ) {
_room2 = (valnovio.Hotessa.roommodel) (_roomsbyfloor.Get(_i));
_roomslist.Add((Object)((long) (_room2._getroomid())));
 }
};
_ultimatelist.SetChildren(_id,_roomslist,"ListRoom");
 };
// If the style matches neither constant, no new children are set before this expand.
_ultimatelist.ExpandChildren(_id);
 };
return "";
}
/**
 * Records the sender and returns SubNotFound, which leaves the call to the reflection-based sub
 * table.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
