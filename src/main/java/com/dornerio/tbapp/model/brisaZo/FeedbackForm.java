/*
 * Uses the same envelope shape as FeedbackEntity but with a Data payload. A feedback-form response
 * therefore parses into a count plus a list of Form objects, reached through getData().getForms().
 */
package com.dornerio.tbapp.model.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackForm {

    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("success")
    @Expose
    private boolean success;
    /**
     * Kept as the raw server string; nothing here parses it.
     */
    @SerializedName("curTime")
    @Expose
    private String curTime;

    public String getCurTime() {
        return curTime;
    }

    public Data getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
