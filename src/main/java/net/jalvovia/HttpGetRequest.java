/*
 * Builds an HTTPS GET request from a base URL, a map of query parameters and optional headers,
 * sends it, and reads the whole response body as UTF-8 text. execute calls buildUrl, which calls
 * buildQueryString, then opens an HttpsURLConnection with 10-second timeouts, applies the headers
 * and wraps the status code and body in an HttpResponse. The headers map is created empty by the
 * constructor and filled through addHeader, so headers must be added before execute runs.
 */
package net.jalvovia;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

import vl.f_2;

public class HttpGetRequest {
    public final String url;
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;

    public HttpGetRequest(String url, Map<String, String> queryParams) {
        this.url = url;
        this.queryParams = queryParams;
        this.headers = new HashMap<>();
    }

    /**
     * Joins the entries as key=value pairs separated by "&", in the map's iteration order. Only
     * values are URL-encoded as UTF-8; keys are appended as given, and a null value yields "key=".
     * For example, {q: "a b"} gives "q=a+b", and an empty map gives "".
     */
    public final String buildQueryString(Map<String, String> queryParams) throws UnsupportedEncodingException {
        StringBuilder query = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        if (!iterator.hasNext()) {
            return "";
        }

        // The first pair is appended without a separator so that the loop can put "&" before each
        // later pair.
        Map.Entry<String, String> pair = iterator.next();
        query.append(pair.getKey())
                .append("=")
                .append(pair.getValue() != null ? URLEncoder.encode(pair.getValue(), "UTF-8") : "");

        while (iterator.hasNext()) {
            pair = iterator.next();
            query.append("&")
                    .append(pair.getKey())
                    .append("=")
                    .append(pair.getValue() != null ? URLEncoder.encode(pair.getValue(), "UTF-8") : "");

        }
        return query.toString();
    }

    public final String buildUrl(String baseUrl,Map<String, String> queryParams) throws UnsupportedEncodingException {
        String queryString = buildQueryString(queryParams);

        if (queryString.isEmpty()) {
            return baseUrl;
        }

        if (baseUrl.contains("?")) {
            return baseUrl + (baseUrl.endsWith("&") ? queryString : "&" + queryString);
        } else {
            return baseUrl + "?" + queryString;
        }
    }

    /**
     * IOExceptions from connecting or reading propagate to the caller, but the finally block still
     * closes the stream and disconnects.
     */
    public HttpResponse execute() throws IOException {
        InputStream in = null;
        HttpsURLConnection urlConnection = null;
        try {
            String fullUrl = buildUrl(url, queryParams);
            f_2.f().i("GET Request URL: " + fullUrl);
            URL url = new URL(fullUrl);
            // The cast requires an https URL, because a plain http connection is not an
            // HttpsURLConnection and would throw ClassCastException.
            urlConnection = (HttpsURLConnection) url.openConnection();
            // Both timeouts are in milliseconds, so connecting and each read wait at most 10
            // seconds.
            urlConnection.setReadTimeout(10000);
            urlConnection.setConnectTimeout(10000);
            urlConnection.setRequestMethod("GET");

            // Add headers
            for (Map.Entry<String, String> header : headers.entrySet()) {
                urlConnection.addRequestProperty(header.getKey(), header.getValue());
            }

            urlConnection.connect();

            int statusCode = urlConnection.getResponseCode();

            in = statusCode >= 400 ? urlConnection.getErrorStream() : urlConnection.getInputStream();

            String body = null;
            if (in != null) {
                body = readBody(in);
            }

            return new HttpResponse(statusCode, body);
        } finally {
            if (in != null) {
                in.close();
            }
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    /**
     * Reads 8192-char chunks until the end of the stream and always decodes as UTF-8, whatever
     * charset the response declares. The reader is not closed here; execute closes the underlying
     * stream.
     */
    public final String readBody(InputStream in) throws IOException {
        BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        char[] bf = new char[8192];
        StringBuilder body = new StringBuilder();
        int rSize;
        while ((rSize = r.read(bf)) != -1) {
            body.append(bf, 0, rSize);
        }
        return body.toString();
    }

    /**
     * Returns this so calls can be chained. Because the map is a HashMap, a repeated name replaces
     * the earlier value.
     */
    public HttpGetRequest addHeader(String name, String value) {
        headers.put(name, value);
        return this;
    }
}
