package com.dornerio.tbapp.models.postPaymentSelectScreen;

import mz0.r_2;

public final class PostPaymentStartLearning {
    private String courseName;
    private String courseId;

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        r_2.j(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String courseId) {
        r_2.j(courseId, "<set-?>");
        this.courseId = courseId;
    }

    /**
     * Both strings are handed to r_2.j with their parameter names before they are stored.
     */
    public PostPaymentStartLearning(String courseName, String courseId) {
        r_2.j(courseName, "courseName");
        r_2.j(courseId, "courseId");
        this.courseName = courseName;
        this.courseId = courseId;
    }
}
