/*
 * Gson envelope with a server time string, a success flag and a FeedbackEntityData payload under
 * "data". Because success is a primitive boolean, a response with no "success" key reads as false,
 * the same as an explicit failure.
 */
package com.dornerio.tbapp.models.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackEntity {

    @Expose
    @SerializedName("curTime")
    private String curTime;
    @Expose
    @SerializedName("data")

    private FeedbackEntityData data;
    @Expose
    @SerializedName("success")
    private boolean success;

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public FeedbackEntityData getData() {
        return data;
    }

    public void setData(FeedbackEntityData data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
