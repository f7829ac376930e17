/*
 * Gson model for a response that carries a success flag, a message, a time string and a nested
 * AccessData; @SerializedName maps each field to its JSON key, and @Expose includes it when Gson
 * filters by exposure.
 */
package com.dornerio.tbapp.models.student;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class Access {

    @Expose
    @SerializedName("curTime")
    private String curTime;

    @Expose
    @SerializedName("data")
    private AccessData data;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The JSON key is "success", not "isSuccess"; if the key is absent, the field keeps Java's
     * default value of false.
     */
    @Expose
    @SerializedName("success")
    private boolean isSuccess;

    public final String getCurTime() {
        return this.curTime;
    }

    public final AccessData getData() {
        return this.data;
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

    public final void setData(AccessData data) {
        this.data = data;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }
}
