/*
 * Shared base for the API classes. It builds request URLs that carry a language query parameter,
 * supplies one retry policy, and turns Volley errors into messages for the user. buildUrl adds the
 * v2 path to the configured base and fills "language" from the default shared preferences.
 * Subclasses queue their requests through VolleyModule and, on failure, call getErrorMessage. That
 * method picks a string resource by error class, lets a message in the server's JSON body override
 * it, and can log the user out on auth failures. The preferences field dereferences
 * VolleyModule.application when an instance is created, so that must already be set before any
 * subclass is constructed.
 */
package com.dornerio.tbapp.volley;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.RetryPolicy;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dornerio.tbapp.libs.utils.ErrorUtils;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.prefs.LogoutUtil;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.volley.utils.VolleyUtils;

import de.greenrobot.event.EventBus;

import app.api.VolleyModule;
import app.config.AppPreferences;
import crash.CrashReporter;
import app.errors.NetworkUtils;

import java.util.HashMap;

import app.gson.GsonProvider;

import com.google.gson.JsonSyntaxException;

import session.SessionCleaner;

public
abstract class BaseApi {
    /**
     * These static URLs are computed once, when the class loads, from
     * AppPreferences.getApiBaseUrl(), so a later change to the base URL does not reach them.
     */
    private static final String apiV21Url = AppPreferences.getApiBaseUrl() + "/api/v2.1";
    private static final String apiV2Url = AppPreferences.getApiBaseUrl() + "/api/v2";
    private static final String apiV1Url = AppPreferences.getApiBaseUrl() + "/api/v1";

    private static final String className = BaseApi.class.getName();

    /**
     * Same path as apiV2Url but held per instance; buildUrl, and therefore buildDefaultUrl,
     * prefixes every path with it.
     */
    private String baseApiUrl = AppPreferences.getApiBaseUrl() + "/api/v2";

    /**
     * Preference key that holds a two-letter language code; getSelectedLanguageName maps each code
     * below to the matching display name sent to the server.
     */
    private final String languageKey = "language_key";
    private final String englishCode = "en";
    private final String hindiCode = "hi";
    private final String assameseCode = "as";
    private final String bengaliCode = "bn";
    private final String gujaratiCode = "gu";
    private final String kannadaCode = "kn";
    private final String malayalamCode = "ml";
    private final String marathiCode = "mr";
    private final String oriaCode = "or";
    private final String punjabiCode = "pa";
    private final String tamilCode = "ta";
    private final String teluguCode = "te";
    private final String urduCode = "ur";
    private final String englishName = "English";
    private final String hindiName = "Hindi";
    private final String assameseName = "Assamese";
    private final String bengaliName = "Bengali";
    private final String gujaratiName = "Gujarati";
    private final String kannadaName = "Kannada";
    private final String malayalamName = "Malayalam";
    private final String marathiName = "Marathi";
    private final String oriaName = "Oria";
    private final String punjabiName = "Punjabi";
    private final String tamilName = "Tamil";
    private final String teluguName = "Telugu";
    private final String urduName = "Urdu";

    private SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(VolleyModule.application.getApplicationContext());

    /**
     * 15000 ms initial timeout and one retry; a backoff multiplier of 1.0 keeps the retry's
     * timeout at the same 15 seconds.
     */
    protected RetryPolicy retryPolicy = new DefaultRetryPolicy(15000, 1, 1.0f);

    public
    BaseApi() {

    }

    /**
     * Cancels in-flight requests queued under the "/students/me" tag, then hands sign-out to
     * VolleyModule.
     */
    public
    void clearUserSession(Context context) {
        VolleyModule volleyModule = VolleyModule.INSTANCE;
        volleyModule.cancelRequests("/students/me");
        volleyModule.setSignOut(context);
    }

    /**
     * On success it posts an EventSuccess of the given type on the default EventBus and returns
     * true. Otherwise it shows the server's message and returns false. A null result throws
     * NullPointerException.
     */
    protected
    boolean handleSimpleResult(Context context, EventSuccessSimpleGson result, EventSuccess.TYPE successType) {
        if (result.success) {
            EventBus.getDefault().post(new EventSuccess(successType));
            return true;
        }
        ErrorUtils.showError(context, result.message);
        return false;
    }

    /**
     * Every URL ends in '?' before parameters. "language" is written into the caller's map
     * whenever neither "language" nor "testLang" is present, so the size check below always
     * passes. Example: path "/students/me", null query, stored code "hi" gives base +
     * "/api/v2/students/me?" followed by the encoded language=Hindi.
     */
    public
    String buildUrl(String url, HashMap<String, String> query) {
        url = baseApiUrl + url + '?';

        if (query == null) {
            query = new HashMap<>();
        }
        if (!query.containsKey("language") && !query.containsKey("testLang")) {
            query.put("language", getSelectedLanguageName());
        }
        if (query.size() > 0) {
            return url + VolleyUtils.encodeQueryUtf8(query);
        }

        return url;
    }

