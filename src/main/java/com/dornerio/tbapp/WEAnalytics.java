/*
 * Builds the WebEngage setup used at startup: a default push channel, synchronous event reporting,
 * and push and in-app callbacks kept in static fields. The push callback adjusts each incoming
 * notification to the user's sound and vibration preferences and picks icons and accent colour by
 * package name; click, action-click and dismiss events all go through trackPushNotification, whose
 * handler has an empty body. The in-app callbacks return null from the prepare step and false from
 * the click step and otherwise do nothing.
 */
package com.dornerio.tbapp;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;

import androidx.core.content.ContextCompat;

import com.dornerio.tbapp.analytics.Analytics;
import com.dornerio.tbapp.libs.LibsCommon;
import com.webengage.sdk.android.PushChannelConfiguration;
import com.webengage.sdk.android.WebEngage;
import com.webengage.sdk.android.WebEngageConfig;
import com.webengage.sdk.android.actions.database.ReportingStrategy;
import com.webengage.sdk.android.actions.render.InAppNotificationData;
import com.webengage.sdk.android.actions.render.PushNotificationData;
import com.webengage.sdk.android.callbacks.InAppNotificationCallbacks;
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks;

import app.config.AppPreferences;

public class WEAnalytics {

    public static Analytics.AnalyticsProvider analyticsProvider = Analytics.AnalyticsProvider.WEB_ENGAGE;

    /**
     * Overwritten each time createPushCallbacks runs, so it refers to the most recently built
     * callbacks.
     */
    public static PushNotificationCallbacks pushCallbacks;

    /**
     * Likewise overwritten by each createInAppCallbacks call.
     */
    public static InAppNotificationCallbacks inAppCallbacks;

    /**
     * Builds the WebEngage configuration with the default push channel and synchronous
     * event reporting, and registers the in-app and push notification callbacks.
     *
     * @param context application context
     * @return the configuration object for WebEngage
     */
    public static WebEngageConfig createWebEngageConfig(
            Context context
    ) {
        WebEngageConfig webEngageConfig = new WebEngageConfig.Builder()
                .setDefaultPushChannelConfiguration(buildPushChannelConfiguration())
                .setEventReportingStrategy(ReportingStrategy.FORCE_SYNC)
                .build();

        // Registration happens as a side effect of building the config, so each call registers a
        // new pair of callbacks and replaces the objects held in the static fields.
        WebEngage.registerInAppNotificationCallback(createInAppCallbacks());
        WebEngage.registerPushNotificationCallback(createPushCallbacks());

        return webEngageConfig;
    }

    /**
     * IMPORTANCE_DEFAULT lets notifications on this channel make sound without appearing as
     * heads-up alerts on Android 8 and later.
     */
    public static PushChannelConfiguration buildPushChannelConfiguration() {
        return new PushChannelConfiguration.Builder()
                .setNotificationChannelName("Important Updates")
                // TODO make sure we have the correct String externalized
                .setNotificationChannelDescription("Important notification about your exam preparation")
                .setNotificationChannelImportance(NotificationManager.IMPORTANCE_DEFAULT)
                .build();
    }

    /**
     * Shared entry point for the click, action and dismiss callbacks; it forwards to
     * handlePushNotification, whose body is empty.
     */
    public static void trackPushNotification(PushNotificationData data, Context context) {
        handlePushNotification(data, context);
    }

    public static void handlePushNotification(PushNotificationData data, Context context) {
        // Nothing is tracked for push notification interactions.
    }

    /**
     * The assignment stores the new object in inAppCallbacks and returns that same object to the
     * caller.
     */
    public static InAppNotificationCallbacks createInAppCallbacks() {
        return inAppCallbacks = new InAppNotificationCallbacks() {
            @Override
            public InAppNotificationData onInAppNotificationPrepared(
                    Context context, InAppNotificationData data
            ) { return null; }

            @Override
            public void onInAppNotificationDismissed(Context context, InAppNotificationData data) { }

            @Override
            public boolean onInAppNotificationClicked(Context context, InAppNotificationData data, String s) { return false; }

            @Override
            public void onInAppNotificationShown(Context context, InAppNotificationData data) { }

        };
    }

    /**
     * Callbacks that apply the user's sound and vibration settings and the app's icons
     * and accent colour to push notifications before they are shown.
     *
     * @return the custom callbacks to be registered via {@link WebEngage#registerPushNotificationCallback}
     */
    public static PushNotificationCallbacks createPushCallbacks() {
        return pushCallbacks = new PushNotificationCallbacks() {
            @Override
            public PushNotificationData onPushNotificationReceived(Context context, PushNotificationData data) {
                // All setup sits in one try block: if any step throws, for example on a missing
                // resource, the remaining steps are skipped, the trace is printed and data is
                // still returned with whatever was already set.
                try {
                    if (AppPreferences.isSoundEnabled()) {
                        // With sound on, the device's default notification tone is used; with
                        // sound off the sound is cleared to null.
                        data.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                    } else {
                        data.setSound(null);
                    }
                    data.setVibrateFlag(AppPreferences.isVibrationEnabled());

                    // The default icons and blue accent apply unless LibsCommon.isThisCalveDexApp
                    // matches the package name, in which case all three switch to the
                    // skill_notification set and white_alpha_40.
                    int resSmallIcon = R.drawable.ic_notification;
                    int resColor = R.color.testbook_blue;
                    int resLargeIcon = R.drawable.logo_square;
                    String pkgName = context.getApplicationContext().getPackageName();
                    if (LibsCommon.isThisCalveDexApp(pkgName)) {
                        resSmallIcon = R.drawable.skill_notification_small_icon;
                        resColor = R.color.white_alpha_40;
                        resLargeIcon = R.drawable.skill_notification_large_icon;
                    }
                    data.setSmallIcon(resSmallIcon);
                    // ContextCompat.getColor turns the colour resource id into the ARGB int the
                    // notification needs, and the large icon is decoded into a bitmap.
                    data.setAccentColor(ContextCompat.getColor(context, resColor));
                    data.setLargerIcon(BitmapFactory.decodeResource(context.getResources(), resLargeIcon));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Returns the same object it changed in place.
                return data;
            }

            @Override
            public void onPushNotificationShown(Context context, PushNotificationData data) {

            }

            @Override
            public boolean onPushNotificationClicked(Context context, PushNotificationData data) {
                // Tracking goes through the shared entry point, which currently records nothing.
                WEAnalytics.trackPushNotification(data, context);
                return false;
            }

            /**
             * Called when one of the notification's action buttons is clicked.
             *
             * @param context the android context
             * @param data    the push notification data
             * @param action  the name of the action
             * @return false
             */
            @Override
            public boolean onPushNotificationActionClicked(Context context, PushNotificationData data, String action) {
                WEAnalytics.trackPushNotification(data, context);
                return false;
            }

            @Override
            public void onPushNotificationDismissed(Context context, PushNotificationData data) {
                WEAnalytics.trackPushNotification(data, context);
            }

        };
    }


}
