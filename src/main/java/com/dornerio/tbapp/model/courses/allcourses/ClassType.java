/*
 * Gson model for a class's schedule and enrollment window: type, classFrom, classTill and
 * lastEnrollmentDate arrive as raw strings and courseDuration as a boxed Long. isPrevIxbeVex,
 * curTime and daysLeftText have no JSON binding and change only through their setters, starting at
 * false, null and an empty text.
 */
package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("unused")
public class ClassType {

    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("classTill")
    @Expose
    private String classTill;
    @SerializedName("classFrom")
    @Expose
    private String classFrom;
    @SerializedName("lastEnrollmentDate")
    @Expose
    private String lastEnrollmentDate;
    /**
     * Boxed Long, null when absent; the unit is not fixed by this class, and the setter's
     * parameter is named duration.
     */
    @SerializedName("courseDuration")
    @Expose
    private Long courseDuration;
    /**
     * Defaults hold for deserialized objects too, since Gson uses the implicit no-argument
     * constructor and the field initializers run.
     */
    private boolean isPrevIxbeVex = false;
    private String curTime;
    private String daysLeftText = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getClassTill() {
        return classTill;
    }

    public void setClassTill(String classTill) {
        this.classTill = classTill;
    }

    public String getClassFrom() {
        return classFrom;
    }

    public void setClassFrom(String classFrom) {
        this.classFrom = classFrom;
    }

    public String getLastEnrollmentDate() {
        return lastEnrollmentDate;
    }

    public void setLastEnrollmentDate(String lastEnrollmentDate) {
        this.lastEnrollmentDate = lastEnrollmentDate;
    }

    public Long getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Long duration) {
        this.courseDuration = duration;
    }

    public String getCurTime() {
        return curTime;
    }

    public void setCurTime(String curTime) {
        this.curTime = curTime;
    }

    public boolean isPrevIxbeVex() {
        return isPrevIxbeVex;
    }

    public void setPrevIxbeVex(boolean prevIxbeVex) {
        isPrevIxbeVex = prevIxbeVex;
    }

    public String getDaysLeftText() {
        return daysLeftText;
    }

    public void setDaysLeftText(String daysLeftText) {
        this.daysLeftText = daysLeftText;
    }
}
