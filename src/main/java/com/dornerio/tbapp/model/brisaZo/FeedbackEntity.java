/*
 * Wraps a feedback response. Gson fills the data object, the success flag and the curTime string
 * from the matching JSON keys, and callers reach the payload through getData.
 */
package com.dornerio.tbapp.model.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackEntity {

    @SerializedName("data")
    @Expose
    private FeedbackEntityData data;
    /**
     * A missing success key leaves false, so an absent flag reads the same as a reported failure.
     */
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * Stored as the raw string the server sends, with no parsing here.
     */
    @SerializedName("curTime")
    @Expose
    private String curTime;

    public String getCurTime() {
        return curTime;
    }

    public FeedbackEntityData getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(FeedbackEntityData data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
