/*
 * Static helpers for encoding HTTP query strings and for resolving string resources in the
 * language saved in shared preferences.
 */
package com.dornerio.tbapp.volley.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import androidx.preference.PreferenceManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;

public class VolleyUtils {
    public static String encodeQueryUtf8(Map<String, String> params) {
        return encodeQuery(params, "UTF-8");
    }

    /**
     * Appends key=value& for each entry whose key and value are both non-null, keeping a trailing
     * ampersand. For example, type=blogPost and pids=a,b become type=blogPost&pids=a%2Cb& in the
     * map's iteration order. An empty map gives an empty string.
     */
    public static String encodeQuery(Map<String, String> params, String paramsEncoding) {
        final StringBuilder encodedParams = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getKey() != null && entry.getValue() != null) {
                    encodedParams.append(URLEncoder.encode(entry.getKey(), paramsEncoding));
                    encodedParams.append('=');
                    encodedParams.append(URLEncoder.encode(entry.getValue(), paramsEncoding));
                    encodedParams.append('&');
                }
            }
            return encodedParams.toString();
        } catch (UnsupportedEncodingException uee) {
            // The checked encoding failure is rethrown unchecked so callers need no throws clause.
            throw new RuntimeException("Encoding not supported: " + paramsEncoding, uee);
        }
    }


    public static String getLocalizedString(Context context, int id) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        // Copies the current configuration so setting the locale leaves the caller's context
        // unchanged. The reassigned local context then resolves id in the stored language, or in
        // en when none is saved.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        String languageKey = "language_key";
        Locale locale = new Locale(sharedPref.getString(languageKey, "en"));
        configuration.setLocale(locale);
        context = context.createConfigurationContext(configuration);

        return context.getResources().getString(id);
    }
}
