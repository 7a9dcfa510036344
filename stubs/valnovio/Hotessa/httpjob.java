// Stand-in for the B4X library class HttpJob (OkHttpUtils2), compiled into the app's package: one HTTP request.
package valnovio.Hotessa;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4h.okhttp.OkHttpClientWrapper;

import java.nio.charset.StandardCharsets;

public class httpjob extends B4AClass.ImplB4AClass {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    public Object _target = null;
    public OkHttpClientWrapper.OkHttpResponse _response = null;
    private OkHttpClientWrapper.OkHttpRequest request;
    private byte[] result;

    public String _initialize(BA _ba, String name, Object target) {
        ba = new BA(_ba, this, null, "valnovio.Hotessa.httpjob");
        _jobname = name;
        _target = target;
        return "";
    }

    public String _download(String link) {
        request = new OkHttpClientWrapper.OkHttpRequest();
        request.InitializeGet(link);
        submit();
        return "";
    }

    public String _poststring(String link, String text) {
        request = new OkHttpClientWrapper.OkHttpRequest();
        request.InitializePost2(link, text.getBytes(StandardCharsets.UTF_8));
        submit();
        return "";
    }

    /** The request being built: headers and timeout set right after Download/PostString still apply. */
    public OkHttpClientWrapper.OkHttpRequest _getrequest() {
        return request;
    }

    public String _getstring() {
        return new String(result, StandardCharsets.UTF_8);
    }

    /** Drops the downloaded data. */
    public String _release() {
        result = null;
        return "";
    }

    /** Sends from a background thread once the caller has returned; JobDone is raised on the target on the main thread. */
    private void submit() {
        BA.handler().post(new Runnable() {
            public void run() {
                Thread t = new Thread(new Runnable() {
                    public void run() { execute(); }
                }, "httpjob " + _jobname);
                t.setDaemon(true);
                t.start();
            }
        });
    }

    private void execute() {
        OkHttpClientWrapper.OkHttpResponse response = new OkHttpClientWrapper.OkHttpResponse();
        boolean success = false;
        String error = "";
        try {
            response = new OkHttpClientWrapper().Execute(request);
            success = response.getStatusCode() >= 200 && response.getStatusCode() < 300;
            if (!success) error = new String(response.getBody(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            error = e.getMessage() != null ? e.getMessage() : e.toString();
        }
        final OkHttpClientWrapper.OkHttpResponse r = response;
        final boolean ok = success;
        final String message = error;
        // JobDone is raised through the target's own ba, so the target must be a B4X class
        // instance, unlike the real HttpJob, which calls JobDone with CallSubDelayed2 and so also
        // reaches an activity or service target.
        BA.handler().post(new Runnable() {
            public void run() {
                _response = r;
                result = r.getBody();
                _success = ok;
                _errormessage = message;
                ((B4AClass.ImplB4AClass) _target).ba.raiseEvent(httpjob.this, "jobdone", httpjob.this);
            }
        });
    }
}
