/*
 * Carries the data part of the my-courses reply: a list of Class entries and a curTime string,
 * both filled by Gson.
 */
package com.dornerio.tbapp.model.courses.mycourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data {

    @SerializedName("classes")
    @Expose
    private List<Class> classes = null;
    @SerializedName("curTime")
    @Expose
    private String curTime;

    public List<Class> getClasses() {
        return classes;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setClasses(List<Class> classes) {
        this.classes = classes;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }
}
