package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Course page payload. isEnrolled defaults to true, unlike the similar flag in the zaltetia
 * payload, so it must be cleared explicitly for an unenrolled visit.
 */
public final class GlobalLearnCoursePageVisitedEventAttributes {

    public final String getCourseName() {
        return this.courseName;
    }

    public final void setCourseName(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.courseName = str;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final void setCourseId(final String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.courseId = str;
    }

    public final boolean isEnrolled() {
        return this.isEnrolled;
    }

    public final void setEnrolled(final boolean b) {
        this.isEnrolled = b;
    }

    public String courseId = "";
    public boolean isEnrolled = true;
    public String courseName = "";
}
