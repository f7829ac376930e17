package com.dornerio.tbapp.model.courses.allcourses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The course a delisted class redirects to, with the reason shown to the student.
 */
public class Redirect {

    @SerializedName("courseId")
    @Expose
    private String courseId;
    @SerializedName("reason")
    @Expose
    private String reason;

    public String getCourseId() {
        return courseId;
    }

    public String getReason() {
        return reason;
    }
}
