/*
 * Gson envelope shaped like FeedbackEntity, except that its "data" key decodes into Data, which
 * gives access to the forms list, feedback count and session id. The primitive success flag reads
 * as false when the key is absent.
 */
package com.dornerio.tbapp.models.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FeedbackForm {

    @Expose
    @SerializedName("curTime")
    private String curTime;
    @Expose
    @SerializedName("data")

    private Data data;
    @Expose
    @SerializedName("success")
    private boolean success;

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
