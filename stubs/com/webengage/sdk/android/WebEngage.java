// Stand-in for com.webengage.sdk.android.WebEngage, the entry point of the WebEngage Android SDK, which no
// registry serves: one user and one analytics object for the process, the push registration ids (FCM, Xiaomi) it was given
// and the notification callbacks and custom push renderers registered with it, and the last push payload handed to it,
// all readable back by a caller.
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WebEngage {
    private static final WebEngage INSTANCE = new WebEngage();
    public static final List<PushNotificationCallbacks> pushCallbacks = new ArrayList<>();
    public static final List<InAppNotificationCallbacks> inAppCallbacks = new ArrayList<>();
    public static CustomPushRender customPushRender;
    public static CustomPushRerender customPushRerender;
    public static WebEngageConfig engagedConfig;

    private final User user = new User();
    private final Analytics analytics = new Analytics();
    private String registrationId;
    private Map<String, String> lastReceived;
    private String xiaomiRegion;
    private String xiaomiRegistrationId;

    public static WebEngage get() {
        return INSTANCE;
    }

    /** Starts the SDK for the application with the given configuration; the configuration is kept. */
    public static void engage(Context context, WebEngageConfig config) {
        engagedConfig = config;
    }

    public User user() {
        return user;
    }

    public Analytics analytics() {
        return analytics;
    }

    public void setRegistrationID(String registrationId) {
        this.registrationId = registrationId;
    }

    public String getRegistrationID() {
        return registrationId;
    }

    /** Hands a push payload to the SDK; the stand-in keeps the last one it was given. */
    public void receive(Map<String, String> data) {
        this.lastReceived = data;
    }

    public Map<String, String> getLastReceived() {
        return lastReceived;
    }

    /** The Xiaomi push registration: the region the app registered in and its registration id. */
    public void setXiaomiRegistrationID(String region, String registrationId) {
        this.xiaomiRegion = region;
        this.xiaomiRegistrationId = registrationId;
    }

    public String getXiaomiRegion() {
        return xiaomiRegion;
    }

    public String getXiaomiRegistrationID() {
        return xiaomiRegistrationId;
    }

    public static void registerPushNotificationCallback(PushNotificationCallbacks callbacks) {
        pushCallbacks.add(callbacks);
    }

    public static void unregisterPushNotificationCallback(PushNotificationCallbacks callbacks) {
        pushCallbacks.remove(callbacks);
    }

    public static void registerInAppNotificationCallback(InAppNotificationCallbacks callbacks) {
        inAppCallbacks.add(callbacks);
    }

    public static void unregisterInAppNotificationCallback(InAppNotificationCallbacks callbacks) {
        inAppCallbacks.remove(callbacks);
    }

    public static void registerCustomPushRenderCallback(CustomPushRender render) {
        customPushRender = render;
    }

    public static void registerCustomPushRerenderCallback(CustomPushRerender rerender) {
        customPushRerender = rerender;
    }
}
