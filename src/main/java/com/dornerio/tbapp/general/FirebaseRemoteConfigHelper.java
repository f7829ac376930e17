/*
 * Lazily makes one shared helper that keeps the FirebaseRemoteConfig RemoteConfigManager2 holds at
 * construction. getInstance is synchronized so concurrent first calls build a single instance.
 * getCreateAccountText reads the value whenever it is called, so it gives whatever that config has
 * active then.
 */
package com.dornerio.tbapp.general;

import com.dornerio.tbapp.analytics.RemoteConfigManager2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Remote config values read by the onboarding screens, taken from the app's one remote config
 * source (RemoteConfigManager2).
 */
public class FirebaseRemoteConfigHelper {

    public static final String CREATE_ACCOUNT_TEXT_KEY = "create_account_text";

    private static FirebaseRemoteConfigHelper instance;

    public FirebaseRemoteConfig remoteConfig;

    private FirebaseRemoteConfigHelper() {
        remoteConfig = RemoteConfigManager2.getInstance().remoteConfig;
    }

    public static synchronized FirebaseRemoteConfigHelper getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfigHelper();
        }
        return instance;
    }

    public String getCreateAccountText() {
        return remoteConfig.getString(CREATE_ACCOUNT_TEXT_KEY);
    }
}
