/*
 * Records nine String attributes for a lesson-completion action event: the lesson, the next
 * lesson, course, batch, subject, the action type, a completion time and a source. Each starts as
 * "", each setter throws on null and otherwise keeps the argument, and each getter returns the
 * stored value, so no call order is required.
 */
package com.dornerio.tbapp.analytics.analytics_events.attributes;

import kotlin.jvm.internal.Intrinsics;

public final class LessonCompleteActionEventAttributes {
    public String lessonId = "";
    public String lessonTitle = "";
    public String courseId = "";
    public String batchId = "";
    /**
     * actionType is free text; any non-null value is accepted, so callers must agree on the exact
     * strings themselves.
     */
    public String actionType = "";
    public String subjectName = "";
    /**
     * completedAt is stored as a plain String with no parsing, so its format is whatever the
     * caller passes in.
     */
    public String completedAt = "";
    public String nextLessonId = "";
    /**
     * source starts empty like the others; an event built without setSource reports "" for it.
     */
    public String source = "";

    public final String getSource() {
        return source;
    }

    public final void setSource(String source) {
        Intrinsics.checkNotNullParameter(source, "<set-?>");
        this.source = source;
    }

    public final String getCompletedAt() {
        return completedAt;
    }

    public final void setCompletedAt(String completedAt) {
        Intrinsics.checkNotNullParameter(completedAt, "<set-?>");
        this.completedAt = completedAt;
    }

    public final String getLessonTitle() {
        return lessonTitle;
    }

    public final void setLessonTitle(String lessonTitle) {
        Intrinsics.checkNotNullParameter(lessonTitle, "<set-?>");
        this.lessonTitle = lessonTitle;
    }

    public final String getSubjectName() {
        return subjectName;
    }

    public final void setSubjectName(String subjectName) {
        Intrinsics.checkNotNullParameter(subjectName, "<set-?>");
        this.subjectName = subjectName;
    }

    public final String getLessonId() {
        return lessonId;
    }

    public final void setLessonId(String lessonId) {
        Intrinsics.checkNotNullParameter(lessonId, "<set-?>");
        this.lessonId = lessonId;
    }

    public final String getBatchId() {
        return batchId;
    }

    public final void setBatchId(String batchId) {
        Intrinsics.checkNotNullParameter(batchId, "<set-?>");
        this.batchId = batchId;
    }

    public final String getNextLessonId() {
        return nextLessonId;
    }

    public final void setNextLessonId(String nextLessonId) {
        Intrinsics.checkNotNullParameter(nextLessonId, "<set-?>");
        this.nextLessonId = nextLessonId;
    }


    public final String getCourseId() {
        return courseId;
    }

    public final void setCourseId(String courseId) {
        Intrinsics.checkNotNullParameter(courseId, "<set-?>");
        this.courseId = courseId;
    }

    public final String getActionType() {
        return actionType;
    }

    public final void setActionType(String actionType) {
        Intrinsics.checkNotNullParameter(actionType, "<set-?>");
        this.actionType = actionType;
    }
}
