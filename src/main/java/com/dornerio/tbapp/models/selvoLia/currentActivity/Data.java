/*
 * Gson fills currentActivity from the key of the same name; the getter returns null when that key
 * is absent.
 */
package com.dornerio.tbapp.models.selvoLia.currentActivity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The data of the current activity response.
 */
@Keep
public class Data {
    @SerializedName("currentActivity")
    private CurrentActivity currentActivity;

    public CurrentActivity getCurrentActivity() {
        return currentActivity;
    }
}
