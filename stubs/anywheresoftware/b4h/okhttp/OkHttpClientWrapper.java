// Stand-in for the OkHttp library's client, request and response (used by httpjob), on HttpURLConnection.
package anywheresoftware.b4h.okhttp;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;

public class OkHttpClientWrapper {
    /** Sends the request and reads the whole answer (an error status is an answer too); throws when no server answers. */
    public OkHttpResponse Execute(OkHttpRequest request) throws IOException {
        // Runs synchronously here: the call blocks until the body is read, then returns it or
        // throws. The library's Execute starts the request in the background and reports the
        // outcome later through ResponseSuccess or ResponseError events.
        HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            c.setConnectTimeout(request.timeout);
            c.setReadTimeout(request.timeout);
            c.setRequestMethod(request.method);
            for (java.util.Map.Entry<String, String> h : request.headers.entrySet())
                c.setRequestProperty(h.getKey(), h.getValue());
            if (request.body != null) {
                c.setDoOutput(true);
                OutputStream out = c.getOutputStream();
                out.write(request.body);
                out.close();
            }
            OkHttpResponse response = new OkHttpResponse();
            response.statusCode = c.getResponseCode();
            InputStream in = response.statusCode >= 400 ? c.getErrorStream() : c.getInputStream();
            response.body = in == null ? new byte[0] : readAll(in);
            return response;
        } finally {
            c.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    public static class OkHttpRequest {
        String url, method;
        byte[] body;
        int timeout = 30000;
        final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

        public void InitializeGet(String url) {
            this.url = url;
            method = "GET";
        }

        public void InitializePost2(String url, byte[] data) {
            this.url = url;
            method = "POST";
            body = data;
        }

        public void SetHeader(String name, String value) {
            headers.put(name, value);
        }

        public void SetContentType(String contentType) {
            headers.put("Content-Type", contentType);
        }

        /** Connect and read timeout, in milliseconds. */
        public void setTimeout(int milliseconds) {
            timeout = milliseconds;
        }
    }

    public static class OkHttpResponse {
        int statusCode = -1;
        byte[] body;

        /** The HTTP status, -1 when no server answered. */
        public int getStatusCode() {
            return statusCode;
        }

        public byte[] getBody() {
            return body;
        }
    }
}
