/*
 * Top-level ixbeVex reply: Gson fills curTime, success and a Data object, through which callers
 * reach ClassInfo, Entity and NextActivity. It is Serializable, so Java serialization covers the
 * whole tree as long as each nested type supports it.
 */
package com.dornerio.tbapp.model.ixbeVex.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IxbeVexEntities implements Serializable {

    @SerializedName("curTime")
    @Expose
    private String curTime;

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("success")
    @Expose
    private Boolean success;

    private static final long serialVersionUID = 7902575610778527921L;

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
