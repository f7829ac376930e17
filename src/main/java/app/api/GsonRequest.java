/*
 * Volley request that sends form parameters and headers, then decodes the response body into
 * responseClass with a shared Gson instance. The constructors chain down to the seven-argument
 * one, which adds a client-version header and, when a server token is stored, a bearer
 * Authorization header. Volley later reads getHeaders and getParams while sending, calls
 * parseNetworkResponse on a worker thread, and hands the parsed object to deliverResponse.
 * deliverResponse forwards it to the listener, or turns a null result into an error.
 */
package app.api;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.volley.utils.VolleyExceptionUtils;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.config.AppPreferences;

import com.android.volley.NetworkResponse;

import app.gson.GsonProvider;

import com.google.gson.JsonSyntaxException;

import crash.CrashReporter;

/**
 * Make an HTTP request and return a parsed JSON object from
 * the response.
 *
 * @param <T> JSON type of response expected
 */
public class GsonRequest<T> extends Request<T> {

    /**
     * These fields are public and mutable, so code holding the request can swap the parser, target
     * class, header or parameter maps, or listener after construction.
     */
    public Gson gson;
    public Class<T> responseClass;
    public Map<String, String> headers;
    public Map<String, String> params;
    public Listener<T> listener;

    /**
     * Shorthand for a request with no form parameters and no extra headers.
     */
    public GsonRequest(int method,
                       String url,
                       Class<T> responseClass,
                       Listener<T> listener,
                       ErrorListener errorListener) {
        this(method, url, responseClass, null, listener, errorListener);
    }

    public GsonRequest(int method,
                       String url,
                       Class<T> responseClass,
                       Map<String, String> params,
                       Listener<T> listener,
                       ErrorListener errorListener) {
        this(method, url, responseClass, params, null, listener, errorListener);
    }

    public GsonRequest(int method,
                       String url,
                       Class<T> responseClass,
                       Map<String, String> params,
                       Map<String, String> headers,
                       Listener<T> listener,
                       ErrorListener errorListener) {
        super(method, url, errorListener);
        gson = GsonProvider.INSTANCE.getGson();
        this.responseClass = responseClass;
        this.params = params;
        this.listener = listener;
        // A caller-supplied map is not copied: the header puts below write into that same map, so
        // the caller sees them too.
        if (null == headers) {
            headers = new HashMap<>();
        }
        this.headers = headers;
        this.headers.put("X-Tb-Client", "tbapp," + LibsCommon.getClientVersion(VolleyModule.INSTANCE.getApplication()));

        // The stored token has its newline characters removed, the cleaned value is saved back
        // with -1L, and the cleaned value is sent. With no stored token the Authorization header
        // is left out.
        if (!TextUtils.isEmpty(AppPreferences.getServerToken())) {
            String serverToken = AppPreferences.getServerToken().replace("\n", "");
            AppPreferences.saveServerToken(serverToken, -1L);
            this.headers.put("Authorization", "Bearer " + serverToken);
        }
        gson = GsonProvider.INSTANCE.getGson();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // After construction headers is null only if a caller sets the public field to null;
        // Volley's default headers are then used.
        return headers //
                == null ? super.getHeaders() : headers;
    }

    @Override
    public Map<String, String> getParams() throws AuthFailureError {
        // May be null, as with the shorter constructors; Volley then sends no form body.
        return params;
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // With no charset in Content-Type, Volley's parser falls back to ISO-8859-1, so the
            // re-decode below also applies to bodies sent without a charset.
            String charset = HttpHeaderParser.parseCharset(response.headers);
            String json = new String(response.data, charset);
            // Encoding back through ISO-8859-1 returns the exact raw bytes, so UTF-8 text is
            // recovered: the bytes C3 A9 first decode as "Ã©" and then as "é".
            try {
                // When the first decode used ISO-8859-1, the text is encoded back to bytes as
                // ISO-8859-1 and decoded as UTF-8.
                if (!TextUtils.isEmpty(json) && "ISO-8859-1".equalsIgnoreCase(charset)) {

                    //added to read the utf-8 encoding
                    json = new String(json.getBytes("ISO-8859-1"), "UTF-8");
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }


            // Gson returns null for an empty body, which gives a successful Response with a null
            // result that deliverResponse turns into an error.
            return Response.success(
                    gson.fromJson(json, responseClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        }  catch (OutOfMemoryError e) {
            String method = methodName(getMethod());
            String url = getUrl();
            VolleyExceptionUtils.Companion.throwVolleyException(method,url);
            // The call above throws, so Volley's dispatcher reports the request as failed; this
            // return is not reached.
            return null;
        }catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException ex) {
            return Response.error(new ParseError(ex));
        }
    }

    public final String methodName(int method) {
        // Only GET, POST, PUT and DELETE get names; any other Volley method constant comes back as
        // its number, e.g. HEAD gives "4".
        switch (method) {
            case Method.GET:
                return "GET";
            case Method.POST:
                return "POST";
            case Method.PUT:
                return "PUT";
            case Method.DELETE:
                return "DELETE";
            default:
                return String.valueOf(method);
        }
    }

    @Override
    public void deliverResponse(T response) {
        // On null the listener is never called: the error listener gets a VolleyError and the URL
        // is recorded under the crash key nullUrl.
        if (null == response) {
            deliverError(new VolleyError("Null response"));
            LibsCommon.log("Null Response");
            CrashReporter.getInstance().setCustomKey("nullUrl", getUrl());
            return;
        }
        listener.onResponse(response);
    }
}
