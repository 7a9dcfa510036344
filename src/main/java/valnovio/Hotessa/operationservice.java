/*
 * Fetches hotel operations for a date range through the shared hotelproclient and turns the
 * response data into parsed operations, or builds the same kind of result from a fixed sample
 * JSON. _initialize must run first: it sets up the BA and stores the client that the request path
 * uses. The fetch is a resumable sub. The caller gets a wrapper to Wait For, and the HTTP call
 * finishes through a "complete" event. The result is either the failed response unchanged or a new
 * OK response wrapping the output of transformutils._parseoperations.
 */
package valnovio.Hotessa;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

public class operationservice
        extends B4AClass.ImplB4AClass implements BA.SubDelegator {

    /**
     * Shared by every instance: the first BA built fills it through loadHtSubs, and later
     * instances pass the filled table to their own BA.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public valnovio.Hotessa.hotelproclient _hotelproclient = null;
    public dateutils _dateutils = null;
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
     * The BA is created only once per instance; _class_globals then runs either directly by
     * reflection in shell mode or as a raised event otherwise.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs,
                    "valnovio.Hotessa.operationservice");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", valnovio.Hotessa.operationservice.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        // Placeholder client; _initialize replaces it with the caller's instance right after this
        // runs.
        _hotelproclient = new valnovio.Hotessa.hotelproclient();
        return "";
    }

    /**
     * Starts the state machine, which runs synchronously up to its first Wait For and then returns
     * here; the wrapper lets the caller Wait For the final responsemodel.
     */
    public Common.ResumableSubWrapper _getoperationsbyfromdateandtodate(String _fromdate, String _todate, String _token) throws Exception {
        ResumableSub_GetOperationsByFromDateAndToDate resumable = new ResumableSub_GetOperationsByFromDateAndToDate(this, _fromdate, _todate, _token);
        resumable.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), resumable);
    }

    public valnovio.Hotessa.responsemodel _loadsampleoperations() throws Exception {
        // The fixed JSON is first wrapped by responseutils so its data can be read back as a
        // string by the same parsing step that the network path uses.
        valnovio.Hotessa.responsemodel _sampleresponse = responseutils._okresponsewithdata(getActivityBA(),
                "[{\"OperationId\":1,\"State\":1,\"FromDate\":\"2022-06-15T14:00:00\",\"ToDate\":\"2022-06-22T11:00:00\",\"RoomId\":10,\"Number\":\"0000000001\",\"TitularName\":\"Martin Keller\",\"Guests\":[{\"Name\":\"Lena Hart\",\"BirthDate\":null,\"IsChild\":false},{\"Name\":\"Martin Keller\",\"BirthDate\":null,\"IsChild\":false}]},{\"OperationId\":3,\"State\":0,\"FromDate\":\"2022-06-15T14:00:00\",\"ToDate\":\"2022-06-20T11:00:00\",\"RoomId\":7,\"Number\":\"0000000002\",\"TitularName\":\"Lena Hart\",\"Guests\":[{\"Name\":\"Lena Hart\",\"BirthDate\":null,\"IsChild\":false},{\"Name\":\"Oscar Reyes\",\"BirthDate\":null,\"IsChild\":false}]},{\"OperationId\":4,\"State\":4,\"FromDate\":\"2022-06-15T11:58:44.19\",\"ToDate\":\"2022-06-15T11:58:55.27\",\"RoomId\":5,\"Number\":\"0000000003\",\"TitularName\":\"Oscar Reyes\",\"Guests\":[{\"Name\":\"Oscar Reyes\",\"BirthDate\":null,\"IsChild\":false}]},{\"OperationId\":7,\"State\":1,\"FromDate\":\"2022-06-14T14:00:00\",\"ToDate\":\"2022-06-18T11:00:00\",\"RoomId\":6,\"Number\":\"0000000004\",\"TitularName\":\"Lena Hart\",\"Guests\":[{\"Name\":\"Lena Hart\",\"BirthDate\":null,\"IsChild\":false}]}]");
        // Returns an OK response whose data is the parsed operations, the same shape as the
        // success result of the date-range request.
        return responseutils._okresponsewithdata(getActivityBA(),
                transformutils._parseoperations(getActivityBA(),
                BA.ObjectToString(_sampleresponse._getdata())).getObject());
    }

    /**
     * Order matters: innerInitialize runs _class_globals, which creates a fresh client, so the
     * passed client must be assigned afterwards or it would be overwritten.
     */
    public String _initialize(BA _ba, valnovio.Hotessa.hotelproclient _client) throws Exception {
        innerInitialize(_ba);
        _hotelproclient = _client;
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // No subs are dispatched by name here; returning SubNotFound leaves the lookup to the BA.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(valnovio.Hotessa.responsemodel _response) throws Exception {
    }

    public static class ResumableSub_GetOperationsByFromDateAndToDate extends BA.ResumableSub {
        public ResumableSub_GetOperationsByFromDateAndToDate(valnovio.Hotessa.operationservice parent, String _fromdate, String _todate, String _token) {
            this.parent = parent;
            this._fromdate = _fromdate;
            this._todate = _todate;
            this._token = _token;
        }
        valnovio.Hotessa.operationservice parent;
        String _fromdate;
        String _todate;
        String _token;
        /**
         * Filled when the complete event resumes the sub, then read by states 1, 3 and 4.
         */
        valnovio.Hotessa.responsemodel _response = null;

        // Wait For state machine: 0 sends the request, 5 receives it, 1 checks the code
        @Override
        public void resume(BA ba, Object[] result) throws Exception {

            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        // The request path is built as "operations/fromDate=" + from + "&toDate="
                        // + to, so from A and to B give "operations/fromDate=A&toDate=B"; the
                        // token is sent unchanged as the Authorization header value.
                        Common.WaitFor("complete", ba, this,
                                parent._hotelproclient._httpget(
                                        "operations/fromDate=" + Common.SmartStringFormatter("", _fromdate)
                                                + "&toDate=" + Common.SmartStringFormatter("", _todate),
                                        Common.createMap(new Object[] {"Authorization", _token})));
                        this.state = 5;
                        return;
                    case 5:
                        this.state = 1;
                        // result[0] is the responsemodel carried by the complete event.
                        _response = (valnovio.Hotessa.responsemodel) result[0];
                        continue;
                    case 1:
                        this.state = 4;
                        // Any code other than httputils._ok sends the sub to state 3, which
                        // returns the failed response unchanged so the caller can inspect its code
                        // and data.
                        if (_response._getcode() != httputils._ok) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        Common.ReturnFromResumableSub(this, _response);
                        return;
                    case 4:
                        this.state = -1;
                        // Success path: the raw data is converted to a string, parsed into
                        // operations and rewrapped as a new OK response.
                        Common.ReturnFromResumableSub(this,
                                responseutils._okresponsewithdata(parent.getActivityBA(),
                                transformutils._parseoperations(parent.getActivityBA(),
                                BA.ObjectToString(_response._getdata())).getObject()));
                        return;
                    default:
                        continue;
                }
            }
        }
    }
}
