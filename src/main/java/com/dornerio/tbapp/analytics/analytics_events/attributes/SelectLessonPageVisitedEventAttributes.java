/*
 * Holds six text attributes of a lesson page visit: lesson, page name, course, batch, subject and
 * session. Each is read by a getter and written by a setter, in any order the caller chooses.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

/**
 * The constructor sets all six fields to empty strings before any setter runs. Every setter passes
 * its argument through Intrinsics.checkNotNullParameter; the public fields can still be assigned directly.
 */
public final class SelectLessonPageVisitedEventAttributes {
    /**
     * No field has an initializer, so the constructor is the only place they become empty strings;
     * another constructor that skipped this would leave them null.
     */
    public String lessonId;
    public String pageName;
    public String courseId;
    public String batchId;
    public String subjectId;
    public String sessionId;

    public SelectLessonPageVisitedEventAttributes() {
        this.lessonId = "";
        this.pageName = "";
        this.courseId = "";
        this.batchId = "";
        this.subjectId = "";
        this.sessionId = "";
    }

    public final String getPageName() {
        return this.pageName;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getBatchId() {
        return this.batchId;
    }

    public final String getCourseId() {
        return this.courseId;
    }

    /**
     * subjectId is independent of the other ids; nothing checks that it belongs with the stored
     * lessonId or courseId.
     */
    public final String getSubjectId() {
        return this.subjectId;
    }

    /**
     * The null check runs first, so a rejected null throws and the field keeps its earlier value.
     */
    public final void setPageName(String pageName) {
        Intrinsics.checkNotNullParameter(pageName, "<set-?>");
        this.pageName = pageName;
    }

    public final void setSessionId(String sessionId) {
        Intrinsics.checkNotNullParameter(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setLessonId(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setSubjectId(String subjectId) {
        Intrinsics.checkNotNullParameter(subjectId, "<set-?>");
        this.subjectId = subjectId;
    }
}
