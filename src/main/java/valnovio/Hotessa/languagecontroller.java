/*
 * Keeps the chosen interface language and translates text through a dictionary read from
 * Dictionary.json in the assets. The choice is persisted under the LANGUAGE key through
 * DollyWrapper and defaults to the first name in the language list. _initialize must run before
 * any other call, because it creates the storage wrapper, the notifier and the translation map.
 * Views register through applylanguage and at once receive the current language and the list of
 * names. setlanguage stores a new value and then notifies every registered listener.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;
import java.util.HashMap;

public class languagecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{

	
	/**
	 * Static, so the name-to-method table is loaded by the first instance and reused by every
	 * later one.
	 */
	private static HashMap<String, Method> htSubs;
	/**
	 * Creates this instance's BA context once, then runs _class_globals to set the fields to their
	 * defaults, by reflection in shell mode and by raised event otherwise.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.languagecontroller");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(ba)) 
			   this.getClass().getMethod("_class_globals", languagecontroller.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _languagekey = "";
public String _storage_type = "";
public String _englishname = "";
public String _russianname = "";
public String _bulgarianname = "";
public String _romanianname = "";
public String _ukrainianname = "";
public net.valnovio.dollywrapper.DollyWrapper _dollywrapper = null;
public valnovio.Hotessa.notifiercontroller _notifier = null;
public anywheresoftware.b4a.objects.collections.Map _translations = null;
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
 * Runs inside innerInitialize, so _dollywrapper and _notifier exist before _initialize goes on to
 * initialize them.
 */
public String  _class_globals() throws Exception{
_languagekey = "LANGUAGE";
_storage_type = "NOT_ENCRYPTED";
_bulgarianname = "Bulgarian";
_englishname = "English";
_russianname = "Russian";
_romanianname = "Romanian";
_ukrainianname = "Ukrainian";
_dollywrapper = new net.valnovio.dollywrapper.DollyWrapper();
_notifier = new valnovio.Hotessa.notifiercontroller();
_translations = new anywheresoftware.b4a.objects.collections.Map();
return "";
}
/**
 * Adds the target as a listener, then pushes the current language and the full name list straight
 * away, so it does not wait for the next change.
 */
public String  _applylanguage(Object _target,String _eventname) throws Exception{
_notifier._addlistener(_target,_eventname);
_notifier._notifytargetchanged(_target,_eventname,_getlanguage());
_notifier._notifytargetitemschanged(_target,_eventname,(Object)(_getlanguages().getObject()));
return "";
}
public String  _getlanguage() throws Exception{
return _getstoredlanguage();
}
public anywheresoftware.b4a.objects.collections.List  _getlanguages() throws Exception{
anywheresoftware.b4a.objects.collections.List _languages = null;
_languages = new anywheresoftware.b4a.objects.collections.List();
_languages.Initialize();
// Order matters: index 0 (English) is the default in _getstoredlanguage, and listeners receive the
// list in this order.
_languages.AddAll(__c.ArrayToList(new String[]{_englishname,_russianname,_bulgarianname,_romanianname,_ukrainianname}));
return _languages;
}
public String  _getstoredlanguage() throws Exception{
// the first entry of the language list is the default
return _dollywrapper.getStringWithDefault(_languagekey,BA.ObjectToString(_getlanguages().Get((int) (0))),_storage_type);
}
/**
 * Must be called first, since _translate and the storage calls depend on what is set up here.
 */
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
anywheresoftware.b4a.objects.collections.JSONParser _parser = null;
_dollywrapper.Initialize(ba);
_notifier._initialize(ba);
_parser = new anywheresoftware.b4a.objects.collections.JSONParser();
// A missing or unreadable Dictionary.json makes this read throw, which ends initialization.
_parser.Initialize(__c.File.ReadString(__c.File.getDirAssets(),"Dictionary.json"));
// The top-level JSON object maps each source text to a map from language name to translated text.
_translations = _parser.NextObject();
return "";
}
public String  _setlanguage(String _language) throws Exception{
_setstoredlanguage(_language);
_notifier._notifychanged(_getlanguage());
return "";
}
public String  _setstoredlanguage(String _language) throws Exception{
_dollywrapper.putString(_languagekey,_language,_storage_type);
return "";
}
/**
 * Looks up the source text, then the current language inside it. For example, with {"Save":
 * {"Russian": "X"}} and language Russian the result is "X"; with language English the entry is
 * missing and the result falls back to "Save".
 */
public String  _translate(String _source) throws Exception{
anywheresoftware.b4a.objects.collections.Map _dictionary = null;
String _result = "";
_dictionary = new anywheresoftware.b4a.objects.collections.Map();
_result = "";
// When the source text has no entry, the wrapped map is uninitialized, so _result stays empty and
// the fallback below applies.
_dictionary = (anywheresoftware.b4a.objects.collections.Map) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(_dictionary, (java.util.Map)(_translations.Get((Object)(_source))));
if (_dictionary.IsInitialized()) { 
// A missing language entry converts to the text "null", which the fallback check catches.
_result = BA.ObjectToString(_dictionary.Get((Object)(_getlanguage())));
 };
// fall back to the source text when there is no usable translation
if ((_result.equalsIgnoreCase("Null")) || (_result.length()==0) || (_result.equalsIgnoreCase("NOT TRANSLATED")) ) { 
_result = _source;
 };
return _result;
}
/**
 * Returns a new list of the same size and order, with each item passed through _translate.
 */
public anywheresoftware.b4a.objects.collections.List  _translatelist(anywheresoftware.b4a.objects.collections.List _sourcelist) throws Exception{
anywheresoftware.b4a.objects.collections.List _translatedlist = null;
int _i = 0;
_translatedlist = new anywheresoftware.b4a.objects.collections.List();
_i = 0;
_translatedlist.Initialize();
{
// For an empty source list the limit is -1, so the loop does not run and an empty list is
// returned.
final int limit6 = (int) (_sourcelist.getSize()-1);
for (_i = (int) (0) ; _i <= limit6; _i++ ) {
_translatedlist.Add((Object)(_translate(BA.ObjectToString(_sourcelist.Get(_i)))));
 }
};
return _translatedlist;
}

	/**
	 * Returns SubNotFound for every name, so subs are reached through the reflection table loaded
	 * in innerInitialize.
	 */
	@Override
	public Object callSub(String sub, Object sender, Object[] args) throws Exception {
		BA.senderHolder.set(sender);
		return BA.SubDelegator.SubNotFound;
	}

}
