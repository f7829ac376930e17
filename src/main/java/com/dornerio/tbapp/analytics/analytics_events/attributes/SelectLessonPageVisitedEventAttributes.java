package com.dornerio.tbapp.analytics.analytics_events.attributes;

import mz0.r_2;

/**
 * The constructor sets all six fields to empty strings before any setter runs. Every setter passes
 * its argument through r_2.j; the public fields can still be assigned directly.
 */
public final class SelectLessonPageVisitedEventAttributes {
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

    public final String getSubjectId() {
        return this.subjectId;
    }

    public final void setPageName(String pageName) {
        r_2.j(pageName, "<set-?>");
        this.pageName = pageName;
    }

    public final void setSessionId(String sessionId) {
        r_2.j(sessionId, "<set-?>");
        this.sessionId = sessionId;
    }

    public final void setLessonId(String lessonId) {
        r_2.j(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final void setBatchId(String batchId) {
        r_2.j(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final void setCourseId(String courseId) {
        r_2.j(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final void setSubjectId(String subjectId) {
        r_2.j(subjectId, "<set-?>");
        this.subjectId = subjectId;
    }
}
