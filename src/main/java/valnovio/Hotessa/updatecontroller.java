/*
 * Decides whether the app has passed a fixed expiry date and pushes that true/false state to
 * listeners through a notifiercontroller. _initialize must run first, because its class_globals
 * pass creates the notifier and a fresh main-activity controller. _setmainactivitycontroller then
 * replaces that controller with the real one and registers this object under the MainActivity
 * event prefix. Listeners get the state once when they subscribe, and all of them get it again
 * when _mainactivity_created runs. _openmarketpage sends the user to the app's store listing.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class updatecontroller extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    /**
     * Runs class_globals on every call, so a repeated _initialize replaces the notifier and the
     * controller. Call _setmainactivitycontroller and subscribe listeners only after the last
     * _initialize.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.updatecontroller");
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
            
        }
        if (BA.isShellModeRuntimeCheck(this.ba))
			this.getClass().getMethod("_class_globals", valnovio.Hotessa.updatecontroller.class).invoke(this, new Object[] {null});
        else
            this.ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public String _expirydate = "";
public valnovio.Hotessa.notifiercontroller _notifier = null;
public valnovio.Hotessa.mainactivitycontroller _maincontroller = null;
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
public String  _class_globals() throws Exception{
_expirydate = "01/15/2023";
_notifier = new valnovio.Hotessa.notifiercontroller();
_maincontroller = new valnovio.Hotessa.mainactivitycontroller();
return "";
}
// True once the current time has reached the expiry date.
public boolean  _isexpired() throws Exception{
// Both formats are set before parsing, so _expirydate is read as month/day/year. This also changes
// the DateTime formats used by any later formatting or parsing through __c.
__c.DateTime.setDateFormat("MM/dd/yyyy");
__c.DateTime.setTimeFormat("HH:mm:ss");
// Compares the current ticks with the ticks of the parsed date, so the result turns true at that
// moment and stays true from then on.
return __c.DateTime.getNow()>=__c.DateTime.DateParse(_expirydate);
}
// Opens this app's page in the store.
public String  _openmarketpage() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id="+__c.Application.getPackageName());
__c.StartActivity(ba,(Object)(_i.getObject()));
return "";
}
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// Relies on the notifier that class_globals creates inside innerInitialize, so these two lines
// must stay in this order.
_notifier._initialize(ba);
return "";
}
public String  _setmainactivitycontroller(valnovio.Hotessa.mainactivitycontroller _mainctrl) throws Exception{
_maincontroller = _mainctrl;
// The prefix MainActivity pairs with the _mainactivity_created sub below.
_mainctrl._addlistener(this,"MainActivity");
return "";
}
// Registers the listener and tells it the current expiry state right away.
public String  _subscribeevent(Object _target,String _eventname) throws Exception{
_notifier._addlistener(_target,_eventname);
_notifier._notifytargetchanged(_target,_eventname,_isexpired());
return "";
}
public String  _mainactivity_created() throws Exception{
// Broadcasts the current expiry state to every registered listener, not only the newest one.
_notifier._notifychanged(_isexpired());
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
 return BA.SubDelegator.SubNotFound;
}
}
