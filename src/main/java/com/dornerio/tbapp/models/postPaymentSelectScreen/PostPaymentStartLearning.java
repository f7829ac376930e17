/*
 * Mutable pair of course name and course id strings, both non-null from construction on; each
 * setter throws on null through Intrinsics.checkNotNullParameter before assigning. Unlike the
 * sibling title classes it carries no @Keep annotation.
 */
package com.dornerio.tbapp.models.postPaymentSelectScreen;

import kotlin.jvm.internal.Intrinsics;

public final class PostPaymentStartLearning {
    private String courseName;
    private String courseId;

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    /**
     * Both strings are handed to Intrinsics.checkNotNullParameter with their parameter names before they are stored.
     */
    public PostPaymentStartLearning(String courseName, String courseId) {
        // The name is checked before the id, so when both are null the failure names courseName.
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(courseId, "courseId");
        this.courseName = courseName;
        this.courseId = courseId;
    }
}
