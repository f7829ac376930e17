/*
 * Holds a module-update response that Gson fills from the "success", "curTime" and "data" keys,
 * with the payload in a Data object. It implements Serializable. The empty constructor sets
 * nothing, so all three fields stay null until Gson or the setters fill them.
 */
package com.dornerio.tbapp.model.ixbeVex.model.moduleUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import com.dornerio.tbapp.models.ixbeVex.model.moduleUpdate.Data;

public class ModuleUpdate implements Serializable
{
    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("curTime")
    @Expose
    private String curTime;

    @SerializedName("data")
    @Expose
    private Data data;

    private final static long serialVersionUID = 4217633658072144634L;

    public ModuleUpdate() {
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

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

}
