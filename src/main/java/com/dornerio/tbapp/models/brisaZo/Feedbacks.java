/*
 * Gson envelope whose "data" key decodes into a list of Datum entries, alongside a server time
 * string and a success flag that reads as false when absent.
 */
package com.dornerio.tbapp.models.brisaZo;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Feedbacks {

    @Expose
    @SerializedName("curTime")
    private String curTime;
    @Expose
    @SerializedName("data")
    public List<Datum> data = null;
    @Expose
    @SerializedName("success")
    private boolean success;

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public List<Datum> getData() {
        return data;
    }

    public void setData(List<Datum> data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
