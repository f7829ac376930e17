// Stand-in for com.webengage.sdk.android.WebEngage, the entry point of the WebEngage Android SDK, which no
// registry serves: one user and one analytics object for the process, the push registration id it was given
// and the notification callbacks and custom push renderers registered with it, all readable back by a caller.
package com.webengage.sdk.android;

import android.content.Context;

import com.webengage.sdk.android.callbacks.CustomPushRender;
import com.webengage.sdk.android.callbacks.CustomPushRerender;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import java.util.ArrayList;
import java.util.List;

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
