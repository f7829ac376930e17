/*
 * Carries six String attributes of a new-batch request event, each starting as "". Every setter
 * throws when given null and otherwise stores the argument, and every getter returns the field as
 * is, so an attribute that no setter touched reads back as "".
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class LearnCourseNewBatchRequestEventAttributes {
    public String requestType = "";
    /**
     * The start time is kept as plain text; nothing here parses it or checks its format, so the
     * caller decides how it is written.
     */
    public String batchStartTime = "";
    public String requestSource = "";
    public String teacherName = "";
    public String batchId = "";
    public String courseId="";

    public final String getRequestType() {
        return requestType;
    }

    public final void setRequestType(String requestType) {
        // The "<set-?>" string is the parameter label Kotlin's runtime check puts in the exception
        // message when requestType is null.
        Intrinsics.checkNotNullParameter(requestType, "<set-?>");
        this.requestType = requestType;
    }

    public final String getBatchStartTime() {
        return batchStartTime;
    }

    public final void setBatchStartTime(String batchStartTime) {
        Intrinsics.checkNotNullParameter(batchStartTime, "<set-?>");
        this.batchStartTime = batchStartTime;
    }

    public final String getRequestSource() {
        return requestSource;
    }

    public final void setRequestSource(String requestSource) {
        Intrinsics.checkNotNullParameter(requestSource, "<set-?>");
        this.requestSource = requestSource;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String teacherName) {
        Intrinsics.checkNotNullParameter(teacherName, "<set-?>");
        this.teacherName = teacherName;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }
}
