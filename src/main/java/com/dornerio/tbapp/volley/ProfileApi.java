/*
 * Talks to the student profile and token endpoints. fetchStudentDetails GETs /students/me, stamps
 * the stored server token and the given expiry onto the student, optionally tracks sign-in or
 * sign-up analytics, saves the profile and posts it on the EventBus; fetchProfile wraps it with a
 * loading indicator and analytics settings. fetchToken POSTs to /signon/token, and
 * handleTokenResponse saves the token and schedules TokenRefreshAlarm five days before expiry,
 * falling back to a 12-hour retry. The update methods POST partial fields to /students/me/partial
 * and do local bookkeeping chosen by UpdateField.
 */
package com.dornerio.tbapp.volley;

import android.content.Context;
import android.text.TextUtils;

import app.analytics.events.SignInEvent;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.RequestFuture;
import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.analytics.RemoteConfigManager2;
import com.dornerio.tbapp.libs.LibsCommon;
import com.dornerio.tbapp.models.events.EventGsonStudent;
import com.dornerio.tbapp.models.events.EventGsonToken;
import com.dornerio.tbapp.events.EventSuccess;
import com.dornerio.tbapp.events.EventSuccessSimpleGson;
import com.dornerio.tbapp.models.misc.LoadingInterface;
import com.dornerio.tbapp.models.misc.Student;
import com.dornerio.tbapp.resource_module.R;
import com.dornerio.tbapp.volley.utils.VolleyUtils;

import de.greenrobot.event.EventBus;

import app.api.GsonRequest;
import app.api.ResultCallback;
import app.api.VolleyModule;
import app.config.AppPreferences;
import student.auth.StudentTokenException;
import crash.CrashReporter;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * This class is used to
 * [1] Get Profile from server
 * [2] Send updated profile to server
 * [3] Fetch Auth Token from server
 * [4] Update FCM ID on server
 */
public
class ProfileApi extends BaseApi {
    /**
     * Selects the local bookkeeping after a successful update: LOCATION sets the has-location
     * flag, FCMID saves the registration id and app version, and COINS and NOT_IMPORTANT save
     * nothing.
     */
    public enum UpdateField {
        COINS,
        FCMID,
        LOCATION,
        NOT_IMPORTANT
    }

    private final static String tbLangKey = "tblang";
    /**
     * The same key is used to send the id and, through getFcmIdKey, to read it back from the
     * params map after success.
     */
    private final static String fcmIdKey = "fcmid";
    private final static String androidVersionKey = "android_version";


    public static String getFcmIdKey() {
        return fcmIdKey;
    }
    public
    ProfileApi() {
        super();
    }

    private void updateAnalyticsSettings(Student data) {
        updateInAppAnalytics(data);
        updatePushAnalytics(data);
    }

    /**
     * A forced setting from remote config wins. Otherwise the feature stays enabled unless the
     * student's hide flag is explicitly true; a null status or null flag counts as not hidden.
     */
    private void updateInAppAnalytics(Student data){
        if(RemoteConfigManager2.getInstance().shouldForceEnableWebEngageInAppNotifications()){
            Analytics.setPushEnabled(Boolean.TRUE);
        }else{
            boolean disableWebEngageInAppNotification = data.notificationStatus != null && data.notificationStatus.getHideWebEngageInAppNotifications() != null && data.notificationStatus.getHideWebEngageInAppNotifications();
            Analytics.setPushEnabled(!disableWebEngageInAppNotification);
        }
    }

    /**
     * Same rule as updateInAppAnalytics, using the push hide flag and setSmsEnabled.
     */
    private void updatePushAnalytics(Student data){
        if (RemoteConfigManager2.getInstance().shouldForceEnableWebEngagePushNotifications()){
            Analytics.setSmsEnabled(Boolean.TRUE);
        }else{
            boolean disableWebEngagePushNotification = data.notificationStatus != null && data.notificationStatus.getHideWebEngagePushNotifications() != null && data.notificationStatus.getHideWebEngagePushNotifications();
            Analytics.setSmsEnabled(!disableWebEngagePushNotification);
        }
    }

    /**
     * loadingInterface must be non-null. The indicator is ended in both callbacks, and analytics
     * settings are refreshed only on success.
     */
    public
    void fetchProfile(
            final String path,
            final Context context,
            final LoadingInterface loadingInterface,
            final long tokenExpiry,
            final String[] guideDetailsToTrack
                     ) {
        loadingInterface.startLoading(VolleyUtils.getLocalizedString(context, R.string.profile_getting_details));
        fetchStudentDetails(path, context, new ResultCallback<Student>() {
            @Override
            public
            void onSuccess(Student result) {
                loadingInterface.endLoading();
                updateAnalyticsSettings(result);
            }

            @Override
            public
            void onError(int errorType, String message) {
                loadingInterface.endLoading();
            }
        }, tokenExpiry, guideDetailsToTrack);
    }

