/*
 * Gson model for a reply with a success flag, a message and a time string, using the same JSON
 * keys as Access but with no data object; fields absent from the JSON stay null or false.
 */
package com.dornerio.tbapp.models.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Enroll {

    /**
     * The time is kept as raw text, and nothing in this class parses it into a time value.
     */
    @Expose
    @SerializedName("curTime")
    private String curTime;

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("success")
    private boolean isSuccess;

    public final String getCurTime() {
        return this.curTime;
    }

    public final String getMessage() {
        return this.message;
    }

    public final boolean isSuccess() {
        return this.isSuccess;
    }

    public final void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
