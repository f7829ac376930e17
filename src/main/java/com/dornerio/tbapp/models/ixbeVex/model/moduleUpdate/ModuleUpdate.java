/*
 * Holds a response envelope that Gson fills from JSON keys curTime, data and success, and that can
 * also go through Java serialization; the getters and setters only read and write those three
 * fields.
 */
package com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate;

import java.io.Serializable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModuleUpdate implements Serializable {

    private static final long serialVersionUID = 4217633658072144634L;

    @Expose
    @SerializedName("curTime")
    private String curTime;

    @Expose
    @SerializedName("data")
    private Data data;

    /**
     * Boxed, so it stays null when the JSON has no success key.
     */
    @Expose
    @SerializedName("success")
    private Boolean success;

    public String getCurTime() {
        return curTime;
    }

    public Data getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