    public
    void fetchStudentDetails(final String path,
                             final Context context,
                             final ResultCallback<Student> resultCallback,
                             final long tokenExpiry,
                             final String[] guideDetailsToTrack) {

        // The profile URL gets only the language parameter.
        final String url = buildDefaultUrl("/students/me");

        GsonRequest<EventGsonStudent> request = new GsonRequest<>(
                Request.Method.GET, url, EventGsonStudent.class,
                new Response.Listener<EventGsonStudent>() {
                    @Override
                    public
                    void onResponse(EventGsonStudent response) {
                        // A null parsed response returns without calling either callback.
                        if (response == null) {
                            return;
                        }
                        if (response.success) {
                            // The token and expiry come from local storage and the caller, not
                            // from this response, and they are set before the profile is saved.
                            response.data.tbToken = AppPreferences.getServerToken();
                            response.data.tokenExpiry = tokenExpiry;
                            String appName = LibsCommon.isThisCalveDexApp(context.getApplicationContext().getPackageName()) ? "SkillApp" : "TBApp";
                            // Expected layout: element 0 is "signIn" for a sign-in event (anything
                            // else means sign-up), and elements 2 and 4 go into SignInEvent, so at
                            // least five elements are needed. An empty id or token records
                            // StudentTokenException instead of tracking, and the profile is still
                            // saved.
                            if (guideDetailsToTrack != null) {
                                if (response.data._id.isEmpty() || response.data.tbToken.isEmpty()) {
                                    CrashReporter.getInstance().recordException(new StudentTokenException(response));
                                } else {
                                    Analytics.EventType eventType = guideDetailsToTrack[0].equals("signIn") ? Analytics.EventType.EVENT_SIGN_IN : Analytics.EventType.EVENT_SIGN_UP;
                                    Analytics.trackEvent(
                                            new SignInEvent(
                                                    eventType,
                                                    guideDetailsToTrack[2],
                                                    response.data._id,
                                                    guideDetailsToTrack[4],
                                                    appName), context);
                                }
                            }
                            // The profile is saved before the EventBus post and the callback.
                            AppPreferences.saveStudentProfile(response.data);
                            EventBus.getDefault().post(response);
                            resultCallback.onSuccess(response.data);
                        } else {
                            // An unsuccessful body reports error type 0 with an empty message and
                            // shows nothing.
                            resultCallback.onError(0, "");
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public
            void onErrorResponse(VolleyError error) {
                // Shows the message and logs out on auth failure; getErrorType maps
                // NoConnectionError to 1.
                String errorMessage = getErrorMessageAndShow(
                        context,
                        "/students/me",
                        error,
                        true);
                resultCallback.onError(getErrorType(error),
                                       errorMessage);
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, "/students/me");
    }

    /**
     * 43200000 ms is 12 hours. The empty path means getErrorMessage builds the message without
     * showing it, and logoutOnAuth is false.
     */
    private void scheduleTokenRetry(final Context context, VolleyError error) {
        // retry in 12 hours if we failed
        TokenRefreshAlarm.scheduleRefresh(context, 43200000L);
        if (error != null) getErrorMessageAndShow(context, "", error, false);
    }

    /**
     * The margin is 5 days, 432,000,000 ms. Example: 864,000 seconds left (10 days) gives
     * 864,000,000 - 432,000,000 = 432,000,000 ms, an alarm in 5 days. With under 5 days left the
     * delay is negative, and AlarmManager fires a past trigger time immediately.
     */
    private void handleTokenResponse(final Context context, EventGsonToken response) {
        // set it 5 days back
        long marginTime = TimeUnit.MILLISECONDS.convert(5, TimeUnit.DAYS);
        if (response.success && !TextUtils.isEmpty(response.data.token)) {
            // save the token and its expiry
            AppPreferences.saveServerToken(response.data.token, response.data.tokenExpiry);
            long remainingSeconds = AppPreferences.getTokenRemainingSeconds();
            // reschedule it
            long delay = remainingSeconds * 1000 - marginTime;
            TokenRefreshAlarm.scheduleRefresh(context, delay);
        } else {
            // retry in 12 hours if we failed
            TokenRefreshAlarm.scheduleRefresh(context, 43200000L);
        }
    }

    /**
     * With alarm true the caller blocks for up to 60 seconds on a RequestFuture, so it must run
     * off the main thread, as TokenRefreshService does. With alarm false, callbacks handle the
     * result asynchronously. No retry policy is set on this request.
     */
    public
    void fetchToken(final Context context, boolean alarm) {
        // buildUrl also writes the language parameter into this map.
        String url = buildUrl("/signon/token", new HashMap<String, String>() {{
            put("secret", "YOUR_TOKEN_SECRET");
        }});

        RequestFuture<EventGsonToken> future = null;
        Request request;
        if (alarm) {
            future = RequestFuture.newFuture();
            // The future acts as both the response listener and the error listener.
            request = new GsonRequest<EventGsonToken>(Request.Method.POST, url, EventGsonToken.class, future, future);
        } else {
            request = new GsonRequest<>(Request.Method.POST, url, EventGsonToken.class,
                    new Response.Listener<EventGsonToken>() {
                        @Override
                        public
                        void onResponse(EventGsonToken response) {
                            handleTokenResponse(context, response);
                        }
                    }, new Response.ErrorListener() {
                @Override
                public
                void onErrorResponse(VolleyError error) {
                    scheduleTokenRetry(context, error);
                }
            });
        }

        VolleyModule.INSTANCE.addRequest(request, "/signon/token");
        if (alarm) {
            try {
                // A timeout or interrupt reschedules in 12 hours without an error message; an
                // ExecutionException's cause is treated as the VolleyError.
                EventGsonToken response = future.get(60, TimeUnit.SECONDS);
                handleTokenResponse(context, response);
            } catch (TimeoutException | InterruptedException e) {
                // retry later
                scheduleTokenRetry(context, null);
            } catch (ExecutionException e) {
                scheduleTokenRetry(context, (VolleyError) e.getCause());
            }
        }
    }

    /**
     * Sends the platform id with the current version code; with FCMID, success saves both locally.
     */
    public
    void updateFcmId(Context context, String platformId, LoadingInterface loadingInterface) {
        String versionCode = "" + LibsCommon.getVersionCode(context);
        HashMap<String, String> params = new HashMap<>();
        params.put(fcmIdKey, platformId);
        params.put(androidVersionKey, versionCode);
        updateProfile(context, params, UpdateField.FCMID, loadingInterface);
    }

    /**
     * Only drives the optional loading indicator; errors are shown inside sendProfileUpdate.
     */
    public
    void updateProfile(final Context context,
                       final HashMap<String, String> params,
                       final UpdateField field,
                       final LoadingInterface loadingInterface) {
        if (loadingInterface != null)
            loadingInterface.startLoading(context.getString(R.string.profile_updating_profile));

        sendProfileUpdate(context, params, field, new ResultCallback<EventSuccessSimpleGson>() {
            @Override
            public
            void onError(int errorType, String message) {
                if (loadingInterface != null) loadingInterface.endLoading();
            }

            @Override
            public
            void onSuccess(EventSuccessSimpleGson result) {
                if (loadingInterface != null) loadingInterface.endLoading();
            }
        });
    }

    /**
     * Still shows a loading indicator if one is given; NOT_IMPORTANT only means no local field is
     * stored on success.
     */
    public
    void updateProfileSilently(final Context context,
                               final HashMap<String, String> params,
                               final LoadingInterface loadingInterface) {
        updateProfile(context, params, UpdateField.NOT_IMPORTANT, loadingInterface);
    }

    public
    void sendProfileUpdate(final Context context,
                           final HashMap<String, String> params,
                           final UpdateField field,
                           final ResultCallback<EventSuccessSimpleGson> resultCallback) {
        // params travel in the query string of the POST, and buildUrl also adds language to the
        // caller's map.
        String url = buildUrl("/students/me/partial", params);
        GsonRequest<EventSuccessSimpleGson> request = new GsonRequest<>(
                Request.Method.POST, url, EventSuccessSimpleGson.class, new Response.Listener<EventSuccessSimpleGson>() {
            @Override
            public
            void onResponse(EventSuccessSimpleGson response) {
                // handleSimpleResult posts PROFILE_UPDATED on success and shows the server message
                // on failure; COINS stores nothing.
                if (handleSimpleResult(context, response, EventSuccess.TYPE.PROFILE_UPDATED)) {
                    switch (field) {
                        case LOCATION:
                            AppPreferences.saveHasLocation(true);
                            break;
                        case FCMID:
                            AppPreferences.saveFcmRegisterId(params.get(getFcmIdKey()));
                            AppPreferences.saveAppVersion(LibsCommon.getVersionCode(context));
                            break;
                        case NOT_IMPORTANT:
                            break;
                        case COINS:
                    }
                    resultCallback.onSuccess(response);
                } else {
                    resultCallback.onError(0, "");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public
            void onErrorResponse(VolleyError error) {
                String errorMessage = getErrorMessageAndShow(
                        context,
                        "/students/me/partial",
                        error,
                        true);
                resultCallback.onError(getErrorType(error),
                                       errorMessage);
            }
        });
        request.setRetryPolicy(retryPolicy);
        VolleyModule.INSTANCE.addRequest(request, "/students/me/partial");
    }
}
