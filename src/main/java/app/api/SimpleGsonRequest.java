/*
 * Volley JSON request that sends a prepared string as the body and decodes the response into
 * responseClass with the shared Gson instance. The constructor adds a client-version header and,
 * when a server token is stored, a bearer Authorization header. Volley reads them through
 * getHeaders, parses the body on a worker thread in parseNetworkResponse, and passes the result to
 * deliverResponse.
 */
package app.api;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.dornerio.tbapp.libs.LibsCommon;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import app.config.AppPreferences;

import com.android.volley.NetworkResponse;

import com.android.volley.toolbox.JsonRequest;

import app.gson.GsonProvider;

import com.google.gson.JsonSyntaxException;

import crash.CrashReporter;

/**
 * As the name suggests, this is a simple Gson request. Only use this one whenever you are dealing with a type String for request body.
 *
 * @param <T> JSON type of response expected
 */
public class SimpleGsonRequest<T> extends JsonRequest<T> {

    /**
     * These fields are final, unlike GsonRequest's, so the parser, target class, header map and
     * listener stay fixed after construction; the map's contents can still change.
     */
    public final Gson gson = GsonProvider.INSTANCE.getGson();
    public final Class<T> responseClass;
    public final Map<String, String> headers;
    public final Listener<T> listener;

    /**
     * JsonRequest sends requestBody as UTF-8 with a JSON content type; passing null sends no body.
     */
    public SimpleGsonRequest(int method,
                             String url,
                             Class<T> responseClass,
                             String requestBody,
                             Listener<T> listener,
                             ErrorListener errorListener) {
        this(method, url, responseClass, null, requestBody, listener, errorListener);
    }

    public SimpleGsonRequest(int method,
                             String url,
                             Class<T> responseClass,
                             Map<String, String> headers,
                             String requestBody,
                             Listener<T> listener,
                             ErrorListener errorListener) {
        super(method, url, requestBody, listener, errorListener);
        this.responseClass = responseClass;
        // A supplied header map is used as is and gains the puts below.
        if (null == headers) {
            headers = new HashMap<>();
        }
        this.headers = headers;
        this.headers.put("X-Tb-Client", "tbapp," + LibsCommon.getClientVersion(VolleyModule.INSTANCE.getApplication()));
        // The token is sent exactly as stored, with no newline removal and no save back to
        // preferences.
        if (!TextUtils.isEmpty(AppPreferences.getServerToken())) {
            this.headers.put("Authorization", "Bearer " + AppPreferences.getServerToken());
        }
        // Kept here as well as handed to JsonRequest, because deliverResponse below calls it
        // directly.
        this.listener = listener;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        return headers //
                == null ? super.getHeaders() : headers;
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            // There is no ISO-8859-1 to UTF-8 re-decode here, so a UTF-8 body sent without a
            // charset is read as ISO-8859-1. An empty body makes Gson return null, which
            // deliverResponse reports as an error.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers));
            return Response.success(
                    gson.fromJson(json, responseClass),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException e) {
            return Response.error(new ParseError(e));
        } catch (JsonSyntaxException ex) {
            return Response.error(new ParseError(ex));
        }
    }

    @Override
    public void deliverResponse(T response) {
        // A null result never reaches the listener: the error listener is called and the URL is
        // stored under the crash key nullUrl.
        if (null == response) {
            deliverError(new VolleyError("Null response"));
            LibsCommon.log("Null Response");
            CrashReporter.getInstance().setCustomKey("nullUrl", getUrl());
            return;
        }
        listener.onResponse(response);
    }
}
