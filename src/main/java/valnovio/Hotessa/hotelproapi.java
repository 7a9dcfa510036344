/*
 * Groups one shared client with four services, for rooms, users, enums and operations, behind a
 * single object. _class_globals creates the five objects unset. _initialize, after
 * innerInitialize, sets up the client and then hands that same client to each service. Callers
 * reach the services through the public fields, which are usable only after _initialize returns.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class hotelproapi extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Shared sub table, loaded once per class by the first instance's initialize.
     */
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.hotelproapi");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the class globals are run through reflection, otherwise as an event
        if (BA.isShellModeRuntimeCheck(ba)) {
			if (this.getClass().getMethod("_class_globals", valnovio.Hotessa.hotelproapi.class).invoke(this, new Object[] {null}) != BA.SubDelegator.SubNotFound)
				return;
		}
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Created in _class_globals but set up only in _initialize, where this one object is passed to
 * every service.
 */
public valnovio.Hotessa.hotelproclient _hotelproclient = null;
public valnovio.Hotessa.roomservice _roomservice = null;
public valnovio.Hotessa.userservice _userservice = null;
public valnovio.Hotessa.enumservice _enumservice = null;
public valnovio.Hotessa.operationservice _operationservice = null;
public b4a.example.dateutils dateUtils = null;
public valnovio.Hotessa.main mainModule = null;
public valnovio.Hotessa.transformutils transformUtils = null;
public valnovio.Hotessa.colorutils colorUtils = null;
public valnovio.Hotessa.datetimeutils dateTimeUtils = null;
public valnovio.Hotessa.httputils httpUtils = null;
public valnovio.Hotessa.jsonutils jsonUtils = null;
public valnovio.Hotessa.labelutils labelUtils = null;
public valnovio.Hotessa.passwordutils passwordUtils = null;
public valnovio.Hotessa.responseutils responseUtils = null;
public valnovio.Hotessa.roomstatusenum roomStatusEnum = null;
public valnovio.Hotessa.starter starterModule = null;
public valnovio.Hotessa.b4xcollections b4xCollections = null;
public valnovio.Hotessa.httputils2service httpUtils2Service = null;
public valnovio.Hotessa.xuiviewsutils xuiViewsUtils = null;
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
// All services share the same client
_hotelproclient._initialize(ba);
// The client is initialized before any service receives it, so no service is handed an unset
// client. The services then follow in a fixed order: room, user, enum, operation.
_roomservice._initialize(ba,_hotelproclient);
_userservice._initialize(ba,_hotelproclient);
_enumservice._initialize(ba,_hotelproclient);
_operationservice._initialize(ba,_hotelproclient);
return "";
}
public String  _class_globals() throws Exception{
_hotelproclient = new valnovio.Hotessa.hotelproclient();
_roomservice = new valnovio.Hotessa.roomservice();
_userservice = new valnovio.Hotessa.userservice();
_enumservice = new valnovio.Hotessa.enumservice();
_operationservice = new valnovio.Hotessa.operationservice();
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Records the sender and always answers SubNotFound; no sub is dispatched here.
return BA.SubDelegator.SubNotFound;
}
}
