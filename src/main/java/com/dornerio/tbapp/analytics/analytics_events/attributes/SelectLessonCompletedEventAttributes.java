/*
 * Holds six text attributes of a completed lesson: lesson id and name, course id and name, batch
 * id and session id. Each has a getter and a setter, so callers fill the fields one at a time and
 * then read them.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor sets all six fields to empty strings, so a new instance has no null field. Each
 * setter passes its argument through Intrinsics.checkNotNullParameter; the public fields can still be assigned directly.
 */
public final class SelectLessonCompletedEventAttributes {
    /**
     * Declared without initializers, the fields rely on the constructor to become empty strings,
     * so any other constructor must set them as well or they start null.
     */
    public String lessonId;
    public String lessonName;
    public String courseId;
    public String courseName;
    public String batchId;
    public String sessionId;

    public SelectLessonCompletedEventAttributes() {
        this.lessonId = "";
        this.lessonName = "";
        this.courseId = "";
        this.courseName = "";
        this.batchId = "";
        this.sessionId = "";
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    /**
     * Getters return whatever is stored, which is an empty string until a setter or direct
     * assignment runs.
     */
    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    public final String getLessonName() {
        return this.lessonName;
    }

    public final String getCourseName() {
        return this.courseName;
    }

    /**
     * A null argument throws before the assignment, leaving the earlier value in place.
     */
    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setLessonId(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setLessonName(String lessonName) {
        Intrinsics.checkNotNullParameter(lessonName, "<set-?>");
        this.lessonName = lessonName;
    }

    public final void setCourseName(String courseName) {
        Intrinsics.checkNotNullParameter(courseName, "<set-?>");
        this.courseName = courseName;
    }
}
