/*
 * Renders one room's state as a panel with a centered title and a colored background. After
 * _initialize builds the runtime context and fresh controllers, _attachcontrollers swaps in the
 * shared controllers and registers this view with each one under a prefix that matches one of the
 * *_changed handlers. Every one of those handlers just calls _updateview. _updateview pulls the
 * current room id, its model, the highest operation state and the font size from those
 * controllers, then sets the title text, size and colors. _buildlayout sizes the panel and loads
 * its layout.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class roomstateview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table shared by all instances; the first instance fills it and later ones reuse
     * it.
     */
    private static HashMap<String, Method> htSubs;
	public Common __c = null;
	public PanelWrapper layoutPanel = null;
public PanelWrapper _background = null;
public LabelWrapper _title = null;
public roomscontroller roomsController = null;
public roomidcontroller roomIdController = null;
public operationscontroller operationsController = null;
public operationstatetypescontroller operationStateTypesController = null;
public themecontroller themeController = null;
public fontsizecontroller fontSizeController = null;
public languagecontroller languageController = null;
public dateutils dateUtils = null;
public main mainModule = null;
public transformutils transformUtils = null;
public colorutils colorUtils = null;
public datetimeutils dateTimeUtils = null;
public httputils httpUtils = null;
public jsonutils jsonUtils = null;
public labelutils labelUtils = null;
public passwordutils passwordUtils = null;
public responseutils responseUtils = null;
public roomstatusenum roomStatus = null;
public starter starterModule = null;
public b4xcollections b4xCollectionsHelper = null;
public httputils2service httpUtils2Service = null;
public xuiviewsutils xuiViewsUtils = null;

	/**
	 * Creates the BA context only once per instance, then runs _class_globals, directly by
	 * reflection in shell mode and through raiseEvent2 otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
		if (ba == null) {
			ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.roomstateview");
			if (htSubs == null) {
				ba.loadHtSubs(getClass());
				htSubs = ba.htSubs;
			}
		}
		if (BA.isShellModeRuntimeCheck(ba))
			getClass().getMethod("_class_globals", roomstateview.class).invoke(this, new Object[] {null});
		else {
			ba.raiseEvent2(null, true, "class_globals", false);
		}
	}

	public PanelWrapper getLayoutPanel() throws Exception {
		return layoutPanel;
	}

	/**
	 * Resets every view and controller field to a new, unattached object, so running it after
	 * _attachcontrollers would drop the shared controllers.
	 */
	public String  _class_globals() throws Exception {
		layoutPanel = new PanelWrapper();
		_background = new PanelWrapper();
		_title = new LabelWrapper();
		roomsController = new roomscontroller();
		roomIdController = new roomidcontroller();
		operationsController = new operationscontroller();
		operationStateTypesController = new operationstatetypescontroller();
		themeController = new themecontroller();
		fontSizeController = new fontsizecontroller();
		languageController = new languagecontroller();
		return "";
	}

	public String  _fontsize_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	/**
	 * Must come before _attachcontrollers, because the globals it runs replace the controller
	 * fields.
	 */
	public String  _initialize(BA _ba) throws Exception {
		innerInitialize(_ba);
		return "";
	}

	/**
	 * Stores the shared controllers and subscribes this view to each. The prefixes "Rooms",
	 * "RoomId" and so on line up with the *_changed handlers, so a change reported under any
	 * prefix triggers one full _updateview.
	 */
	public String  _attachcontrollers(roomscontroller _roomscontroller,roomidcontroller _roomidcontroller,operationscontroller _operationscontroller,operationstatetypescontroller _operationstatetypescontroller,themecontroller _themecontroller,fontsizecontroller _fontsizecontroller,languagecontroller _languagecontroller) throws Exception {
		roomsController = _roomscontroller;
		roomIdController = _roomidcontroller;
		operationsController = _operationscontroller;
		operationStateTypesController = _operationstatetypescontroller;
		themeController = _themecontroller;
		fontSizeController = _fontsizecontroller;
		languageController = _languagecontroller;
		_roomscontroller._registerlistener(this, "Rooms");
		_roomidcontroller._addlistener(this, "RoomId");
		_operationscontroller._bindview(this, "Operations");
		_operationstatetypescontroller._addlistener(this, "OperationStateTypes");
		_themecontroller._applytheme(this, "Theme");
		_fontsizecontroller._addlistener(this, "FontSize");
		_languagecontroller._applylanguage(this, "Language");
		return "";
	}

	public String  _buildlayout(int _width,int _height) throws Exception {
		// Calling Initialize and then RemoveAllViews lets the layout be rebuilt on a panel that
		// already holds views without stacking a second copy.
		layoutPanel.Initialize(ba, "RoomState");
		layoutPanel.RemoveAllViews();
		layoutPanel.SetLayout((int) (0),(int) (0),_width,_height);
		layoutPanel.LoadLayout("RoomState",ba);
		_title.setGravity(Gravity.CENTER);
		_title.setTypeface(TypefaceWrapper.DEFAULT);
		return "";
	}

	public String  _language_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	public String  _operations_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	public String  _operationstatetypes_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	public String  _roomid_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	public String  _rooms_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	public String  _theme_changed(Object _sender) throws Exception {
		_updateview();
		return "";
	}

	public String  _updateview() throws Exception {
		roommodel _r = null;
		// The numeric current room id is turned into a string because the room lookup takes a
		// string; a null result is handled in the color branch below.
		_r = roomsController._getroombyid(BA.NumberToString(roomIdController._getcurrentroom()));
		// The text size is 18 plus the controller's font size string parsed as a double, e.g. "4"
		// gives 22; a non-numeric string makes parseDouble throw before anything else is updated.
		_title.setTextSize((float) (18+(double)(Double.parseDouble(fontSizeController._getfontsize()))));
		// The title comes from the room's highest operation state, mapped to a name and
		// translated, and it is set even when the room model is missing.
		_title.setText(BA.ObjectToCharSequence(languageController._translate(operationStateTypesController._getstatetypename(operationsController._getmaxstateforroom(roomIdController._getcurrentroom())))));
		// A room that is neither completely nor partially cleaned keeps whatever colors the
		// previous update left.
		if (_r!= null) {
			// Complete cleaning is tested first, so a room that passes both checks shows the
			// complete-cleaning colors.
			if (_r._iscompletecleaning()) {
				_background.setColor(Colors.RGB((int) (229),(int) (91),(int) (124)));
				_title.setTextColor(Colors.RGB((int) (255),(int) (216),(int) (225)));
			}
			else if (_r._ispartialcleaningany()) {
				_background.setColor(Colors.RGB((int) (224),(int) (203),(int) (84)));
				_title.setTextColor(Colors.RGB((int) (255),(int) (251),(int) (230)));
			}
		}
		else {
			// Without a room model the view falls back to red with white text.
			_background.setColor(Colors.Red);
			_title.setTextColor(Colors.White);
		}
		return "";
	}
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		// Records the sender but resolves no sub by name, returning SubNotFound for every call.
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}
}
