/*
 * Envelope whose data key is a JSON array, which Gson parses into a list of Datum records. The
 * success flag and the curTime string sit beside it.
 */
package com.dornerio.tbapp.model.brisaZo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Feedbacks {

    /**
     * Initialised to null, so a response without a data key gives null from getData rather than an
     * empty list, and callers must check before iterating.
     */
    @SerializedName("data")
    @Expose
    private List<Datum> data = null;
    @SerializedName("success")
    @Expose
    private boolean success;
    @SerializedName("curTime")
    @Expose
    private String curTime;

    public String getCurTime() {
        return curTime;
    }

    public List<Datum> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
