package com.dornerio.tbapp.models.selvoLia.currentActivity;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * Response of a course's current activity: the module the student is on or should do next.
 */
@Keep
public class CurrentActivityData {
    @SerializedName("success")
    private Boolean success;
    @SerializedName("data")
    private Data data;

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }
}
