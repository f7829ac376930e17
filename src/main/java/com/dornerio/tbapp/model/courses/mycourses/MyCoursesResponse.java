/*
 * Top-level my-courses reply: Gson fills the success flag, a curTime string and a Data object
 * whose classes list holds the Class entries.
 */
package com.dornerio.tbapp.model.courses.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyCoursesResponse {

    @SerializedName("curTime")
    @Expose
    private String curTime;

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("success")
    @Expose
    private Boolean success;

    public String getCurTime() {
        return curTime;
    }

    public Data getData() {
        return data;
    }

    /**
     * Returns the boxed Boolean, which is null when the reply has no success key; unboxing it
     * directly would throw NullPointerException.
     */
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
