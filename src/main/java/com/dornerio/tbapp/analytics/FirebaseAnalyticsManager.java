/*
 * Holds the Firebase Analytics instance and the screen-tracking state as static fields shared by
 * the whole app. initFirebaseAnalytics must run before logScreenView, logEvent or setUserProperty,
 * because they all use that instance. openScreen records the current and previous screen, logs a
 * Firebase screen view and pushes an OpenScreen event to the Tag Manager data layer. When
 * campaignUri is set, openScreen adds its campaign parameters to one such push.
 */
package com.dornerio.tbapp.analytics;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.AppPreferences;

import com.google.android.gms.tagmanager.DataLayer;
import com.google.android.gms.tagmanager.TagManager;
import com.google.firebase.analytics.FirebaseAnalytics;

public class FirebaseAnalyticsManager {


    public static FirebaseAnalytics analytics;
    /**
     * Read and cleared by openScreen, so its UTM values reach only the next screen opened after it
     * is set.
     */
    public static Uri campaignUri;
    public static TagManager tagManager;


    public static Analytics.AnalyticsProvider defaultAnalyticsProvider = Analytics.AnalyticsProvider.FIREBASE;
    /**
     * Both names start empty, so the first non-empty screen is always treated as new.
     */
    public static String currentScreenName = "";
    public static String previousScreenName = "";
    public static void logScreenView(String screenName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName);
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle);
    }

    public static void logEvent(String name, Bundle bundle) {
        if (!name.isEmpty()) {
            // The user id is reset from preferences before every event, so each event is
            // attributed to whichever user is stored at that moment.
            analytics.setUserId(AppPreferences.getUserId());
            analytics.logEvent(name, bundle);
        }
    }

    public static void openScreen(String screenName, Context context) {

        if (TextUtils.isEmpty(screenName)) return;

        // A repeat of the current screen is ignored, so the sequence A, A, B logs two screen views
        // and leaves previous A and current B.
        if (currentScreenName.equals(screenName)) {
            return;
        }

        previousScreenName = currentScreenName;
        currentScreenName = screenName;

        logScreenView(screenName);

        tagManager = TagManager.getInstance(context);
        if (tagManager != null) {
            DataLayer dataLayer = tagManager.getDataLayer();

            if (campaignUri == null) {
                dataLayer.pushEvent("OpenScreen", DataLayer.mapOf("screenName", currentScreenName));
            } else {
                dataLayer.pushEvent("OpenScreen", DataLayer.mapOf(
                        "screenName", currentScreenName,
                        "source", campaignUri.getQueryParameter("utm_source"),
                        "medium", campaignUri.getQueryParameter("utm_medium"),
                        "campaign", campaignUri.getQueryParameter("utm_campaign"),
                        "term", campaignUri.getQueryParameter("utm_term"),
                        "content", campaignUri.getQueryParameter("utm_content")
                ));
                // Cleared after one push, so only the next OpenScreen carries campaign values; any
                // UTM key missing from the URI is pushed as null.
                campaignUri = null;
            }
        }
    }



    public static String getCurrentScreenName() {
        return currentScreenName;
    }

    public static String getPreviousScreenName() {
        return previousScreenName;
    }

    public static void initFirebaseAnalytics(Context context){
        analytics = FirebaseAnalytics.getInstance(context);

    }


    public static void setUserProperty(String key, String value) {
        analytics.setUserProperty(key,value);
    }

}
