/*
 * Shows and hides the Intercom chat launcher and records in preferences whether it was shown.
 * Every method that touches Intercom first checks intercomEnabled, so they do nothing while the
 * experiment is off. The showLauncher variants all pass through showLauncherWithAttributes, and
 * one of them tags the user with the current screen name.
 */
package com.dornerio.tbapp.analytics;

import analytics.init.AnalyticsInitializer;
import app.config.AppPreferences;

import io.intercom.android.sdk.Intercom;
import io.intercom.android.sdk.UserAttributes;

public final class IntercomHelper {

    public static final IntercomHelper INSTANCE = new IntercomHelper();
    /**
     * Read once when the class is initialized, so experimentConfig must be set by then, and later
     * changes to it are not seen.
     */
    public static final boolean intercomEnabled = AnalyticsInitializer.experimentConfig.isIntercomEnabled();

    public static void hideLauncher() {
        if (intercomEnabled) {
            Intercom.Companion.client().setLauncherVisibility(Intercom.Visibility.GONE);
            AppPreferences.saveIntercomChatOpened(false);
        }
    }

    /**
     * Built whether or not intercomEnabled is set; it only has an effect when passed to
     * showLauncherWithAttributes with Intercom enabled.
     */
    public static UserAttributes buildScreenAttributes(String screenName) {
        UserAttributes userAttributes = new UserAttributes.Builder()
            .withCustomAttribute("currentScreenName", screenName)
            .build();
        return userAttributes;
    }

    public static void showLauncherWithAttributes(int bottomPadding, UserAttributes userAttributes) {
        if (intercomEnabled) {
            Intercom.Companion companion = Intercom.Companion;
            companion.client().setLauncherVisibility(Intercom.Visibility.VISIBLE);
            companion.client().setBottomPadding(bottomPadding);
            AppPreferences.saveIntercomChatOpened(true);
            // Null attributes, as passed by showLauncher, leave the Intercom user unchanged.
            if (userAttributes != null) {
                IntercomUtil.Companion.updateUser(userAttributes);
            }
        }
    }

    public static void showLauncher(int bottomPadding) {
        showLauncherWithAttributes(bottomPadding, (UserAttributes) null);
    }

    public static void showLauncherForScreen(int bottomPadding, String currentScreenName) {
        showLauncherWithAttributes(bottomPadding, buildScreenAttributes(currentScreenName));
    }
}
