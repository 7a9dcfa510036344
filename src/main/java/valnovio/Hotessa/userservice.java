/*
 * Wraps the hotel server's user endpoints (login, logout, session check, user list and user
 * locations) as resumable subs, and offers fixed sample responses for offline use. Each public
 * async method builds a ResumableSub state machine and runs it once. That first run sends the
 * request through the shared `_apiclient` and parks on a "complete" Wait For. When resumed, it
 * hands back the `responsemodel` delivered with that event. The user list and location calls also
 * parse the data on success, as the sample methods do. `_initialize` must run before any call,
 * because it creates `ba` and installs the client that every request uses.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class userservice extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Sub lookup table, shared by every instance; only the first instance to initialize fills it
     * by reflection.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public hotelproclient _apiclient = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public transformutils _transformutils = null;
    public colorutils _colorutils = null;
    public datetimeutils _datetimeutils = null;
    public httputils _httputils = null;
    public jsonutils _jsonutils = null;
    public labelutils _labelutils = null;
    public passwordutils _passwordutils = null;
    public responseutils _responseutils = null;
    public roomstatusenum _roomstatusenum = null;
    public starter _starter = null;
    public b4xcollections _b4xcollections = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;

    /**
     * Creates this instance's BA only once, then runs `_class_globals`, either reflectively in
     * shell mode or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "valnovio.Hotessa.userservice");
            // A null table means no earlier instance has loaded the subs, so this one does and
            // publishes them for later instances.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.userservice.class).invoke(this, new Object[] {null});
        } else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    /**
     * Gives `_apiclient` a fresh default client; `_initialize` replaces it right after with the
     * caller's client.
     */
    public String  _class_globals() throws Exception{
        _apiclient = new valnovio.Hotessa.hotelproclient();
        return "";
    }

    /**
     * Runs the state machine synchronously up to its HTTP Wait For, then returns a wrapper the
     * caller can itself Wait For to get the parsed users or the raw error response.
     */
    public Common.ResumableSubWrapper  getAllUsers() throws Exception{
        ResumableSub_GetAllUsers res = new ResumableSub_GetAllUsers(this);
        res.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
    }

    // Offline sample data, converted the same way as a server response
    public valnovio.Hotessa.responsemodel  getSampleUsers() throws Exception{
        // Wraps the literal JSON in an ok response and then reads it back as a string, so the data
        // passes through `parseusers` exactly as `ResumableSub_GetAllUsers` state 4 treats server
        // data.
        valnovio.Hotessa.responsemodel _response = responseutils._okresponsewithdata(getActivityBA(), "[{\"Id\":1,\"UserName\":\"Owner\",\"Role\":{\"RoleId\":2,\"RoleName\":\"Owner\"}}]");
        return responseutils._okresponsewithdata(getActivityBA(), transformutils._parseusers(getActivityBA(), BA.ObjectToString(_response._getdata())).getObject());
    }

    /**
     * Starts the location request with the given token; the result arrives through the returned
     * wrapper, not through the return value.
     */
    public Common.ResumableSubWrapper  getUserLocations(String _token) throws Exception{
        ResumableSub_GetUserLocations res = new ResumableSub_GetUserLocations(this,_token);
        res.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
    }

    public valnovio.Hotessa.responsemodel  getSampleLocations() throws Exception{
        // Goes through the same wrap, read and `parselocations` sequence as a successful
        // `ResumableSub_GetUserLocations`, so offline callers get the same data shape.
        valnovio.Hotessa.responsemodel _response = responseutils._okresponsewithdata(getActivityBA(), "[{\"LocationId\":1,\"Name\":\"New company 15.06\"}]");
        return responseutils._okresponsewithdata(getActivityBA(), transformutils._parselocations(getActivityBA(), BA.ObjectToString(_response._getdata())).getObject());
    }

    public String  _initialize(anywheresoftware.b4a.BA _ba,valnovio.Hotessa.hotelproclient _client) throws Exception{
        // `innerInitialize` must run first: it calls `_class_globals`, which would otherwise
        // overwrite the client assigned on the next line.
        innerInitialize(_ba);
        _apiclient = _client;
        return "";
    }

    /**
     * Checks the session by sending an authorized GET to "rooms"; the caller gets the unprocessed
     * response and judges it by its code.
     */
    public Common.ResumableSubWrapper  isLoggedIn(String _token) throws Exception{
        ResumableSub_IsLoggedIn res = new ResumableSub_IsLoggedIn(this,_token);
        res.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
    }

    public valnovio.Hotessa.responsemodel  getSampleRooms() throws Exception{
        // Unlike the user and location samples, the room JSON is returned as a raw string with no
        // transform step.
        return responseutils._okresponsewithdata(getActivityBA(), "[{\"RoomId\":7,\"Number\":\"201\",\"Floor\":\"2\",\"Building\":null,\"LocationId\":1,\"Status\":36,\"RoomType\":{\"Id\":3,\"Description\":\"Double deluxe room with a balcony and a sea view\",\"MaxCapacity\":2}},{\"RoomId\":10,\"Number\":\"302\",\"Floor\":\"3\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":4,\"Description\":\"Deluxe suite with a double king size bed\",\"MaxCapacity\":2}},{\"RoomId\":5,\"Number\":\"101\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":1,\"Description\":\"Single room\",\"MaxCapacity\":1}},{\"RoomId\":8,\"Number\":\"202\",\"Floor\":\"2\",\"Building\":null,\"LocationId\":1,\"Status\":36,\"RoomType\":{\"Id\":3,\"Description\":\"Double deluxe room with a balcony and a sea view\",\"MaxCapacity\":2}},{\"RoomId\":9,\"Number\":\"301\",\"Floor\":\"3\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":4,\"Description\":\"Deluxe suite with a double king size bed\",\"MaxCapacity\":2}},{\"RoomId\":25,\"Number\":\"103\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":36,\"RoomType\":{\"Id\":1,\"Description\":\"Single room\",\"MaxCapacity\":1}},{\"RoomId\":26,\"Number\":\"104\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":3,\"Description\":\"Double deluxe room with a balcony and a sea view\",\"MaxCapacity\":2}},{\"RoomId\":6,\"Number\":\"102\",\"Floor\":\"1\",\"Building\":null,\"LocationId\":1,\"Status\":34,\"RoomType\":{\"Id\":1,\"Description\":\"Single room\",\"MaxCapacity\":1}}]");
    }

    /**
     * Sends the credentials as a POST body; the result wrapper completes with the server's
     * `responsemodel` unchanged.
     */
    public Common.ResumableSubWrapper  login(String _username,String _password) throws Exception{
        ResumableSub_Login res = new ResumableSub_Login(this,_username,_password);
        res.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
    }

    public valnovio.Hotessa.responsemodel  getSampleLogin() throws Exception{
        // The data is a quoted JSON string literal, not an object or array.
        return responseutils._okresponsewithdata(getActivityBA(), "\"pXpgv9yj5EIVxg/eF/zJCzNsF5kKTXYePZ4VG5icqqee90Gjoc8y4Q==\"");
    }

    public Common.ResumableSubWrapper  logout(String _token) throws Exception{
        ResumableSub_Logout res = new ResumableSub_Logout(this,_token);
        res.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), res);
    }

    public valnovio.Hotessa.responsemodel  getEmptyResponse() throws Exception{
        // Ok response whose data is an empty string, for calls that need a success with no
        // payload.
        return responseutils._okresponsewithdata(getActivityBA(), "");
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender, then reports every sub name as not found, so no sub is dispatched
        // from here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    // Event target of the "complete" Wait For calls
    public void  _complete(valnovio.Hotessa.responsemodel _response) throws Exception{
    }

    public static class ResumableSub_Logout extends BA.ResumableSub {
        public ResumableSub_Logout(valnovio.Hotessa.userservice parent,String _token) {
            this.parent = parent;
            this._token = _token;
        }
        valnovio.Hotessa.userservice parent;
        String _token;
        valnovio.Hotessa.responsemodel _response = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        // The token goes into the Authorization header exactly as given, with no
                        // prefix added, and the body map is empty.
                        parent.__c.WaitFor("complete", ba, this, parent._apiclient._httppost("/users/logout", parent.__c.createMap(new Object[] {}), parent.__c.createMap(new Object[] {"Authorization", _token})));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        parent.__c.ReturnFromResumableSub(this, _response);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_Login extends BA.ResumableSub {
        public ResumableSub_Login(valnovio.Hotessa.userservice parent,String _username,String _password) {
            this.parent = parent;
            this._username = _username;
            this._password = _password;
        }
        valnovio.Hotessa.userservice parent;
        String _username;
        String _password;
        valnovio.Hotessa.responsemodel _response = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        // The body map carries the keys "userName" and "password", and the header
                        // map is empty because no token exists yet.
                        parent.__c.WaitFor("complete", ba, this, parent._apiclient._httppost("/users/login", parent.__c.createMap(new Object[] {"userName", _username, "password", _password}), parent.__c.createMap(new Object[] {})));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        parent.__c.ReturnFromResumableSub(this, _response);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_IsLoggedIn extends BA.ResumableSub {
        public ResumableSub_IsLoggedIn(valnovio.Hotessa.userservice parent,String _token) {
            this.parent = parent;
            this._token = _token;
        }
        valnovio.Hotessa.userservice parent;
        String _token;
        valnovio.Hotessa.responsemodel _response = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        // Only the Authorization header is sent, and the reply is passed on
                        // without any code check.
                        parent.__c.WaitFor("complete", ba, this, parent._apiclient._httpget("rooms", parent.__c.createMap(new Object[] {"Authorization", _token})));
                        this.state = 1;
                        return;
                    case 1:
                        this.state = -1;
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        parent.__c.ReturnFromResumableSub(this, _response);
                        return;
                }
            }
        }
    }

    public static class ResumableSub_GetUserLocations extends BA.ResumableSub {
        public ResumableSub_GetUserLocations(valnovio.Hotessa.userservice parent,String _token) {
            this.parent = parent;
            this._token = _token;
        }
        valnovio.Hotessa.userservice parent;
        String _token;
        valnovio.Hotessa.responsemodel _response = null;

        // Returns the raw response on a failed status code, else the parsed locations
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // State 1 is set before the Wait For and 5 after it. On resume, state 5
                        // stores the response and then falls into the code check in state 1.
                        this.state = 1;
                        parent.__c.WaitFor("complete", ba, this, parent._apiclient._httpget("user/locations", parent.__c.createMap(new Object[] {"Authorization", _token})));
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // Any code other than _ok skips parsing, so error bodies never
                        // reach parseLocations.
                        if (_response._getcode() != parent._httputils._ok) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent.__c.ReturnFromResumableSub(this, _response);
                        return;
                    case 4:
                        this.state = -1;
                        // The data is turned to a string, parsed into locations, and re-wrapped as
                        // a fresh ok response, so the server's original code is not carried over.
                        parent.__c.ReturnFromResumableSub(this, parent._responseutils._okresponsewithdata(parent.getActivityBA(), parent._transformutils._parselocations(parent.getActivityBA(), BA.ObjectToString(_response._getdata())).getObject()));
                        return;
                    case 5:
                        this.state = 1;
                        // `result[0]` is the `responsemodel` delivered by the "complete" event the
                        // Wait For was waiting on.
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        break;
                }
            }
        }
    }

    public static class ResumableSub_GetAllUsers extends BA.ResumableSub {
        public ResumableSub_GetAllUsers(valnovio.Hotessa.userservice parent) {
            this.parent = parent;
        }
        valnovio.Hotessa.userservice parent;
        valnovio.Hotessa.responsemodel _response = null;

        // Returns the raw response on a failed status code, else the parsed users
        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        parent.__c.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // The GET goes out with an empty header map, so no Authorization token is
                        // attached to this request.
                        parent.__c.WaitFor("complete", ba, this, parent._apiclient._httpget("users", parent.__c.createMap(new Object[] {})));
                        this.state = 5;
                        return;
                    case 1:
                        this.state = 4;
                        // Parsing runs only on _ok, and any other code returns the raw
                        // response.
                        if (_response._getcode() != parent._httputils._ok) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        parent.__c.ReturnFromResumableSub(this, _response);
                        return;
                    case 4:
                        this.state = -1;
                        // As in the location flow, the parsed users replace the original response,
                        // and the result always carries an ok code.
                        parent.__c.ReturnFromResumableSub(this, parent._responseutils._okresponsewithdata(parent.getActivityBA(), parent._transformutils._parseusers(parent.getActivityBA(), BA.ObjectToString(_response._getdata())).getObject()));
                        return;
                    case 5:
                        this.state = 1;
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        break;
                }
            }
        }
    }
}
