/*
 * Top-level progress reply: Gson fills curTime, a success flag and a data list with one
 * CourseProgress per element of the JSON array.
 */
package com.dornerio.tbapp.model.courses.mycourses.progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MyCoursesProgressResponse {

    @SerializedName("curTime")
    @Expose
    private String curTime;

    @SerializedName("success")
    @Expose
    private Boolean success;

    @SerializedName("data")
    @Expose
    private List<CourseProgress> data = null;

    public String getCurTime() {
        return curTime;
    }

    public List<CourseProgress> getData() {
        return data;
    }

    public Boolean getSuccess() {
        return success;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public void setData(List<CourseProgress> data) {
        this.data = data;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }
}
