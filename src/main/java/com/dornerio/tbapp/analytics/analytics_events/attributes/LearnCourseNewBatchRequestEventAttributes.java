package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holder for the attributes of a new-batch request event. All fields start as empty strings, and
 * each setter rejects null, so no getter returns null.
 */
public final class LearnCourseNewBatchRequestEventAttributes {
    public String requestType = "";
    /**
     * Kept as text, not a date, so the caller decides the format.
     */
    public String batchStartTime = "";
    public String requestSource = "";
    public String teacherName = "";
    public String batchId = "";
    public String courseId="";

    public final String getRequestType() {
        return requestType;
    }

    public final void setRequestType(String str) {
        // Throws on null rather than storing it, so an empty string stands for "not given".
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        requestType = str;
    }

    public final String getBatchStartTime() {
        return batchStartTime;
    }

    public final void setBatchStartTime(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchStartTime = str;
    }

    public final String getRequestSource() {
        return requestSource;
    }

    public final void setRequestSource(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        requestSource = str;
    }

    public final String getTeacherName() {
        return teacherName;
    }

    public final void setTeacherName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        teacherName = str;
    }

    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        courseId = str;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        batchId = str;
    }
}
