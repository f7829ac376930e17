/*
 * Holds a JSON response that Gson fills by the keys curTime, data and success. The getters and
 * setters only read and write these fields without checks, so a key missing from the JSON leaves
 * its field null.
 */
package com.dornerio.tbapp.models.video;

import com.dornerio.tbapp.models.ixbeVex.model.Entity;

import com.google.gson.annotations.SerializedName;

public class VideoResponse {

    @SerializedName("curTime")
    private String curTime;

    @SerializedName("data")
    private Entity data;

    /**
     * success is kept as a String, so no boolean parsing happens here.
     */
    @SerializedName("success")
    private String success;

    public String getCurTime() {
        return curTime;
    }

    public Entity getData() {
        return data;
    }

    public String getSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(Entity data) {
        this.data = data;
    }

    public void setSuccess(String success) {
        this.success = success;
    }
}