    /**
     * The code defaults to "en" when nothing is stored; any code not listed, for example "fr",
     * also falls through to "English", and "ta" gives "Tamil".
     */
    private
    String getSelectedLanguageName() {
        String languageName = "";

        String languageId = preferences.getString(languageKey, englishCode);
        if (languageId.equals(hindiCode)) {
            languageName = hindiName;
        } else if (languageId.equals(assameseCode)) {
            languageName = assameseName;
        } else if (languageId.equals(bengaliCode)) {
            languageName = bengaliName;
        } else if (languageId.equals(gujaratiCode)) {
            languageName = gujaratiName;
        } else if (languageId.equals(kannadaCode)) {
            languageName = kannadaName;
        } else if (languageId.equals(malayalamCode)) {
            languageName = malayalamName;
        } else if (languageId.equals(marathiCode)) {
            languageName = marathiName;
        } else if (languageId.equals(oriaCode)) {
            languageName = oriaName;
        } else if (languageId.equals(punjabiCode)) {
            languageName = punjabiName;
        } else if (languageId.equals(tamilCode)) {
            languageName = tamilName;
        } else if (languageId.equals(teluguCode)) {
            languageName = teluguName;
        } else if (languageId.equals(urduCode)) {
            languageName = urduName;
        } else {
            languageName = englishName;
        }

        return languageName;
    }

    /**
     * A null query makes buildUrl add only the language parameter.
     */
    protected
    String buildDefaultUrl(String path) {
        return buildUrl(path, null);
    }

    /**
     * Unlike buildUrl, this adds no language parameter; with a null or empty query the result
     * still ends in '?'.
     */
    protected String buildV2Url(String url, HashMap<String, String> query) {
        url = apiV2Url + url + '?';

        if (query != null && query.size() > 0) {
            return url + VolleyUtils.encodeQueryUtf8(query);
        }

        return url;
    }

    /**
     * Returns 1 only for NoConnectionError and 0 for anything else, including null; callers pass
     * it straight to ResultCallback.onError.
     */
    protected
    int getErrorType(VolleyError error) {
        int errorType = 0;
        if (error instanceof NoConnectionError) {
            errorType = 1;
        }
        return errorType;
    }

    /**
     * Always asks for display; getErrorMessage still shows nothing when path is empty.
     */
    protected
    String getErrorMessageAndShow(Context context, String path, VolleyError error, boolean logoutOnAuth) {
        return getErrorMessage(context, path, error, logoutOnAuth, true);
    }

    /**
     * Precedence: the generic server-error string, then a message chosen by error class, then any
     * non-empty "message" in the response body, which wins over both. A null error returns the
     * generic string without showing anything.
     */
    protected
    String getErrorMessage(Context context, String path, VolleyError error, boolean logoutOnAuth,
                           boolean showErrorToUser) {
        String errorMessage = context.getString(R.string.server_error_occurred);
        boolean isOnline = NetworkUtils.isOnline(context);
        int statusCode = 0;
        String message = "";
        if (error != null) {
            NetworkResponse response = error.networkResponse;
            if (response != null) {
                statusCode = response.statusCode;
            }
            // With logoutOnAuth the user is logged out, the Volley session is cleared,
            // SessionCleaner runs, and the method returns early, so the response body is not
            // parsed and nothing is shown.
            if (error instanceof AuthFailureError) {
                errorMessage = context.getString(R.string.token_expired);
                try {
                    message = error.getMessage();
                    errorMessage += ": " + message;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (logoutOnAuth) {
                    LogoutUtil.Companion.logout(context);
                    clearUserSession(context);
                    SessionCleaner.getInstance(context).clear();
                    return errorMessage;
                }
            } else if (error instanceof NoConnectionError) {
                message = error.getMessage();
                // When the device reports a connection, Volley's own message is used; it can be
                // null, and then the isEmpty check below suppresses display.
                if (isOnline) {
                    errorMessage = message;
                } else {
                    errorMessage = context.getString(R.string.network_not_found);
                }
            } else if (error instanceof ServerError) {
                // A ServerError with status 404 gets the path-not-found text; every other status
                // gets the server-did-not-respond text.
                if (statusCode == 404) {
                    errorMessage = context.getString(R.string.path_not_found);
                } else {
                    errorMessage = context.getString(R.string.server_did_not_respond);
                }
            } else if (error instanceof TimeoutError) {
                errorMessage = context.getString(R.string.request_timed_out);
            } else if (error instanceof ParseError) {
                errorMessage = context.getString(R.string.unexpected_response_received_from_server);
            }

            // try to load any message the server error returns
            if (response != null && response.data != null) {
                // The body is decoded with the platform default charset. Invalid JSON is logged
                // with the raw body and keeps the message chosen above; valid JSON without a
                // message changes nothing.
                try {
                    EventGsonToken m = GsonProvider.INSTANCE.getGson().fromJson(new String(response.data), EventGsonToken.class);
                    if (m != null && !TextUtils.isEmpty(m.message)) {
                        errorMessage = m.message;
                    }
                } catch (JsonSyntaxException e) {
                    CrashReporter.getInstance().log("json syntax exception" + new String(response.data));
                }
            }
            // Display needs a non-empty path, so scheduleTokenRetry, which passes "", only
            // computes the message and never shows it.
            if (!TextUtils.isEmpty(path) && !TextUtils.isEmpty(errorMessage) && showErrorToUser) {
                ErrorUtils.showError(context, errorMessage);
            }
        }

        return errorMessage;
    }
}
